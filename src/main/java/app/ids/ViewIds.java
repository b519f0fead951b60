package app.ids;

/**
 * Holds a single view resource id as a compile-time constant.
 */
public final class ViewIds {
  public static final int viewId = 2131362666;
}
