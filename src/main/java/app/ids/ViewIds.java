/*
 * Constant aliases for view ids. One is a fixed numeric id; every other constant copies the
 * same-named field of net.pelrelin.vp.R.id, so it follows that resource class rather than holding
 * its own value.
 */
package app.ids;

public final class ViewIds {
  /**
   * A literal id, unlike the aliases below, so it does not change when the resource class is
   * regenerated.
   */
  public static final int viewId = 2131362666;

    /**
     * Category item views; each constant shares its R.id field's name, so renaming a view id in
     * the layouts means renaming it here too.
     */
    public static final int categoryCount = net.pelrelin.vp.R.id.categoryCount;
    public static final int categoryIcon = net.pelrelin.vp.R.id.categoryIcon;
    public static final int categoryImage = net.pelrelin.vp.R.id.categoryImage;
    public static final int categoryMarker = net.pelrelin.vp.R.id.categoryMarker;
    public static final int categoryMenu = net.pelrelin.vp.R.id.categoryMenu;
    public static final int categoryTitle = net.pelrelin.vp.R.id.categoryTitle;
    public static final int categoryValue = net.pelrelin.vp.R.id.categoryValue;
    /**
     * Feature item views, aliased the same way as the category ids.
     */
    public static final int featureDescription = net.pelrelin.vp.R.id.featureDescription;
    public static final int featureEndImage = net.pelrelin.vp.R.id.featureEndImage;
    public static final int featureIcon = net.pelrelin.vp.R.id.featureIcon;
    public static final int featureImage = net.pelrelin.vp.R.id.featureImage;
    public static final int featureMarker = net.pelrelin.vp.R.id.featureMarker;
    public static final int featurePrice = net.pelrelin.vp.R.id.featurePrice;
    public static final int featureTitle = net.pelrelin.vp.R.id.featureTitle;
    /**
     * Measurement screen views: the tab row, its two tabs and the pager.
     */
    public static final int measurementFirstTab = net.pelrelin.vp.R.id.measurementFirstTab;
    public static final int measurementPager = net.pelrelin.vp.R.id.measurementPager;
    public static final int measurementSecondTab = net.pelrelin.vp.R.id.measurementSecondTab;
    public static final int measurementTabs = net.pelrelin.vp.R.id.measurementTabs;
    /**
     * Number entry views: the input field, its container layout and the keyboard.
     */
    public static final int numberInput = net.pelrelin.vp.R.id.numberInput;
    public static final int numberInputLayout = net.pelrelin.vp.R.id.numberInputLayout;
    public static final int numberKeyboard = net.pelrelin.vp.R.id.numberKeyboard;
    /**
     * Price screen views: toolbars, app bar, buttons, title texts and input layouts.
     */
    public static final int priceActionButton = net.pelrelin.vp.R.id.priceActionButton;
    public static final int priceAppBar = net.pelrelin.vp.R.id.priceAppBar;
    public static final int priceExtraButton = net.pelrelin.vp.R.id.priceExtraButton;
    public static final int priceFirstCostLayout = net.pelrelin.vp.R.id.priceFirstCostLayout;
    public static final int priceMenuButton = net.pelrelin.vp.R.id.priceMenuButton;
    public static final int priceNameLayout = net.pelrelin.vp.R.id.priceNameLayout;
    public static final int priceSecondToolbar = net.pelrelin.vp.R.id.priceSecondToolbar;
    public static final int priceSubtitleText = net.pelrelin.vp.R.id.priceSubtitleText;
    public static final int priceTitleText = net.pelrelin.vp.R.id.priceTitleText;
    public static final int priceToolbar = net.pelrelin.vp.R.id.priceToolbar;
    public static final int priceToolbarLayout = net.pelrelin.vp.R.id.priceToolbarLayout;
    public static final int priceValueLayout = net.pelrelin.vp.R.id.priceValueLayout;
}
