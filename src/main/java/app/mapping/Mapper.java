/*
 * Declares a conversion from one item to one item, plus a list form of it. The nested helper
 * builds a list conversion for any mapper out of its single-item map.
 */
package app.mapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public interface Mapper<Input, Output> {
    final class MapperHelper {
        // maps every element of the list with the single-item mapper
        public static <Input, Output> ArrayList<Output> mapList(Mapper<Input, Output> mapper, List<? extends Input> input) {
            Intrinsics.checkNotNullParameter(input, "input");
            // Every List is a Collection, so collectionSizeOrDefault gives the exact size and the
            // default of 10 is never used. The output keeps the input order.
            ArrayList<Output> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(input, 10));
            Iterator<? extends Input> it = input.iterator();
            while (it.hasNext()) {
                arrayList.add(mapper.map(it.next()));
            }
            return arrayList;
        }
    }

    Output map(Input input);

    List<Output> mapAll(List<? extends Input> list);
}
