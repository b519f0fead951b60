package app.compose.singletons;

import android.content.Context;

import hm.u_2;

import app.filenames.FileSharer;

import tl.f0_2;

/**
 * Floating-button action that shares a file with an empty name argument. The Context is the one
 * captured when the screen composed.
 */
final class ShareFileAction extends u_2 implements gm.a_2 {
    final Context $context;

    ShareFileAction(Context context) {
        super(0);
        $context = context;
    }

    public final void run() {
        FileSharer.share($context, "", false, 4, null);
    }

    @Override
    public Object invoke() {
        run();
        return f0_2.a;
    }
}
