/*
 * Wraps a given Size in a FixedSizeResolver that returns it on every call.
 */
package size;

public final class SizeResolverFactory {
    public static final SizeResolver fixed(Size size) {
        return new FixedSizeResolver(size);
    }
}
