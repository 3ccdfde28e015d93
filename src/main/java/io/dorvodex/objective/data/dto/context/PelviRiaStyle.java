/*
 * Contract for types that supply a pelviria.PelviRiaStyle through getStyle.
 */
package io.dorvodex.objective.data.dto.context;

import androidx.annotation.Keep;


@Keep
public interface PelviRiaStyle {
    pelviria.PelviRiaStyle getStyle();
}
