/*
 * Builds the dialog content shown for an objective. An upload-document objective that is still
 * verifying gets a fixed dialog built from string resources, with only an OK button. Every other
 * objective gets its own title, message, image and button, plus actions that send a
 * HandleObjective intent carrying the objective back to the objectives view.
 */
package app.objective.mapping;

import app.selrovex.android.R;
import app.mapping.Mapper;

import kotlin.text.StringsKt;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.core.ui.common.Content;
import io.dorvodex.objective.ui.buro.BuroObjectivesViewIntent;
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveDialogMapper implements Mapper<ObjectiveModel, MultiPurposeContent> {
	@Override
	public MultiPurposeContent map(ObjectiveModel objectiveModel) {
		MultiPurposeContent.DialogText dialogText;
		MultiPurposeContent.DialogText dialogText2;
		MultiPurposeContent.DialogImage dialogImage2;
		MultiPurposeContent.DialogButton dialogButton;
		Intrinsics.checkNotNullParameter(objectiveModel, "input");
		// This check comes first so the verifying state overrides whatever title, message or
		// button the objective carries. This dialog passes no DialogActions, so confirming it
		// raises no HandleObjective.
		if (objectiveModel.type == ObjectiveModel.Type.UPLOAD_DOCUMENT && objectiveModel.status == ObjectiveModel.Status.VERIFYING) {
			MultiPurposeContent.DialogText dialogText3 = new MultiPurposeContent.DialogText(R.string.upload_document_verifying_title, null, 2, null);
			MultiPurposeContent.DialogText dialogText4 = new MultiPurposeContent.DialogText(R.string.upload_document_verifying_message, null, 2, null);
			return new MultiPurposeContent(
					null,
					null, dialogText3,
					dialogText4,
					new MultiPurposeContent.DialogButton(R.string.btn_OK, null, 2, null),
					null,
					null,
					new MultiPurposeContent.DialogImage(2131165639, null, null, 6, null),
					null,
					false,
					null,
					1891,
					null
			);
		}
		// Title, message and image are each optional. A null field leaves the matching dialog slot
		// null, and a present one is copied with both its resource id and its literal value.
		Content.Text text = objectiveModel.title;
		if (text != null) {
			dialogText = new MultiPurposeContent.DialogText(text.getResId(), text.getText());
		} else {
			dialogText = null;
		}
		Content.Text text2 = objectiveModel.message;
		if (text2 != null) {
			dialogText2 = new MultiPurposeContent.DialogText(text2.getResId(), text2.getText());
		} else {
			dialogText2 = null;
		}
		Content.Image image = objectiveModel.image;
		if (image != null) {
			dialogImage2 = new MultiPurposeContent.DialogImage(image.getResId(), image.getUri(), image.getUrl());
		} else {
			dialogImage2 = null;
		}
		String str = objectiveModel.buttonText;
		// A null or blank buttonText falls back to the R.string.btn_OK label, though a blank
		// string is still passed along. Real text is used with resource id 0.
		if (str == null || StringsKt.isBlank(str)) {
			dialogButton = new MultiPurposeContent.DialogButton(R.string.btn_OK, str != null ? dagger.hilt.internal.Preconditions.checkNotNull(str) : null);
		} else {
			dialogButton = new MultiPurposeContent.DialogButton(0, dagger.hilt.internal.Preconditions.checkNotNull(str));
		}
		return new MultiPurposeContent(
				null,
				null,
				dialogText,
				dialogText2,
				dialogButton,
				null,
				new MultiPurposeContent.DialogActions(new BuroObjectivesViewIntent.HandleObjective(objectiveModel), null, null, 6, null),
				dialogImage2,
				null,
				false,
				null,
				1827,
				null
		);
	}

	@Override
	public List mapAll(List list) {
		return Mapper.MapperHelper.mapList(this, list);
	}
}
