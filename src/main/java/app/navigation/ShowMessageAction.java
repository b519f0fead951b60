package app.navigation;

import android.app.Activity;

import functions.Function0;

import jvminternal.KotlinLambda;

import kotlincore.Unit;

import app.res.StringRes;

import app.filenames.FileSharer;

/**
 * Share menu handler: sends the app's share_info text through FileSharer, reading the string from
 * the view-model's context.
 */
final class ShowMessageAction extends KotlinLambda implements Function0 {
    final Activity activity;
    final ComposeScreenViewModel viewModel;

    public final void run() {
        Activity target = this.activity;
        String shareText = this.viewModel.getContext().getString(StringRes.share_info);
        FileSharer.shareText(target, shareText, false, 4, null);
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
