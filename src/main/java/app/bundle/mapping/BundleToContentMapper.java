/*
 * Declares one conversion from a BundleModel to the MultiPurposeContent used for display, with
 * neither argument nor result null.
 */
package app.bundle.mapping;

import androidx.annotation.NonNull;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;

public interface BundleToContentMapper {

  @NonNull
  MultiPurposeContent toContent(@NonNull BundleModel input);
}
