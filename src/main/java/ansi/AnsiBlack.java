/*
 * Logback converter that wraps its text in ANSI SGR code 30.
 */
package ansi;

@Deprecated
public class AnsiBlack<E> extends AnsiFormatter<E> {
    @Override protected String colorCode(E paramE) { return "30"; }
}
