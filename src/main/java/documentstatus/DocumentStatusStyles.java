/*
 * A fixed lookup table giving the validity states EXPIRED, EXPIRING and VALID their chip label and
 * colour pair for the document status chip.
 */
package documentstatus;

import app.selrovex.android.R;

import app.document.list.DocumentValidity;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import document.chip.DocumentStatusChipModel;

import java.util.Map;

public final class DocumentStatusStyles {
    /**
     * Each DocumentStatusChipModel takes a string resource, a colour and that colour's "_alpha_15"
     * variant. A validity missing from this map gets null from get.
     */
    public static final Map<DocumentValidity, DocumentStatusChipModel> statusStyles = MapsKt.mapOf(new Pair[]{
        new Pair(DocumentValidity.EXPIRED, new DocumentStatusChipModel(R.string.document_status_expired, R.color.red, R.color.red_alpha_15)),
        new Pair(DocumentValidity.EXPIRING, new DocumentStatusChipModel(R.string.document_status_expiring, R.color.orange, R.color.orange_alpha_15)),
        new Pair(DocumentValidity.VALID, new DocumentStatusChipModel(R.string.document_status_valid, R.color.violet_1, R.color.violet_1_alpha_15))
    });
}
