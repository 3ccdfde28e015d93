/*
 * Tells the data binding library which binding class to build for each of this module's four
 * layouts, and which other modules' mappers to consult for every other layout. A layout resource
 * id is first translated to a small local constant through the lookup table, and a miss returns
 * null so another mapper can answer. A hit then requires the root view's tag to match the expected
 * layout tag before the binding is constructed, and a wrong or absent tag throws instead of
 * returning null.
 */
package io.dorvodex.scanner.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import pr.CameraBindingImpl;
import pr.GalleryBindingImpl;
import pr.ScannedPictureBindingImpl;
import pr.ScannerBindingImpl;

public class DataBinderMapperImpl extends io.dorvodex.app.ModuleDataBinderMapper {

  private static final int LAYOUT_ACTIVITYSCANNER = 1;

  private static final int LAYOUT_FRAGMENTCAMERA = 2;

  private static final int LAYOUT_FRAGMENTSCANNERROLL = 3;

  private static final int LAYOUT_VIEWITEMSCANNEDPICTURE = 4;

  /**
   * Maps layout resource ids to the constants 1 to 4; SparseIntArray.get yields 0 for an unknown
   * id, which is why no constant is 0 and both getDataBinder methods test for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.selrovex.android.R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.selrovex.android.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.selrovex.android.R.layout.fragment_scanner_roll, LAYOUT_FRAGMENTSCANNERROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.selrovex.android.R.layout.view_item_scanned_picture, LAYOUT_VIEWITEMSCANNEDPICTURE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data-bound layouts carry a tag naming the layout and variant; an untagged root cannot be
      // matched, so it fails loudly rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example a root from fragment_camera maps to constant 2, and with the tag
      // "layout/fragment_camera_0" it yields a CameraBindingImpl; any other tag on that layout
      // throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new CameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANNERROLL: {
          if ("layout/fragment_scanner_roll_0".equals(tag)) {
            return new GalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scanner_roll is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSCANNEDPICTURE: {
          if ("layout/view_item_scanned_picture_0".equals(tag)) {
            return new ScannedPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_scanned_picture is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // An empty array yields null and the first root must carry a tag, but none of this module's
      // layouts is built from several roots, so every path here ends in null.
      if(views.length == 0) {
          return null;
      }
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The library also searches these four mappers, covering the base adapters and other app
    // modules, for layout ids this class does not know.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.dorvodex.core.ui.DataBinderMapperImpl());
    result.add(new io.dorvodex.dialog.multipurpose.DataBinderMapperImpl());
    result.add(new io.dorvodex.objective.data.DataBinderMapperImpl());
    return result;
  }
}
