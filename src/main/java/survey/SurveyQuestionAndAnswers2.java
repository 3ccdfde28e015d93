/*
 * Records the answer state for one question: the question id, the ids of the selected answers and
 * free-text answers keyed by id. The parcel holds the id, a counted list of selected ids and a
 * counted list of key and text pairs. The creator reads these back in that order into an ArrayList
 * and an insertion-ordered LinkedHashMap. withSelectedAnswers derives a new state with a new id
 * and selection while keeping the open answers.
 */
package survey;



import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;


import kotlin.jvm.internal.Intrinsics;

public final class SurveyQuestionAndAnswers2 implements Parcelable {
    public static final Creator<SurveyQuestionAndAnswers2> CREATOR = new SurveyQuestionAndAnswersCreator();
    /**
     * Id -1 with no selections and no open answers.
     */
    public static final SurveyQuestionAndAnswers2 EMPTY = new SurveyQuestionAndAnswers2(-1);
    public final Map<Long, String> openAnswers;
    public final long questionId;
    public final List<Long> selectedAnswers;

    public static final class SurveyQuestionAndAnswersCreator implements Creator<SurveyQuestionAndAnswers2> {
        @Override // android.os.Parcelable.Creator
        public final SurveyQuestionAndAnswers2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long readLong = parcel.readLong();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                arrayList.add(Long.valueOf(parcel.readLong()));
                i++;
            }
            int readInt2 = parcel.readInt();
            // LinkedHashMap keeps the written order; if a key repeated, the later text would
            // replace the earlier one.
            LinkedHashMap linkedHashMap = new LinkedHashMap(readInt2);
            int i2 = 0;
            while (i2 != readInt2) {
                linkedHashMap.put(Long.valueOf(parcel.readLong()), parcel.readString());
                i2++;
            }
            return new SurveyQuestionAndAnswers2(readLong, arrayList, linkedHashMap);
        }

        @Override // android.os.Parcelable.Creator
        public final SurveyQuestionAndAnswers2[] newArray(int i) {
            return new SurveyQuestionAndAnswers2[i];
        }
    }

    /**
     * Starts with nothing answered, using empty immutable collections.
     */
    public SurveyQuestionAndAnswers2(long j) {
        this(j, EmptyList.INSTANCE, kotlin.collections.MapsKt.emptyMap());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Layout example: id 7, selected [2, 4] and open {9: "x"} write 7, 2, 2, 4, 1, 9, "x".
        parcel.writeLong(this.questionId);
        // The list size is written before the elements are iterated, since the creator reads a
        // count first.
        parcel.writeInt(this.selectedAnswers.size()); Iterator g = this.selectedAnswers.iterator();
        while (g.hasNext()) {
            parcel.writeLong(((Number) g.next()).longValue());
        }
        Map<Long, String> map = this.openAnswers;
        // The map size precedes the entries for the same reason as the list count.
        parcel.writeInt(map.size());
        for (Map.Entry<Long, ? extends String> entry : map.entrySet()) {
            parcel.writeLong(((Number) entry.getKey()).longValue());
            parcel.writeString(entry.getValue());
        }
    }

    /**
     * The list is stored as given, and the open answers map is the same reference as the source's,
     * not rebuilt.
     */
    public static SurveyQuestionAndAnswers2 withSelectedAnswers(SurveyQuestionAndAnswers2 surveyQuestionAndAnswers2, long j, ArrayList arrayList) {
        Map<Long, String> map = surveyQuestionAndAnswers2.openAnswers;
        Intrinsics.checkNotNullParameter(map, "openAnswers");
        return new SurveyQuestionAndAnswers2(j, arrayList, map);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SurveyQuestionAndAnswers2) {
                SurveyQuestionAndAnswers2 surveyQuestionAndAnswers2 = (SurveyQuestionAndAnswers2) obj;
                if (this.questionId != surveyQuestionAndAnswers2.questionId || !Intrinsics.areEqual(this.selectedAnswers, surveyQuestionAndAnswers2.selectedAnswers) || !Intrinsics.areEqual(this.openAnswers, surveyQuestionAndAnswers2.openAnswers)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For EMPTY: Long.hashCode(-1) is 0 and an empty list hashes to 1 under the List contract,
        // so (0 * 31 + 1) * 31 = 31, plus 0 for the empty map, gives 31.
        return this.openAnswers.hashCode() + (Long.hashCode(this.questionId) * 31 + this.selectedAnswers.hashCode()) * 31;
    }

    public String toString() {
        return "SurveyQuestionAndAnswersModel(questionId=" + this.questionId + ", selectedAnswers=" + this.selectedAnswers + ", openAnswers=" + this.openAnswers + ')';
    }

    public SurveyQuestionAndAnswers2(long j, List<Long> list, Map<Long, String> map) {
        Intrinsics.checkNotNullParameter(list, "selectedAnswers");
        Intrinsics.checkNotNullParameter(map, "openAnswers");
        this.questionId = j;
        this.selectedAnswers = list;
        this.openAnswers = map;
    }
}
