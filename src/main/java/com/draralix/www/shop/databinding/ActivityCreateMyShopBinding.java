/*
 * Holds the sixteen views of activity_create_my_shop: five text inputs, six image views and five
 * text views. The subclass finds them once and passes them to the constructor, which only assigns
 * them to final fields for direct use by the screen.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for R.layout.activity_create_my_shop (views only).
 */
public abstract class ActivityCreateMyShopBinding extends ViewDataBinding {
  /**
   * et01 through et05 are the five edit fields, kept in the same numeric order as their ids et_01
   * to et_05.
   */
  @NonNull
  public final EditText et01;

  @NonNull
  public final EditText et02;

  @NonNull
  public final EditText et03;

  @NonNull
  public final EditText et04;

  @NonNull
  public final EditText et05;

  /**
   * iv01 through iv06 are the six image views; their slots in the implementation run 10 to 15 in
   * matching order.
   */
  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView iv05;

  @NonNull
  public final ImageView iv06;

  /**
   * The text views are declared alphabetically, which is why tvAddress comes before tvCommit
   * though it sits between the edit fields and images in the layout.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFenlei;

  @NonNull
  public final TextView tvGeren;

  @NonNull
  public final TextView tvQiye;

  /**
   * The parameter order here (edit fields, images, text views, each group by name) differs from
   * layout order, so callers must map slots to it by position.
   */
  protected ActivityCreateMyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et01,
      EditText et02,
      EditText et03,
      EditText et04,
      EditText et05,
      ImageView iv01,
      ImageView iv02,
      ImageView iv03,
      ImageView iv04,
      ImageView iv05,
      ImageView iv06,
      TextView tvAddress,
      TextView tvCommit,
      TextView tvFenlei,
      TextView tvGeren,
      TextView tvQiye) {
    // Each field is assigned exactly once, so a view passed as null stays null for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.et01 = et01;
    this.et02 = et02;
    this.et03 = et03;
    this.et04 = et04;
    this.et05 = et05;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.iv06 = iv06;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvFenlei = tvFenlei;
    this.tvGeren = tvGeren;
    this.tvQiye = tvQiye;
  }
}
