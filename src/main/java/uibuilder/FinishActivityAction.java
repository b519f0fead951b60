/*
 * Zero-argument callback that finishes the captured Activity when invoked; NavigationIconContent
 * hands it to IconButton as the button's click action.
 */
package uibuilder;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class FinishActivityAction extends Lambda implements Function0 {
    final Activity activity;

    FinishActivityAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * The field is copied to a local and checked, so a null activity makes the click do nothing.
     */
    public final void finishActivity() {
        Activity target = activity;
        if (target != null) {
            target.finish();
        }
    }

    @Override
    public Object invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }
}
