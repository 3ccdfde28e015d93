package torlavik;

import dialogcontent.ContentTextBuilderKt;
import dialogcontent.TitleHolder;

import vt.l_2;
import vt.m_2;

/**
 * Shared single instance that makes a dialog title from the generic error text.
 */
public final class BasicDialogConfig extends m_2 implements ut.l_2 {

    public static final BasicDialogConfig instance;

    static {
        instance = new BasicDialogConfig();
    }

    public BasicDialogConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object holder) {
        TitleHolder titleHolder = (TitleHolder) holder;
        l_2.f(titleHolder, "$this$basic");
        titleHolder.title = ContentTextBuilderKt.buildText(GenericErrorTextConfig.instance);
        return jt.l_2.a;
    }
}
