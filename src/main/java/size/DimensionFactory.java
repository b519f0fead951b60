/*
 * Builds a pixel Dimension; a non-positive px throws in DimensionPx.
 */
package size;

public final class DimensionFactory {
    public static final Dimension.DimensionPx fromPx(int px) { return new Dimension.DimensionPx(px); }
}
