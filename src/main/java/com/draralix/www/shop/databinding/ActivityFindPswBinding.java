package com.draralix.www.shop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draralix.www.shop.R;

/**
 * Binding for R.layout.activity_find_psw (views only).
 */
public abstract class ActivityFindPswBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPsw;

  @NonNull
  public final EditText edVaricode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRegist;

  protected ActivityFindPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      EditText edPhone,
      EditText edPsw,
      EditText edVaricode,
      ImageView ivClose,
      TextView tvCode,
      TextView tvRegist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.edPhone = edPhone;
    this.edPsw = edPsw;
    this.edVaricode = edVaricode;
    this.ivClose = ivClose;
    this.tvCode = tvCode;
    this.tvRegist = tvRegist;
  }

  @NonNull
  public static ActivityFindPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFindPswBinding)inflateInternal(inflater, R.layout.activity_find_psw, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFindPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityFindPswBinding)inflateInternal(inflater, R.layout.activity_find_psw, null, false, bindingComponent);
  }

  public static ActivityFindPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPswBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityFindPswBinding)bind(bindingComponent, view, R.layout.activity_find_psw);
  }
}
