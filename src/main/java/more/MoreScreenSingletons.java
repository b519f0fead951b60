/*
 * Holds the settings-icon composable, created once when the class loads by wrapping
 * LocalizedDescriptionIcon under the same key as its trace event. The app bar gets it through the
 * singleton's getter.
 */
package more;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoreScreenSingletons {
  public static final MoreScreenSingletons INSTANCE = new MoreScreenSingletons();

  public static Function2<Composer, Integer, Unit> lambda1;

  static {
    lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(140291688, false, LocalizedDescriptionIcon.INSTANCE);
  }

  public final Function2<Composer, Integer, Unit> getDescriptionIconComposable() {
    return lambda1;
  }
}
