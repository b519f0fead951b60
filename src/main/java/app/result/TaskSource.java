package app.result;

import com.google.android.gms.tasks.Task;

import app.reader.ColumnReader;

public interface TaskSource {
  /** Registers the callback that receives new values. */
  void setCallback(ResultCallback callback);

  /** Requests a value as a {@link Task}. */
  Task<ColumnReader> requestTask(boolean unlessValid);
}
