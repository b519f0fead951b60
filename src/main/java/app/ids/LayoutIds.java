/*
 * Holds one literal layout resource id as a compile-time constant.
 */
package app.ids;

public final class LayoutIds {
  public static final int layoutId = 2130969581;
}
