/*
 * Appends the character, preceded by a backslash unless targetCharset contains it; with "abc", 'x'
 * becomes \x.
 */
package app.escape;

public class ConditionalEscaper implements CharEscaper {
    @Override
    public void escape(String targetCharset, StringBuffer buffer, char source, int i)
    {
        if(targetCharset.indexOf(source) < 0)
            buffer.append("\\");
        buffer.append(source);
    }
}
