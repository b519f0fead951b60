/*
 * Asks the user to rate the app and sends written feedback by e-mail. showFeedbackDialog sets up a
 * RatingDialog with localized texts and two callbacks. The static bridges onRatingSubmitted and
 * onFeedbackEntered pass these callbacks to the shared INSTANCE. There, a rating goes to
 * onRatingChanged, and submitted form text becomes the body of a mail built by sendFeedbackEmail.
 */
package app.feedback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import io.ceilings.R;

import app.resource.RatingDialog;

public final class FeedbackHelper {

	public static final FeedbackHelper INSTANCE;

	private final void onRatingChanged(Activity activity, float rating) {
	}

	private final void sendFeedbackEmail(String msg, Activity activity) {
		String subject = activity.getResources().getString(R.string.title_feedback_message_subject);
		Intrinsics.checkNotNullExpressionValue(subject, "getString(...)");
		// ACTION_SENDTO with a mailto URI limits the choice to apps that handle mail. The subject
		// is a localized string, and the body is the user's text unchanged.
		Intent intent = new Intent(Intent.ACTION_SENDTO);
		intent.setData(Uri.parse("mailto:feedback@mail.example"));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, msg);
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, R.string.msg_mail_client_not_found, Toast.LENGTH_SHORT).show();
		}
	}

	public final void showFeedbackDialog(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		(new RatingDialog.Builder(activity)).setThreshold(4.0f).setRatingBarColor(R.color.md_orange_400).setTitle(activity.getResources().getString(R.string.msg_please_rate_app)).setNegativeButtonText(activity.getResources().getString(R.string.btn_label_rate_later)).setFormTitle(activity.getResources().getString(R.string.title_leave_feedback)).setFormHint(activity.getResources().getString(R.string.msg_leave_feedback_hint)).setFormCancelText(activity.getResources().getString(R.string.btn_label_cancel)).setFormSubmitText(activity.getResources().getString(R.string.btn_label_send)).setOnRatingChangedListener((rating, thresholdCleared) -> onRatingSubmitted(activity, rating, thresholdCleared)).setOnFormSubmitListener(string -> onFeedbackEntered(activity, string)).build().show();
	}

	private FeedbackHelper() {
	}

	static {
		FeedbackHelper feedbackhelper = new FeedbackHelper();
		INSTANCE = feedbackhelper;
	}

	private static final void onRatingSubmitted(Activity activity, float rate, boolean thresholdCleared) {
		// The "$activity" label names the captured activity in the error raised if it is null.
		Intrinsics.checkNotNullParameter(activity, "$activity");
		FeedbackHelper.INSTANCE.onRatingChanged(activity, rate);
	}

	private static final void onFeedbackEntered(Activity activity, String string) {
		Intrinsics.checkNotNullParameter(activity, "$activity");
		FeedbackHelper.INSTANCE.sendFeedbackEmail(string, activity);
	}
}
