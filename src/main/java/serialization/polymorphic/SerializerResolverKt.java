package serialization.polymorphic;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PlatformKt;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PrimitivesKt;

import kotlin.KotlinNothingValueException;
import kotlin.reflect.KClass;

final class SerializerResolverKt {
    public static final <T> DescribedSerializer<T> findSerializerOrThrow(KClass<T> value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        // Goes back through SerializerApiKt, which delegates to findSerializerOrDefault below.
        DescribedSerializer<T> serializerOrDefault = SerializerApiKt.serializerOrDefault(value);
        if (serializerOrDefault != null) {
            return serializerOrDefault;
        }
        Platform_commonKt.serializerNotRegistered(value);
        throw new KotlinNothingValueException();
    }

    /**
     * Tries PlatformKt.b first and falls back to PrimitivesKt.a only when that yields null; the result may still
     * be null.
     */
    public static final <T> DescribedSerializer<T> findSerializerOrDefault(KClass<T> value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        DescribedSerializer findPolymorphicSerializerOrNull = PlatformKt.compiledSerializerImpl(value);
        return findPolymorphicSerializerOrNull == null ? PrimitivesKt.builtinSerializerOrNull(value) : findPolymorphicSerializerOrNull;
    }
}
