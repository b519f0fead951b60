// Stand-in for the Amplitude Android SDK's com.amplitude.api.Utils.normalizeInstanceName (not served here), under the
// name logging.TagNormalizer that logging.LogManager calls: no name is the default instance; names are lower case.
package logging;

import java.util.Locale;

public class TagNormalizer {
    public static String normalize(String name) {
        if (name == null || name.isEmpty()) {
            return "$default_instance";
        }
        return name.toLowerCase(Locale.ROOT);
    }
}
