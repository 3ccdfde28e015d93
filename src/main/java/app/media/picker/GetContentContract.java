/*
 * Builds the intent used to pick openable content of the MIME type passed as input. It also asks
 * the picker to offer only content already on the device.
 */
package app.media.picker;

import android.content.Intent;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class GetContentContract extends androidx.activity.result.contract.ActivityResultContracts.GetContent {
    @Override
    public final Intent createIntent(Context componentActivity, String obj) {
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(str2, "input");
        Intent type = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(str2);
        Intrinsics.checkNotNullExpressionValue(type, "Intent(Intent.ACTION_GET…          .setType(input)");
        // EXTRA_LOCAL_ONLY is a standard Android extra; setting it to true asks providers to list
        // only data that needs no download.
        type.putExtra("android.intent.extra.LOCAL_ONLY", true);
        Intrinsics.checkNotNullExpressionValue(type, "super.createIntent(conte…t.EXTRA_LOCAL_ONLY, true)");
        return type;
    }
}
