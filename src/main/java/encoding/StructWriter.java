/*
 * Chainable contract for writing string and boolean values, each possibly throwing IOException.
 */
package encoding;

import java.io.IOException;

public interface StructWriter {

  StructWriter writeString(String value) throws IOException;

  StructWriter writeBool(boolean value) throws IOException;

}
