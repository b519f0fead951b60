package serialization.polymorphic;

import kotlin.reflect.KClass;

public final class SerializerApiKt {
    /**
     * Delegates to the resolver; this form never returns null.
     */
    public static final <T> DescribedSerializer<T> serializerOrFail(KClass<T> value) {
        return SerializerResolverKt.findSerializerOrThrow(value);
    }

    public static final <T> DescribedSerializer<T> serializerOrDefault(KClass<T> value) {
        return SerializerResolverKt.findSerializerOrDefault(value);
    }
}
