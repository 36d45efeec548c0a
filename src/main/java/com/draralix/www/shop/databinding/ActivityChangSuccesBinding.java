/*
 * Holds direct references to the two text views of the activity_chang_succes layout, so screens
 * reach them as fields instead of looking them up by id.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for R.layout.activity_chang_succes (views only).
 */
public abstract class ActivityChangSuccesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  /**
   * Both views arrive already found by the subclass's tree walk, and the observed-field count
   * passes straight to ViewDataBinding.
   */
  protected ActivityChangSuccesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }
}
