/*
 * Kotlin no-argument function that shares the share_info text from the held activity; the share
 * item of the ceilings menu runs it on tap, and invoke returns Unit.
 */
package app.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.res.StringRes;

import app.filenames.FileSharer;

final class ShowMessageAction extends Lambda implements Function0 {
    final Activity activity;
    final ComposeScreenViewModel viewModel;

    public final void run() {
        Activity target = this.activity;
        // The text is looked up through the view-model's context, while the share itself is
        // started from the activity.
        String shareText = this.viewModel.getContext().getString(StringRes.share_info);
        FileSharer.shareText(target, shareText); // mask 4: newTask left at its default
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    ShowMessageAction(Activity activity, ComposeScreenViewModel viewModel) {
        super(0);
        this.activity = activity;
        this.viewModel = viewModel;
    }
}
