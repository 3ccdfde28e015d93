/*
 * Adds input filters to a Material text field so that each new filter replaces any existing filter
 * of exactly the same class.
 */
package app.fragment;

import android.text.InputFilter;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class TextInputEditTextKt {
    // Replaces existing filters of the same class as a new one, then appends the new filters
    public static final void addInputFilters(TextInputEditText textInputEditText, InputFilter... filters) {
        InputFilter[] currentFilters = textInputEditText.getFilters();
        Intrinsics.checkNotNullExpressionValue(currentFilters, "filters");
        // The LinkedHashSet keeps the field's current filter order and drops any filter equal to
        // one already seen.
        LinkedHashSet currentSet = new LinkedHashSet(MapsKt.mapCapacity(currentFilters.length));
        CollectionsKt.addAll(currentSet, currentFilters);
        ArrayList keptFilters = new ArrayList();
        Iterator iterator = currentSet.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            InputFilter inputFilter = (InputFilter) obj;
            boolean z = true;
            for (InputFilter filter : filters) {
                // Compares exact runtime classes, so an existing filter whose class is a subclass
                // of a new filter's class is kept, not replaced.
                if (filter.getClass() == inputFilter.getClass()) {
                    z = false;
                    break;
                }
            }
            if (z) {
                keptFilters.add(obj);
            }
        }
        Collection collectionMutableCollection = CollectionsKt.toMutableList(keptFilters);
        // New filters go after the kept ones. Example: existing [LengthFilter(10), AllCaps] plus a
        // new LengthFilter(5) gives [AllCaps, LengthFilter(5)].
        collectionMutableCollection.addAll(ArraysKt.asList(filters));
        textInputEditText.setFilters((InputFilter[]) collectionMutableCollection.toArray(new InputFilter[0]));
    }
}
