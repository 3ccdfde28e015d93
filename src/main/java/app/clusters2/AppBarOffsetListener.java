/*
 * Reacts to an app bar's scroll offset in one of two ways, chosen by kind. It either sets a shape
 * drawable's interpolation to the fraction of the bar still expanded, or allows the notifications
 * screen's swipe-to-refresh only while the bar is fully expanded. The target is cast on every
 * callback, so its runtime type must match kind.
 */
package app.clusters2;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import app.selrovex.databinding.FragmentNotificationsBinding;

import io.dorvodex.notification.ui.notifications.NotificationsFragment;

import kotlin.jvm.internal.Intrinsics;

public class AppBarOffsetListener
        implements AppBarLayout.OnOffsetChangedListener
{

    public final Object target;
    
    /**
     * 0 means target is a MaterialShapeDrawable; any other value means it is a NotificationsFragment.
     */
    public final int kind;

    public AppBarOffsetListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, int verticalOffset) {
        switch (kind) {
            case 0: {
                com.google.android.material.shape.MaterialShapeDrawable g = (com.google.android.material.shape.MaterialShapeDrawable) target;

                Intrinsics.checkNotNullParameter(g, "$materialShapeDrawable");

                // verticalOffset runs from 0 when expanded down to minus the scroll range. With a
                // range of 200, an offset of -50 gives 150/200 = 0.75, and full collapse gives 0.
                g.setInterpolation((float) (appBarLayout.getTotalScrollRange() + verticalOffset)
                        / appBarLayout.getTotalScrollRange());

                break;
            }

            default: {

                NotificationsFragment f = (NotificationsFragment) target;

                Intrinsics.checkNotNullParameter(f, "this$0");
                ViewBinding vb = f.binding;
                // The binding must still be set, so this callback must not arrive after the
                // fragment's view is gone.
                Intrinsics.checkNotNull(vb);
                FragmentNotificationsBinding b = (FragmentNotificationsBinding) vb;
                b.swipeRefresh.setEnabled(verticalOffset == 0);
                break;
            }
        }
    }
}
