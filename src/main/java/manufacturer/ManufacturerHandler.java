package manufacturer;

/** What the bindings call on their ManufacturerHandler variable (the type is defined nowhere in the first commit). */
public interface ManufacturerHandler {
}
