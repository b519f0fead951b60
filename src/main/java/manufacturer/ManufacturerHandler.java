package manufacturer;

/** What the bindings call on their ManufacturerHandler variable (the type is defined nowhere in the first commit). */
public interface ManufacturerHandler {
    void onManufacturerClick(net.pelrelin.vp.model.Manufacturer manufacturer);

    void onNumberClick(String number);
}
