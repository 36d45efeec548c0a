/*
 * Exposes the back icon, the erweima image and the title text of activity_common_code_fukuan as
 * final fields, which the subclass constructor fills once so screens skip id lookups.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

  /**
   * Parameters are ordered by type and then name, not by layout position, so a subclass must pass
   * each slot to the matching parameter.
   */
  protected ActivityCommonCodeFukuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivErweima,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivErweima = ivErweima;
    this.tvTitle = tvTitle;
  }
}
