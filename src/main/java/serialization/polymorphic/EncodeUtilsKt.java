package serialization.polymorphic;

import hm.Intrinsics;
import hm.p0_2;

import kotlin.KotlinNothingValueException;

public final class EncodeUtilsKt {
    /**
     * Returns the serializer for value's runtime class, or reports the missing one through
     * kotlinx.serialization.internal.AbstractPolymorphicSerializerKt.b.
     */
    public static final <T> EncodableSerializer<T> requireSerializer(kotlinx.serialization.internal.AbstractPolymorphicSerializer<T> serializer, kotlinx.serialization.encoding.Encoder encoder, T value) {
        Intrinsics.h(serializer, "<this>");
        Intrinsics.h(encoder, "encoder");
        Intrinsics.h(value, "value");
        EncodableSerializer<T> serializerOrFail = serializer.e(encoder, value);
        if (serializerOrFail != null) {
            return serializerOrFail;
        }
        kotlinx.serialization.internal.AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(p0_2.b(value.getClass()), serializer.f());
        // Reached only if kotlinx.serialization.internal.AbstractPolymorphicSerializerKt.b returns; it keeps this method from returning without a
        // serializer.
        throw new KotlinNothingValueException();
    }
}
