/*
 * A FrameLayout that, when constructed, inflates the view_circular_running layout through data
 * binding and attaches it as its own content.
 */
package io.dorvodex.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

import app.databinding2.FrameBinding;

public final class CircularRunningView extends FrameLayout {

    public CircularRunningView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the parent with attachToRoot true adds the inflated views as children of
        // this frame, so the content exists as soon as the constructor returns.
        FrameBinding bindings = (FrameBinding) DataBindingUtil.inflate(inflater, R.layout.view_circular_running, this, true);
    }
}
