/*
 * Abstract binding for layout_recyclerview_only whose single public field is the RecyclerView. The
 * subclass passes in that view, which is also the layout's root.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Binding for R.layout.layout_recyclerview_only (views only).
 */
public abstract class LayoutRecyclerviewOnlyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutRecyclerviewOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
