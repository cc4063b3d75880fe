/*
 * Exposes six views of the fragment_take_video layout as public final fields and offers static
 * inflate and bind factories. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins, which name
 * R.layout.fragment_take_video. FragmentTakeVideoBindingImpl supplies the views through the
 * protected constructor; there are no variables.
 */
package com.yf.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ValidatorEditText;
import com.yf.tools.R;

public abstract class FragmentTakeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnClear;

  @NonNull
  public final ButtonView btnTakeVideo;

  @NonNull
  public final ValidatorEditText etUrl;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Argument order, not names, decides which view lands in which field, so subclasses must pass
   * the views in this order.
   */
  protected FragmentTakeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnClear, ButtonView btnTakeVideo, ValidatorEditText etUrl, Guideline guideline,
      TextView textView2, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnTakeVideo = btnTakeVideo;
    this.etUrl = etUrl;
    this.guideline = guideline;
    this.textView2 = textView2;
    this.titlebar = titlebar;
  }

  @NonNull
  public static FragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_take_video and returns its binding typed as
    // FragmentTakeVideoBinding.
    return ViewDataBinding.<FragmentTakeVideoBinding>inflateInternal(inflater, R.layout.fragment_take_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false: the root view comes back detached.
    return ViewDataBinding.<FragmentTakeVideoBinding>inflateInternal(inflater, R.layout.fragment_take_video, null, false, component);
  }

  @NonNull
  public static FragmentTakeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a fragment_take_video layout.
    return (FragmentTakeVideoBinding)bind(component, view, R.layout.fragment_take_video);
  }
}
