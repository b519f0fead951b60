package ui.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ui.R;

/**
 * View holder of item text view.
 */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    /**
     * Object of item text view.
     */
    private final TextView textView;

    /**
     * Init view holder.
     * @param itemView [View]
     * Item root view.
     */
    public TextViewHolder(View itemView) {
        // super must be the first statement, so the null check on itemView can only come after it.
        super(itemView);

        Intrinsics.checkNotNullParameter(itemView,"itemView");

        // The item layout must contain a view with id textView that is a TextView, or the cast
        // fails.
        View text = itemView.findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(text,"itemView.findViewById(R.id.textView)");
        this.textView = (TextView) text;
    }

    /**
     * @return item text view.
     */
    public final TextView getTextView() {
        return this.textView;
    }

}
