package com.yf.tools.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for fragment_chat bindings. The layout has no views to expose.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
