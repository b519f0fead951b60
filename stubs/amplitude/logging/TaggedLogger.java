// Stand-in for the Amplitude Android SDK's com.amplitude.api.AmplitudeClient (not served here), under the name
// logging.TaggedLogger that logging.LogManager keeps one of per instance name. Sends nothing anywhere: events and
// messages go to the device log through logging.LogDelegate.
package logging;

import android.app.Application;
import android.content.Context;

public class TaggedLogger {
    final String tag;

    TaggedLogger(String tag) {
        this.tag = tag;
    }

    public TaggedLogger createTracker(Context context, String apiKey) {
        return this;
    }

    public TaggedLogger start(Application application) {
        return this;
    }

    public void logEvent(LogEvent event) {
        LogDelegate.getInstance().debug(tag, "identify " + event.properties);
    }

    public void logMessage(String message) {
        LogDelegate.getInstance().debug(tag, message);
    }
}
