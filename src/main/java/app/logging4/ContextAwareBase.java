/*
 * Records info, warning and error statuses, each stamped with an origin, in the status manager of
 * a context that can be set only once.
 */
package app.logging4;

import n7.a_2;
import n7.b_2;
import n7.e_2;
import n7.h_2;
import n7.j_2;
import u6.d_2;

/**
 * A base component holding a context.
 */
public class ContextAwareBase implements ContextAware {
    private int noContextWarning = 0;
    protected d_2 context;
    final Object origin;

    public ContextAwareBase(d_2 context, Object origin) {
        this.context = context;
        this.origin = origin;
    }

    public void addStatus(e_2 status) {
        if (context == null) {
            // Only the first status sent without a context prints a notice; every later one is
            // dropped silently.
            if (noContextWarning++ == 0) {
                System.out.println("LOGBACK: No context given for " + this);
            }
            return;
        }
        // A context that has no status manager also drops the status.
        h_2 sm = context.m();
        if (sm != null) {
            sm.d(status);
        }
    }

    public void addWarn(String msg, Throwable ex) {
        addStatus(new j_2(msg, getOrigin(), ex));
    }

    protected Object getOrigin() {
        return origin;
    }

    @Override
    public void addError(String msg, Throwable ex) {
        addStatus(new a_2(msg, getOrigin(), ex));
    }

    @Override
    public void addInfo(String msg) {
        addStatus(new b_2(msg, getOrigin()));
    }

    @Override
    public void setContext(d_2 context) {
        // A context can be set only once: passing the same one again is allowed, but any other,
        // including null after one is set, throws.
        if (this.context == null) {
            this.context = context;
        } else if (this.context != context) {
            throw new IllegalStateException("Context has been already set");
        }
    }
}
