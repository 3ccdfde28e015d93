/*
 * Single shared one-argument block for a basic message: it takes the receiver as a TitleHolder,
 * sets its title to text built from GenericErrorTextConfig, and returns Unit. The view model
 * passes INSTANCE to basicMessage when it reports an error.
 */
package io.dorvodex.app.ui.signature.filter;

import app.signature.ui.GenericErrorTextConfig;

import dialogcontent.ContentTextBuilderKt;
import dialogcontent.TitleHolder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BasicConfigBlock extends Lambda implements Function1 {
    public static final BasicConfigBlock INSTANCE = new BasicConfigBlock();

    public BasicConfigBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        TitleHolder holder = (TitleHolder) receiver;
        Intrinsics.checkNotNullParameter(holder, "$this$basic");
        holder.title = ContentTextBuilderKt.buildText(GenericErrorTextConfig.INSTANCE);
        return Unit.INSTANCE;
    }
}
