/*
 * Exposes the seven input and action views of activity_login, namely the account and password
 * fields, the protocol checkbox and the text actions, as final fields set once by the subclass.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding for R.layout.activity_login (views only).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The checkbox comes first only because parameters are grouped by type and sorted by name; it
   * sits third in the layout.
   */
  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final TextView tvChangePsd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisTips;

  @NonNull
  public final TextView tvRegister;

  /**
   * Positional parameters must receive the walk's slots in this order; the subclass handles that
   * mapping.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbProtocol,
      EditText etAccount,
      EditText etPsd,
      TextView tvChangePsd,
      TextView tvLogin,
      TextView tvRegisTips,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.etAccount = etAccount;
    this.etPsd = etPsd;
    this.tvChangePsd = tvChangePsd;
    this.tvLogin = tvLogin;
    this.tvRegisTips = tvRegisTips;
    this.tvRegister = tvRegister;
  }
}
