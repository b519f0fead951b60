/*
 * Receives clicks from the manufacturer picker list. A number click always throws
 * NotImplementedError, and a manufacturer click requires a non-null item and reads its id.
 */
package net.pelrelin.vp.presentations.ui.manufacturer;

import manufacturer.ManufacturerHandler;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.Manufacturer;

public final class ManufacturerPickerCallbacks implements ManufacturerHandler {

    @Override
    public void onNumberClick(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public void onManufacturerClick(Manufacturer manufacturer) {
        // checkNotNull throws on a null manufacturer before getId is reached.
        Intrinsics.checkNotNull(manufacturer);
        manufacturer.getId();
    }

    ManufacturerPickerCallbacks() {}
}
