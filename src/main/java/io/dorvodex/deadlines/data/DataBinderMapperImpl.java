/*
 * Data binding mapper for a module that declares no binding layouts of its own: its layout table
 * is empty, both lookups return null, and collectDependencies names the two further mappers it
 * relies on.
 */
package io.dorvodex.deadlines.data;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinderMapperImpl returns class representing binding information for the given view layout.
 */
public class DataBinderMapperImpl extends io.dorvodex.app.ModuleDataBinderMapper {

    /**
     * No entries are put into this table in this file, so get returns SparseIntArray's default of
     * 0 for any layout id and the tag checks below do not fire.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new io.dorvodex.objective.data.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if(layoutIds.get(layoutId) > 0 && view.getTag() == null)
            throw new RuntimeException("view must have a tag");

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked.
        if(views.length != 0 && layoutIds.get(layoutId) > 0)
            if(views[0].getTag() == null)
                throw new RuntimeException("view must have a tag");

        return null;
    }
}
