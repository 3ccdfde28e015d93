/*
 * Routes layout ids to generated data binding classes for this module, and returns the shared base
 * adapters mapper as its one dependency. Its lookup table holds no entries, so both getDataBinder
 * overloads return null for every layout id.
 */
package io.dorvodex.chat.data;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends io.dorvodex.app.ModuleDataBinderMapper {

  /**
   * Empty table. SparseIntArray.get returns 0 for any missing key, and both lookups below treat 0
   * as not handled.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId) {
    int localizedLayoutId1 = layoutIds.get(localizedLayoutId);
    if(localizedLayoutId1 > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array is answered with null before any index is read.
    if (views.length == 0) {
      return null;
    }
  //check if layoutId is valid
    if (layoutIds.get(layoutId) <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
