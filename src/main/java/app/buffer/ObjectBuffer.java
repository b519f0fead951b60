/*
 * Wraps a private list of objects, created empty for each new buffer.
 */
package app.buffer;

import java.util.ArrayList;
import java.util.List;

public final class ObjectBuffer {
    private final List<Object> items;
    
    public ObjectBuffer() {
        items = new ArrayList<>();
    }
}
