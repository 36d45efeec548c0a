/*
 * Holds the WebView of the activity_regist_xieyi layout and creates the binding by inflating that
 * layout or by binding a view already made from it. Overloads without a component argument use
 * DataBindingUtil's default component and forward. The overloads that take one give the layout id
 * to ViewDataBinding and cast the result to this type.
 */
package com.draralix.www.shop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.draralix.www.shop.R;

public abstract class ActivityRegistXieyiBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The web view is kept as passed; a subclass supplies it after locating it in the inflated tree.
   */
  protected ActivityRegistXieyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityRegistXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityRegistXieyiBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityRegistXieyiBinding)ViewDataBinding.<ActivityRegistXieyiBinding>inflateInternal(inflater, R.layout.activity_regist_xieyi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRegistXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false gives a detached view with no parent
    // layout parameters.
    return ActivityRegistXieyiBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityRegistXieyiBinding)ViewDataBinding.<ActivityRegistXieyiBinding>inflateInternal(inflater, R.layout.activity_regist_xieyi, null, false, bindingComponent);
  }

  public static ActivityRegistXieyiBinding bind(@NonNull View view) {
    return ActivityRegistXieyiBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistXieyiBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base helper having matched the view to activity_regist_xieyi.
    return (ActivityRegistXieyiBinding)bind(bindingComponent, view, R.layout.activity_regist_xieyi);
  }
}
