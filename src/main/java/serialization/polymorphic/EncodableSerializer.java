/*
 * Exposes a SerialDescriptor and writes values of T to an Encoder.
 */
package serialization.polymorphic;

public interface EncodableSerializer<T> {
    kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();

    void serialize(kotlinx.serialization.encoding.Encoder encoder, T value);
}
