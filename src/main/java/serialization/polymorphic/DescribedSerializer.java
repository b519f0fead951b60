package serialization.polymorphic;

/**
 * Adds no members; the override restates the same fn.f_2 descriptor type.
 */
public interface DescribedSerializer<T> extends EncodableSerializer<T> {
    @Override
    fn.f_2 getDescriptor();
}
