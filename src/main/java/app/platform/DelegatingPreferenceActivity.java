/*
 * Routes an old-style preference screen's content views, menus, title and lifecycle through an
 * AppCompatDelegate so it can use AppCompat widgets and a support action bar. Subclasses set
 * content and query the action bar through these overrides rather than the framework versions.
 */
package app.platform;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.ActionBar;

/**
 * A {@link PreferenceActivity} which implements and proxies the necessary calls to be used with
 * AppCompat.
 */
public abstract class DelegatingPreferenceActivity extends PreferenceActivity {

  private AppCompatDelegate delegate;

  /**
   * Created lazily on first use and then reused, so every override talks to the same delegate.
   */
  private AppCompatDelegate getDelegate() {
    if (delegate == null) {
      delegate = AppCompatDelegate.create(this, null);
    }
    return delegate;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The view factory and the delegate's onCreate must run before super.onCreate so AppCompat can
    // inflate views and set up its decor from the start.
    getDelegate().installViewFactory();
    getDelegate().onCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    getDelegate().onPostCreate(savedInstanceState);
  }

  @Override protected void onTitleChanged(CharSequence title, int color) {
    super.onTitleChanged(title, color);
    // Keeps the support action bar's title in step with the activity title.
    getDelegate().setTitle(title);
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    getDelegate().onConfigurationChanged(newConfig);
  }

  @Override protected void onStop() {
    super.onStop();
    getDelegate().onStop();
  }

  @Override protected void onPostResume() {
    super.onPostResume();
    getDelegate().onPostResume();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    getDelegate().onDestroy();
  }

  @Override public void setContentView(int layoutResID) {
    // Content goes through the delegate so it lands inside AppCompat's decor rather than straight
    // into the framework window.
    getDelegate().setContentView(layoutResID);
  }

  @Override public void setContentView(View view) {
    getDelegate().setContentView(view);
  }

  @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
    getDelegate().setContentView(view, params);
  }

  @Override public void addContentView(View view, ViewGroup.LayoutParams params) {
    getDelegate().addContentView(view, params);
  }

  public ActionBar getSupportActionBar() {
    return getDelegate().getSupportActionBar();
  }

  @Override public MenuInflater getMenuInflater() {
    return getDelegate().getMenuInflater();
  }

  @Override public void invalidateOptionsMenu() {
    getDelegate().invalidateOptionsMenu();
  }
}
