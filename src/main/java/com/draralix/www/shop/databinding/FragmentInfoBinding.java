/*
 * Abstract binding for fragment_info with no view fields; subclasses only pass the component, root
 * and observed-field count up.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for R.layout.fragment_info (views only).
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
