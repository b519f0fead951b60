// Stands for dagger.android.support.HasSupportFragmentInjector (dagger-android-support before 2.24; the served 2.51
// has HasAndroidInjector in its place).
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
