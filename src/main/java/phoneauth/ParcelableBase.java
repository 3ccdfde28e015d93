/*
 * Empty abstract parcelable base that adds no members of its own.
 */
package phoneauth;

public abstract class ParcelableBase extends parcel.AbstractParcelable {
}
