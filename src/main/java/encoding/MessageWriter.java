/*
 * Contract for writing a value through a supplied encoder object.
 */
package encoding;

import java.io.IOException;

public interface MessageWriter<T> {

  void write(Object value, Object encoder) throws IOException;

}
