/*
 * Holds the map view of the position-select layout and creates the binding, either by inflating
 * activity_position_select or by attaching to a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * matching overload that takes one. Those overloads hand the layout id to the ViewDataBinding base
 * class, whose result is cast to this type.
 */
package com.draralix.www.shop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.MapView;
import com.draralix.www.shop.R;

public abstract class ActivityPositionSelectBinding extends ViewDataBinding {
  @NonNull
  public final MapView map;

  /**
   * The base class gets the root and the number of observable fields it must track. The map is
   * stored exactly as passed, so a subclass must find it in the view tree first.
   */
  protected ActivityPositionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
  }

  @NonNull
  public static ActivityPositionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityPositionSelectBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPositionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters; with true, the
    // new view is added to it.
    return (ActivityPositionSelectBinding)ViewDataBinding.<ActivityPositionSelectBinding>inflateInternal(inflater, R.layout.activity_position_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPositionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityPositionSelectBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPositionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityPositionSelectBinding)ViewDataBinding.<ActivityPositionSelectBinding>inflateInternal(inflater, R.layout.activity_position_select, null, false, bindingComponent);
  }

  public static ActivityPositionSelectBinding bind(@NonNull View view) {
    return ActivityPositionSelectBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPositionSelectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind helper checks the view against activity_position_select before the cast.
    return (ActivityPositionSelectBinding)bind(bindingComponent, view, R.layout.activity_position_select);
  }
}
