/*
 * Represents one side of a size as either a positive pixel count in DimensionPx or the
 * DimensionUndefined singleton. Pixel values compare, hash and print by their number.
 */
package size;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Dimension {
    public Dimension(DefaultConstructorMarker marker) {
        this();
    }

    private Dimension() {
    }
    public static final class DimensionPx extends Dimension {
        public final int px;
        public DimensionPx(int px) {
            super(null);
            this.px = px;
            boolean valid;
            // Zero and negative counts are rejected, so DimensionPx(0) throws
            // IllegalArgumentException with the message below.
            if (px > 0) {
                valid = true;
            } else {
                valid = false;
            }
            if (!valid) {
                String message = "px must be > 0.".toString();
                throw new IllegalArgumentException(message);
            }
        }
        @Override
        public boolean equals(Object other) {
            boolean result = true;
            if (this == other) {
                return result;
            } else if (other instanceof DimensionPx && this.px == ((DimensionPx)other).px) {
                return result;
            } else {
                result = false;
            }
            return result;
        }
        @Override
        public int hashCode() {
            // Hashes to the count itself, so two DimensionPx(100) give the same hash, 100.
            return this.px;
        }
        @Override
        public String toString() {
            return String.valueOf(this.px);
        }
    }

    public static final class DimensionUndefined extends Dimension {
        /**
         * There is no equals override here, so undefined dimensions compare by identity, and this
         * shared instance is the one Size.UNDEFINED uses.
         */
        public static final Dimension.DimensionUndefined INSTANCE = new Dimension.DimensionUndefined();
        private DimensionUndefined(){
            super(null);
        }

        @Override
        public String toString() {
            return "Dimension.Undefined";
        }
    }
}
