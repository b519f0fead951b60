package app.logging3;

import android.util.Log;

/**
 * Where Logger hands its messages on. The default writes them to the Android log, each level
 * to its own.
 */
public interface AuthScreenState {

    void verbose(String message);

    void debug(String message);

    void info(String message);

    void error(String message);

    static AuthScreenState getDefault() {
        return new AuthScreenState() {
            @Override
            public void verbose(String message) { Log.v("Logger", message); }

            @Override
            public void debug(String message) { Log.d("Logger", message); }

            @Override
            public void info(String message) { Log.i("Logger", message); }

            @Override
            public void error(String message) { Log.e("Logger", message); }
        };
    }
}
