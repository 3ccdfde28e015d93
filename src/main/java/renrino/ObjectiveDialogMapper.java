/*
 * Turns an objective model into dialog content. An upload-document objective that is still
 * verifying gets a fixed dialog built from string resources with only an OK button. Every other
 * objective uses its own title, message and image, and gets an action that wraps the objective in
 * a handle intent.
 */
package renrino;

import app.selrovex.android.R;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.core.ui.common.Content;
import io.dorvodex.objective.ui.objectives.ObjectivesViewIntent;
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

import java.util.List;

import app.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ObjectiveDialogMapper implements Mapper {
   @Override
   public final List mapAll(List l) {
      return Mapper.MapperHelper.mapList(this, l);
   }

   @Override
   public final Object map(Object value) {
      ObjectiveModel input = (ObjectiveModel) value;
      Intrinsics.checkParameterIsNotNull(input, "input");
      int buttonResId = R.string.btn_OK;
      // This check runs before any field is read, so a verifying upload ignores the objective's
      // own title, message, image and button text and gets no actions.
      if (input.type == ObjectiveModel.Type.UPLOAD_DOCUMENT && input.status == ObjectiveModel.Status.VERIFYING) {
         MultiPurposeContent.DialogText title = new MultiPurposeContent.DialogText(R.string.upload_document_verifying_title, null, 2, null);
         MultiPurposeContent.DialogText message = new MultiPurposeContent.DialogText(R.string.upload_document_verifying_message, null, 2, null);
         MultiPurposeContent.DialogImage image = new MultiPurposeContent.DialogImage(2131165639, null, null, 6, null);
         MultiPurposeContent.DialogButton button = new MultiPurposeContent.DialogButton(R.string.btn_OK, null, 2, null);
         return new MultiPurposeContent(null, null, title, message, button, null, null, image, null, false, null, 1891, null);
      }

      Content.Text title = input.title;
      // A null title, message or image gives a null dialog part rather than an empty one.
      MultiPurposeContent.DialogText titleText = title != null ? new MultiPurposeContent.DialogText(title.getResId(), title.getText()) : null;

      Content.Text message = input.message;
      MultiPurposeContent.DialogText messageText = message != null ? new MultiPurposeContent.DialogText(message.getResId(), message.getText()) : null;

      Content.Image image = input.image;
      MultiPurposeContent.DialogImage dialogImage = image != null ? new MultiPurposeContent.DialogImage(image.getResId(), image.getUri(), image.getUrl()) : null;

      // A non-blank custom button text replaces the default OK label
      String text = input.buttonText;
      boolean useDefaultLabel = text == null || StringsKt.isBlank(text);
      if (!useDefaultLabel) {
         buttonResId = 0;
      }

      // The text is passed on even when blank. For example, "Go" gives button (0, "Go"), "  "
      // keeps the OK resource alongside "  ", and null gives the OK resource with null text.
      String buttonText = text != null ? dagger.hilt.internal.Preconditions.checkNotNull(text) : null;

      MultiPurposeContent.DialogButton button = new MultiPurposeContent.DialogButton(buttonResId, buttonText);
      // The action wraps the whole input model in a handle intent, with no other actions set.
      MultiPurposeContent.DialogActions actions = new MultiPurposeContent.DialogActions(new ObjectivesViewIntent.HandleObjective(input), null, null, 6, null);
      return new MultiPurposeContent(null, null, titleText, messageText, button, null, actions, dialogImage, null, false, null, 1827, null);
   }
}
