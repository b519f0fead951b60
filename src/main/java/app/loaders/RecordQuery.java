package app.loaders;

import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.CursorLoader;

import com.PelvoVia.General.Providers.NameFileRepository;

/**
 * The voice records list's query (VoiceRecordsFragment's loader, RecordListAdapter's
 * children). With child false it reads the records grouped by the list's group column (the provider's
 * VOICE_RECORDS_raw: one row per group, value_1 being the day), with child true the records of one group with
 * their marks count and cloud state (VOICE_RECORDS_child); getCursor reads them at once.
 */
public class RecordQuery extends CursorLoader {

    public RecordQuery(Context context, boolean child, String selection, String sortOrder) {
        super(context, child ? NameFileRepository.fileCloudUri : NameFileRepository.fileDetailUri, null, selection,
                null, sortOrder);
    }

    public Cursor getCursor() {
        return getContext().getContentResolver().query(getUri(), getProjection(), getSelection(),
                getSelectionArgs(), getSortOrder());
    }
}
