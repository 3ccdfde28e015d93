/*
 * Shows a list of Setting items, each row being a single title whose text colour and drawable tint
 * are chosen from the setting's type. Rows are inflated from view_item_setting into
 * SettingViewHolder, and list changes are diffed with SettingDiffCallback. A tap on a row passes
 * that row's Setting to the click function given at construction.
 */
package app.settings.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.selrovex.android.R;

import colors.ColorResources;

import io.dorvodex.app.ui.settings.model.Setting;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import widget.TextViewHelper;

public final class SettingsAdapter extends ListAdapter {
    /**
     * The field is stored as a Function1 although the constructor takes a SettingClickCallback, so
     * that type has to be a Function1 from Setting to Unit.
     */
    public final Function1<Setting, Unit> onItemClick;

    public SettingsAdapter(SettingClickCallback onItemClick) {
        super(SettingDiffCallback.INSTANCE);
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingViewHolder settingHolder = (SettingViewHolder) holder;
        Intrinsics.checkNotNullParameter(settingHolder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Setting setting = (Setting) item;
        Function1<Setting, Unit> callback = this.onItemClick;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The listener is replaced on every bind and captures this position's Setting. A recycled
        // holder therefore reports the setting it shows now, not the one it was first bound to.
        settingHolder.itemView.setOnClickListener(v -> callback.invoke(setting));
        String text = setting.getText();
        TextView titleView = settingHolder.titleView;
        titleView.setText(text);
        Context context = titleView.getContext();
        // Text colour follows the setting type.
        int textColor;
        // Types 2 and 3 share the safe text colour. Any ordinal past 3 throws rather than leaving
        // the colour unset.
        switch (setting.getType().ordinal()) {
            case 0:
                textColor = R.color.view_item_setting_text_exigent_action;
                break;
            case 1:
                textColor = R.color.view_item_setting_text_mandatory_action;
                break;
            case 2:
            case 3:
                textColor = R.color.view_item_setting_text_safe_action;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        titleView.setTextColor(ColorResources.resolve(context, textColor));
        Context drawableContext = titleView.getContext();
        // Drawable tint follows the setting type.
        int drawableColor;
        // Unlike the text colour, type 3 gets its own info tint here, so types 2 and 3 differ only
        // in their drawable.
        switch (setting.getType().ordinal()) {
            case 0:
                drawableColor = R.color.view_item_setting_drawable_exigent_action;
                break;
            case 1:
                drawableColor = R.color.view_item_setting_drawable_mandatory_action;
                break;
            case 2:
                drawableColor = R.color.view_item_setting_drawable_safe_action;
                break;
            case 3:
                drawableColor = R.color.view_item_setting_drawable_info;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        TextViewHelper.Drawables.setTint(titleView, ColorResources.resolve(drawableContext, drawableColor));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout params be resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_setting, parent, false);
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        // A layout without the title id fails at once, with the resource name in the message,
        // rather than with a later null access.
        if (titleView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title));
            throw new NullPointerException(message);
        } else {
            // The cast requires the layout's root element to be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) view;
            Intrinsics.checkNotNullExpressionValue(root, "root");
            return new SettingViewHolder(root, titleView);
        }
    }
}
