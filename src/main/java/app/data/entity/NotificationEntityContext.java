/*
 * Immutable value type nested inside NotificationEntity, holding a level, several optional texts,
 * a double amount, a long receiptId and a type string. equals and hashCode cover all ten fields in
 * the same order, with null strings treated as equal to each other and hashed as 0.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

import helpers.HashCombiner;
import helpers.LongHashCombiner;

public final class NotificationEntityContext {

    public final int level;

    public final String title;

    public final String imageUrl;

    /**
     * Compared with Double.compare rather than ==, so NaN equals NaN, while 0.0 and -0.0 are not
     * equal.
     */
    public final double amount;

    public final String reason;

    public final String message;

    public final String buttonText;

    public final String nickname;

    public final long receiptId;

    public final String notificationType;

    /**
     * No parameter is checked, so any string may be null; the primitive fields default to nothing
     * and must be supplied.
     */
    public NotificationEntityContext(int level, String title, String imageUrl, double amount, String reason, String message, String buttonText, String nickname, long receiptId, String notificationType) {
        this.level = level;
        this.title = title;
        this.imageUrl = imageUrl;
        this.amount = amount;
        this.reason = reason;
        this.message = message;
        this.buttonText = buttonText;
        this.nickname = nickname;
        this.receiptId = receiptId;
        this.notificationType = notificationType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationEntityContext)) return false;
        NotificationEntityContext o = (NotificationEntityContext) other;
        if (level != o.level) return false;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        if (!Intrinsics.areEqual(imageUrl, o.imageUrl)) return false;
        // Double.compare returns 0 only for bit-identical doubles after NaN is canonicalized,
        // which keeps equals consistent with Double.hashCode further down.
        if (Double.compare(amount, o.amount) != 0) return false;
        if (!Intrinsics.areEqual(reason, o.reason)) return false;
        if (!Intrinsics.areEqual(message, o.message)) return false;
        if (!Intrinsics.areEqual(buttonText, o.buttonText)) return false;
        if (!Intrinsics.areEqual(nickname, o.nickname)) return false;
        // receiptId is a primitive long and is compared exactly.
        if (receiptId != o.receiptId) return false;
        return Intrinsics.areEqual(notificationType, o.notificationType);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(level) * 31;
        String copy = title;
        int result = (hashCode + (copy == null ? 0 : copy.hashCode())) * 31;
        String reasons = imageUrl;
        result = (result + (reasons == null ? 0 : reasons.hashCode())) * 31;
        // Double.hashCode derives from doubleToLongBits, so 0.0 and -0.0 hash differently, in line
        // with the equals check above.
        result = (result + Double.hashCode(amount)) * 31;
        String reasonsIn = reason;
        result = (result + (reasonsIn == null ? 0 : reasonsIn.hashCode())) * 31;
        String subtitle = message;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String hasExpired = buttonText;
        result = (result + (hasExpired == null ? 0 : hasExpired.hashCode())) * 31;
        String products = nickname;
        result = (result + (products == null ? 0 : products.hashCode())) * 31;
        // receiptId is combined with the running result and the multiplier 31 through
        // LongHashCombiner.addLongHash. notificationType is added to that value last.
        int hashCode3 = LongHashCombiner.addLongHash(receiptId, result, 31);
        String categoryGridXLeft = notificationType;
        return hashCode3 + (categoryGridXLeft == null ? 0 : categoryGridXLeft.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationEntityContext(level=");
        sb.append(level);
        sb.append(", title=");
        sb.append(title);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", reason=");
        sb.append(reason);
        sb.append(", message=");
        sb.append(message);
        sb.append(", buttonText=");
        sb.append(buttonText);
        sb.append(", nickname=");
        sb.append(nickname);
        sb.append(", receiptId=");
        sb.append(receiptId);
        sb.append(", notificationType=");
        return HashCombiner.finishWith(sb, notificationType, ")");
    }
}
