package app.manufacturer;

import net.pelrelin.vp.model.Manufacturer;

/** The manufacturer form's save handler: ManufacturerActivity hands it to the binding (there as ManufacturerHandler2), the save click calls it. */
public interface ManufacturerEditHandler {
    void onSave(Manufacturer manufacturer);
}
