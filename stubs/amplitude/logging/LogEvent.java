// Stand-in for the Amplitude Android SDK's com.amplitude.api.Identify (not served here), under the name logging.LogEvent
// that app.analytics2.Analytics uses: user properties gathered into a JSON object.
package logging;

import org.json.JSONException;
import org.json.JSONObject;

public class LogEvent {
    final JSONObject properties = new JSONObject();

    public LogEvent put(String key, Object value) throws JSONException {
        properties.put(key, value);
        return this;
    }

    public LogEvent putValue(String key, int value) throws JSONException {
        properties.put(key, value);
        return this;
    }

    public LogEvent putLong(String key, long value) throws JSONException {
        properties.put(key, value);
        return this;
    }
}
