package app.navigation;

import android.content.Intent;
import android.net.Uri;

import io.dorvodex.app.ui.main.MainActivity;

import jt.Unit;

import ut.Function1;

import vt.Intrinsics;
import vt.Lambda;

public final class OpenLinkHandler extends Lambda implements Function1<ba.b_2, Unit> {
    public final MainActivity activity;

    public OpenLinkHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(ba.b_2 data) {
        ba.b_2 data2 = data;
        if (data2 != null) {
            Uri parse = null;
            ca.a_2 link = data2.a;
            if (link != null) {
                String url = link.b;
                if (url != null) {
                    parse = Uri.parse(url);
                }
            }
            if (parse != null) {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "<this>");
                NavigationKt.getMainActivityNavController(mainActivity).h(new Intent("android.intent.action.VIEW", parse));
            }
        }
        return Unit.INSTANCE;
    }
}
