/*
 * Logback converter that wraps its text in ANSI SGR code 36.
 */
package ansi;

@Deprecated
public class AnsiCyan<E> extends AnsiFormatter<E> {
    @Override protected String colorCode(E paramE) { return "36"; }
}
