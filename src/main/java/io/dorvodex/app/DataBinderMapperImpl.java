/*
 * Turns the root view of an inflated layout into its generated binding object. A static table maps
 * each layout resource id to a number from 1 to 18. getDataBinder switches on that number, checks
 * the root view's tag against one expected string, and either constructs the matching binding
 * class or throws if the tag differs. Layouts absent from the table give null. The overload that
 * takes an array of views only validates the first tag and always returns null, and
 * collectDependencies returns a fresh list of other packages' mappers on each call.
 */
package io.dorvodex.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DocumentStatusItemBindingImpl;
import app.binding.DocumentViewerBindingImpl;
import app.binding.DocumentsListBinding;
import app.binding.DocumentsMenuBindingImpl;
import app.binding.DialogBindingImpl;
import app.binding.FrameBindingImpl;
import app.binding.ImageBindingImpl;
import app.binding.LoginBindingImpl;
import app.binding.MainBindingImpl;
import app.binding.MenuItemBindingImpl;
import app.binding.PrivacyBindingImpl;
import app.binding.RecyclerBindingImpl;
import app.binding.SettingsBindingImpl;
import app.binding.SoldaVanFragmentBindingImpl;
import app.binding.SignatureFilterFragmentBindingImpl;
import app.binding.RenneNorFragmentBindingImpl;
import app.binding.TypeFormBindingImpl;
import app.binding.ButtonBindingImpl;

import app.selrovex.android.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends io.dorvodex.app.ModuleDataBinderMapper {

    /**
     * Keys are layout resource ids and values are the case numbers used in the switch below.
     * SparseIntArray.get returns 0 for a missing key, which is why numbering starts at 1 and why 0
     * means the layout is not handled here. The initial capacity of 18 equals the number of
     * entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(18);

    static {
        // Each number here must match a case in getDataBinder. A new layout needs both a new entry
        // and a new case, or the lookup finds the id but the switch falls through to return null.
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.dialog_bottom_sheet_menu, 2);
        layoutIds.put(R.layout.dialog_documents_list_menu, 3);
        layoutIds.put(R.layout.fragment_chat, 4);
        layoutIds.put(R.layout.fragment_document_viewer, 5);
        layoutIds.put(R.layout.fragment_documents_list, 6);
        layoutIds.put(R.layout.fragment_login, 7);
        layoutIds.put(R.layout.fragment_privacy, 8);
        layoutIds.put(R.layout.fragment_saved_signed_document, 9);
        layoutIds.put(R.layout.fragment_settings, 10);
        layoutIds.put(R.layout.fragment_signature_edit, 11);
        layoutIds.put(R.layout.fragment_signature_filter, 12);
        layoutIds.put(R.layout.fragment_signature_scan, 13);
        layoutIds.put(R.layout.fragment_type_form, 14);
        layoutIds.put(R.layout.fragment_welcome, 15);
        layoutIds.put(R.layout.view_item_document_page, 16);
        layoutIds.put(R.layout.view_item_documents_list_item, 17);
        layoutIds.put(R.layout.view_item_menu, 18);
    }

    /**
     * The same binding component is passed unchanged to whichever binding constructor the switch
     * selects.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_login gives 7, and a root view tagged
        // layout/fragment_login_0 then yields a LoginBindingImpl; an unregistered id gives 0 and
        // skips straight to null.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            // The tag is checked before the switch, so a registered layout whose root has no tag
            // fails with RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only one tag string ending in _0. equals is called on the literal,
            // so a tag of any other type or text reaches the IllegalArgumentException, which
            // includes the received tag in its message.
            switch (id) {
                case 1: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/dialog_bottom_sheet_menu_0".equals(tag)) {
                        return new RecyclerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_sheet_menu is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/dialog_documents_list_menu_0".equals(tag)) {
                        return new DocumentsMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_documents_list_menu is invalid. Received: " + tag);
                }
                // The chosen binding class need not share the layout's name: fragment_chat builds
                // FrameBindingImpl, and fragment_welcome, further down, builds ButtonBindingImpl.
                case 4: {
                    if ("layout/fragment_chat_0".equals(tag)) {
                        return new FrameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_document_viewer_0".equals(tag)) {
                        return new DocumentViewerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_document_viewer is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_documents_list_0".equals(tag)) {
                        return new DocumentsListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_documents_list is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new LoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_privacy_0".equals(tag)) {
                        return new PrivacyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_saved_signed_document_0".equals(tag)) {
                        return new DialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_saved_signed_document is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/fragment_signature_edit_0".equals(tag)) {
                        return new SoldaVanFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_signature_edit is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/fragment_signature_filter_0".equals(tag)) {
                        return new SignatureFilterFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_signature_filter is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/fragment_signature_scan_0".equals(tag)) {
                        return new RenneNorFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_signature_scan is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/fragment_type_form_0".equals(tag)) {
                        return new TypeFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_type_form is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/fragment_welcome_0".equals(tag)) {
                        return new ButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/view_item_document_page_0".equals(tag)) {
                        return new ImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_document_page is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/view_item_documents_list_item_0".equals(tag)) {
                        return new DocumentStatusItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_documents_list_item is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/view_item_menu_0".equals(tag)) {
                        return new MenuItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_menu is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids outside the table, since the cases cover 1 to 18 and every
        // registered id returns or throws inside the switch.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before the table is consulted, so no tag check happens.
        if (views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            // Only the first view's tag is checked. A missing tag throws, yet a present one still
            // ends in null, because no case here builds a binding from a view array.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a new list on every call; the capacity of 21 equals the number of mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
        // The androidx base adapters mapper comes first, followed by one mapper for each listed
        // package in a fixed order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new data.buro.android.DataBinderMapperImpl());
        result.add(new io.dorvodex.address.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.address.ui.DataBinderMapperImpl());
        result.add(new io.dorvodex.chat.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.core.ui.DataBinderMapperImpl());
        result.add(new io.dorvodex.deadlines.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.deadlines.ui.DataBinderMapperImpl());
        result.add(new io.dorvodex.dialog.multipurpose.DataBinderMapperImpl());
        result.add(new io.dorvodex.dossier.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.dossier.ui.DataBinderMapperImpl());
        result.add(new io.dorvodex.events.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.messaging.DataBinderMapperImpl());
        result.add(new io.dorvodex.notification.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.notification.ui.DataBinderMapperImpl());
        result.add(new io.dorvodex.objective.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.objective.ui.DataBinderMapperImpl());
        result.add(new io.dorvodex.scanner.ui.DataBinderMapperImpl());
        result.add(new io.dorvodex.signature.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.survey.data.DataBinderMapperImpl());
        result.add(new io.dorvodex.survey.ui.DataBinderMapperImpl());
        return result;
    }
}
