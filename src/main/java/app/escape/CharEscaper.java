/*
 * Strategy for appending one character, possibly escaped, to a buffer.
 */
package app.escape;

public interface CharEscaper {
    public void escape(String targetCharset, StringBuffer buffer, char source, int i);
};
