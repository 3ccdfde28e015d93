/*
 * Models the rows of a deadline list as Parcelable values, each exposing a key that identifies the
 * row across updates. Button rows are two stateless singletons, show-more and show-less, each with
 * a fixed label and Content.Button. Deadline rows pair a uuid with a DeadlineModel. The key is the
 * label for buttons and the uuid for deadlines. ListItemDiffCallback uses it to match rows, and
 * equals decides whether a matched row changed.
 */
package app.deadline;

import android.os.Parcel;
import android.os.Parcelable;

import app.selrovex.android.R;

import app.dossier.output.DeadlineModel;
import io.dorvodex.core.ui.common.Content;
import io.dorvodex.deadlines.ui.list.DeadlinesListViewIntent;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem implements Parcelable {

	@NotNull
	public final String key;

	public ListItem(@NotNull String key) {
		this.key = key;
	}

	/**
	 * Subclasses override this to return their label or uuid, the same string they pass to this
	 * constructor, so the result matches key either way.
	 */
	@NotNull
	public String getKey() {
		return key;
	}

	public static abstract class ButtonItem extends ListItem {

		@NotNull
		public final String label;

		@NotNull
		public final Content.Button button;

		public ButtonItem(@NotNull String label, @NotNull Content.Button button) {
			super(label);
			this.label = label;
			this.button = button;
		}

		@NotNull
		@Override
		public String getKey() {
			return label;
		}

		/**
		 * Stateless button row whose parcel holds only the marker 1. Reading it back returns the
		 * shared INSTANCE rather than a new object.
		 */
		public static final class ShowMoreItem extends ButtonItem {

			public ShowMoreItem() {
				super("show-more", new Content.Button(R.string.btn_show_more, null, 0, DeadlinesListViewIntent.ItemIntent.Dismiss.INSTANCE));
			}

			@Override
			public int describeContents() {
				return 0;
			}

			@Override
			public void writeToParcel(@NotNull Parcel out, int flags) {
				out.writeInt(1);
			}

			public static final class ShowMoreItemCreator implements Creator<ShowMoreItem> {
				@Override
				public ShowMoreItem createFromParcel(Parcel parcel) {
					// The int is read only to keep the parcel position in step with writeToParcel;
					// its value is not checked.
					parcel.readInt();
					return ShowMoreItem.INSTANCE;
				}

				@Override
				public ShowMoreItem[] newArray(int size) {
					return new ShowMoreItem[size];
				}
			}

			/**
			 * Neither this class nor its parents override equals, so equality is by identity.
			 * DiffUtil content checks pass only while this same instance is reused, which
			 * createFromParcel keeps true.
			 */
			public static final ShowMoreItem INSTANCE = new ShowMoreItem();
			public static final Creator<ShowMoreItem> CREATOR = new ShowMoreItemCreator();


		}

		/**
		 * Follows the ShowMoreItem pattern, with its own label, button and singleton.
		 */
		public static final class ShowLessItem extends ButtonItem {

			public ShowLessItem() {
				super("show-less", new Content.Button(R.string.btn_show_less, null, 0, DeadlinesListViewIntent.ItemIntent.Refresh.INSTANCE));
			}

			@Override
			public int describeContents() {
				return 0;
			}

			@Override
			public void writeToParcel(@NotNull Parcel out, int flags) {
				out.writeInt(1);
			}

			public static final class ShowLessItemCreator implements Creator<ShowLessItem> {
				@Override
				public ShowLessItem createFromParcel(Parcel parcel) {
					parcel.readInt();
					return ShowLessItem.INSTANCE;
				}

				@Override
				public ShowLessItem[] newArray(int size) {
					return new ShowLessItem[size];
				}
			}

			public static final ShowLessItem INSTANCE = new ShowLessItem();
			public static final Creator<ShowLessItem> CREATOR = new ShowLessItemCreator();

		}
	}

	/**
	 * Row for one deadline, keyed by uuid. Equality covers both fields, so a changed deadline
	 * under the same uuid counts as the same item with new contents.
	 */
	public static final class DeadlineEntry extends ListItem {

		@NotNull
		public final String uuid;

		@NotNull
		public final DeadlineModel deadline;

		public DeadlineEntry(
				@NotNull String uuid,
				@NotNull DeadlineModel deadline
		) {
			super(uuid);

			this.uuid = uuid;
			this.deadline = deadline;
		}


		@NotNull
		@Override
		public String getKey() {
			return uuid;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof DeadlineEntry)) return false;

			DeadlineEntry that = (DeadlineEntry) o;

			if (!Intrinsics.areEqual(uuid, that.uuid)) return false;
			return Intrinsics.areEqual(deadline, that.deadline);
		}

		@Override
		public int hashCode() {
			// Uses the same two fields as equals, combined as 31 * uuid hash + deadline hash.
			int result = uuid.hashCode();
			result = 31 * result + deadline.hashCode();
			return result;
		}

		@NotNull
		@Override
		public String toString() {
			return "Deadline(uuid=" + uuid + ", deadline=" + deadline + ")";
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(@NotNull Parcel out, int flags) {
			// The order must match createFromParcel: the uuid string first, then the model's own
			// fields.
			out.writeString(uuid);
			deadline.writeToParcel(out, flags);
		}

		public static final class DeadlineEntryCreator implements Creator<DeadlineEntry> {
			@Override
			public DeadlineEntry createFromParcel(Parcel parcel) {
				// Reads the uuid, then lets DeadlineModel.CREATOR read the rest from the same
				// parcel position.
				return new DeadlineEntry(parcel.readString(), DeadlineModel.CREATOR.createFromParcel(parcel));
			}

			@Override
			public DeadlineEntry[] newArray(int size) {
				return new DeadlineEntry[size];
			}
		}

		public static final Creator<DeadlineEntry> CREATOR = new DeadlineEntryCreator();
	}
}
