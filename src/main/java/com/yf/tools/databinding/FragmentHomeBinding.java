/*
 * Holds the RecyclerView passed up by FragmentHomeBindingImpl, which HomeFragment fills with the
 * tool rows; the field is final, so a binding keeps the view it was built with.
 */
package com.yf.tools.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for fragment_home bindings. It exposes the list of tools.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
