package manufacturer;

/** What the bindings call on their ManufacturerHandler variable. */
public interface ManufacturerHandler {
    void onManufacturerClick(net.pelrelin.vp.model.Manufacturer manufacturer);

    void onNumberClick(String number);
}
