/*
 * Checks that an inflated root view carries the tag its layout expects and then builds that
 * layout's binding class. LAYOUT_TAGS is the one table behind both lookups: getDataBinder reads it
 * by layout id, and getLayoutId searches it by tag. A new layout needs both a LAYOUT_TAGS entry
 * and its own branch before the final return, or its id would build a
 * FragmentWorkCheckBindingImpl.
 */
package com.yf.tools;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yf.tools.databinding.FragmentChatBindingImpl;
import com.yf.tools.databinding.FragmentHomeBindingImpl;
import com.yf.tools.databinding.FragmentMd5BindingImpl;
import com.yf.tools.databinding.FragmentPlayVideoBindingImpl;
import com.yf.tools.databinding.FragmentTakeContentBindingImpl;
import com.yf.tools.databinding.FragmentTakeVideoBindingImpl;
import com.yf.tools.databinding.FragmentWorkCheckBindingImpl;

/**
 * Maps each data-binding layout to its binding class. A layout's root carries the tag
 * "layout/NAME_0", which is checked before the binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout id to the root tag it must carry, filled once when the class loads.
   */
  private static final SparseArray<String> LAYOUT_TAGS = new SparseArray<>();

  static {
    LAYOUT_TAGS.put(R.layout.fragment_chat, "layout/fragment_chat_0");
    LAYOUT_TAGS.put(R.layout.fragment_home, "layout/fragment_home_0");
    LAYOUT_TAGS.put(R.layout.fragment_md5, "layout/fragment_md5_0");
    LAYOUT_TAGS.put(R.layout.fragment_play_video, "layout/fragment_play_video_0");
    LAYOUT_TAGS.put(R.layout.fragment_take_content, "layout/fragment_take_content_0");
    LAYOUT_TAGS.put(R.layout.fragment_take_video, "layout/fragment_take_video_0");
    LAYOUT_TAGS.put(R.layout.fragment_work_check, "layout/fragment_work_check_0");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout missing from the table gives null before the view is touched.
    String expected = LAYOUT_TAGS.get(layoutId);
    if (expected == null) {
      return null;
    }
    Object tag = view.getTag();
    // A null tag throws RuntimeException; a tag of another layout, for example
    // "layout/fragment_md5_0" on a view passed with fragment_home's id, throws
    // IllegalArgumentException naming both.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
    }
    // Once expected is non-null the id is one of the seven keys, so after six misses only
    // fragment_work_check is left for the last line.
    if (layoutId == R.layout.fragment_chat) return new FragmentChatBindingImpl(component, view);
    if (layoutId == R.layout.fragment_home) return new FragmentHomeBindingImpl(component, view);
    if (layoutId == R.layout.fragment_md5) return new FragmentMd5BindingImpl(component, view);
    if (layoutId == R.layout.fragment_play_video) return new FragmentPlayVideoBindingImpl(component, view);
    if (layoutId == R.layout.fragment_take_content) return new FragmentTakeContentBindingImpl(component, view);
    if (layoutId == R.layout.fragment_take_video) return new FragmentTakeVideoBindingImpl(component, view);
    return new FragmentWorkCheckBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Linear search over the seven values; a tag that matches none, null included, gives 0.
    for (int i = 0; i < LAYOUT_TAGS.size(); i++) {
      if (LAYOUT_TAGS.valueAt(i).equals(tag)) {
        return LAYOUT_TAGS.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the two BR ids have names; any other id gives null.
    return localId == BR.proxyClick ? "proxyClick" : localId == BR._all ? "_all" : null;
  }
}
