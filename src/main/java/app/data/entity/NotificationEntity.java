/*
 * Immutable notification value combining a long id, display texts, an image reference, a date, a
 * read flag, button, link and checkbox fields, and an optional nested NotificationEntityContext.
 * equals compares all thirteen fields; every reference comparison goes through
 * Intrinsics.areEqual, which treats two nulls as equal. The nested context is compared and hashed
 * through its own equals and hashCode. hashCode follows the same field order as equals, with 0
 * standing in for each null, so equal instances always hash alike.
 */
package app.data.entity;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable notification record; only the id and read flag are primitives, every other field
 * may be null.
 */
public final class NotificationEntity {

    public final long notificationId;

    public final String title;

    public final String message;

    public final String image;

    public final LocalDate date;

    public final boolean read;

    public final String buttonPage;

    public final String buttonText;

    public final String linkText;

    public final String linkUrl;

    /**
     * Optional nested payload; when both sides are non-null, equality depends on
     * NotificationEntityContext.equals, including its exact double comparison of amount.
     */
    public final NotificationEntityContext context;

    public final String checkboxText;

    /**
     * Boxed, so it has three distinct states: null, true and false. equals treats null and false
     * as different values.
     */
    public final Boolean checkboxInitialChecked;

    public NotificationEntity(long notificationId, String title, String message, String image, LocalDate date, boolean read, String buttonPage, String buttonText, String linkText, String linkUrl, NotificationEntityContext context, String checkboxText, Boolean checkboxInitialChecked) {
        this.notificationId = notificationId;
        this.title = title;
        this.message = message;
        this.image = image;
        this.date = date;
        this.read = read;
        this.buttonPage = buttonPage;
        this.buttonText = buttonText;
        this.linkText = linkText;
        this.linkUrl = linkUrl;
        this.context = context;
        this.checkboxText = checkboxText;
        this.checkboxInitialChecked = checkboxInitialChecked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationEntity)) return false;
        NotificationEntity o = (NotificationEntity) other;
        // The id is only one of thirteen criteria, so two notifications with the same id but a
        // different read flag or text are not equal.
        if (notificationId != o.notificationId) return false;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        if (!Intrinsics.areEqual(message, o.message)) return false;
        if (!Intrinsics.areEqual(image, o.image)) return false;
        if (!Intrinsics.areEqual(date, o.date)) return false;
        if (read != o.read) return false;
        if (!Intrinsics.areEqual(buttonPage, o.buttonPage)) return false;
        if (!Intrinsics.areEqual(buttonText, o.buttonText)) return false;
        if (!Intrinsics.areEqual(linkText, o.linkText)) return false;
        if (!Intrinsics.areEqual(linkUrl, o.linkUrl)) return false;
        if (!Intrinsics.areEqual(context, o.context)) return false;
        if (!Intrinsics.areEqual(checkboxText, o.checkboxText)) return false;
        if (!Intrinsics.areEqual(checkboxInitialChecked, o.checkboxInitialChecked)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits of the id (value ^ value >>> 32) before the
        // id is scaled by 31.
        int hashCode = Long.hashCode(notificationId) * 31;
        String stockLevel = title;
        // Every nullable field adds 0 when null and its own hashCode otherwise, matching equals,
        // which accepts null on both sides.
        int result = (hashCode + (stockLevel == null ? 0 : stockLevel.hashCode())) * 31;
        String headline = message;
        result = (result + (headline == null ? 0 : headline.hashCode())) * 31;
        String copyTextSecond = image;
        result = (result + (copyTextSecond == null ? 0 : copyTextSecond.hashCode())) * 31;
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        boolean deserializeUnionField = read;
        // read adds 1 or 0 rather than Boolean.hashCode. Seven more multiplications by 31 follow,
        // so flipping only read changes the hash by 31^7, modulo 2^32.
        result = (result + (deserializeUnionField ? 1 : 0)) * 31;
        String text = buttonPage;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        String subtitle = buttonText;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String text2 = linkText;
        result = (result + (text2 == null ? 0 : text2.hashCode())) * 31;
        String categoryGridYLeft = linkUrl;
        result = (result + (categoryGridYLeft == null ? 0 : categoryGridYLeft.hashCode())) * 31;
        NotificationEntityContext confirmText = context;
        result = (result + (confirmText == null ? 0 : confirmText.hashCode())) * 31;
        String text3 = checkboxText;
        result = (result + (text3 == null ? 0 : text3.hashCode())) * 31;
        Boolean hasLink = checkboxInitialChecked;
        // The last term is added without a trailing multiply. Boolean.hashCode gives 1231 for true
        // and 1237 for false, and the null case gives 0.
        return result + (hasLink == null ? 0 : hasLink.hashCode());
    }

    @Override
    public final String toString() {
        // The label printed here is "id=", not the field name notificationId.
        StringBuilder sb = new StringBuilder("NotificationEntity(id=");
        sb.append(notificationId);
        sb.append(", title=");
        sb.append(title);
        sb.append(", message=");
        sb.append(message);
        sb.append(", image=");
        sb.append(image);
        sb.append(", date=");
        sb.append(date);
        sb.append(", read=");
        sb.append(read);
        sb.append(", buttonPage=");
        sb.append(buttonPage);
        sb.append(", buttonText=");
        sb.append(buttonText);
        sb.append(", linkText=");
        sb.append(linkText);
        sb.append(", linkUrl=");
        sb.append(linkUrl);
        sb.append(", context=");
        sb.append(context);
        sb.append(", checkboxText=");
        sb.append(checkboxText);
        sb.append(", checkboxInitialChecked=");
        sb.append(checkboxInitialChecked);
        sb.append(')');
        return sb.toString();
    }
}
