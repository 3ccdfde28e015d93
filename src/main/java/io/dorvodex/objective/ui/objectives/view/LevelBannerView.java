/*
 * Shows a LevelModel in an inflated steps-banner layout and turns taps on its container into the
 * model's button action. The current model lives in a field that setModel updates and pushes to
 * the binding, and the click handler reads that field at the moment of the click.
 */
package io.dorvodex.objective.ui.objectives.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.selrovex.binding.BaseStepsBannerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import objectives.model.LevelModel;

public final class LevelBannerView extends FrameLayout {

    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }

    public final BaseStepsBannerBinding binding;

    public LevelBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        LevelModel model = LevelModel.EMPTY;
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        BaseStepsBannerBinding binding = BaseStepsBannerBinding.inflate(inflater, this, true);
        this.binding = binding;
        // Clipping is turned off so banner content can draw outside this view and its padding.
        this.setClipChildren(false);
        this.setClipToPadding(false);
        this.binding.setStepsModel(model);
    }

    public LevelModel model = LevelModel.EMPTY;

    public LevelModel getModel() {
        return this.model;
    }

    public void setModel(LevelModel value) {
        Intrinsics.checkNotNullParameter(value, "value");

        // Skips rebinding when a model equal to the current one is set again.
        if (!Intrinsics.areEqual(this.model, value)) {
            this.model = value;
            this.binding.setStepsModel(value);
        }

    }

    public final BaseStepsBannerBinding getBinding() {
        return this.binding;
    }

    public void setOnActionListener(Function1<? super Parcelable, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // Reads the model field on each click, so later setModel calls take effect without
        // registering again; a null button or action makes the tap do nothing.
        this.binding.container.setOnClickListener(v -> { if (model.button != null && model.button.getAction() != null) block.invoke(model.button.getAction()); }); // ItemClickListener kind 7
    }
}
