/*
 * Binding for a layout holding a RecyclerView and a SwipeRefreshLayout, exposed as two final view
 * fields. Every inflate or bind overload funnels into ViewDataBinding with the
 * layout_recyclerview_with_refresh resource id. Overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass finds the two views and hands them to
 * the protected constructor.
 */
package com.draralix.www.shop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralix.www.shop.R;

public abstract class LayoutRecyclerviewWithRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Views are found by the subclass and passed in, so both fields are set once here and never
   * change.
   */
  protected LayoutRecyclerviewWithRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static LayoutRecyclerviewWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload so all inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<LayoutRecyclerviewWithRefreshBinding>inflateInternal(inflater, R.layout.layout_recyclerview_with_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerviewWithRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<LayoutRecyclerviewWithRefreshBinding>inflateInternal(inflater, R.layout.layout_recyclerview_with_refresh, null, false, component);
  }

  public static LayoutRecyclerviewWithRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerviewWithRefreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (LayoutRecyclerviewWithRefreshBinding)bind(component, view, R.layout.layout_recyclerview_with_refresh);
  }
}
