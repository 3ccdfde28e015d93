/*
 * Maps this module's data binding layout resource ids to generated binding objects. A static table
 * turns each R.layout id into a private index from 1 to 20. The single-view getDataBinder looks up
 * that index, checks that the view's tag names the same layout, and constructs the matching
 * binding class. Unknown layout ids yield null, and the multi-view overload never builds a
 * binding. collectDependencies lists the androidx base adapter mapper and the mappers of the other
 * modules.
 */
package io.dorvodex.dossier.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

import java.util.ArrayList;
import java.util.List;

import dossier.ui.databinding.CategoryFilterBinding;
import dossier.ui.databinding.ChatButtonBinding2;
import dossier.ui.databinding.ChatButtonBindingImpl;
import dossier.ui.databinding.ChipActionBindingImpl;
import dossier.ui.databinding.CategoryBinding;
import dossier.ui.databinding.BundleContentBinding;
import dossier.ui.databinding.BundleDetailBinding2;
import dossier.ui.databinding.BundleDetailBinding3;
import dossier.ui.databinding.BundleDetailBindingImpl;
import dossier.ui.databinding.BundleListBinding2;
import dossier.ui.databinding.BundleRefreshBindingImpl;
import dossier.ui.databinding.ClustersBinding;
import databinding.ClustersListEmptyBinding;
import databinding.ServiceDetailBindingBase;
import databinding.DialogServiceDetailBinding;
import dossier.ui.databinding.DossierItemBindingImpl;
import dossier.ui.databinding.LinearContainerBinding;
import dossier.ui.databinding.LinearWrapperBinding;
import dossier.ui.databinding.NotificationItemBinding;
import dossier.ui.databinding.ServiceNameBinding;

