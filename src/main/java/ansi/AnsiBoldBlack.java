/*
 * Logback converter that wraps its text in ANSI SGR code 1;30.
 */
package ansi;

public class AnsiBoldBlack<E> extends AnsiFormatter<E> {
    @Override protected String colorCode(E paramE) { return "1;30"; }
}
