/*
 * Logback converter that wraps its text in ANSI SGR code 1;36.
 */
package ansi;

@Deprecated
public class AnsiBoldCyan<E> extends AnsiFormatter<E> {
    @Override protected String colorCode(E paramE) { return "1;36"; }
}
