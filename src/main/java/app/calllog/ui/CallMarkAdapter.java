/*
 * Binds rows of a record-comment cursor to list rows showing a formatted time mark and the comment
 * text; newView inflates the row and stores a MarkViewHolder in its tag, and bindView refills that
 * holder through RecordCommentValues.
 */
package app.calllog.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import io.ceilings.R;

import app.control.PelvoViaApp;
import app.data.RecordCommentValues;
import app.preferences.CallRecordingUtils;

public class CallMarkAdapter extends CursorAdapter {
	private LayoutInflater inflater;

	/**
	 * Besides the two text views, keeps values from the last bind so code holding the row view can
	 * read them from its tag.
	 */
	public class MarkViewHolder {
		public TextView titleView;
		public TextView timeView;
		public int recordId;
		public int flags;
		public String phoneNumber = "";
	}

	public CallMarkAdapter(Context context, Cursor cursor, boolean autoRequery) {
		super(context, cursor, autoRequery);
		this.inflater=LayoutInflater.from(context);
   }
	
	@Override
	public void bindView(View view, Context context, Cursor cursor) {

		MarkViewHolder holder = (MarkViewHolder) view.getTag();
		// recordId gets the comment row's own id, flags the id read by getFkIdRecord, and
		// phoneNumber the raw time code before formatting.
		int id=RecordCommentValues.getId(cursor);
		holder.recordId=id;
		int recordId=RecordCommentValues.getFkIdRecord(cursor);
		holder.flags=recordId;
		String timeCode=RecordCommentValues.getTimeMark(cursor);
		holder.timeView.setText(CallRecordingUtils.formatTimeCode(timeCode));
		holder.phoneNumber=timeCode;
		holder.titleView.setText(RecordCommentValues.getComment(cursor));		
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		
		// Inflated without attaching to the parent; both text views get the shared typeface once
		// here rather than on each bind.
		View row=inflater.inflate(R.layout.layout_cr_mark_item_list, parent, false);
		
		MarkViewHolder holder = new MarkViewHolder();
		holder.timeView=(TextView) row.findViewById(R.id.crlm_tvTime);
		PelvoViaApp.applyBoldOrBodyTypeface(holder.timeView);
		holder.titleView=(TextView) row.findViewById(R.id.crlm_tvTitle);
		PelvoViaApp.applyBoldOrBodyTypeface(holder.titleView);
		row.setTag(holder);
		return(row);
	}	
}
