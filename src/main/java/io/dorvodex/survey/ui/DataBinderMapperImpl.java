/*
 * Maps this module's four layouts to their generated binding classes so data binding can build a
 * binding for an inflated view. layoutIds turns a layout resource id into a local index from 1 to
 * 4. The single-view getDataBinder switches on that index, checks the root view's tag and
 * constructs the matching binding. collectDependencies names four further mappers. The view-array
 * overload looks up the id and checks the tag, but every path through it returns null.
 */
package io.dorvodex.survey.ui;

import helpers.HashCombiner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

import java.util.ArrayList;
import java.util.List;

import survey.binding.SurveyQuestionBinding;
import survey.binding.SurveyRunningBinding;
import survey.binding.SurveyButtonBinding;
import survey.binding.SurveyActionButtonBinding;

public class DataBinderMapperImpl extends io.dorvodex.app.ModuleDataBinderMapper {
    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for an unmapped key, and 0 must keep
     * meaning that the layout is not handled here.
     */
    private static final int LAYOUT_FRAGMENTQUESTION = 1;

    private static final int LAYOUT_FRAGMENTSURVEY = 2;

    private static final int LAYOUT_VIEWITEMANSWERNORMAL = 3;

    private static final int LAYOUT_VIEWITEMANSWERSELECTED = 4;

    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        // Filled once when the class loads, so the table is complete before any getDataBinder call
        // reads it; the capacity 4 matches these four entries.
        layoutIds.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
        layoutIds.put(R.layout.fragment_survey, LAYOUT_FRAGMENTSURVEY);
        layoutIds.put(R.layout.view_item_answer_normal, LAYOUT_VIEWITEMANSWERNORMAL);
        layoutIds.put(R.layout.view_item_answer_selected, LAYOUT_VIEWITEMANSWERSELECTED);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent binding, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Layouts outside this module give index 0 and skip straight to returning null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A view inflated for a mapped layout is expected to carry its layout tag; a view
                // without one fails here, before the switch.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag for its own layout ending in _0. For example, a view
            // from fragment_survey tagged layout/fragment_survey_0 gets a SurveyRunningBinding,
            // while any other tag throws IllegalArgumentException quoting the value received.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTQUESTION: {
                    if ("layout/fragment_question_0".equals(tag)) {
                        return new SurveyQuestionBinding(binding, view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_question is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTSURVEY: {
                    if ("layout/fragment_survey_0".equals(tag)) {
                        return new SurveyRunningBinding(binding, view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_survey is invalid. Received: ", tag));
                }
                case  LAYOUT_VIEWITEMANSWERNORMAL: {
                    if ("layout/view_item_answer_normal_0".equals(tag)) {
                        return new SurveyButtonBinding(binding, view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for view_item_answer_normal is invalid. Received: ", tag));
                }
                case  LAYOUT_VIEWITEMANSWERSELECTED: {
                    if ("layout/view_item_answer_selected_0".equals(tag)) {
                        return new SurveyActionButtonBinding(binding, view);
                    }
                    throw new IllegalArgumentException(HashCombiner.concat("The tag for view_item_answer_selected is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for a layout id missing from layoutIds, since each mapped case either
        // returns a binding or throws.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new io.dorvodex.core.ui.DataBinderMapperImpl());
        result.add(new io.dorvodex.dialog.multipurpose.DataBinderMapperImpl());
        result.add(new io.dorvodex.survey.data.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent binding, View[] views, int layoutId) {
        // Returns null for an empty array, before views[0] would be indexed.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; after this check the method returns null for a
            // mapped layout as well.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
