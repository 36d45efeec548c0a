package com.draralix.www.shop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import com.draralix.www.shop.R;

/**
 * Binding for R.layout.activity_immessage (views only).
 */
public abstract class ActivityImmessageBinding extends ViewDataBinding {
  @NonNull
  public final MessageInput input;

  @NonNull
  public final MessagesList messagesList;

  protected ActivityImmessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageInput input,
      MessagesList messagesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.messagesList = messagesList;
  }

  @NonNull
  public static ActivityImmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityImmessageBinding)inflateInternal(inflater, R.layout.activity_immessage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityImmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityImmessageBinding)inflateInternal(inflater, R.layout.activity_immessage, null, false, bindingComponent);
  }

  public static ActivityImmessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImmessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityImmessageBinding)bind(bindingComponent, view, R.layout.activity_immessage);
  }
}
