package app.result;

import app.reader.ColumnReader;

public interface ResultCallback {

  /** Receives a new value. */
  public void onResult(ColumnReader value);
}
