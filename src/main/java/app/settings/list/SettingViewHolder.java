/*
 * Holds one settings row. The ConstraintLayout root becomes the holder's itemView, and the title
 * TextView is kept so that SettingsAdapter can set its text, colour and tint on each bind.
 */
package app.settings.list;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public static final int STABILITY;
    public final TextView titleView;

    static {
        STABILITY = 0;
    }

    public SettingViewHolder(ConstraintLayout root, TextView titleView) {
        super(root);
        this.titleView = titleView;
    }
}
