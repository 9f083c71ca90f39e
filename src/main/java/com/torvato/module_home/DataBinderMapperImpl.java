/*
 * Turns a layout resource id and its inflated root into a binding object for this module's two
 * data-binding layouts. getDataBinder maps the resource id to a local number, 1 or 2, verifies
 * that the root still carries that layout's tag, and constructs the matching Impl class.
 * getLayoutId goes from tag string back to resource id. Both tables must list the same layouts for
 * the two directions to agree.
 */
package com.torvato.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

/**
 * Generated mapper from this module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIIVTYYIJIANFANKUILAYOUT = 1;

  private static final int LAYOUT_FRAGMENTSETTINGSLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // Local numbers start at 1, so 0, which SparseIntArray.get returns for a missing key, means
    // the layout is not from this module.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.module_home.R.layout.actiivty_yijianfankui_layout, LAYOUT_ACTIIVTYYIJIANFANKUILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.module_home.R.layout.fragment_settings_layout, LAYOUT_FRAGMENTSETTINGSLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Example: inflating fragment_settings_layout gives local number 2, so the root must carry
      // the tag layout/fragment_settings_layout_0 to yield FragmentSettingsLayoutBindingImpl; a
      // null tag throws RuntimeException here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIIVTYYIJIANFANKUILAYOUT: {
          if ("layout/actiivty_yijianfankui_layout_0".equals(tag)) {
            return new com.torvato.module_home.databinding.ActiivtyYijianfankuiLayoutBindingImpl(component, view);
          }
          // A tag that is present but names another layout is rejected with
          // IllegalArgumentException rather than falling through to null.
          throw new IllegalArgumentException("The tag for actiivty_yijianfankui_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSLAYOUT: {
          if ("layout/fragment_settings_layout_0".equals(tag)) {
            return new com.torvato.module_home.databinding.FragmentSettingsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Neither layout is listed for multiple roots, so known layouts still end at null after the
      // tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/actiivty_yijianfankui_layout_0", com.torvato.module_home.R.layout.actiivty_yijianfankui_layout);
      sKeys.put("layout/fragment_settings_layout_0", com.torvato.module_home.R.layout.fragment_settings_layout);
    }
  }
}
