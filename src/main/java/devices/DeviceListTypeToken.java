/*
 * Captures List<? extends Device> as a runtime Type for Gson parsing.
 */
package devices;

import com.google.gson.reflect.TypeToken;

import io.evsavia.configuration2.model.Device;

import java.util.List;

public final class DeviceListTypeToken extends TypeToken<List<? extends Device>> {

    DeviceListTypeToken() {
    }

}
