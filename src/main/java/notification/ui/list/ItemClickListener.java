package notification.ui.list;

import android.os.Parcelable;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {

    // Which list the listener was created for; every variant passes the item to the action.
    public final int mode;
    public final Function1 action;
    public final Parcelable item;

    /**
     * Mode is stored but never read by onClick.
     */
    public ItemClickListener(Function1 action, Parcelable item, int mode) {
        this.mode = mode;
        this.action = action;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        //noinspection unchecked
        action.invoke(item);
    }
}
