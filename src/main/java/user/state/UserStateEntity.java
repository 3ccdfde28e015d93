/*
 * Immutable snapshot of a user's state: counters, feature flags, level and points data, image
 * paths and a version number. Only levelName is required to be non-null, and four other strings
 * may be null. The constructor, equals, hashCode and toString all walk the same 22 fields in the
 * same order.
 */
package user.state;

import helpers.HashCombiner;
import helpers.LongHashCombiner;

import helpers.StringHashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class UserStateEntity {
    public final boolean blocked;
    public final int checkInCount;
    public final boolean checkInEnabled;
    public final boolean codeEnabled;
    public final int couponCount;
    public final boolean dailyQuizAvailable;
    public final String avatarUrl;
    public final int eventsOnMap;
    public final String homepageImagePath;
    public final boolean scanEnabled;

    /**
     * All 22 fields take part, the same set equals compares, so equal instances always hash
     * equally. Int arithmetic wraps silently on overflow, which does not matter for a hash.
     */
    public final int hashCode() {
        // Starts from couponCount; for example, couponCount 2 gives Integer.hashCode(2) = 2, then
        // 2*31 = 62.
        int result = Integer.hashCode(this.couponCount) * 31;
        result = HashCombiner.combine(this.checkInCount, result, 31);
        // Booleans count as 1 or 0; for example, with result 62 and checkInEnabled true, this
        // gives (62+1)*31 = 1953.
        result = (result + (this.checkInEnabled ? 1 : 0)) * 31;
        result = (result + (this.scanEnabled ? 1 : 0)) * 31;
        result = (result + (this.codeEnabled ? 1 : 0)) * 31;
        result = HashCombiner.combine(this.eventsOnMap, result, 31);
        result = (result + (this.dailyQuizAvailable ? 1 : 0)) * 31;
        // Nullable strings count as 0 when null, and homepageImagePath, avatarUrl, levelImage and
        // levelDescription are all handled this way inline.
        result = (result + (this.homepageImagePath == null ? 0 : this.homepageImagePath.hashCode())) * 31;
        result = HashCombiner.combine(this.notificationsUnread, result, 31);
        result = (result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
        result = HashCombiner.combine(this.newsCount, result, 31);
        result = HashCombiner.combine(this.level, result, 31);
        result = (result + (this.levelImage == null ? 0 : this.levelImage.hashCode())) * 31;
        // levelName uses a helper of its own rather than the inline null test, since the
        // constructor rejects null for it.
        result = StringHashCombiner.combine(this.levelName, result, 31);
        result = (result + (this.levelDescription == null ? 0 : this.levelDescription.hashCode())) * 31;
        result = HashCombiner.combine(this.points, result, 31);
        // The two long fields go through the long-specific helper rather than the int one.
        result = LongHashCombiner.combine(this.levelPoints, result, 31);
        result = LongHashCombiner.combine(this.levelPointsThreshold, result, 31);
        result = HashCombiner.combine(this.objectivesToComplete, result, 31);
        result = HashCombiner.combine(this.productsToVote, result, 31);
        result = HashCombiner.combine(this.version, result, 31);
        // The last field is added without a final multiply, so flipping blocked alone changes the
        // result by exactly 1.
        return result + (this.blocked ? 1 : 0);
    }

    public final String toString() {
        // Lists every field in constructor order, and null strings print as "null".
        return "UserStateEntity(couponCount=" + this.couponCount + ", checkInCount=" + this.checkInCount + ", checkInEnabled=" + this.checkInEnabled + ", scanEnabled=" + this.scanEnabled + ", codeEnabled=" + this.codeEnabled + ", eventsOnMap=" + this.eventsOnMap + ", dailyQuizAvailable=" + this.dailyQuizAvailable + ", homepageImagePath=" + this.homepageImagePath + ", notificationsUnread=" + this.notificationsUnread + ", avatarUrl=" + this.avatarUrl + ", newsCount=" + this.newsCount + ", level=" + this.level + ", levelImage=" + this.levelImage + ", levelName=" + this.levelName + ", levelDescription=" + this.levelDescription + ", points=" + this.points + ", levelPoints=" + this.levelPoints + ", levelPointsThreshold=" + this.levelPointsThreshold + ", objectivesToComplete=" + this.objectivesToComplete + ", productsToVote=" + this.productsToVote + ", version=" + this.version + ", blocked=" + this.blocked + ")";
    }
    /**
     * Fields declared after the methods are still set in the constructor like the ones above,
     * since declaration order within a class does not matter.
     */
    public final int level;
    /**
     * A long, like levelPointsThreshold, so equals compares it with == and hashCode folds it
     * through the long helper.
     */
    public final long levelPoints;
    public final long levelPointsThreshold;
    public final String levelImage;
    public final String levelDescription;
    public final String levelName;
    public final int newsCount;
    public final int notificationsUnread;
    public final int points;
    public final int objectivesToComplete;
    public final int productsToVote;
    public final int version;

    /**
     * Only levelName is null-checked here; the other strings are stored as given, including null.
     */
    public UserStateEntity(int couponCount, int checkInCount, boolean checkInEnabled, boolean scanEnabled, boolean codeEnabled, int eventsOnMap, boolean dailyQuizAvailable, String homepageImagePath, int notificationsUnread, String avatarUrl, int newsCount, int level, String levelImage, String levelName, String levelDescription, int points, long levelPoints, long levelPointsThreshold, int objectivesToComplete, int productsToVote, int version, boolean blocked) {
        Intrinsics.checkNotNullParameter(levelName, "levelName");
        this.couponCount = couponCount;
        this.checkInCount = checkInCount;
        this.checkInEnabled = checkInEnabled;
        this.scanEnabled = scanEnabled;
        this.codeEnabled = codeEnabled;
        this.eventsOnMap = eventsOnMap;
        this.dailyQuizAvailable = dailyQuizAvailable;
        this.homepageImagePath = homepageImagePath;
        this.notificationsUnread = notificationsUnread;
        this.avatarUrl = avatarUrl;
        this.newsCount = newsCount;
        this.level = level;
        this.levelImage = levelImage;
        this.levelName = levelName;
        this.levelDescription = levelDescription;
        this.points = points;
        this.levelPoints = levelPoints;
        this.levelPointsThreshold = levelPointsThreshold;
        this.objectivesToComplete = objectivesToComplete;
        this.productsToVote = productsToVote;
        this.version = version;
        this.blocked = blocked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserStateEntity)) {
            return false;
        }
        UserStateEntity userStateEntity = (UserStateEntity) obj;
        // Compares primitives with == and strings null-safely, in constructor order, and stops at
        // the first field that differs.
        return this.couponCount == userStateEntity.couponCount && this.checkInCount == userStateEntity.checkInCount && this.checkInEnabled == userStateEntity.checkInEnabled && this.scanEnabled == userStateEntity.scanEnabled && this.codeEnabled == userStateEntity.codeEnabled && this.eventsOnMap == userStateEntity.eventsOnMap && this.dailyQuizAvailable == userStateEntity.dailyQuizAvailable && Intrinsics.areEqual(this.homepageImagePath, userStateEntity.homepageImagePath) && this.notificationsUnread == userStateEntity.notificationsUnread && Intrinsics.areEqual(this.avatarUrl, userStateEntity.avatarUrl) && this.newsCount == userStateEntity.newsCount && this.level == userStateEntity.level && Intrinsics.areEqual(this.levelImage, userStateEntity.levelImage) && Intrinsics.areEqual(this.levelName, userStateEntity.levelName) && Intrinsics.areEqual(this.levelDescription, userStateEntity.levelDescription) && this.points == userStateEntity.points && this.levelPoints == userStateEntity.levelPoints && this.levelPointsThreshold == userStateEntity.levelPointsThreshold && this.objectivesToComplete == userStateEntity.objectivesToComplete && this.productsToVote == userStateEntity.productsToVote && this.version == userStateEntity.version && this.blocked == userStateEntity.blocked;
    }
}
