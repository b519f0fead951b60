/*
 * Reads a JSON asset into memory and turns it into a list of Device objects with Gson. loadDevices
 * chains readAsset and parseDevices, and loadManualDevices fixes the asset name. An IOException
 * from reading is rethrown unchecked through sneakyThrow. No state is kept, so the shared INSTANCE
 * serves every caller.
 */
package devices;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.github.salomonbrys.kotson.GsonBuilderKt;

import io.evsavia.configuration2.model.Device;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.text.Charsets;

public final class DeviceConfigLoader {

    public static final DeviceConfigLoader INSTANCE = new DeviceConfigLoader();

    private DeviceConfigLoader() {}

    private final String readAsset(Context context, String filename) throws IOException {

        InputStream inputStream = context.getAssets().open(filename);

        // The buffer is sized from available() and filled by a single read; the whole byte array
        // is then decoded as UTF-8.
        byte[] buffer = new byte[inputStream.available()];

        inputStream.read(buffer);

        inputStream.close();

        return new String(buffer, Charsets.UTF_8);

    }

    public final List<Device> loadDevices(Context context, String filename) {
        try {
            String json = readAsset(context, filename);

            return parseDevices(json);
        } catch (IOException e) {
            // The IOException escapes unchanged but unchecked, so loadDevices declares no throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    public final List<Device> loadManualDevices(Context context) {
        return loadDevices(context, "ConfigurationsManual.json");
    }

    public final List<Device> parseDevices(String jsonText) {
        Gson gson = INSTANCE.createGson();
        DeviceListTypeToken object = new DeviceListTypeToken();

        Type type = object.getType();

        // The kotson helpers choose the type passed to Gson: if isWildcard holds for the
        // parameterized type, the raw List type is used; otherwise removeTypeWildcards strips the
        // wildcard from List<? extends Device>.
        Type type2 = type instanceof ParameterizedType && GsonBuilderKt.isWildcard((ParameterizedType) type)
                ? ((ParameterizedType) type).getRawType()
                : GsonBuilderKt.removeTypeWildcards(type);

        Object fromJson = gson.fromJson(jsonText, type2);

        return (List<Device>) fromJson;

    }

    public final Gson createGson() {
        // A default Gson with no custom adapters is built anew for each parse call.
        GsonBuilder builder = new GsonBuilder(); Gson gson = builder.create();

        return gson;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
