/*
 * Gives Java callers the Koin scope tied to an Android component by delegating to Koin's Android
 * getKoinScope extension.
 */
package di;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/** The Koin scope of an Android component. */
public final class KoinScopes {
    private KoinScopes() {
    }

    public static Scope scopeOf(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
