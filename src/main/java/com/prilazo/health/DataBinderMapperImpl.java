/*
 * Resolves layout ids to data-binding objects for a module with an empty layout table, and lists
 * the library's base-adapter mapper as its one dependency. Since the table holds no ids, both
 * binder lookups return null before reading any view tag. Tag lookups return 0, and only BR id 0
 * has a name.
 */
package com.prilazo.health;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get yields 0 for a missing key, and the binders treat any value of 0 or less as
   * an unknown layout.
   */
  public static final SparseIntArray layoutIds;

  static  {
    SparseIntArray sparseIntArray = new SparseIntArray(0);
    layoutIds = sparseIntArray;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dependencies;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layoutId of 5 reads as 0 here, so null is returned and the tag is never
    // checked.
    if (layoutIds.get(layoutId) <= 0)
      return null; 
    Object tag = view.getTag();
    if (tag == null) {
      StringBuilder message = new StringBuilder();
      message.append("view must have a tag");
      throw new RuntimeException(message.toString());
    } 
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early keeps views[0] below from throwing on an empty array.
    if (views.length == 0)
      return null; 
    if (layoutIds.get(layoutId) <= 0)
      return null; 
    Object tag = views[0].getTag();
    if (tag == null) {
      StringBuilder message = new StringBuilder();
      message.append("view must have a tag");
      throw new RuntimeException(message.toString());
    } 
    return null;
  }

  /**
   * No layouts, so no tag maps to a layout id.
   */
  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }

  /**
   * The only BR id of a module without variables is _all.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
