/*
 * Supplies dialog content for objectives. createContent turns an ObjectiveModel into
 * MultiPurposeContent through the injected mapper. createEmptyContent builds a fixed dialog from
 * the invalid-content-format title and message strings, a generic error illustration and an OK
 * button, without using the mapper.
 */
package app.objective;

import androidx.annotation.NonNull;

import app.selrovex.android.R;
import app.mapping.Mapper;
import evrarex.EvraRexFactory;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

import kotlin.jvm.internal.Intrinsics;

public final class EvraRexProvider implements EvraRexFactory {

  @NonNull
  public final Mapper<ObjectiveModel, MultiPurposeContent> mapper;

  public EvraRexProvider(@NonNull Mapper<ObjectiveModel, MultiPurposeContent> objectiveModelToMultiPurposeContentMapper) {
    // Throws at once if the mapper is null, so a provider never holds a null mapper.
    Intrinsics.checkNotNullParameter(objectiveModelToMultiPurposeContentMapper, "objectiveModelToMultiPurposeContentMapper");
    this.mapper = objectiveModelToMultiPurposeContentMapper;
  }

  @NonNull
  @Override
  public MultiPurposeContent createEmptyContent() {
    MultiPurposeContent.DialogText title = new MultiPurposeContent.DialogText(R.string.dialog_title_invalid_content_format, null, 2, null);
    MultiPurposeContent.DialogText message = new MultiPurposeContent.DialogText(R.string.dialog_message_invalid_content_format, null, 2, null);
    MultiPurposeContent.DialogImage image = new MultiPurposeContent.DialogImage(R.drawable.generic_error_illustration, null, null, 6, null);
    MultiPurposeContent.DialogButton positiveButton = new MultiPurposeContent.DialogButton(R.string.btn_OK, null, 2, null);

    // Only the title, message, positive button and image slots are filled; every other slot is
    // null or false.
    return new MultiPurposeContent(
        null,
        null,
        title,
        message,
        positiveButton,
        null,
        null,
        image,
        null,
        false,
        null,
        1891,
        null
    );
  }

  @NonNull
  @Override
  public MultiPurposeContent createContent(@NonNull ObjectiveModel objective) {
    Intrinsics.checkNotNullParameter(objective, "objective");
    // Delegates wholly to the injected mapper, so changing how objective dialogs look means
    // changing that mapper, not this class.
    return this.mapper.map(objective);
  }
}
