/*
 * Gives typed access to the views of the activity_order_details layout: a RecyclerView, a
 * RelativeLayout and seven TextViews for status, logistics, address and amounts. Static helpers
 * either inflate the layout or wrap a view already inflated from it. Overloads without a component
 * fetch DataBindingUtil's default component and forward to the overload that takes one. That
 * overload passes the fixed layout id to the ViewDataBinding base and casts the binding it
 * returns. The subclass fills the fields once, in the constructor.
 */
package com.draralix.www.shop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draralix.www.shop.R;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalDiscount;

  /**
   * Copies each view into its field unchanged. The order of the parameters, not the layout order,
   * decides which argument the subclass must pass where. The local field count goes to the base,
   * and the subclass passes 0.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rlAddress, TextView tvAddress,
      TextView tvAddressName, TextView tvExpressFee, TextView tvLogistics, TextView tvStatus,
      TextView tvTotalAmount, TextView tvTotalDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvExpressFee = tvExpressFee;
    this.tvLogistics = tvLogistics;
    this.tvStatus = tvStatus;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalDiscount = tvTotalDiscount;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast narrows the base result to this type for the activity_order_details layout.
    return (ActivityOrderDetailsBinding)inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This passes no parent and attachToRoot false, so the returned root stays detached until the
    // caller adds it.
    return (ActivityOrderDetailsBinding)inflateInternal(inflater, R.layout.activity_order_details, null, false, bindingComponent);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_order_details, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the same layout id as inflate, so the fields line up with a freshly inflated view.
    return (ActivityOrderDetailsBinding)bind(bindingComponent, view, R.layout.activity_order_details);
  }
}
