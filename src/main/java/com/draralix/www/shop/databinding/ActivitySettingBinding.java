/*
 * Holds the five text views of the settings layout and creates the binding by inflating
 * activity_setting or by binding a view built from it. Each overload that omits the component uses
 * DataBindingUtil's default component and forwards. The overloads that take a component pass the
 * layout id to ViewDataBinding and cast the returned binding to this type.
 */
package com.draralix.www.shop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draralix.www.shop.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClearSave;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvModificationPsd;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvYszc;

  /**
   * Views are taken in this parameter order, which differs from the slot order used when the tree
   * is scanned. Subclasses must keep each view at its matching position.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClearSave, TextView tvLogout, TextView tvModificationPsd, TextView tvShopName,
      TextView tvYszc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClearSave = tvClearSave;
    this.tvLogout = tvLogout;
    this.tvModificationPsd = tvModificationPsd;
    this.tvShopName = tvShopName;
    this.tvYszc = tvYszc;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up through DataBindingUtil on each call, not stored.
    return ActivitySettingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout joins root; with false, root only shapes the layout
    // parameters.
    return (ActivitySettingBinding)ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivitySettingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and attachToRoot false gives a detached layout without parent layout
    // parameters.
    return (ActivitySettingBinding)ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return ActivitySettingBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base helper matches the view to activity_setting before the cast.
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
