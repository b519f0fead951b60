/*
 * Returns the serializer that serializer.e picks for encoder and value; if there is none, hands
 * the value's runtime class and serializer.f() to hn.c_2.b.
 */
package serialization.polymorphic;

import hm.Intrinsics;
import hm.p0_2;

import kotlin.KotlinNothingValueException;

public final class EncodeUtilsKt {
    public static final <T> EncodableSerializer<T> requireSerializer(hn.b_2<T> serializer, gn.c_2 encoder, T value) {
        Intrinsics.h(serializer, "<this>");
        Intrinsics.h(encoder, "encoder");
        Intrinsics.h(value, "value");
        EncodableSerializer<T> serializerOrFail = serializer.e(encoder, value);
        if (serializerOrFail != null) {
            return serializerOrFail;
        }
        hn.c_2.b(p0_2.b(value.getClass()), serializer.f());
        // Reached only if hn.c_2.b returns normally.
        throw new KotlinNothingValueException();
    }
}
