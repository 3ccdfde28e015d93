/*
 * Chooses the UI effect to fire when an objective is opened, based on its type. Four types
 * navigate to a dedicated screen and pass the objective uuid in a bundle under the key "uuid". The
 * other ten listed types yield a generic-error effect instead of navigating. Like the other
 * mappers here, it takes Object through the raw Mapper interface, and mapAll applies it over a
 * list through MapperHelper.
 */
package app.mapping.dossier;

import app.selrovex.android.R;

import androidx.core.os.BundleKt;
import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.core.ui.base.effects.BaseEffect.DisplayGenericError;
import io.dorvodex.core.ui.base.effects.BaseEffect.DisplayScreen;
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

import app.mapping.Mapper;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveEffectMapper implements Mapper {
    @Override
    public final Object map(Object obj) {

        ObjectiveModel input = (ObjectiveModel) obj;
        Intrinsics.checkNotNullParameter(input, "input");

        ObjectiveModel.Type objectiveType = input.type;
        String objUuid = input.uuid;

        // A constant added to ObjectiveModel.Type without a case here falls to default and throws
        // instead of producing an effect.
        switch (objectiveType) {
            case UPLOAD_DOCUMENT:
                return new DisplayScreen(R.id.action_objective_upload_document,
                        BundleKt.bundleOf(new Pair[]{
                                new Pair("uuid", objUuid),
                        }));

            case SURVEY:
                return new DisplayScreen(R.id.action_objective_survey,
                        BundleKt.bundleOf(new Pair[]{
                                new Pair("uuid", objUuid),
                        }));

            case STORE_ADDRESS:
                return new DisplayScreen(R.id.action_objective_store_address,
                        BundleKt.bundleOf(new Pair[]{
                                new Pair("uuid", objUuid),
                        }));

            case STORE_DATA:
                return new DisplayScreen(R.id.action_objective_store_data,
                        BundleKt.bundleOf(new Pair[]{
                                new Pair("uuid", objUuid),
                        }));

            // These types have no screen in this flow; the error message concatenates the enum,
            // for example "Unsupported objective type: INFO" when toString is the default constant
            // name.
            case ANAGRAM:
            case CHECK_IN:
            case SCAN_RECEIPT:
            case POINT_THRESHOLD:
            case BURN_COUPON:
            case INVITE_FRIEND:
            case UNKNOWN:
            case PROMOCODE:
            case INFO:
            case VALIDATE_EMAIL:
                return new DisplayGenericError(new IllegalArgumentException("Unsupported objective type: " + objectiveType));

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final List mapAll(List list) {
        return MapperHelper.mapList(this, list);
    }
}
