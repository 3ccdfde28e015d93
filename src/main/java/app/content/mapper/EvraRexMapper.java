/*
 * Turns a ClusterEntity into a ClusterItem.Item for display. The icon URL becomes an Image, the
 * user name becomes a Text, and the category name and cluster name are joined into one title. The
 * attributes are sorted by position with ValueComparator. Each attribute then goes to one of three
 * injected mappers, picked by its concrete subtype, and the resulting Texts keep that sorted
 * order. The dossiers are converted in bulk by the fourth mapper, StoreFieldMapper.
 */
package app.content.mapper;

import io.dorvodex.core.ui.common.Content.Image;
import io.dorvodex.core.ui.common.Content.Text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.cluster.ClusterEntity;
import app.domain.dossier.DossierEntity;
import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import app.metafield.MetaFieldEntity;
import app.metafield.MetaFieldLocationEntity;
import app.metafield.MetaFieldSelectionEntity;
import app.metafield.MetaFieldTextEntity;
import cluster.ClusterItem;
import cluster.DossierItemModel;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EvraRexMapper implements Mapper<ClusterEntity, ClusterItem> {
    public final Mapper<MetaFieldLocationEntity, Text> titleMapper;
    public final Mapper<MetaFieldSelectionEntity, Text> subtitleMapper;
    public final Mapper<MetaFieldTextEntity, Text> statusMapper;
    public final Mapper<DossierEntity, DossierItemModel> validatorMapper;

    public EvraRexMapper(NamedTextMapper titleMapper,
            FilteredSummaryMapper subtitleMapper,
            TextSummaryMapper statusMapper,
            StoreFieldMapper validatorMapper) {
        this.titleMapper = titleMapper;
        this.subtitleMapper = subtitleMapper;
        this.statusMapper = statusMapper;
        this.validatorMapper = validatorMapper;
    }

    @Override
    public ClusterItem map(ClusterEntity input) {
        Intrinsics.checkNotNullParameter(input, "input");
        String uuid = input.uuid;
        Image image = new Image(0, null, input.iconUrl, null);
        Text text2 = new Text(0, input.userName);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(input.category.name);
        stringBuilder.append(" - ");
        stringBuilder.append(input.name);
        // For category "Food" and name "Lunch", this Text reads "Food - Lunch".
        Text text3 = new Text(0, stringBuilder.toString());
        // sortedWith returns a new sorted list, so the attribute lines follow position order and
        // input.attributes itself is not reordered.
        Iterable attributes = CollectionsKt.sortedWith(input.attributes, new ValueComparator());
        // The list is presized to the attribute count when the attributes form a Collection, and
        // to 10 otherwise.
        ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(attributes, 10));
        Iterator it = attributes.iterator();
        while (it.hasNext()) {
            Mapper mapper;
            Object selectionEntity = it.next();
            MetaFieldEntity selectionEntity2 = (MetaFieldEntity) selectionEntity;
            // The concrete subtype picks the mapper: a location field goes to titleMapper, a
            // selection field to subtitleMapper and a text field to statusMapper.
            if (selectionEntity2 instanceof MetaFieldLocationEntity) {
                mapper = this.titleMapper;
            } else if (selectionEntity2 instanceof MetaFieldSelectionEntity) {
                mapper = this.subtitleMapper;
            } else if (selectionEntity2 instanceof MetaFieldTextEntity) {
                mapper = this.statusMapper;
            } else {
                // Any other MetaFieldEntity subtype aborts the whole cluster mapping, so a new
                // subtype needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }
            // The raw element is passed to the chosen mapper, and each of the three returns a
            // Text.
            collection.add((Text) mapper.map(selectionEntity));
        }
        return new ClusterItem.Item(uuid, image, text2, text3, collection,
                this.validatorMapper.mapAll(input.dossiers));
    }

    @Override
    public List<ClusterItem> mapAll(List<? extends ClusterEntity> inputList) {
        return MapperHelper.mapList(this, inputList);
    }
}
