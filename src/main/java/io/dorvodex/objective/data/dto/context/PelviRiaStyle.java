package io.dorvodex.objective.data.dto.context;

import androidx.annotation.Keep;

import style.ObjectiveStyle;

@Keep
public interface PelviRiaStyle {
    /**
     * Supplies the style associated with an objective context.
     */
    ObjectiveStyle getStyle();
}
