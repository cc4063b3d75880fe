/*
 * Holds the five views of the fragment_work_check layout in public final fields and offers static
 * factories that build its binding. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated twins, which call inflateInternal
 * or bind with R.layout.fragment_work_check. A subclass fills the fields through the protected
 * constructor.
 */
package com.yf.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ValidatorEditText;
import com.yf.tools.R;

public abstract class FragmentWorkCheckBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btn;

  @NonNull
  public final ValidatorEditText etUrl;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Views arrive in alphabetical order of field name, and the subclass must cast each one from the
   * matching slot; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentWorkCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btn, ValidatorEditText etUrl, TitleBar titlebar, TextView tvResult,
      TextView tvResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etUrl = etUrl;
    this.titlebar = titlebar;
    this.tvResult = tvResult;
    this.tvResultTitle = tvResultTitle;
  }

  @NonNull
  public static FragmentWorkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the new tree is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkCheckBinding>inflateInternal(inflater, R.layout.fragment_work_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentWorkCheckBinding>inflateInternal(inflater, R.layout.fragment_work_check, null, false, component);
  }

  @NonNull
  public static FragmentWorkCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_work_check layout.
    return (FragmentWorkCheckBinding)bind(component, view, R.layout.fragment_work_check);
  }
}
