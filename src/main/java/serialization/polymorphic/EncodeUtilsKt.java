package serialization.polymorphic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.KotlinNothingValueException;

public final class EncodeUtilsKt {
    /**
     * Returns the serializer for value's runtime class, or reports the missing one through
     * kotlinx.serialization.internal.AbstractPolymorphicSerializerKt.b.
     */
    public static final <T> EncodableSerializer<T> requireSerializer(kotlinx.serialization.internal.AbstractPolymorphicSerializer<T> serializer, kotlinx.serialization.encoding.Encoder encoder, T value) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        EncodableSerializer<T> serializerOrFail = serializer.e(encoder, value);
        if (serializerOrFail != null) {
            return serializerOrFail;
        }
        kotlinx.serialization.internal.AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(Reflection.getOrCreateKotlinClass(value.getClass()), serializer.f());
        // Reached only if kotlinx.serialization.internal.AbstractPolymorphicSerializerKt.b returns; it keeps this method from returning without a
        // serializer.
        throw new KotlinNothingValueException();
    }
}
