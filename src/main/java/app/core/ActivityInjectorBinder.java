/*
 * Writes Dagger's dispatching injectors for activities and support fragments directly into the
 * matching fields of the BasicApp instance, replacing any injector stored there before.
 */
package app.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import net.pelrelin.vp.BasicApp;

public final class ActivityInjectorBinder {

    public static void setActivityInjector(BasicApp app, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
        app.activityInjector = dispatchingAndroidInjector;
    }

    public static void setFragmentInjector(BasicApp app, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        app.supportFragmentInjector = dispatchingAndroidInjector;
    }
}
