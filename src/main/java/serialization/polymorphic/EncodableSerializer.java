package serialization.polymorphic;

/**
 * Minimal contract: a descriptor, plus writing one value to an encoder.
 */
public interface EncodableSerializer<T> {
    fn.f_2 getDescriptor();

    void serialize(gn.c_2 encoder, T value);
}
