/*
 * Carries a bundle's display data and hand-writes its Android Parcel form. writeToParcel and
 * BundleCreator.createFromParcel read and write the fields in the same order. Enums are stored as
 * their names, and services are stored as a count followed by each entry. performances builds
 * summary values only for the BUNDLE type.
 */
package io.dorvodex.dossier.ui.bundle.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.selrovex.android.R
import app.bundle.Performances
import io.dorvodex.core.ui.common.Content
import io.dorvodex.dossier.ui.category.model.CategoryModel
import io.dorvodex.dossier.ui.category.model.SubCategoryModel
import partner.Partner
import kotlinx.parcelize.parcelableCreator

@Keep
data class BundleModel(
  val slug: String,
  val type: Type = Type.CUSTOM,
  val category: CategoryModel = CategoryModel.Unknown,
  val subCategory: SubCategoryModel = SubCategoryModel.Unknown,
  val title: Content.Text = Content.Text(),
  val description: Content.Text = Content.Text(),
  val summary: Content.Text = Content.Text(),
  val image: Content.Image = Content.Image(),
  val duration: String?,
  val savedTime: String = "",
  val price: Content.Price = Content.Price.CUSTOM,
  val priceLabel: String? = null,
  val services: List<BundleDetailModel.Service> = listOf(),
  val typeFormUrl: String?,
  val purchaseCount: Long,
  val partner: Partner,
) : Parcelable {
  /**
   * Stored by name and read back with valueOf, so the constant names must match on both sides.
   */
  enum class Type {
    CUSTOM, BUNDLE
  }

  /**
   * Recomputed on every access. Example: a BUNDLE with savedTime "2h", three services and a null
   * duration gives the texts "2h", "3" and a null text.
   */
  val performances: Performances
    get() = when (type) {
      Type.CUSTOM -> Performances.EMPTY

      Type.BUNDLE -> Performances(
        Content.Text(text = savedTime),
        Content.Text(text = "${services.size}"),
        Content.Text(text = duration),
      )
    }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(slug)
    // Read back with Type.valueOf, which throws if the name is not a constant.
    out.writeString(type.name)
    // Category and sub-category write their own fields with no class-name header, so the reader
    // calls their creators directly instead of readParcelable.
    category.writeToParcel(out, flags)
    subCategory.writeToParcel(out, flags)
    // writeParcelable stores the class name before the content, and readParcelable resolves it
    // with BundleModel's class loader.
    out.writeParcelable(title, flags)
    out.writeParcelable(description, flags)
    out.writeParcelable(summary, flags)
    out.writeParcelable(image, flags)
    // Duration may be null here, and the reader keeps it nullable.
    out.writeString(duration)
    out.writeString(savedTime)
    out.writeParcelable(price, flags)
    out.writeString(priceLabel)
    // Services are written as a count followed by each entry
    out.writeInt(services.size)
    for (service in services) {
      service.writeToParcel(out, flags)
    }
    out.writeString(typeFormUrl)
    out.writeLong(purchaseCount)
    // Restored with Partner.valueOf, so only the enum constant's name is kept.
    out.writeString(partner.name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BundleModel> = BundleCreator()

    /**
     * A CUSTOM-type preset with an empty slug, a resource-based title and a custom category.
     */
    @JvmField
    val customBundle = BundleModel(
      slug = "",
      title = Content.Text(R.string.bundle_custom_title),
      duration = null,
      typeFormUrl = "",
      purchaseCount = 0,
      partner = Partner.NONE,
      category = CategoryModel(
        name = Content.Text(R.string.service_custom_category),
        image = Content.Image(resId = R.drawable.ic_contact_us_48dp),
        slug = "",
      ),
    )

    /**
     * Every field that has a default keeps it, and the required fields are empty or zero.
     */
    @JvmField
    val Unknown = BundleModel(
      slug = "",
      duration = null,
      typeFormUrl = "",
      purchaseCount = 0,
      partner = Partner.NONE,
    )
  }

  class BundleCreator : Parcelable.Creator<BundleModel> {
    override fun createFromParcel(parcel: Parcel): BundleModel {
      // The !! throws if a null string was written.
      val slug = parcel.readString()!!
      val type = Type.valueOf(parcel.readString()!!)
      val category = parcelableCreator<CategoryModel>().createFromParcel(parcel)!!
      val subCategory = parcelableCreator<SubCategoryModel>().createFromParcel(parcel)!!
      val title = parcel.readParcelable<Content.Text>(BundleModel::class.java.classLoader)!!
      val description = parcel.readParcelable<Content.Text>(BundleModel::class.java.classLoader)!!
      val summary = parcel.readParcelable<Content.Text>(BundleModel::class.java.classLoader)!!
      val image = parcel.readParcelable<Content.Image>(BundleModel::class.java.classLoader)!!
      val duration = parcel.readString()

      val savedTime = parcel.readString()!!
      val price = parcel.readParcelable<Content.Price>(BundleModel::class.java.classLoader)!!
      val priceLabel = parcel.readString()
      // The count sizes the list, and each Service is then read in order. For example, a count of
      // 2 reads two entries before typeFormUrl.
      val servicesCount = parcel.readInt()
      val services = ArrayList<BundleDetailModel.Service>(servicesCount)
      repeat(servicesCount) {
        services.add(BundleDetailModel.Service.CREATOR.createFromParcel(parcel))
      }
      val typeFormUrl = parcel.readString()
      val purchaseCount = parcel.readLong()
      // Expects the name written by writeToParcel. An unknown name throws.
      val partner = Partner.valueOf(parcel.readString()!!)
      return BundleModel(
        slug, type, category, subCategory, title, description, summary, image, duration,
        savedTime, price, priceLabel, services, typeFormUrl, purchaseCount, partner
      )
    }

    override fun newArray(size: Int): Array<BundleModel?> {
      return arrayOfNulls(size)
    }
  }

}
