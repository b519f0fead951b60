/*
 * Three dialog button kinds, each with a fixed index from 0 to 2; Companion.fromIndex maps an
 * index back to its constant and throws IndexOutOfBoundsException for any other value.
 */
package app.dialog2;

public enum DialogAction {
  POSITIVE(0),
  NEGATIVE(1),
  NEUTRAL(2);

  public static final Companion Companion = new Companion();

  private final int index;

  private DialogAction( int index) {
    this.index = index;
  }

  public final int getIndex() {
    return this.index;
  }

  public static final class Companion {
    /**
     * Inverse of getIndex, so fromIndex(a.getIndex()) returns a.
     */
    public final DialogAction fromIndex(int index) {
      switch(index) {
         case 0:
            return POSITIVE;
         case 1:
            return NEGATIVE;
         case 2:
            return NEUTRAL;
         default:
            throw new IndexOutOfBoundsException(index + " is not an action button index.");
      }
    }
  }
}
