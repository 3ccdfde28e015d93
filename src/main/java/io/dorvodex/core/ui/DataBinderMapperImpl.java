/*
 * Turns an inflated view into its generated binding class for seven layouts. A static table maps
 * each R.layout id to a constant from 1 to 7. The single-view getDataBinder looks the id up,
 * checks the view's tag against the one expected string for that layout and builds the matching
 * binding. Ids absent from the table yield null. collectDependencies returns the base adapters
 * mapper as the one dependency.
 */
package io.dorvodex.core.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

import app.databinding2.ConstraintBindingImpl;
import app.databinding2.DialogContentBindingImpl;
import app.databinding2.EditNameBindingImpl;
import app.databinding2.FrameBindingImpl;
import app.databinding2.RealtimeBlurBindingImpl;
import app.databinding2.SavedBindingImpl;
import app.databinding2.StepsBannerBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends io.dorvodex.app.ModuleDataBinderMapper {

  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout not in the table.
   */
  private static final int LAYOUT_BLURREDBACKGROUND = 1;

  private static final int LAYOUT_DIALOGEDITNAME = 2;

  private static final int LAYOUT_FRAGMENTDOCUMENTSAVED = 3;

  private static final int LAYOUT_MESSAGESNACKBAR = 4;

  private static final int LAYOUT_VIEWCIRCULARRUNNING = 5;

  private static final int LAYOUT_VIEWGREETINGS = 6;

  private static final int LAYOUT_VIEWSTEPBANNER = 7;

  /**
   * Initial capacity matches the seven entries put in the static block below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.blurred_background, LAYOUT_BLURREDBACKGROUND);
    layoutIds.put(R.layout.dialog_edit_name, LAYOUT_DIALOGEDITNAME);
    layoutIds.put(R.layout.fragment_document_saved, LAYOUT_FRAGMENTDOCUMENTSAVED);
    layoutIds.put(R.layout.message_snackbar, LAYOUT_MESSAGESNACKBAR);
    layoutIds.put(R.layout.view_circular_running, LAYOUT_VIEWCIRCULARRUNNING);
    layoutIds.put(R.layout.view_greetings, LAYOUT_VIEWGREETINGS);
    layoutIds.put(R.layout.view_step_banner, LAYOUT_VIEWSTEPBANNER);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId) {
    // Ids not in the table give 0 and fall through to the null at the end without touching the
    // view.
    int localizedLayoutId1 = layoutIds.get(localizedLayoutId);
    if(localizedLayoutId1 > 0) {
      final Object tag = view.getTag();
      // An untagged view of a known layout is rejected before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string. A view from R.layout.view_greetings tagged
      // "layout/view_greetings_0" yields a ConstraintBindingImpl. Any other tag, even one with a
      // different suffix, throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId1) {
        case  LAYOUT_BLURREDBACKGROUND: {
          if ("layout/blurred_background_0".equals(tag)) {
            return new RealtimeBlurBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blurred_background is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITNAME: {
          if ("layout/dialog_edit_name_0".equals(tag)) {
            return new EditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTSAVED: {
          if ("layout/fragment_document_saved_0".equals(tag)) {
            return new SavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGESNACKBAR: {
          if ("layout/message_snackbar_0".equals(tag)) {
            // message_snackbar is bound by DialogContentBindingImpl; each case here is the only
            // link between a layout and its binding class.
            return new DialogContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_snackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCIRCULARRUNNING: {
          if ("layout/view_circular_running_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_circular_running is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGREETINGS: {
          if ("layout/view_greetings_0".equals(tag)) {
            return new ConstraintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_greetings is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTEPBANNER: {
          if ("layout/view_step_banner_0".equals(tag)) {
            return new StepsBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_step_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from layoutIds, since every known constant either returns or
    // throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array overload never builds a binding. It returns null for an empty array, an unknown id
    // or a tagged first view, and throws only when a known layout's first view has no tag.
    if (views.length == 0) {
      return null;
    }
  //check if layoutId is valid
    if (layoutIds.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the other views are not read.
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
