/*
 * Gives typed access to the views of the activity_main layout through one final field per view
 * that has an id, and offers static helpers that either inflate that layout or wrap a view already
 * inflated from it. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload hands the fixed layout id
 * to the ViewDataBinding base and casts what comes back. The fields are set once, in the
 * constructor, by ActivityMainBindingImpl, which decides which mapped view goes to which
 * parameter.
 */
package com.draralix.www.shop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.draralix.www.shop.R;
import com.draralix.www.shop.view.CircleImageView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErweima;

  @NonNull
  public final ImageView ivSaoyisao;

  @NonNull
  public final CircleImageView ivSetting;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvGoodsMange;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOnOffer;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvVideoMange;

  @NonNull
  public final TextView tvWaitDeliver;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view exactly as received, in field order. The subclass picks which slot feeds each
   * parameter, so a view added to the layout needs a new field, a new parameter and a new argument
   * in the subclass call, all kept together. The local field count goes to the base as the number
   * of observable fields it tracks, and the subclass passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivErweima, ImageView ivSaoyisao, CircleImageView ivSetting, LinearLayout llTab,
      RelativeLayout rlMsg, RelativeLayout rlTitle, XTabLayout tabLayout, TextView tvGoodsMange,
      TextView tvMsg, TextView tvOnOffer, TextView tvOrderMoney, TextView tvOrderNum,
      TextView tvShopName, TextView tvVideoMange, TextView tvWaitDeliver, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErweima = ivErweima;
    this.ivSaoyisao = ivSaoyisao;
    this.ivSetting = ivSetting;
    this.llTab = llTab;
    this.rlMsg = rlMsg;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvGoodsMange = tvGoodsMange;
    this.tvMsg = tvMsg;
    this.tvOnOffer = tvOnOffer;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvShopName = tvShopName;
    this.tvVideoMange = tvVideoMange;
    this.tvWaitDeliver = tvWaitDeliver;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed to activity_main, so the base builds the binding for that layout and
    // the cast narrows it to this type.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This passes a null parent and attachToRoot false, so the returned root is not attached to
    // anything. The caller must add binding.getRoot() itself, for example through setContentView.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_main instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses the same layout id as inflate, so a view bound here gets the same field mapping as a
    // freshly inflated one.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
