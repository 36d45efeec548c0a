/*
 * Abstract binding for fragment_order that exposes the RecyclerView and the SwipeRefreshLayout as
 * public final fields. The generated subclass finds both views and passes them in already cast.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Binding for R.layout.fragment_order (views only).
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Either view may arrive as null if its slot was empty.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
