/*
 * Keeps final, non-null references to the twelve views of fragment_md5 so a fragment can reach
 * them without findViewById; it declares no variables and adds no binding logic. A subclass finds
 * the views and passes them to the constructor, which only stores them.
 */
package com.yf.tools.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.ButtonView;
import com.yc.video.player.VideoPlayer;

/**
 * Base for fragment_md5 bindings. It holds only view references and has no variables.
 */
public abstract class FragmentMd5Binding extends ViewDataBinding {
  @NonNull
  public final ButtonView btnSave;

  @NonNull
  public final Button btnSelector;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutSelector;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMd5;

  @NonNull
  public final TextView tvNewMd5;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Views arrive in the fields' alphabetical order, not layout order; the five TextViews share a
   * type, so swapping two of them at the call site still compiles but puts each in the wrong
   * field.
   */
  protected FragmentMd5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonView btnSave, Button btnSelector, Guideline guideline2, LinearLayout layoutInfo,
      LinearLayout layoutSelector, TitleBar titlebar, TextView tvDuration, TextView tvMd5, TextView
      tvNewMd5, TextView tvSize, TextView tvTip, VideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSelector = btnSelector;
    this.guideline2 = guideline2;
    this.layoutInfo = layoutInfo;
    this.layoutSelector = layoutSelector;
    this.titlebar = titlebar;
    this.tvDuration = tvDuration;
    this.tvMd5 = tvMd5;
    this.tvNewMd5 = tvNewMd5;
    this.tvSize = tvSize;
    this.tvTip = tvTip;
    this.videoPlayer = videoPlayer;
  }
}
