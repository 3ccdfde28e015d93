/*
 * Data-binding mapper for this module that creates no bindings itself. Both getDataBinder
 * overloads only check that a view whose layout is registered in LAYOUT_IDS carries a tag, then
 * return null. collectDependencies returns the base adapters mapper as this mapper's only
 * dependency.
 */
package io.dorvodex.objective.data;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends io.dorvodex.app.ModuleDataBinderMapper {
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent,
            View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so an unregistered layout id skips the
        // tag check and falls through to null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component,
            View[] views, int layoutId) {
        // An empty array has no first view to inspect, so it returns null before any lookup.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list and a new mapper instance are built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
