/*
 * Maps this module's layouts to data-binding classes, yet its layout tables are empty, so both
 * getDataBinder overloads return null and getLayoutId returns 0 for every tag. collectDependencies
 * returns new instances of five other mappers. The BR lookup knows only ID 0, named _all.
 */
package com.example.page_mm20_0715_kePu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Never filled, so get yields 0 for every layoutId and the tag checks below are not reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below; each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lansadex.lib_base.DataBinderMapperImpl());
    result.add(new com.lansadex.module_maogoufanyi.DataBinderMapperImpl());
    result.add(new com.example.module_maoMiYinShiJiSuan.DataBinderMapperImpl());
    result.add(new com.example.module_resource_mao_baike.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty map, so every tag lookup misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);
  }

  private static class InnerBrLookup {
    /**
     * Sized for its one entry, which is filled once when the class is first used.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
