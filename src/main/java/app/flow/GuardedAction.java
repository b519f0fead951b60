/*
 * Runs a subclass's action through the final run method, which asks isAllowed first and canRun
 * second, and calls execute only when both return true.
 */
package app.flow;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;

public abstract class GuardedAction {
    public abstract boolean canRun();

    public abstract void execute() throws UnsupportedEncodingException, ParseException;

    public abstract boolean isAllowed();

    /**
     * canRun is not consulted when isAllowed is false, and checked exceptions from execute pass
     * straight out of run.
     */
    public final void run() throws UnsupportedEncodingException, ParseException {
        if (isAllowed()) {
            if (!canRun()) {
                return;
            }
            execute();
        }
    }
}
