/*
 * Translates the QUIZ, TEST and SURVEY values of PelviRiaStyle.Variant to the
 * PelviRiaStyleTitleEntity constants of the same name. PelviRiaStyleMapper's title delegate has
 * exactly this input and output type.
 */
package app.objective.mapping2;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import app.mapping.Mapper;
import app.objective.entity.PelviRiaStyleEntity;
import pelviria.PelviRiaStyle;
import kotlin.jvm.internal.Intrinsics;

public final class PelviRiaStyleTitleMapper implements Mapper {

    public PelviRiaStyleTitleMapper() {
    }

    @Override
    public List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }

    @Override
    public Object map(Object input) {
        // Null input throws here; the style mapper calls its title delegate only for a non-null
        // title.
        Intrinsics.checkNotNullParameter((PelviRiaStyle.Variant) input, "input");
        PelviRiaStyleEntity.PelviRiaStyleTitleEntity result;
        switch ((PelviRiaStyle.Variant) input) {
            case QUIZ:
                result = PelviRiaStyleEntity.PelviRiaStyleTitleEntity.QUIZ;
                break;
            case TEST:
                result = PelviRiaStyleEntity.PelviRiaStyleTitleEntity.TEST;
                break;
            case SURVEY:
                result = PelviRiaStyleEntity.PelviRiaStyleTitleEntity.SURVEY;
                break;
            // Any other Variant constant throws NoWhenBranchMatchedException rather than falling
            // back to a default.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

}
