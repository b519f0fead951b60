/*
 * Keeps a single fixed integer id constant, attrId, in a final holder class.
 */
package app.resource;

public final class AttrIds {

    public static final int attrId = 2130968798;

}
