/*
 * Holds one int id for each bindable name, dense from 0 to 38 with 39 names in all. A binding's
 * variable setter or a property-change notice passes one of these ids to say which property
 * changed. Id 0 means every property at once.
 */
package app.res;

/**
 * Data-binding field ids: _all is 0, the other bindable names follow in alphabetical order.
 */
public final class BR {
    /**
     * The 0 id refreshes every bound property, so it stays outside the range the named ids use.
     */
    public static final int _all = 0;
    /**
     * This name is distinct from _all and has its own id, so a change to a property named all
     * refreshes only that property.
     */
    public static final int all = 1;
    public static final int budget = 2;
    public static final int calculation = 3;
    public static final int callback = 4;
    public static final int checked = 5;
    public static final int count = 6;
    public static final int currentItem = 7;
    public static final int customer = 8;
    public static final int dealer = 9;
    public static final int editor = 10;
    public static final int empty = 11;
    public static final int estimate = 12;
    public static final int eventHandler = 13;
    public static final int expanded = 14;
    public static final int filterEnabled = 15;
    public static final int filterVisible = 16;
    public static final int flag = 17;
    public static final int handler = 18;
    public static final int item = 19;
    public static final int label = 20;
    public static final int listener = 21;
    public static final int loading = 22;
    public static final int manufacturer = 23;
    public static final int measurement = 24;
    public static final int measurementItem = 25;
    public static final int menuItem = 26;
    public static final int model = 27;
    public static final int note = 28;
    public static final int order = 29;
    public static final int presenter = 30;
    public static final int price = 31;
    public static final int priceView = 32;
    public static final int profile = 33;
    public static final int selected = 34;
    public static final int showEmpty = 35;
    public static final int viewModel = 36;
    public static final int viewState = 37;
    /**
     * This is the highest id. A new name that sorts between existing ones moves every later id, so
     * these numbers hold only within one build and must not be stored.
     */
    public static final int zoneItem = 38;
}
