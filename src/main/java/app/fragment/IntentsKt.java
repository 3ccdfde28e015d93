/*
 * Checks whether an intent can be handled by an activity in the calling app's own package, and can
 * point the intent explicitly at that activity. Both methods query the package manager for
 * matching activities with the MATCH_DEFAULT_ONLY flag. From API 33 they use the flags-object
 * overload and below it the int overload. They then compare each result's package name with the
 * context's package.
 */
package app.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IntentsKt {
    /**
     * Returns true as soon as one matching activity belongs to this package. An empty result list,
     * or a list of only other packages' activities, gives false.
     */
    public static final boolean isHandledByOwnApp(Context context, Intent intent) {
        List<ResolveInfo> listQueryIntentActivities;
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (Build.VERSION.SDK_INT >= 33) {
            listQueryIntentActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(65536L));
            Intrinsics.checkNotNullExpressionValue(listQueryIntentActivities, "packageManager.queryInte\u2026T_ONLY.toLong(),\n    ),\n)");
        } else {
            listQueryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 65536);
            Intrinsics.checkNotNullExpressionValue(listQueryIntentActivities, "packageManager.queryInte\u2026ger.MATCH_DEFAULT_ONLY,\n)");
        }
        if (listQueryIntentActivities.isEmpty()) {
            return false;
        }
        Iterator<ResolveInfo> it = listQueryIntentActivities.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next().activityInfo.packageName, context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the first matching activity in this package as the explicit component of the given
     * intent and returns that same, now modified intent object. Returns null and leaves the intent
     * untouched when no activity matches.
     */
    public static final Intent resolveOwnActivityIntent(Context context, Intent intent) {
        ResolveInfo resolveInfo;
        if (Build.VERSION.SDK_INT >= 33) {
            Iterable iterableQueryIntentActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(65536L));
            Intrinsics.checkNotNullExpressionValue(iterableQueryIntentActivities, "packageManager.queryInte\u2026T_ONLY.toLong(),\n    ),\n)");
            Iterator it = iterableQueryIntentActivities.iterator();
            // Linear search that leaves resolveInfo null if the list runs out without a match.
            while (true) {
                if (!it.hasNext()) {
                    resolveInfo = null;
                    break;
                }
                resolveInfo = (ResolveInfo) it.next();
                if (Intrinsics.areEqual(resolveInfo.activityInfo.packageName, context.getPackageName())) {
                    break;
                }
            }
            ResolveInfo resolveInfo2 = resolveInfo;
            if (resolveInfo2 == null) {
                return null;
            }
            // Package name plus activity class name make the intent explicit, so later resolution
            // does not consider other apps.
            intent.setComponent(new ComponentName(resolveInfo2.activityInfo.packageName, resolveInfo2.activityInfo.name));
            return intent;
        }
        // Same search as above, for devices below API 33.
        Iterable iterableQueryIntentActivities2 = context.getPackageManager().queryIntentActivities(intent, 65536);
        Intrinsics.checkNotNullExpressionValue(iterableQueryIntentActivities2, "packageManager.queryInte\u2026ger.MATCH_DEFAULT_ONLY,\n)");
        Iterator it2 = iterableQueryIntentActivities2.iterator();
        while (true) {
            if (!it2.hasNext()) {
                resolveInfo = null;
                break;
            }
            resolveInfo = (ResolveInfo) it2.next();
            if (Intrinsics.areEqual(resolveInfo.activityInfo.packageName, context.getPackageName())) {
                break;
            }
        }
        ResolveInfo resolveInfo3 = resolveInfo;
        if (resolveInfo3 == null) {
            return null;
        }
        intent.setComponent(new ComponentName(resolveInfo3.activityInfo.packageName, resolveInfo3.activityInfo.name));
        return intent;
    }
}
