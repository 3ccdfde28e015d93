/*
 * Maps seven notification layouts to their binding classes. A static table turns each app layout
 * resource id into a module-local id from 1 to 7. getDataBinder looks the id up, insists that the
 * root view carries a tag, and builds the binding class for that local id only if the tag string
 * matches the expected one. Layout ids not in the table return null. The multi-view variant has no
 * cases, so it also returns null for mapped ids once a tag is present. Four dependency mappers are
 * listed, including dialog.multipurpose and notification.data.
 */
package io.dorvodex.notification.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.databinding.EmptyNotificationsBindingImpl;
import app.selrovex.databinding.FragmentNotificationsBindingImpl;
import app.selrovex.databinding.ItemDetailBindingImpl;
import app.selrovex.databinding.ItemNotificationBindingImpl;
import app.selrovex.databinding.ItemNotificationBinding2;
import app.selrovex.databinding.ItemSummaryBindingImpl;
import app.selrovex.databinding.NotificationListBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends io.dorvodex.app.ModuleDataBinderMapper {

  // Module-local ids that the layout resource ids are mapped to.
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 1;

  /**
   * Each local id must be positive and unique, because a lookup miss returns 0 and the switch
   * picks the case body by this value.
   */
  private static final int LAYOUT_VIEWITEMNONOTIFICATION = 2;

  private static final int LAYOUT_VIEWITEMNOTIFICATIONREAD = 3;

  private static final int LAYOUT_VIEWITEMNOTIFICATIONUNREAD = 4;

  private static final int LAYOUT_VIEWITEMSTUBNOTIFICATIONREAD = 5;

  private static final int LAYOUT_VIEWITEMSTUBNOTIFICATIONUNREAD = 6;

  private static final int LAYOUT_VIEWNOTIFICATIONLISTEMPTY = 7;

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.dorvodex.core.ui.DataBinderMapperImpl());
    // Unlike the other notification mappers, this list also includes the dialog.multipurpose
    // mapper.
    result.add(new io.dorvodex.dialog.multipurpose.DataBinderMapperImpl());
    result.add(new io.dorvodex.notification.data.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout missing from the table reads as 0, e.g. any id outside the seven, and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout with an untagged root view fails here before any binding is built.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          // The tag must equal this string exactly. For example, a view tagged
          // layout/view_item_no_notification_0 passed with the fragment_notifications id throws
          // below instead of binding.
          if("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMNONOTIFICATION: {
          if("layout/view_item_no_notification_0".equals(tag)) {
            return new EmptyNotificationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_no_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMNOTIFICATIONREAD: {
          if("layout/view_item_notification_read_0".equals(tag)) {
            // The read layout gets ItemSummaryBindingImpl and the unread one gets
            // ItemDetailBindingImpl. The class names do not echo the layout names, so this switch
            // is where each pairing is set.
            return new ItemSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_notification_read is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMNOTIFICATIONUNREAD: {
          if("layout/view_item_notification_unread_0".equals(tag)) {
            return new ItemDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_notification_unread is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSTUBNOTIFICATIONREAD: {
          if("layout/view_item_stub_notification_read_0".equals(tag)) {
            // The stub layouts bind to ItemNotificationBindingImpl for read and
            // ItemNotificationBinding2 for unread.
            return new ItemNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_stub_notification_read is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSTUBNOTIFICATIONUNREAD: {
          if("layout/view_item_stub_notification_unread_0".equals(tag)) {
            return new ItemNotificationBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_stub_notification_unread is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONLISTEMPTY: {
          if("layout/view_notification_list_empty_0".equals(tag)) {
            return new NotificationListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_list_empty is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array yields null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases, so a mapped layout with a tagged first view still returns null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Capacity 7 matches the seven entries put in the static block. Keys are app resource ids and
   * values are the local ids above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.selrovex.android.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.selrovex.android.R.layout.view_item_no_notification, LAYOUT_VIEWITEMNONOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.selrovex.android.R.layout.view_item_notification_read, LAYOUT_VIEWITEMNOTIFICATIONREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.selrovex.android.R.layout.view_item_notification_unread, LAYOUT_VIEWITEMNOTIFICATIONUNREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.selrovex.android.R.layout.view_item_stub_notification_read, LAYOUT_VIEWITEMSTUBNOTIFICATIONREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.selrovex.android.R.layout.view_item_stub_notification_unread, LAYOUT_VIEWITEMSTUBNOTIFICATIONUNREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.selrovex.android.R.layout.view_notification_list_empty, LAYOUT_VIEWNOTIFICATIONLISTEMPTY);
  }
}
