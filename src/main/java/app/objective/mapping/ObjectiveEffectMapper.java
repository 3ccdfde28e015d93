/*
 * Chooses the view effect for tapping an objective. Four objective types navigate to dedicated
 * screens (survey, store data, upload document, store address) with the objective's uuid in the
 * arguments bundle. All other types open the provider's default dialog content.
 */
package app.objective.mapping;

import app.selrovex.android.R;
import app.mapping.Mapper;
import content.ContentProvider;
import app.dialog.ViewEffect;

import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ObjectiveEffectMapper implements Mapper<ObjectiveModel, ViewEffect> {

	public final ContentProvider dialogProvider;

	public ObjectiveEffectMapper(ContentProvider dialogProvider) {
		Intrinsics.checkNotNullParameter(dialogProvider, "dialogProvider");
		this.dialogProvider = dialogProvider;
	}

	@Override
	public ViewEffect map(ObjectiveModel objectiveModel) {
		Intrinsics.checkNotNullParameter(objectiveModel, "input");
		String str = objectiveModel.uuid;
		// Dispatch is on the enum ordinal, so it depends on the declaration order of
		// ObjectiveModel.Type. Reordering or inserting constants changes which screen opens, and
		// an ordinal above 13 throws NoWhenBranchMatchedException. For example, ordinal 6 opens
		// R.id.action_objective_survey with a bundle that maps "uuid" to the objective's uuid.
		return switch (objectiveModel.type.ordinal()) {
			// Each dialog case calls getDefaultContent again, so every map call asks the provider
			// for fresh content.
			case 0 -> new BaseEffect.OpenDialog(dialogProvider.getDefaultContent());
			case 1 -> new BaseEffect.OpenDialog(dialogProvider.getDefaultContent());
			case 2 -> new BaseEffect.OpenDialog(dialogProvider.getDefaultContent());
			case 3 -> new BaseEffect.OpenDialog(dialogProvider.getDefaultContent());
			case 4 -> new BaseEffect.OpenDialog(dialogProvider.getDefaultContent());
			case 5 -> new BaseEffect.OpenDialog(dialogProvider.getDefaultContent());
			case 6 -> new BaseEffect.DisplayScreen(R.id.action_objective_survey, androidx.core.os.BundleKt.bundleOf(new Pair<>("uuid", str)));
			case 7 -> new BaseEffect.OpenDialog(dialogProvider.getDefaultContent());
			case 8 -> new BaseEffect.OpenDialog(dialogProvider.getDefaultContent());
			case 9 -> new BaseEffect.OpenDialog(dialogProvider.getDefaultContent());
			case 10 -> new BaseEffect.DisplayScreen(R.id.action_objective_store_data, androidx.core.os.BundleKt.bundleOf(new Pair<>("uuid", str)));
			case 11 -> new BaseEffect.OpenDialog(dialogProvider.getDefaultContent());
			case 12 -> new BaseEffect.DisplayScreen(R.id.action_objective_upload_document, androidx.core.os.BundleKt.bundleOf(new Pair<>("uuid", str)));
			case 13 -> new BaseEffect.DisplayScreen(R.id.action_objective_store_address, androidx.core.os.BundleKt.bundleOf(new Pair<>("uuid", str)));
			default -> throw new NoWhenBranchMatchedException();
		};
	}

	@Override
	public List mapAll(List list) {
		return Mapper.MapperHelper.mapList(this, list);
	}
}
