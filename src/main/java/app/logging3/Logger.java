/*
 * Gated logging front end: each level method forwards to an AuthScreenState delegate only while
 * enabled is true. The formatted variants call String.format only after that check. A lazily
 * created shared instance uses the default delegate.
 */
package app.logging3;

import java.util.Locale;

public class Logger {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built Logger to
     * other threads.
     */
    private static volatile Logger instance = null;
    private final AuthScreenState delegate;
    /**
     * Starts false, so nothing is logged until setEnabled(true) is called.
     */
    private boolean enabled = false;

    public Logger(AuthScreenState delegate2) {
        // A null delegate falls back to AuthScreenState.getDefault(), which the private
        // no-argument constructor relies on.
        this.delegate = delegate2 == null ? AuthScreenState.getDefault() : delegate2;
    }

    public static Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }

    public void verbose(final String message) {
        if (this.enabled) {
            this.delegate.verbose(message);
        }
    }

    public void verboseFormat(final String format, final Object... args) {
        if (this.enabled) {
            // Locale.ENGLISH keeps number formatting independent of the device locale.
            this.delegate.verbose(String.format(Locale.ENGLISH, format, args));
        }
    }

    public void debug(final String message) {
        if (this.enabled) {
            this.delegate.debug(message);
        }
    }

    public void debugFormat(final String format, final Object... args) {
        if (this.enabled) {
            this.delegate.debug(String.format(Locale.ENGLISH, format, args));
        }
    }

    public void info(final String message) {
        if (this.enabled) {
            this.delegate.info(message);
        }
    }

    public void infoFormat(final String format, final Object... args) {
        if (this.enabled) {
            this.delegate.info(String.format(Locale.ENGLISH, format, args));
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled2) {
        this.enabled = enabled2;
    }

    public void error(final String message) {
        if (this.enabled) {
            this.delegate.error(message);
        }
    }

    public void errorFormat(final String format, final Object... args) {
        if (this.enabled) {
            this.delegate.error(String.format(Locale.ENGLISH, format, args));
        }
    }

    private Logger() {
        this(null);
    }
}
