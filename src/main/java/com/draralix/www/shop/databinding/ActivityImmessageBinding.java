/*
 * Holds the chatkit MessagesList and MessageInput views of activity_immessage as final fields, so
 * the screen can attach its message adapter and input listener directly.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

/**
 * Binding for R.layout.activity_immessage (views only).
 */
public abstract class ActivityImmessageBinding extends ViewDataBinding {
  @NonNull
  public final MessageInput input;

  @NonNull
  public final MessagesList messagesList;

  /**
   * The input is passed before the list because the parameters are sorted by name, not by layout
   * order.
   */
  protected ActivityImmessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageInput input,
      MessagesList messagesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.messagesList = messagesList;
  }
}
