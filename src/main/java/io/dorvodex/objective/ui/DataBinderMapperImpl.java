/*
 * Maps this module's layout resources to generated binding classes. A static table turns each
 * R.layout id into a local index from 1 to 14. The single-view getDataBinder looks up that index,
 * requires the root view's tag, and picks the binding class whose expected tag string matches,
 * throwing on any other tag. The multi-view overload only validates the tag and returns null.
 * collectDependencies returns the mappers of other modules plus the base adapters mapper.
 */
package io.dorvodex.objective.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

import app.selrovex.binding.BuroObjectivesBindingImpl;
import app.selrovex.binding.ImportOptionsBinding;
import app.selrovex.binding.StoreRefreshBinding;
import app.selrovex.binding.StoreDataBindingImpl;
import app.selrovex.binding.SwitchInputBinding;
import app.selrovex.binding.TextFieldHintBinding;
import app.selrovex.binding.TextFieldHintAltBinding;
import app.selrovex.binding.TextFieldHintSecondBinding;
import app.selrovex.binding.EmptyStateBinding;
import app.selrovex.binding.ButtonObjectiveBinding;
import app.selrovex.binding.ButtonObjectiveAltBinding;
import app.selrovex.binding.ButtonObjectiveSecondBinding;
import app.selrovex.binding.StepsBannerBinding2;
import app.selrovex.binding.StepsBannerBinding;
import app.selrovex.binding.NoObjectiveBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends io.dorvodex.app.ModuleDataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for an unregistered id, which
     * lets 0 mean "not a layout of this mapper". The values must stay distinct and must match the
     * switch cases in getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTBUROOBJECTIVES = 1;

    private static final int LAYOUT_FRAGMENTOBJECTIVEUPLOADDOCUMENT = 2;

    private static final int LAYOUT_FRAGMENTOBJECTIVES = 3;

    private static final int LAYOUT_FRAGMENTSTOREDATA = 4;

    private static final int LAYOUT_VIEWFIELDCHECKBOX = 5;

    private static final int LAYOUT_VIEWFIELDFISCALCODE = 6;

    private static final int LAYOUT_VIEWFIELDIBAN = 7;

    private static final int LAYOUT_VIEWFIELDUNKNOWN = 8;

    private static final int LAYOUT_VIEWITEMNOOBJECTIVE = 9;

    private static final int LAYOUT_VIEWITEMOBJECTIVEACTIVE = 10;

    private static final int LAYOUT_VIEWITEMOBJECTIVEINACTIVE = 11;

    private static final int LAYOUT_VIEWITEMOBJECTIVEVERIFYING = 12;

    private static final int LAYOUT_VIEWLEVELBANNER = 13;

    private static final int LAYOUT_VIEWOBJECTIVESEMPTY = 14;

    /**
     * Keys are R.layout resource ids and values are the local indices above. Capacity 14 equals
     * the number of entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        // Filled once when the class is initialised, before any getDataBinder call can read it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buro_objectives, LAYOUT_FRAGMENTBUROOBJECTIVES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_objective_upload_document, LAYOUT_FRAGMENTOBJECTIVEUPLOADDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_objectives, LAYOUT_FRAGMENTOBJECTIVES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_data, LAYOUT_FRAGMENTSTOREDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_field_checkbox, LAYOUT_VIEWFIELDCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_field_fiscal_code, LAYOUT_VIEWFIELDFISCALCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_field_iban, LAYOUT_VIEWFIELDIBAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_field_unknown, LAYOUT_VIEWFIELDUNKNOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_no_objective, LAYOUT_VIEWITEMNOOBJECTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_objective_active, LAYOUT_VIEWITEMOBJECTIVEACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_objective_inactive, LAYOUT_VIEWITEMOBJECTIVEINACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_objective_verifying, LAYOUT_VIEWITEMOBJECTIVEVERIFYING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_level_banner, LAYOUT_VIEWLEVELBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_objectives_empty, LAYOUT_VIEWOBJECTIVESEMPTY);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not in the table gives 0, skips the whole block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag names the layout file that inflated the view. Without it no binding class
            // can be chosen, so a registered layout with an untagged view fails here rather than
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag "layout/<name>_0" for its own layout and throws
            // IllegalArgumentException for any other non-null tag. A view inflated from a layout
            // other than the one layoutId names therefore fails at once instead of being bound to
            // the wrong class.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTBUROOBJECTIVES: {
                    if ("layout/fragment_buro_objectives_0".equals(tag)) {
                        return new BuroObjectivesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_buro_objectives is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOBJECTIVEUPLOADDOCUMENT: {
                    if ("layout/fragment_objective_upload_document_0".equals(tag)) {
                        return new ImportOptionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_objective_upload_document is invalid. Received: " + tag);
                }
                // Example: layoutId R.layout.fragment_objectives maps to index 3, and a view
                // tagged "layout/fragment_objectives_0" then receives a StoreRefreshBinding.
                case  LAYOUT_FRAGMENTOBJECTIVES: {
                    if ("layout/fragment_objectives_0".equals(tag)) {
                        return new StoreRefreshBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_objectives is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTOREDATA: {
                    if ("layout/fragment_store_data_0".equals(tag)) {
                        return new StoreDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_store_data is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWFIELDCHECKBOX: {
                    if ("layout/view_field_checkbox_0".equals(tag)) {
                        return new SwitchInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_field_checkbox is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWFIELDFISCALCODE: {
                    if ("layout/view_field_fiscal_code_0".equals(tag)) {
                        return new TextFieldHintBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_field_fiscal_code is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWFIELDIBAN: {
                    if ("layout/view_field_iban_0".equals(tag)) {
                        return new TextFieldHintAltBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_field_iban is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWFIELDUNKNOWN: {
                    if ("layout/view_field_unknown_0".equals(tag)) {
                        return new TextFieldHintSecondBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_field_unknown is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMNOOBJECTIVE: {
                    if ("layout/view_item_no_objective_0".equals(tag)) {
                        return new EmptyStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_no_objective is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMOBJECTIVEACTIVE: {
                    if ("layout/view_item_objective_active_0".equals(tag)) {
                        return new ButtonObjectiveBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_objective_active is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMOBJECTIVEINACTIVE: {
                    if ("layout/view_item_objective_inactive_0".equals(tag)) {
                        return new ButtonObjectiveAltBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_objective_inactive is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMOBJECTIVEVERIFYING: {
                    if ("layout/view_item_objective_verifying_0".equals(tag)) {
                        return new ButtonObjectiveSecondBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_objective_verifying is invalid. Received: " + tag);
                }
                // view_level_banner has two resource variants. The tag from the default layout
                // folder yields StepsBannerBinding2, and the tag from layout-v31, which Android
                // selects on API level 31 and above, yields StepsBannerBinding. Callers receive
                // either one as a ViewDataBinding.
                case  LAYOUT_VIEWLEVELBANNER: {
                    if ("layout/view_level_banner_0".equals(tag)) {
                        return new StepsBannerBinding2(component, view);
                    }
                    if ("layout-v31/view_level_banner_0".equals(tag)) {
                        return new StepsBannerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_level_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWOBJECTIVESEMPTY: {
                    if ("layout/view_objectives_empty_0".equals(tag)) {
                        return new NoObjectiveBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_objectives_empty is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from the table, because each of the 14 indices has a case
        // above that either returns or throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // With no views there is no root tag to check, so it returns null straight away.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for layouts registered in the table.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No multi-root binding is created for any layout, so a tagged view still gets null here.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list on each call: the base adapters mapper followed by eight io.dorvodex
        // module mappers, including io.dorvodex.objective.data. Capacity 9 equals the number of
        // add calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new io.dorvodex.address.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.address.ui.DataBinderMapperImpl());
        result.add(new io.dorvodex.core.ui.DataBinderMapperImpl());
        result.add(new io.dorvodex.dialog.multipurpose.DataBinderMapperImpl());
        result.add(new io.dorvodex.objective.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.scanner.ui.DataBinderMapperImpl());
        result.add(new io.dorvodex.survey.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.survey.ui.DataBinderMapperImpl());
        return result;
    }
}
