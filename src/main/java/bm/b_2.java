/*
 * Holds one a_2, created as dm.a_2 when the class loads.
 */
package bm;

public final class b_2 {
    public static final a_2 a = new dm.a_2();
}
