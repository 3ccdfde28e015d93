/*
 * Models the survey screen's view state as one abstract base with three Parcelable variants: an
 * Empty singleton, Idle and Running. Each state carries a survey identifier, the survey model, a
 * list of question-and-answer entries and the current question. Idle and Running keep their own
 * copies of these four fields and override the getters, equals, hashCode, toString and parceling.
 * Both write and read the same layout: identifier, survey, list size and entries, then question.
 * Idle.copy and Running.copy build a new state from an old one.
 */
package io.dorvodex.survey.ui.survey;

import parcel.ParcelUtils;

import app.dialog.ViewState;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import survey.SurveyQuestionAndAnswers2;
import survey.SurveyQuestionBase;
import survey.model.SurveyItem;
import survey.model.SurveyModel;

public abstract class SurveyState implements ViewState
{

    public SurveyState(SurveyItem surveyIdentifier, SurveyModel survey, List questionAndAnswersList, SurveyQuestionBase questionIdentifier)
    {
        // The list is stored by reference, with no copy, so later changes to the caller's list
        // show through the getter.
        this.surveyIdentifier = surveyIdentifier;
        this.survey = survey;
        this.questionAndAnswersList = questionAndAnswersList;
        this.questionIdentifier = questionIdentifier;
    }

    /**
     * throw null raises a NullPointerException, so every real instance has to go through the
     * four-argument constructor.
     */
    public SurveyState()
    {
        throw null;
    }

    public final SurveyItem surveyIdentifier;
    public final SurveyModel survey;

    public final List<SurveyQuestionAndAnswers2> questionAndAnswersList;
    public final SurveyQuestionBase questionIdentifier;

    public List<SurveyQuestionAndAnswers2> getQuestionAndAnswersList()
    {
        return questionAndAnswersList;
    }

    public SurveyQuestionBase getQuestionIdentifier()
    {
        return questionIdentifier;
    }

    public SurveyModel getSurvey()
    {
        return survey;
    }

