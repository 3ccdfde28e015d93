package app.media.picker;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import vt.Intrinsics;

public final class GetContentContract extends e.b_2 {
    @Override
    public final Intent a(ComponentActivity componentActivity, Object obj) {
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(str2, "input");
        Intent type = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(str2);
        Intrinsics.checkNotNullExpressionValue(type, "Intent(Intent.ACTION_GET…          .setType(input)");
        type.putExtra("android.intent.extra.LOCAL_ONLY", true);
        Intrinsics.checkNotNullExpressionValue(type, "super.createIntent(conte…t.EXTRA_LOCAL_ONLY, true)");
        return type;
    }
}
