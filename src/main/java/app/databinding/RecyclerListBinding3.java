/*
 * Binds a layout whose only view is a RecyclerView: inflate creates it and bind wraps it, after
 * rejecting a null root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

public final class RecyclerListBinding3 {
  private final RecyclerView mRoot;

  public final RecyclerView list;

  private RecyclerListBinding3(RecyclerView rootView, RecyclerView list) {
    this.mRoot = rootView;
    this.list = list;
  }

  public RecyclerView getRoot() {
    return mRoot;
  }

  public static RecyclerListBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.recyclerList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerListBinding3 bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list, so list and getRoot() return the same view; a root of any other
    // type fails this cast.
    RecyclerView list = (RecyclerView) rootView;

    return new RecyclerListBinding3((RecyclerView) rootView, list);
  }
}
