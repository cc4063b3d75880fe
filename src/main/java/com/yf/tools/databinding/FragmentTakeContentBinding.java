/*
 * Holds the five views of the fragment_take_content layout as public final fields and supplies
 * static factories for it. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which pass
 * R.layout.fragment_take_content to inflateInternal or bind. The layout declares no variables, so
 * apart from the views the binding carries no state of its own.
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

public abstract class FragmentTakeContentBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnTakeVideo;

  @NonNull
  public final ValidatorEditText etUrl;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvContent;

  /**
   * FragmentTakeContentBindingImpl passes 0 for _localFieldCount, since the layout has no
   * observable fields.
   */
  protected FragmentTakeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnTakeVideo, ValidatorEditText etUrl, TextView textView2, TitleBar titlebar,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakeVideo = btnTakeVideo;
    this.etUrl = etUrl;
    this.textView2 = textView2;
    this.titlebar = titlebar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentTakeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeContentBinding>inflateInternal(inflater, R.layout.fragment_take_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTakeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false, so the returned tree has no parent and no parent
    // layout parameters.
    return ViewDataBinding.<FragmentTakeContentBinding>inflateInternal(inflater, R.layout.fragment_take_content, null, false, component);
  }

  @NonNull
  public static FragmentTakeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of a fragment_take_content layout.
    return (FragmentTakeContentBinding)bind(component, view, R.layout.fragment_take_content);
  }
}
