/*
 * Immutable, parcelable view state for the store-data screen. It holds an identifier, a loading
 * flag, the screen content, the field list, and a map from a reference key to the slugs it
 * disables. Updates go through copy, which takes each field from either its argument or the old
 * state according to a bit mask. writeToParcel and StoreDataStateCreator must write and read the
 * same fields in the same order so that a state survives being saved and restored.
 */
package app.storedata;



import app.dialog.ViewState;
import app.objective.store.StoreDataContent;
import app.objective.store.StoreDataFieldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StoreDataState implements ViewState {
   /**
    * Used by Parcel to rebuild a state from what writeToParcel wrote.
    */
   public static final Parcelable.Creator<StoreDataState> CREATOR = new StoreDataState.StoreDataStateCreator();
   public static final StoreDataState EMPTY;
   public final StoreDataContent content;
   public final List<StoreDataFieldModel> data;
   public final Map<String, List<String>> disableRefToSlugs;
   public final boolean loading;
   public final String uuid;

   static {
      // Starting state: not loading, with the empty content, no fields and no reference map.
      EMPTY = new StoreDataState("", false, StoreDataContent.EMPTY, EmptyList.INSTANCE, MapsKt.emptyMap());
   }

   public StoreDataState(String uuid, boolean loading, StoreDataContent content, List<StoreDataFieldModel> data, Map<String, ? extends List<String>> disableRefToSlugsMap) {
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(disableRefToSlugsMap, "disableRefToSlugsMap");
      this.uuid = uuid;
      this.loading = loading;
      this.content = content;
      this.data = data;
      this.disableRefToSlugs = (Map) disableRefToSlugsMap;
   }

   // each set bit in mask takes that value from state instead of the argument
   public static StoreDataState copy(StoreDataState state, String uuid, boolean loading, StoreDataContent content, List data, LinkedHashMap map, int mask) {
      if ((mask & 1) != 0) {
         uuid = state.uuid;
      }

      if ((mask & 2) != 0) {
         loading = state.loading;
      }

      if ((mask & 4) != 0) {
         content = state.content;
      }

      if ((mask & 8) != 0) {
         data = state.data;
      }

      Map refMap = map;
      if ((mask & 16) != 0) {
         refMap = state.disableRefToSlugs;
      }

      // Throws NullPointerException on a null state even when mask is 0 and no field was read from
      // it.
      state.getClass();
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(refMap, "disableRefToSlugsMap");
      return new StoreDataState(uuid, loading, content, data, refMap);
   }

   @Override
   public final int describeContents() {
      // Zero means the state holds no file descriptors that need special parcel handling.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof StoreDataState)) {
            return false;
         }

         StoreDataState state = (StoreDataState) other;
         if (!Intrinsics.areEqual(this.uuid, state.uuid)) {
            return false;
         }

         if (this.loading != state.loading) {
            return false;
         }

         if (!Intrinsics.areEqual(this.content, state.content)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.data, state.data)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.disableRefToSlugs, state.disableRefToSlugs)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Equals folding uuid, loading (1 or 0), content, data and map left to right with multiplier
      // 31, over the same fields that equals compares.
      return ((this.content.hashCode() + (this.uuid.hashCode() * 31 + (this.loading ? 1 : 0)) * 31) * 31 + this.data.hashCode()) * 31 + this.disableRefToSlugs.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("StoreDataViewState(uuid=");
      builder.append(this.uuid);
      builder.append(", loading=");
      builder.append(this.loading);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(", data=");
      builder.append(this.data);
      builder.append(", disableRefToSlugsMap=");
      builder.append(this.disableRefToSlugs);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.uuid);
      // Booleans cross the parcel as 1 or 0, and the creator reads any nonzero int as true.
      out.writeInt(this.loading ? 1 : 0);
      this.content.writeToParcel(out, flags);
      // writes the list size, then iterates over the list
      out.writeInt(this.data.size());
      Iterator iterator = this.data.iterator();

      while(iterator.hasNext()) {
         ((StoreDataFieldModel) iterator.next()).writeToParcel(out, flags);
      }

      Map refMap = this.disableRefToSlugs;
      // Each map entry is written as its key followed by its string list. The loop's update clause
      // writes the value after the body has written the key.
      out.writeInt(refMap.size());

      Map.Entry entry;
      for(Iterator entries = refMap.entrySet().iterator(); entries.hasNext(); out.writeStringList((List) entry.getValue())) {
         entry = (Map.Entry) entries.next();
         out.writeString((String) entry.getKey());
      }

   }

   public static final class StoreDataStateCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String uuid = parcel.readString();
         boolean loading;
         if (parcel.readInt() != 0) {
            loading = true;
         } else {
            loading = false;
         }

         // Reads must follow the write order: uuid, flag, content, field count and items, then
         // entry count and key-list pairs.
         StoreDataContent content = StoreDataContent.CREATOR.createFromParcel(parcel);
         int count = parcel.readInt();
         ArrayList data = new ArrayList(count);

         // each step reads one item into data and moves to the next index
         for(int index = 0; index != count; data.add(StoreDataFieldModel.CREATOR.createFromParcel(parcel)), index++) {
         }

         count = parcel.readInt();
         // A LinkedHashMap keeps the entries in the order they were written.
         LinkedHashMap refMap = new LinkedHashMap(count);

         for(int index = 0; index != count; ++index) {
            refMap.put(parcel.readString(), parcel.createStringArrayList());
         }

         return new StoreDataState(uuid, loading, content, (List) data, (Map) refMap);
      }

      @Override
      public final Object[] newArray(int size) {
         // Typed array so that Parcel gets a StoreDataState[] rather than an Object[].
         return new StoreDataState[size];
      }
   }
}
