/*
 * A parcelable value describing a level: a number, three text contents, an optional button and an
 * image. The other constructors funnel into the six-argument one and fill in placeholder content.
 * writeToParcel writes the int and then the five parcelables in a fixed order. LevelModelCreator
 * reads them back in that order with this class's loader, so the two must stay in step. equals and
 * hashCode cover all six fields, and button may be null.
 */
package objectives.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.ViewIntent;

import io.dorvodex.core.ui.common.Content;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

 public final class LevelModel implements Parcelable {
	/**
	 * A shared placeholder built through the int constructor.
	 */
	public static final LevelModel EMPTY = new LevelModel(0);
	public static final Parcelable.Creator<LevelModel> CREATOR = (Creator<LevelModel>) new LevelModelCreator();
	public final int level;
	@Nullable
	public final Content.Button button;
	@NotNull
	public final Content.Text name;
	@NotNull
	public final Content.Text description;
	@NotNull
	public final Content.Text description2;
	@NotNull
	public final Content.Image image;

	/**
	 * Delegates with 0 and so gets the same placeholder content as the int constructor.
	 */
	public LevelModel() {
		this(0);
	}
	public LevelModel(int level) {
		// Fills the texts and the image with default-constructed contents and the button with
		// zeros, null and ViewIntent.None.
		this(
				-1,
				new Content.Text(),
				new Content.Text(),
				new Content.Text(),
				new Content.Button(0, null, 0, ViewIntent.None.INSTANCE),
				new Content.Image()
		);
	}
	/**
	 * Only button may be null; a null name, description, description2 or image throws here.
	 */
	public LevelModel(int level, @NotNull Content.Text name, @NotNull Content.Text description, @NotNull Content.Text description2, @Nullable Content.Button button, @NotNull Content.Image image) {
		super();
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(description, "description");
		Intrinsics.checkNotNullParameter(description2, "description2");
		Intrinsics.checkNotNullParameter(image, "image");
		this.level = level;
		this.name = name;
		this.description = description;
		this.description2 = description2;
		this.button = button;
		this.image = image;
	}

	public void writeToParcel(@NotNull Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeInt(this.level);
		out.writeParcelable(this.name, flags);
		out.writeParcelable(this.description, flags);
		out.writeParcelable(this.description2, flags);
		// A null button is allowed here; Parcel writes a null marker, and readParcelable later
		// returns null for it.
		out.writeParcelable(this.button, flags);
		out.writeParcelable(this.image, flags);
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(@Nullable Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof LevelModel)) {
			return false;
		}
		LevelModel model = (LevelModel) other;
		// Compares the primitive first, then each object field in declaration order, and stops at
		// the first difference.
		if(this.level != model.level) {
			return false;
		}
		if(!Intrinsics.areEqual(this.name, model.name)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.description, model.description)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.description2, model.description2)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.button, model.button)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.image, model.image)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Each step multiplies the running value by 31 and adds the next field's hash, and a null
		// button adds 0. For example, with every field hashing to 1 and button null, the result is
		// ((((1*31+1)*31+1)*31+1)*31+0)*31+1.
		return ((((Integer.hashCode(this.level) * 0x1F + this.name.hashCode()) * 0x1F + this.description.hashCode()) * 0x1F + this.description2.hashCode()) * 0x1F + (this.button == null ? 0 : this.button.hashCode())) * 0x1F + this.image.hashCode();
	}

	@NotNull
	public String toString() {
		return "LevelModel(level=" + this.level + ", name=" + this.name + ", description=" + this.description + ", description2=" + this.description2 + ", button=" + this.button + ", image=" + this.image + ")";
	}

	public static final class LevelModelCreator implements Parcelable.Creator {
		@Nullable
		public Object createFromParcel(@NotNull Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Java evaluates the arguments left to right, so the reads run in write order: level,
			// name, description, description2, button, image.
			return new LevelModel(parcel.readInt(), parcel.readParcelable(LevelModel.class.getClassLoader()), parcel.readParcelable(LevelModel.class.getClassLoader()), parcel.readParcelable(LevelModel.class.getClassLoader()), parcel.readParcelable(LevelModel.class.getClassLoader()), parcel.readParcelable(LevelModel.class.getClassLoader()));
		}

		@Nullable
		public Object[] newArray(int size) {
			// Parcel uses this to size arrays of this type; every slot starts null.
			return new LevelModel[size];
		}
	}

}
