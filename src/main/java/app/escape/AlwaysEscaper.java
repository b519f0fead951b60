/*
 * Escapes every character with a leading backslash, ignoring the charset and index.
 */
package app.escape;

public class AlwaysEscaper implements CharEscaper {
    @Override
    public void escape(String targetCharset, StringBuffer buffer, char source, int i)
    {
        buffer.append("\\").append(source);
    }
}
