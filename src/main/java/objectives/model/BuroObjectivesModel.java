/*
 * An immutable parcelable value that pairs a LevelModel with a list of ObjectiveModel entries.
 * writeToParcel writes the level first, then the list's size, then each objective.
 * ObjectivesModelCreator reads them back in that same order, so both sides must change together.
 * equals, hashCode and toString all cover both fields.
 */
package objectives.model;

import android.os.Parcel;
import android.os.Parcelable;

import helpers.ParcelUtils;

import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class BuroObjectivesModel implements Parcelable {
	public static final Parcelable.Creator<BuroObjectivesModel> CREATOR = (Creator<BuroObjectivesModel>) new ObjectivesModelCreator();
	/**
	 * A shared empty instance: the placeholder content from LevelModel(int) plus an empty list.
	 */
	public static final BuroObjectivesModel EMPTY = new BuroObjectivesModel(new LevelModel(0), EmptyList.INSTANCE);
	@NotNull
	public final List<ObjectiveModel> objectives;
	@NotNull
	public final LevelModel level;

	public BuroObjectivesModel(@NotNull LevelModel level2, @NotNull List<ObjectiveModel> objectives2) {
		super();
		Intrinsics.checkNotNullParameter(level2, "level");
		Intrinsics.checkNotNullParameter(objectives2, "objectives");
		this.level = level2;
		this.objectives = objectives2;
	}

	public void writeToParcel(@NotNull Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		this.level.writeToParcel(out, flags);
		// The creator reads an int count right after the level, so this call must write the count
		// before the items it iterates over.
		Iterator iterator = ParcelUtils.writeSizeAndIterate(this.objectives, out);
		while(iterator.hasNext()) {
			((ObjectiveModel) iterator.next()).writeToParcel(out, flags);
		}
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(@Nullable Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof BuroObjectivesModel)) {
			return false;
		}
		BuroObjectivesModel model = (BuroObjectivesModel) other;
		if(!Intrinsics.areEqual(this.level, model.level)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.objectives, model.objectives)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Uses 31 as the multiplier; for example, a level hash of 2 and a list hash of 5 give
		// 2*31+5 = 67.
		return this.level.hashCode() * 0x1F + this.objectives.hashCode();
	}

	@NotNull
	public String toString() {
		return "BuroObjectivesModel(level=" + this.level + ", objectives=" + this.objectives + ")";
	}

	public static final class ObjectivesModelCreator implements Parcelable.Creator {
		@Nullable
		public Object createFromParcel(@NotNull Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			LevelModel levelModelParcel = LevelModel.CREATOR.createFromParcel(parcel);
			// With a count of 0 the loop never runs and the model gets an empty list; otherwise
			// the loop ends only when the returned index equals count exactly.
			int count = parcel.readInt();
			ArrayList<ObjectiveModel> list = new ArrayList<>(count);
			// each call reads one item into the list and returns the next index
			for(int i = 0; i != count; i = ParcelUtils.readInto(ObjectiveModel.CREATOR, parcel, list, i, 1)) {
			}
			return new BuroObjectivesModel(levelModelParcel, list);
		}

		@Nullable
		public Object[] newArray(int size) {
			return new BuroObjectivesModel[size];
		}
	}

}
