package serialization.polymorphic;

/**
 * Adds no members; the override restates the same kotlinx.serialization.descriptors.SerialDescriptor descriptor type.
 */
public interface DescribedSerializer<T> extends EncodableSerializer<T> {
    @Override
    kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();
}
