// Stand-in for the Amplitude Android SDK's com.amplitude.api.Identify (not served here), under the name logging.LogEvent
// that app.analytics2.Analytics uses: user properties gathered into a JSON object. Like Identify, a property that
// cannot be set (JSONException) is left out rather than thrown, so callers need not catch.
package logging;

import org.json.JSONException;
import org.json.JSONObject;

public class LogEvent {
    final JSONObject properties = new JSONObject();

    public LogEvent put(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            android.util.Log.e("LogEvent", "property " + key + " left out", e);
        }
        return this;
    }

    public LogEvent putValue(String key, int value) {
        return put(key, value);
    }

    public LogEvent putLong(String key, long value) {
        return put(key, value);
    }
}
