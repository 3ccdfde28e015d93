/*
 * Resolves data binding classes for the deadlines list layouts. A static table maps each layout
 * resource id to a local constant from 1 to 8. getDataBinder looks the id up, requires the view's
 * tag to name that same layout, and builds the matching binding class. Unknown layouts yield null,
 * and collectDependencies lists the mappers of the other modules. The constants, the table and the
 * switch cases must be kept in step.
 */
package io.dorvodex.deadlines.ui;

import helpers.HashCombiner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

import app.databinding.ActionButtonBindingImpl;
import app.databinding.DeadlinesListBindingImpl;
import app.databinding.ItemCardBindingImpl;
import app.databinding.ItemCardBindingImpl2;
import app.databinding.ItemCardBindingImpl3;
import app.databinding.ItemCardBindingImpl4;
import app.databinding.ItemCardBindingImpl5;
import app.databinding.TextItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinderMapperImpl returns class representing binding information for the given view layout.
 */
public class DataBinderMapperImpl extends io.dorvodex.app.ModuleDataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and the lookup
     * treats 0 as a layout this mapper does not handle.
     */
    private static final int LAYOUT_FRAGMENTDEADLINESLIST = 1;

    private static final int LAYOUT_VIEWITEMDEADLINESLISTACTION = 2;

    private static final int LAYOUT_VIEWITEMDEADLINESLISTITEMACTIVABLE = 3;

    private static final int LAYOUT_VIEWITEMDEADLINESLISTITEMACTIVE = 4;

    private static final int LAYOUT_VIEWITEMDEADLINESLISTITEMELABORATION = 5;

    private static final int LAYOUT_VIEWITEMDEADLINESLISTITEMEXPIRED = 6;

    private static final int LAYOUT_VIEWITEMDEADLINESLISTITEMEXPIRING = 7;

    private static final int LAYOUT_VIEWITEMDEADLINESLISTITEMINACTIVE = 8;

    /**
     * Keyed by generated layout resource id; each value is one of the constants above.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        layoutIds.put(R.layout.fragment_deadlines_list, LAYOUT_FRAGMENTDEADLINESLIST);
        layoutIds.put(R.layout.view_item_deadlines_list_action, LAYOUT_VIEWITEMDEADLINESLISTACTION);
        layoutIds.put(R.layout.view_item_deadlines_list_item_activable, LAYOUT_VIEWITEMDEADLINESLISTITEMACTIVABLE);
        layoutIds.put(R.layout.view_item_deadlines_list_item_active, LAYOUT_VIEWITEMDEADLINESLISTITEMACTIVE);
        layoutIds.put(R.layout.view_item_deadlines_list_item_elaboration, LAYOUT_VIEWITEMDEADLINESLISTITEMELABORATION);
        layoutIds.put(R.layout.view_item_deadlines_list_item_expired, LAYOUT_VIEWITEMDEADLINESLISTITEMEXPIRED);
        layoutIds.put(R.layout.view_item_deadlines_list_item_expiring, LAYOUT_VIEWITEMDEADLINESLISTITEMEXPIRING);
        layoutIds.put(R.layout.view_item_deadlines_list_item_inactive, LAYOUT_VIEWITEMDEADLINESLISTITEMINACTIVE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Adds eleven mappers, starting with the base adapters mapper and followed by the data and
        // ui mappers of the other feature modules.
        ArrayList<DataBinderMapper> result = new ArrayList<>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new io.dorvodex.address.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.core.ui.DataBinderMapperImpl());
        result.add(new io.dorvodex.deadlines.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.dialog.multipurpose.DataBinderMapperImpl());
        result.add(new io.dorvodex.notification.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.notification.ui.DataBinderMapperImpl());
        result.add(new io.dorvodex.objective.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.scanner.ui.DataBinderMapperImpl());
        result.add(new io.dorvodex.survey.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.survey.ui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks up the local id, fails if the root view has no tag, then switches on the id and
     * accepts only the tag "layout/<layout name>_0". Example: a view inflated from
     * view_item_deadlines_list_item_expired maps to 6, and with the tag
     * "layout/view_item_deadlines_list_item_expired_0" it yields an ItemCardBindingImpl3.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int id = layoutIds.get(layoutId);
        if(id > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                // A known layout with no tag cannot be matched against the expected tag strings,
                // so it fails here rather than inside the switch.
                throw new RuntimeException("view must have a tag");
            }

            switch(id) {
                case  LAYOUT_FRAGMENTDEADLINESLIST: {
                    // The _0 tag is the only variant accepted. A tag naming another layout or
                    // variant throws IllegalArgumentException with the received tag in the
                    // message.
                    if ("layout/fragment_deadlines_list_0".equals(tag)) {
                        return new DeadlinesListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_deadlines_list is invalid. Received: ", tag));
                }
                case  LAYOUT_VIEWITEMDEADLINESLISTACTION: {
                    if ("layout/view_item_deadlines_list_action_0".equals(tag)) {
                        return new ActionButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for view_item_deadlines_list_action is invalid. Received: ", tag));
                }

                // Activable items use the text-item binding, while the active, elaboration,
                // expired, expiring and inactive items each use one of the ItemCardBindingImpl
                // classes.
                case  LAYOUT_VIEWITEMDEADLINESLISTITEMACTIVABLE: {
                    if ("layout/view_item_deadlines_list_item_activable_0".equals(tag)) {
                        return new TextItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for view_item_deadlines_list_item_activable is invalid. Received: ", tag));
                }
                case  LAYOUT_VIEWITEMDEADLINESLISTITEMACTIVE: {
                    if ("layout/view_item_deadlines_list_item_active_0".equals(tag)) {
                        return new ItemCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for view_item_deadlines_list_item_active is invalid. Received: ", tag));
                }
                case  LAYOUT_VIEWITEMDEADLINESLISTITEMELABORATION: {
                    if ("layout/view_item_deadlines_list_item_elaboration_0".equals(tag)) {
                        return new ItemCardBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for view_item_deadlines_list_item_elaboration is invalid. Received: ", tag));
                }
                case  LAYOUT_VIEWITEMDEADLINESLISTITEMEXPIRED: {
                    if ("layout/view_item_deadlines_list_item_expired_0".equals(tag)) {
                        return new ItemCardBindingImpl3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for view_item_deadlines_list_item_expired is invalid. Received: ", tag));
                }
                case  LAYOUT_VIEWITEMDEADLINESLISTITEMEXPIRING: {
                    if ("layout/view_item_deadlines_list_item_expiring_0".equals(tag)) {
                        return new ItemCardBindingImpl4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for view_item_deadlines_list_item_expiring is invalid. Received: ", tag));
                }
                case  LAYOUT_VIEWITEMDEADLINESLISTITEMINACTIVE: {
                    if ("layout/view_item_deadlines_list_item_inactive_0".equals(tag)) {
                        return new ItemCardBindingImpl5(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for view_item_deadlines_list_item_inactive is invalid. Received: ", tag));
                }
            }
        }
        // Reached for layouts that are not in layoutIds and for any id without a case.
        return null;
    }

    /**
     * With several root views, only the first view's tag is checked and no binding is built, so
     * null is returned even for the layouts handled above.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views.length != 0 && layoutIds.get(layoutId) > 0)
            if(views[0].getTag() == null)
                throw new RuntimeException("view must have a tag");

        return null;
    }
}
