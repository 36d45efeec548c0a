package com.draralix.www.shop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draralix.www.shop.R;

/**
 * Binding for R.layout.activity_common_code_fukuan (views only).
 */
public abstract class ActivityCommonCodeFukuanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivErweima;

  @NonNull
  public final TextView tvTitle;

  protected ActivityCommonCodeFukuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivErweima,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivErweima = ivErweima;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCommonCodeFukuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonCodeFukuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCommonCodeFukuanBinding)inflateInternal(inflater, R.layout.activity_common_code_fukuan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCommonCodeFukuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonCodeFukuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityCommonCodeFukuanBinding)inflateInternal(inflater, R.layout.activity_common_code_fukuan, null, false, bindingComponent);
  }

  public static ActivityCommonCodeFukuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonCodeFukuanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCommonCodeFukuanBinding)bind(bindingComponent, view, R.layout.activity_common_code_fukuan);
  }
}
