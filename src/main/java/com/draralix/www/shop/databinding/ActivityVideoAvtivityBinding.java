/*
 * Holds the FrameLayout of the activity_video_avtivity layout and creates the binding by inflating
 * that layout or by binding a view already made from it. Overloads without a component argument
 * use DataBindingUtil's default component and forward. The overloads that take a component pass
 * the layout id to the ViewDataBinding base class and cast its result to this type.
 */
package com.draralix.www.shop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.draralix.www.shop.R;

public abstract class ActivityVideoAvtivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The frame layout is stored as passed, so a subclass finds it in the view tree first; the base
   * class gets the root and the observable field count.
   */
  protected ActivityVideoAvtivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityVideoAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityVideoAvtivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return (ActivityVideoAvtivityBinding)ViewDataBinding.<ActivityVideoAvtivityBinding>inflateInternal(inflater, R.layout.activity_video_avtivity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoAvtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityVideoAvtivityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and attachToRoot false yields a detached view with no parent layout
    // parameters.
    return (ActivityVideoAvtivityBinding)ViewDataBinding.<ActivityVideoAvtivityBinding>inflateInternal(inflater, R.layout.activity_video_avtivity, null, false, bindingComponent);
  }

  public static ActivityVideoAvtivityBinding bind(@NonNull View view) {
    return ActivityVideoAvtivityBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoAvtivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base helper checks the view against activity_video_avtivity before this cast.
    return (ActivityVideoAvtivityBinding)bind(bindingComponent, view, R.layout.activity_video_avtivity);
  }
}
