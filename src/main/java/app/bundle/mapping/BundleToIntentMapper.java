/*
 * Declares two conversions of a BundleModel into list view intents: a general list intent, and the
 * narrower OpenLinkIntent for a single list item.
 */
package app.bundle.mapping;

import androidx.annotation.NonNull;

import io.dorvodex.dossier.ui.bundle.list.BundleListViewIntent;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;

public interface BundleToIntentMapper {

  @NonNull
  BundleListViewIntent toListIntent(@NonNull BundleModel input);

  @NonNull
  BundleListViewIntent.OpenLinkIntent toListItemIntent(@NonNull BundleModel input);
}