public class DataBinderMapperImpl extends io.dorvodex.app.ModuleDataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay free
   * to mean "not one of this module's layouts". Each value must be unique and have its own case in
   * the switch below.
   */
  private static final int LAYOUT_DIALOGFACILESERVICEDETAIL = 1;
  private static final int LAYOUT_DIALOGSERVICEDETAIL = 2;
  private static final int LAYOUT_FRAGMENTBUNDLECONTAINERLIST = 3;
  private static final int LAYOUT_FRAGMENTBUNDLEDETAIL = 4;
  private static final int LAYOUT_FRAGMENTBUNDLELIST = 5;
  private static final int LAYOUT_FRAGMENTCLUSTERS = 6;
  private static final int LAYOUT_FRAGMENTFACILEBUNDLEDETAIL = 7;
  private static final int LAYOUT_VIEWITEMBUNDLEDETAILFOOTER = 8;
  private static final int LAYOUT_VIEWITEMBUNDLEDETAILHEADER = 9;
  private static final int LAYOUT_VIEWITEMBUNDLEDETAILSERVICE = 10;
  private static final int LAYOUT_VIEWITEMBUNDLELISTBUNDLE = 11;
  private static final int LAYOUT_VIEWITEMBUNDLELISTCUSTOM = 12;
  private static final int LAYOUT_VIEWITEMBUNDLELISTGREETINGS = 13;
  private static final int LAYOUT_VIEWITEMCATEGORYFILTER = 14;
  private static final int LAYOUT_VIEWITEMCLUSTERSLISTEMPTY = 15;
  private static final int LAYOUT_VIEWITEMCLUSTERSLISTITEM = 16;
  private static final int LAYOUT_VIEWITEMCLUSTERSLISTITEMDOSSIERSITEM = 17;
  private static final int LAYOUT_VIEWITEMFACILEBUNDLEDETAILFOOTER = 18;
  private static final int LAYOUT_VIEWITEMFACILEBUNDLEDETAILHEADER = 19;
  private static final int LAYOUT_VIEWITEMFACILEBUNDLEDETAILSERVICE = 20;

  /**
   * Sized for the 20 entries put in the static block. Adding a layout takes a new constant, a put
   * below and a matching case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Remapping the resource ids into a dense local range lets the switch in getDataBinder use
    // compile-time constants as case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_facile_service_detail, LAYOUT_DIALOGFACILESERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_detail, LAYOUT_DIALOGSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bundle_container_list, LAYOUT_FRAGMENTBUNDLECONTAINERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bundle_detail, LAYOUT_FRAGMENTBUNDLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bundle_list, LAYOUT_FRAGMENTBUNDLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clusters, LAYOUT_FRAGMENTCLUSTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facile_bundle_detail, LAYOUT_FRAGMENTFACILEBUNDLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_bundle_detail_footer, LAYOUT_VIEWITEMBUNDLEDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_bundle_detail_header, LAYOUT_VIEWITEMBUNDLEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_bundle_detail_service, LAYOUT_VIEWITEMBUNDLEDETAILSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_bundle_list_bundle, LAYOUT_VIEWITEMBUNDLELISTBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_bundle_list_custom, LAYOUT_VIEWITEMBUNDLELISTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_bundle_list_greetings, LAYOUT_VIEWITEMBUNDLELISTGREETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_category_filter, LAYOUT_VIEWITEMCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_clusters_list_empty, LAYOUT_VIEWITEMCLUSTERSLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_clusters_list_item, LAYOUT_VIEWITEMCLUSTERSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_clusters_list_item_dossiers_item, LAYOUT_VIEWITEMCLUSTERSLISTITEMDOSSIERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_facile_bundle_detail_footer, LAYOUT_VIEWITEMFACILEBUNDLEDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_facile_bundle_detail_header, LAYOUT_VIEWITEMFACILEBUNDLEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_facile_bundle_detail_service, LAYOUT_VIEWITEMFACILEBUNDLEDETAILSERVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids from other modules or unrelated layouts return the default 0 and go straight to the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so an untagged view of any known layout throws
      // RuntimeException whatever its layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<name>_0" for its own layout. A view whose tag
      // names a different layout gets an IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        // The facile and plain service detail dialogs use the same tag scheme but different
        // binding classes: ServiceDetailBindingBase here and DialogServiceDetailBinding in the
        // next case.
        case  LAYOUT_DIALOGFACILESERVICEDETAIL: {
          // Calling equals on the literal means a tag that is not a String never matches and takes
          // the throw path.
          if("layout/dialog_facile_service_detail_0".equals(tag)) {
            return new ServiceDetailBindingBase(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_facile_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICEDETAIL: {
          if("layout/dialog_service_detail_0".equals(tag)) {
            return new DialogServiceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUNDLECONTAINERLIST: {
          if("layout/fragment_bundle_container_list_0".equals(tag)) {
            return new BundleRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bundle_container_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUNDLEDETAIL: {
          if("layout/fragment_bundle_detail_0".equals(tag)) {
            return new BundleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bundle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUNDLELIST: {
          if("layout/fragment_bundle_list_0".equals(tag)) {
            return new BundleListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bundle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUSTERS: {
          if("layout/fragment_clusters_0".equals(tag)) {
            return new ClustersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clusters is invalid. Received: " + tag);
        }
        // The facile detail fragment constructs BundleDetailBinding2, distinct from the
        // BundleDetailBindingImpl built for fragment_bundle_detail.
        case  LAYOUT_FRAGMENTFACILEBUNDLEDETAIL: {
          if("layout/fragment_facile_bundle_detail_0".equals(tag)) {
            return new BundleDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facile_bundle_detail is invalid. Received: " + tag);
        }
        // The bundle detail footer and its facile counterpart are bound by different classes:
        // ChatButtonBinding2 here and ChatButtonBindingImpl under
        // LAYOUT_VIEWITEMFACILEBUNDLEDETAILFOOTER.
        case  LAYOUT_VIEWITEMBUNDLEDETAILFOOTER: {
          if("layout/view_item_bundle_detail_footer_0".equals(tag)) {
            return new ChatButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_bundle_detail_footer is invalid. Received: " + tag);
        }
        // The header pairs the same way: LinearWrapperBinding here, LinearContainerBinding for the
        // facile header.
        case  LAYOUT_VIEWITEMBUNDLEDETAILHEADER: {
          if("layout/view_item_bundle_detail_header_0".equals(tag)) {
            return new LinearWrapperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_bundle_detail_header is invalid. Received: " + tag);
        }
        // The service row builds BundleDetailBinding3, while the facile service row builds
        // ServiceNameBinding.
        case  LAYOUT_VIEWITEMBUNDLEDETAILSERVICE: {
          if("layout/view_item_bundle_detail_service_0".equals(tag)) {
            return new BundleDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_bundle_detail_service is invalid. Received: " + tag);
        }
        // The three bundle list item layouts (bundle, custom, greetings) each have their own
        // binding class. The layout id passed in must therefore match the inflated view, or the
        // tag check throws.
        case  LAYOUT_VIEWITEMBUNDLELISTBUNDLE: {
          if("layout/view_item_bundle_list_bundle_0".equals(tag)) {
            return new BundleContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_bundle_list_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBUNDLELISTCUSTOM: {
          if("layout/view_item_bundle_list_custom_0".equals(tag)) {
            return new CategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_bundle_list_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBUNDLELISTGREETINGS: {
          if("layout/view_item_bundle_list_greetings_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_bundle_list_greetings is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCATEGORYFILTER: {
          if("layout/view_item_category_filter_0".equals(tag)) {
            return new CategoryFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_category_filter is invalid. Received: " + tag);
        }
        // Empty-state row of the clusters list. As in every case, an untagged view has already
        // thrown above the switch.
        case  LAYOUT_VIEWITEMCLUSTERSLISTEMPTY: {
          if("layout/view_item_clusters_list_empty_0".equals(tag)) {
            return new ClustersListEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_clusters_list_empty is invalid. Received: " + tag);
        }
        // The clusters list row and its nested dossier item use separate bindings:
        // DossierItemBindingImpl here and ChipActionBindingImpl in the next case.
        case  LAYOUT_VIEWITEMCLUSTERSLISTITEM: {
          if("layout/view_item_clusters_list_item_0".equals(tag)) {
            return new DossierItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_clusters_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCLUSTERSLISTITEMDOSSIERSITEM: {
          if("layout/view_item_clusters_list_item_dossiers_item_0".equals(tag)) {
            return new ChipActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_clusters_list_item_dossiers_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMFACILEBUNDLEDETAILFOOTER: {
          if("layout/view_item_facile_bundle_detail_footer_0".equals(tag)) {
            return new ChatButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_facile_bundle_detail_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMFACILEBUNDLEDETAILHEADER: {
          if("layout/view_item_facile_bundle_detail_header_0".equals(tag)) {
            return new LinearContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_facile_bundle_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMFACILEBUNDLEDETAILSERVICE: {
          if("layout/view_item_facile_bundle_detail_service_0".equals(tag)) {
            return new ServiceNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_facile_bundle_detail_service is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the lookup table, because every case for indices 1 to 20
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; if that view has no tag and the layout is known,
      // this throws RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so even a tagged view of a known layout yields null here.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // Each call builds fresh mapper instances: first the androidx base adapter mapper, then the
    // data and ui mappers of the other feature packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.dorvodex.address.data.DataBinderMapperImpl());
    result.add(new io.dorvodex.address.ui.DataBinderMapperImpl());
    result.add(new io.dorvodex.core.ui.DataBinderMapperImpl());
    result.add(new io.dorvodex.dialog.multipurpose.DataBinderMapperImpl());
    result.add(new io.dorvodex.dossier.data.DataBinderMapperImpl());
    result.add(new io.dorvodex.events.data.DataBinderMapperImpl());
    result.add(new io.dorvodex.objective.data.DataBinderMapperImpl());
    result.add(new io.dorvodex.objective.ui.DataBinderMapperImpl());
    result.add(new io.dorvodex.scanner.ui.DataBinderMapperImpl());
    result.add(new io.dorvodex.survey.data.DataBinderMapperImpl());
    result.add(new io.dorvodex.survey.ui.DataBinderMapperImpl());
    return result;
  }
}
