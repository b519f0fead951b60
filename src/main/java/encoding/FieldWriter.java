/*
 * Contract for writing tagged values of object, double, long, int and boolean types. Each call
 * returns a FieldWriter, so calls can be chained.
 */
package encoding;

import java.io.IOException;

public interface FieldWriter {

  FieldWriter writeObject(FieldTag tag, Object value) throws IOException;

  FieldWriter writeDouble(FieldTag tag, double value) throws IOException;

  FieldWriter writeLong(FieldTag tag, long value) throws IOException;

  FieldWriter writeInt(FieldTag tag, int value) throws IOException;

  FieldWriter writeBoolean(FieldTag tag, boolean value) throws IOException;

}
