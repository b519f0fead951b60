package devices;

/**
 * A single-method source: each finder hands back its chosen value through get().
 */
public interface DeviceSource<T> {
    T get();
}
