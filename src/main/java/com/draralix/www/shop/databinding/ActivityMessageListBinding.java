/*
 * Gives typed access to the activity_message_list layout: its RecyclerView, its SwipeRefreshLayout
 * and its ConstraintLayout root. Static helpers either inflate that layout or wrap a view already
 * inflated from it. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the overload that takes one. That overload passes the fixed layout id to the
 * ViewDataBinding base and casts the result.
 */
package com.draralix.www.shop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralix.www.shop.R;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the other two fields, this one holds the layout's root view, which the subclass reads
   * from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores the three views as given. The subclass passes 0 as the local field count, since nothing
   * here is observed.
   */
  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout rootView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed to activity_message_list, and the cast narrows the base result to
    // this type.
    return (ActivityMessageListBinding)inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This passes no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return (ActivityMessageListBinding)inflateInternal(inflater, R.layout.activity_message_list, null, false, bindingComponent);
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_message_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMessageListBinding)bind(bindingComponent, view, R.layout.activity_message_list);
  }
}
