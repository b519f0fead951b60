/*
 * Hooks a selector uses: default and fallback results, a two-way choice, and an api test.
 */
package app.device;

import devices.DeviceSource;

public abstract interface DeviceSelector<Data, Result> extends DeviceSource<Result> {
  Result choose(Result priorityOne, Result priorityTwo);

  Result getDefault();

  Result getFallback();

  boolean isApiSupported(String api);
}
