/*
 * Data-binding mapper for the store-address screen module. layoutIds maps the resource id of
 * fragment_store_address to a local constant; getDataBinder looks the id up, checks the root
 * view's tag and builds FragmentStoreAddressBindingImpl. Unknown ids give null, and the multi-view
 * overload never builds a binding. collectDependencies lists the mappers of the modules this one
 * builds on.
 */
package io.dorvodex.address.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

import binding.FragmentStoreAddressBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends io.dorvodex.app.ModuleDataBinderMapper {

  /**
   * Local ids must be positive, because 0 is what SparseIntArray.get returns for an id that is not
   * registered.
   */
  private static final int LAYOUT_FRAGMENTSTOREADDRESS = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Filled once when the class loads, before any lookup can run.
    layoutIds.put(R.layout.fragment_store_address, LAYOUT_FRAGMENTSTOREADDRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only one case exists; a mapped id with another value would fall through and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSTOREADDRESS: {
          // The tag must match this exact string; a view carrying any other tag throws instead of
          // getting a binding of the wrong shape.
          if ("layout/fragment_store_address_0".equals(tag)) {
            return new FragmentStoreAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_address is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Even a registered layout only has its tag checked here; this overload returns null in every
    // case.
    if (layoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers are listed: the androidx base adapters, the address data module's mapper, and
    // the mappers of the core UI and multipurpose dialog modules.
    final var result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.dorvodex.address.data.DataBinderMapperImpl());
    result.add(new io.dorvodex.core.ui.DataBinderMapperImpl());
    result.add(new io.dorvodex.dialog.multipurpose.DataBinderMapperImpl());
    return result;
  }
}
