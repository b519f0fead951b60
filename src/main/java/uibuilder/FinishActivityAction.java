package uibuilder;

import android.app.Activity;

import hm.u_2;

import tl.f0_2;

/**
 * The click action that closes the screen's activity.
 */
final class FinishActivityAction extends u_2 implements gm.a_2 {
    final Activity activity;

    FinishActivityAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    public final void finishActivity() {
        Activity target = activity;
        // If no activity was found, the click does nothing.
        if (target != null) {
            target.finish();
        }
    }

    @Override
    public Object invoke() {
        finishActivity();
        return f0_2.a;
    }
}
