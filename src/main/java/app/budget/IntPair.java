/*
 * Stores two int values, first and second, set once at construction.
 */
package app.budget;

public final class IntPair {
  private int first;
  private int second;

  public IntPair(int first, int second) {
    super();
    this.first = first;
    this.second = second;
  }
}
