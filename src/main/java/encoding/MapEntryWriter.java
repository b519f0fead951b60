/*
 * Contract for writing one key and value pair, possibly throwing IOException.
 */
package encoding;

import java.io.IOException;

public interface MapEntryWriter<T> {

  void write(Object key, Object value) throws IOException;
}
