/*
 * Maps this module's layout resources to generated binding classes. A layout id is looked up in
 * INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked against the expected layout marker,
 * and then MultiPurposeDialogBindingImpl is built. Ids this mapper does not know return null, and
 * collectDependencies lists the other mappers to consult.
 */
package io.dorvodex.dialog.multipurpose;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

import multipurpose.dialog.MultiPurposeDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends io.dorvodex.app.ModuleDataBinderMapper {
    private static final int LAYOUT_DIALOGMULTIPURPOSE = 1;


    /**
     * SparseIntArray.get returns 0 for a missing key. Zero therefore means "not this module's
     * layout", which is why the constants start at 1.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_purpose, LAYOUT_DIALOGMULTIPURPOSE);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
        // The key stored is R.layout.dialog_multi_purpose, so the incoming argument is matched as
        // a layout resource id.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
        // Unknown ids give 0, skip this block and reach the null return.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag is an error, not an unknown layout, so it
                // throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_DIALOGMULTIPURPOSE) {
                if ("layout/dialog_multi_purpose_0".equals(tag)) {
                    return new MultiPurposeDialogBindingImpl(component, view);
                }
                // A present but different tag also throws, naming what was received.
                throw new IllegalArgumentException("The tag for dialog_multi_purpose is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
        // An empty array returns null before views[0] is read, which avoids
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
        // Only a missing tag on the first view throws here. A known, tagged layout still falls
        // through to null in this overload.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new io.dorvodex.core.ui.DataBinderMapperImpl());
        return result;
    }
}