    public SurveyItem getSurveyIdentifier()
    {
        return surveyIdentifier;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // Empty
    ////////////////////////////////////////////////////////////////////////////////////////////

    public final static class Empty extends SurveyState {
        /**
         * createFromParcel returns this instance, and Empty keeps Object's identity equals, so an
         * Empty restored from a parcel is equal to INSTANCE.
         */
        public final static Empty INSTANCE = new Empty();
        public static final Parcelable.Creator<Empty> CREATOR = new ParcelCreator();

        public Empty() {
            // Each field is filled from its type's own empty marker; the list is Kotlin's shared
            // empty list.
            super(SurveyItem.SurveyMarker.instance, SurveyModel.EMPTY, EmptyList.INSTANCE, SurveyQuestionBase.EmptyQuestion.EMPTY);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // Writes one int as a placeholder so the parcel carries something; the creator reads
            // it back and discards it.
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Consumes the placeholder int so the parcel position stays aligned for whatever
                // is read next.
                parcel.readInt();
                return Empty.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Empty[size];
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // Idle
    ////////////////////////////////////////////////////////////////////////////////////////////

    public final static class Idle extends SurveyState {
        public static final Parcelable.Creator<Idle> CREATOR = new ParcelCreator();
        /**
         * These fields shadow the base class fields of the same names; the constructor sets both
         * to the same values, and code holding a SurveyState reference reads the base copies.
         */
        public final SurveyItem surveyIdentifier;
        public final SurveyModel survey;
        public final List<SurveyQuestionAndAnswers2> questionAndAnswersList;
        public final SurveyQuestionBase questionIdentifier;

        // fields whose bit is set in mask are taken from state
        public static Idle copy(Idle state, ArrayList<SurveyQuestionAndAnswers2> questionAndAnswersList, SurveyQuestionBase questionIdentifier, int mask) {
            // Where a mask bit is clear, the argument is used, but surveyIdentifier and survey
            // have no argument and become null. For example, mask 12 (4 | 8) keeps the state's
            // list and question and leaves surveyIdentifier and survey null; mask 15 copies all
            // four.
            List<SurveyQuestionAndAnswers2> list = questionAndAnswersList;
            SurveyModel survey = null;
            SurveyItem surveyIdentifier;
            if ((mask & 1) != 0) {
                surveyIdentifier = state.surveyIdentifier;
            } else {
                surveyIdentifier = null;
            }
            if ((mask & 2) != 0) {
                survey = state.survey;
            }
            if ((mask & 4) != 0) {
                list = state.questionAndAnswersList;
            }
            if ((mask & 8) != 0) {
                questionIdentifier = state.questionIdentifier;
            }
            return new Idle(surveyIdentifier, survey, list, questionIdentifier);
        }

        public Idle(SurveyItem surveyIdentifier, SurveyModel survey, List<SurveyQuestionAndAnswers2> questionAndAnswersList, SurveyQuestionBase questionIdentifier)
        {
            // Both the base fields and this class's own fields receive the same four values.
            super(surveyIdentifier, survey, questionAndAnswersList, questionIdentifier);
            this.surveyIdentifier = surveyIdentifier;
            this.survey = survey;
            this.questionAndAnswersList = questionAndAnswersList;
            this.questionIdentifier = questionIdentifier;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Idle)) {
                return false;
            }
            Idle idle = (Idle) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each
            // field comparison tolerates nulls.
            if (!Intrinsics.areEqual(surveyIdentifier, idle.surveyIdentifier)) {
                return false;
            }
            if (!Intrinsics.areEqual(survey, idle.survey)) {
                return false;
            }
            if (!Intrinsics.areEqual(questionAndAnswersList, idle.questionAndAnswersList)) {
                return false;
            }
            if (!Intrinsics.areEqual(questionIdentifier, idle.questionIdentifier)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the four hashes as ((id * 31 + survey) * 31 + list) * 31 + question; hashes 1,
            // 2, 3 and 4 give 1026 * 31 + 4 = 31810. Unlike equals, this calls hashCode directly,
            // so a null field, such as one left by copy, makes it throw NullPointerException.
            int identifierHash = surveyIdentifier.hashCode() * 31;
            int surveyHash = (survey.hashCode() + identifierHash) * 31;
            int listHash = (surveyHash + questionAndAnswersList.hashCode()) * 31;
            return questionIdentifier.hashCode() + listHash;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // Write order is fixed: identifier, survey, list size and entries, then question;
            // ParcelCreator reads in exactly this order.
            out.writeParcelable(surveyIdentifier, flags);
            // The survey writes itself with no class name in front, so the reader must use
            // SurveyModel.CREATOR directly rather than readParcelable.
            survey.writeToParcel(out, flags);
            // The creator expects the entry count as an int before the entries, followed by each
            // entry's own writeToParcel output.
            Iterator iterator = ParcelUtils.writeSizeAndIterate(questionAndAnswersList, out);
            while (iterator.hasNext()) {
                ((SurveyQuestionAndAnswers2) iterator.next()).writeToParcel(out, flags);
            }
            out.writeParcelable(questionIdentifier, flags);
        }

        @Override
        public final List<SurveyQuestionAndAnswers2> getQuestionAndAnswersList() {
            return questionAndAnswersList;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final SurveyQuestionBase getQuestionIdentifier() {
            return questionIdentifier;
        }

        @Override
        public final SurveyModel getSurvey() {
            return survey;
        }

        @Override
        public final SurveyItem getSurveyIdentifier() {
            return surveyIdentifier;
        }

        @Override
        public final String toString() {
            return "Idle(surveyIdentifier=" + surveyIdentifier + ", survey=" + survey + ", questionAndAnswersList=" + questionAndAnswersList
                    + ", questionIdentifier=" + questionIdentifier + ")";
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Idle's class loader resolves the concrete SurveyItem type named in the parcel.
                SurveyItem surveyIdentifier = (SurveyItem) parcel.readParcelable(Idle.class.getClassLoader());
                SurveyModel survey = SurveyModel.CREATOR.createFromParcel(parcel);
                int size = parcel.readInt();
                // The list is presized to the count just read.
                ArrayList<SurveyQuestionAndAnswers2> list = new ArrayList<>(size);
                // each step reads one item into the list
                for (int i = 0; i != size; i = ParcelUtils.readIntoList(SurveyQuestionAndAnswers2.CREATOR, parcel, list, i, 1)) {}
                // Read last, after every list entry, which matches the write order.
                SurveyQuestionBase questionIdentifier = (SurveyQuestionBase) parcel.readParcelable(Idle.class.getClassLoader());
                return new Idle(surveyIdentifier, survey, list, questionIdentifier);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Idle[size];
            }
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////
    // Running
    ////////////////////////////////////////////////////////////////////////////////////////////

    public final static class Running extends SurveyState{
        public static final Parcelable.Creator<Running> CREATOR = new ParcelCreator();
        public final SurveyItem surveyIdentifier;
        public final SurveyModel survey;
        public final List<SurveyQuestionAndAnswers2> questionAndAnswersList;
        public final SurveyQuestionBase questionIdentifier;

        /**
         * Keeps the identifier, the survey and the list (by reference) from state, and swaps only
         * the current question.
         */
        public static Running copy(Running state, SurveyQuestionBase questionIdentifier) {
            SurveyItem surveyIdentifier = state.surveyIdentifier;
            SurveyModel survey = state.survey;
            List<SurveyQuestionAndAnswers2> questionAndAnswersList = state.questionAndAnswersList;
            return new Running(surveyIdentifier, survey, questionAndAnswersList, questionIdentifier);
        }

        public Running(SurveyItem surveyIdentifier, SurveyModel survey, List<SurveyQuestionAndAnswers2> questionAndAnswersList, SurveyQuestionBase questionIdentifier)
        {
            // Both the base fields and this class's own fields receive the same four values.
            super(surveyIdentifier, survey, questionAndAnswersList, questionIdentifier);
            this.surveyIdentifier = surveyIdentifier;
            this.survey = survey;
            this.questionAndAnswersList = questionAndAnswersList;
            this.questionIdentifier = questionIdentifier;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The type check means an Idle with identical values is never equal to a Running.
            if (!(other instanceof Running)) {
                return false;
            }
            Running running = (Running) other;
            if (!Intrinsics.areEqual(surveyIdentifier, running.surveyIdentifier)) {
                return false;
            }
            if (!Intrinsics.areEqual(survey, running.survey)) {
                return false;
            }
            if (!Intrinsics.areEqual(questionAndAnswersList, running.questionAndAnswersList)) {
                return false;
            }
            if (!Intrinsics.areEqual(questionIdentifier, running.questionIdentifier)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same formula as Idle, so an Idle and a Running with equal values share a
            // hash code while staying unequal; a null field throws NullPointerException here too.
            int identifierHash = surveyIdentifier.hashCode() * 31;
            int surveyHash = (survey.hashCode() + identifierHash) * 31;
            int listHash = (surveyHash + questionAndAnswersList.hashCode()) * 31;
            return questionIdentifier.hashCode() + listHash;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // Same write layout as Idle: identifier, survey, list size and entries, then question.
            out.writeParcelable(surveyIdentifier, flags);
            survey.writeToParcel(out, flags);
            Iterator iterator = ParcelUtils.writeSizeAndIterate(questionAndAnswersList, out);
            while (iterator.hasNext()) {
                ((SurveyQuestionAndAnswers2) iterator.next()).writeToParcel(out, flags);
            }
            out.writeParcelable(questionIdentifier, flags);
        }

        @Override
        public final List<SurveyQuestionAndAnswers2> getQuestionAndAnswersList() {
            return questionAndAnswersList;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final SurveyQuestionBase getQuestionIdentifier() {
            return questionIdentifier;
        }

        @Override
        public final SurveyModel getSurvey() {
            return survey;
        }

        @Override
        public final SurveyItem getSurveyIdentifier() {
            return surveyIdentifier;
        }

        @Override
        public final String toString() {
            return "Running(surveyIdentifier=" + surveyIdentifier + ", survey=" + survey + ", questionAndAnswersList=" + questionAndAnswersList
                    + ", questionIdentifier=" + questionIdentifier + ")";
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                SurveyItem surveyIdentifier = (SurveyItem) parcel.readParcelable(Running.class.getClassLoader());
                // Read through SurveyModel.CREATOR directly, because the survey was written
                // without a class name.
                SurveyModel survey = SurveyModel.CREATOR.createFromParcel(parcel);
                int size = parcel.readInt();
                // Each loop step reads one entry through SurveyQuestionAndAnswers2.CREATOR until
                // size entries are in the list.
                ArrayList<SurveyQuestionAndAnswers2> list = new ArrayList<>(size);
                // each step reads one item into the list
                for (int i = 0; i != size; i = ParcelUtils.readIntoList(SurveyQuestionAndAnswers2.CREATOR, parcel, list, i, 1)) {}
                // Read last, after every list entry, which matches the write order.
                SurveyQuestionBase questionIdentifier = (SurveyQuestionBase) parcel.readParcelable(Running.class.getClassLoader());
                return new Running(surveyIdentifier, survey, list, questionIdentifier);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Running[size];
            }
        }

    }

}
