/*
 * Runs behind the history screen's floating button. It holds the Context read when HistoryScreen
 * composed and, when invoked, passes it to FileSharer.shareText. invoke wraps run and returns
 * Unit.
 */
package app.compose.singletons;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import app.filenames.FileSharer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class ShareFileAction extends Lambda implements Function0 {
    final Context $context;

    ShareFileAction(Context context) {
        super(0);
        $context = context;
    }

    public final void run() {
        FileSharer.shareText($context, ""); // share$default: the text shared in the chooser, newTask left false
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
