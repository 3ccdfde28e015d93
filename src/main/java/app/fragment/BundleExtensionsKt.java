/*
 * Copies a Bundle into an insertion-ordered map from string keys to string values. Entries whose
 * value is absent or not a String are dropped.
 */
package app.fragment;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BundleExtensionsKt {
    public static final LinkedHashMap bundleToStringMap(Bundle bundle) {
        Iterable keys = bundle.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "keySet()");
        // The first map gets one entry per key, so it is presized from the key count, with a floor
        // of 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keys, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : keys) {
            // Bundle.getString yields null both for missing values and for values of another type;
            // the second pass then removes these.
            linkedHashMap.put(obj, bundle.getString((String) obj));
        }
        // Keep only the keys that have a string value
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object value = entry.getValue();
            String str = (String) entry.getKey();
            if (value != null) {
                Intrinsics.checkNotNullExpressionValue(str, "key");
                linkedHashMap2.put(str, value);
            }
        }
        return linkedHashMap2;
    }
}
