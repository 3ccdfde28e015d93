/*
 * Acts as the data-binding mapper for the survey data module, which registers no layouts and lists
 * only the base adapters mapper as a dependency. Both getDataBinder overloads translate the layout
 * id through layoutIds. With no entries stored, that lookup gives 0 and they return null.
 */
package io.dorvodex.survey.data;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends io.dorvodex.app.ModuleDataBinderMapper {
    /**
     * Empty on creation, with capacity 0; a lookup of any key not put here returns 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent binding, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only a nonzero local index leads to the tag check, where a view with no tag throws a
        // RuntimeException.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent binding, View[] views, int layoutId) {
        // Returning early for zero views keeps views[0] from throwing
        // ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
