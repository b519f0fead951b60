/*
 * Koin singleton provider for Auth: when Auth is first requested, it builds one from the Context
 * and AppSettings registered in the scope.
 */
package app.di3;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.pelrelin_features.auth.Auth;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.settings.AppSettings;

/**
 * Auth provider
 */
final class AuthProvider extends Lambda<Auth> implements Function2<Scope, ParametersHolder, Auth> {
    public static final AuthProvider INSTANCE = new AuthProvider();

    AuthProvider() {
        super(2);
    }

    @Override
    public final Auth invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Context is fetched by type from the scope rather than through androidContext, so a
        // Context definition must resolve; AppSettings is the registerPreferences singleton.
        return new Auth((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
    }
}
