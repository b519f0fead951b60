/*
 * Base Logback composite converter. transform wraps the child output as ESC[code m, then the text,
 * then ESC[0;39m, and each subclass supplies the code per event.
 */
package ansi;

import ch.qos.logback.core.pattern.CompositeConverter;

@Deprecated
public abstract class AnsiFormatter<E> extends CompositeConverter<E> {
    protected abstract String colorCode(E paramE);

    @Override
    protected String transform(E event, String input) {
        StringBuilder sb = new StringBuilder();
        return sb.append("\u001b[").append(colorCode(event)).append("m").append(input).append("\u001b[0;39m").toString();
    }
}
