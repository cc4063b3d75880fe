/*
 * Declares the view fields and the click-handler variable for the fragment_play_video layout, plus
 * static factories that build a binding for it. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which hand
 * R.layout.fragment_play_video to inflateInternal or bind. FragmentPlayVideoBindingImpl fills the
 * fields through the protected constructor and implements setProxyClick.
 */
package com.yf.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.ButtonView;
import com.yc.video.player.VideoPlayer;
import com.yf.tools.R;
import com.yf.tools.fragment.PlayVideoFragment;

public abstract class FragmentPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnCopy;

  @NonNull
  public final ButtonView btnSave;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvMd5;

  @NonNull
  public final TextView tvNewMd5;

  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Holds the handler that the save and copy clicks call. It stays null until setProxyClick runs,
   * and while it is null those clicks do nothing.
   */
  @Bindable
  protected PlayVideoFragment.ProxyClick mProxyClick;

  /**
   * Each view is stored once in a final field; _localFieldCount is the number of observable fields
   * the binding tracks and goes straight to ViewDataBinding.
   */
  protected FragmentPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnCopy, ButtonView btnSave, CheckBox checkbox, Guideline guideline2,
      Guideline guideline3, TitleBar titlebar, TextView tvMd5, TextView tvNewMd5,
      VideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnSave = btnSave;
    this.checkbox = checkbox;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.titlebar = titlebar;
    this.tvMd5 = tvMd5;
    this.tvNewMd5 = tvNewMd5;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Implementations store the handler, raise its dirty flag, notify observers and request a
   * rebind.
   */
  public abstract void setProxyClick(@Nullable PlayVideoFragment.ProxyClick proxyClick);

  @Nullable
  public PlayVideoFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayVideoBinding>inflateInternal(inflater, R.layout.fragment_play_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentPlayVideoBinding>inflateInternal(inflater, R.layout.fragment_play_video, null, false, component);
  }

  @NonNull
  public static FragmentPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_play_video layout.
    return (FragmentPlayVideoBinding)bind(component, view, R.layout.fragment_play_video);
  }
}
