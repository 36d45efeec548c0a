/*
 * Gives named access to the seven views of activity_find_psw, including its root container, so a
 * screen can read the phone, code and password inputs and react to the close, code and regist
 * controls without id lookups. The subclass passes all the views in once through the constructor.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for R.layout.activity_find_psw (views only).
 */
public abstract class ActivityFindPswBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, container is the layout's root view, taken from slot 0 of the walk.
   */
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

  /**
   * View parameters follow type and then name order, so the subclass must match each slot to its
   * parameter by position.
   */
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
}
