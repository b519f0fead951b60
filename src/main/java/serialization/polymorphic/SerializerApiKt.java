/*
 * Both lookups delegate to SerializerResolverKt; serializerOrFail comes back to
 * serializerOrDefault through findSerializerOrThrow.
 */
package serialization.polymorphic;

public final class SerializerApiKt {
    public static final <T> DescribedSerializer<T> serializerOrFail(om.b_2<T> value) {
        return SerializerResolverKt.findSerializerOrThrow(value);
    }

    public static final <T> DescribedSerializer<T> serializerOrDefault(om.b_2<T> value) {
        return SerializerResolverKt.findSerializerOrDefault(value);
    }
}
