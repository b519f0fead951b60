/*
 * In this stub the stars and the feedback form are two separate AlertDialogs, the first closed
 * once a rating is picked; the library's RatingDialog is an AppCompatDialog that shows both in one
 * window.
 */
package app.resource;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.RatingBar;

/**
 * Stand-in for the rating-dialog library (codemybrainsout RatingDialog, under the name the files import), which no
 * registry here serves: a star bar; a rating at or above the threshold is reported as cleared, one below it opens the
 * feedback form, whose text goes to the form listener. Only the builder members FeedbackHelper calls.
 */
public class RatingDialog {

    public interface RatingChangedListener {
        void onRatingSelected(float rating, boolean thresholdCleared);
    }

    public interface FormSubmitListener {
        void onFormSubmitted(String feedback);
    }

    private final AlertDialog dialog;

    private RatingDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private float threshold = 1;
        private String title, negative, formTitle, formHint, formCancel, formSubmit;
        private RatingChangedListener ratingListener;
        private FormSubmitListener formListener;

        public Builder(Context context) { this.context = context; }
        public Builder setThreshold(float threshold) { this.threshold = threshold; return this; }
        /**
         * The colour is ignored here; the library tints the stars with it.
         */
        public Builder setRatingBarColor(int colorRes) { return this; }
        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setNegativeButtonText(String text) { this.negative = text; return this; }
        public Builder setFormTitle(String text) { this.formTitle = text; return this; }
        public Builder setFormHint(String text) { this.formHint = text; return this; }
        public Builder setFormCancelText(String text) { this.formCancel = text; return this; }
        public Builder setFormSubmitText(String text) { this.formSubmit = text; return this; }
        public Builder setOnRatingChangedListener(RatingChangedListener l) { this.ratingListener = l; return this; }
        public Builder setOnFormSubmitListener(FormSubmitListener l) { this.formListener = l; return this; }

        public RatingDialog build() {
            RatingBar bar = new RatingBar(context);
            bar.setNumStars(5);
            AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(bar)
                    .setNegativeButton(negative, null).create();
            bar.setOnRatingBarChangeListener((b, rating, fromUser) -> {
                if (!fromUser) return;
                dialog.dismiss();
                boolean cleared = rating >= threshold;
                if (ratingListener != null) ratingListener.onRatingSelected(rating, cleared);
                if (!cleared) showForm();
            });
            return new RatingDialog(dialog);
        }

        private void showForm() {
            EditText text = new EditText(context);
            text.setHint(formHint);
            new AlertDialog.Builder(context).setTitle(formTitle).setView(text).setNegativeButton(formCancel, null)
                    .setPositiveButton(formSubmit, (d, w) -> {
                        if (formListener != null) formListener.onFormSubmitted(text.getText().toString());
                    }).show();
        }
    }
}
