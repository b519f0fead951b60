/*
 * Resolves a DescribedSerializer for a class: the default path tries f0_2.b and then n0_2.a, and
 * the throwing path calls g0_2.e when that yields null.
 */
package serialization.polymorphic;

import hm.Intrinsics;

import hn.f0_2;
import hn.g0_2;
import hn.n0_2;

import kotlin.KotlinNothingValueException;

final class SerializerResolverKt {
    public static final <T> DescribedSerializer<T> findSerializerOrThrow(om.b_2<T> value) {
        Intrinsics.h(value, "<this>");
        DescribedSerializer<T> serializerOrDefault = SerializerApiKt.serializerOrDefault(value);
        if (serializerOrDefault != null) {
            return serializerOrDefault;
        }
        g0_2.e(value);
        // Thrown only if g0_2.e returns normally.
        throw new KotlinNothingValueException();
    }

    public static final <T> DescribedSerializer<T> findSerializerOrDefault(om.b_2<T> value) {
        Intrinsics.h(value, "<this>");
        DescribedSerializer findPolymorphicSerializerOrNull = f0_2.b(value);
        // n0_2.a is consulted only when f0_2.b returns null, and its result is returned unchecked,
        // leaving the null check to findSerializerOrThrow.
        return findPolymorphicSerializerOrNull == null ? n0_2.a(value) : findPolymorphicSerializerOrNull;
    }
}
