/*
 * Gives typed access to the views of the activity_modification_psd layout: two EditText fields, an
 * ImageView paired with each, and a TextView. Static helpers either inflate that layout or wrap a
 * view already inflated from it. Each overload without a component fetches DataBindingUtil's
 * default component and forwards to the matching overload. That overload gives the ViewDataBinding
 * base the fixed layout id and casts what it returns to this type.
 */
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
import android.widget.TextView;

import com.draralix.www.shop.R;

public abstract class ActivityModificationPsdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewPsd;

  @NonNull
  public final EditText etOldPsd;

  @NonNull
  public final ImageView ivNewVisible;

  @NonNull
  public final ImageView ivOldVisible;

  @NonNull
  public final TextView tvChangePsd;

  /**
   * Parameters arrive in field order, with the new fields before the old ones. The subclass reads
   * its slots in a different order, so adding a view means keeping the field, this parameter list
   * and the subclass call in step.
   */
  protected ActivityModificationPsdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNewPsd, EditText etOldPsd, ImageView ivNewVisible,
      ImageView ivOldVisible, TextView tvChangePsd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPsd = etNewPsd;
    this.etOldPsd = etOldPsd;
    this.ivNewVisible = ivNewVisible;
    this.ivOldVisible = ivOldVisible;
    this.tvChangePsd = tvChangePsd;
  }

  @NonNull
  public static ActivityModificationPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModificationPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so the base builds the binding for activity_modification_psd.
    return (ActivityModificationPsdBinding)inflateInternal(inflater, R.layout.activity_modification_psd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityModificationPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModificationPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This passes no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return (ActivityModificationPsdBinding)inflateInternal(inflater, R.layout.activity_modification_psd, null, false, bindingComponent);
  }

  public static ActivityModificationPsdBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_modification_psd instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModificationPsdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the same layout id as inflate, so both entry points map the same views.
    return (ActivityModificationPsdBinding)bind(bindingComponent, view, R.layout.activity_modification_psd);
  }
}
