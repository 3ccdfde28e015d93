/*
 * Concrete binding for the store-data screen: it locates the views in the inflated layout,
 * observes the view model's state LiveData, and on each rebind copies the content's title,
 * description and image into the views and decides whether the button is enabled. The button is
 * enabled only when the content lists at least one field, the state holds at least one entered
 * value, and every required field's value, matched by slug, passes its check: true/false for
 * checkboxes, a tax-code structure check, an IT-prefixed IBAN, or non-blank text. setViewModel,
 * invalidateAll and onFieldChange each set a bit in mDirtyFlags and request a rebind that ends in
 * executeBindings.
 */
package app.selrovex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.selrovex.android.R;
import app.codes.CodeTable;
import app.content.ContentBindingsKt;
import app.objective.store.FieldValidator;
import app.objective.store.PelviRiaStoreDataFieldModel;
import app.objective.store.StoreDataContent;
import app.objective.store.StoreDataFieldModel;
import app.storedata.StoreDataState;
import io.dorvodex.core.ui.common.Content;
import io.dorvodex.objective.ui.store.data.StoreDataViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StoreDataBindingImpl extends StoreDataBinding {
    /**
     * Maps layout ids to slots 5 through 9; slots 0 to 4 are the root ConstraintLayout, button,
     * icon, secondary text and primary text, which the constructor takes from bindings[0] to
     * bindings[4].
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.scrollable, 5);
        viewIdToIndex.put(R.id.fields, 6);
        viewIdToIndex.put(R.id.appbar, 7);
        viewIdToIndex.put(R.id.collapsing_toolbar, 8);
        viewIdToIndex.put(R.id.topAppBar, 9);
    }

    /**
     * Bit 0 means the state LiveData changed, bit 1 a new view model was set, and bit 2 (value 4)
     * a full rebind from invalidateAll; executeBindings masks with 7, so any of them triggers the
     * same full refresh.
     */
    public long mDirtyFlags;

    public StoreDataBindingImpl(final DataBindingComponent bindingComponent, final View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 10, null, viewIdToIndex)
        );
    }

    private StoreDataBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {

        // bindings[6] is the field container and bindings[9] the toolbar, both located through
        // viewIdToIndex; slots 5, 7 and 8 are mapped but not kept in a field.
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[1],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[3],
                (LinearLayoutCompat) bindings[6],
                (AppCompatImageView) bindings[2],
                (MaterialToolbar) bindings[9]
        );

        // Starts with every bit set; invalidateAll at the end replaces this with exactly 4.
        this.mDirtyFlags = -1L;
        // Clears the tags on the bound views and the root once mapBindings has found them.
        this.button.setTag(null);

        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.iconView.setTag(null);

        // Stores this binding on the root view under the dataBinding id so it can be retrieved
        // from that view.
        root.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StoreDataViewModel viewModel = this.viewModel;
        int count = 0;
        // All three dirty bits lead to the same work; for example flags 2 (a new view model) give
        // j = 2 and a full refresh, as do flags 1 and 4.
        long j = l & 7;

        StoreDataState value = null;

        Content.Text description = null;
        Content.Text title = null;
        Content.Image icon = null;

        LiveData liveData = null;

        if (j != 0L) {

            // With no view model, null is registered below, which drops any earlier observer, and
            // all content values stay null.
            if (viewModel != null) liveData = viewModel.stateLiveData;

            // Observer in slot 0: a later LiveData emission calls onFieldChange(0, ..., 0), which
            // sets bit 0 and leads back here.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                value = (StoreDataState) liveData.getValue();
            }

            // A missing state or missing content leaves title, description and icon null, and they
            // are passed on that way to bindText and setImage.
            if (value != null) {
                StoreDataContent content = value.content;
                if (content != null) {
                    description = content.description;
                    title = content.title;
                    icon = content.image;
                }
            }
        }

        long j2 = l & 7;
        if (j2 != 0) {

            MaterialButton button = this.button;

            // With no state, count stays 0 and the button is disabled.
            if (value != null) {
                StoreDataContent content = value.content;
                // Enabling needs a non-empty field list; for example zero content fields give z =
                // false and a disabled button without any value being looked at.
                boolean b = !content.data.isEmpty();
                List<StoreDataFieldModel> data = value.data;

                boolean z = b;
                if (b) {
                    // Likewise, a state with no entered values at all keeps the button disabled.
                    boolean z2 = !data.isEmpty();
                    z = z2;

                    if (z2) {
                        List<PelviRiaStoreDataFieldModel> items = content.data;

                        boolean z3 = items instanceof Collection;

                        if (z3 && items.isEmpty()) z = true;
                        else {

                            // Content fields are checked in list order; fields that are not
                            // required are skipped even when they have no entered value.
                            for (PelviRiaStoreDataFieldModel item : items) {

                                // Linear search for the first entered value whose slug equals the
                                // field's slug; Intrinsics.areEqual treats two null slugs as
                                // equal. With no match, object is null, and the checks below treat
                                // that as an empty string.
                                Iterator<StoreDataFieldModel> iterator = data.iterator();
                                Object object;

                                while (true) {

                                    if (iterator.hasNext()) {

                                        object = iterator.next();

                                        if (Intrinsics.areEqual(((StoreDataFieldModel) object).slug, item.slug)) {
                                            break;
                                        }

                                    } else {
                                        object = null;
                                        break;
                                    }
                                }

                                StoreDataFieldModel storeDataFieldModel = (StoreDataFieldModel) object;
                                if (item.required) {

                                    int type;

                                    // CHECKBOX maps to 1 and any other type to 0, while a null
                                    // type gives -1; both 0 and -1 fall into the validator branch.
                                    if (item.type != null) {
                                        type = item.type == PelviRiaStoreDataFieldModel.FieldType.CHECKBOX ? 1 : 0; // compiler switch map: CHECKBOX -> case 1
                                    } else {
                                        type = -1;
                                    }

                                    boolean isValid;

                                    switch (type) {
                                        case 1:
                                            String value0 = null;
                                            if (storeDataFieldModel != null) {
                                                value0 = storeDataFieldModel.value;
                                            }

                                            if (value0 == null) {
                                                value0 = "";
                                            }

                                            // A required checkbox only needs a boolean literal,
                                            // compared without case, so "false" passes and an
                                            // unchecked box still counts as valid; an empty or
                                            // missing value fails.
                                            isValid = StringsKt.equals(value0, "true", true) || StringsKt.equals(value0, "false", true);
                                            break;
                                        default:
                                            String value1 = null;
                                            if (storeDataFieldModel != null) {
                                                value1 = storeDataFieldModel.value;
                                            }

                                            if (value1 == null) {
                                                value1 = "";
                                            }

                                            FieldValidator validator = item.validator;
                                            // Chooses by the validator's position in its enum: 0
                                            // runs the tax-code check, 1 the IBAN check, and
                                            // anything else only requires non-blank text.
                                            switch (validator.ordinal()) {
                                                case 0: {
                                                    // Starts false; only the final assignment after
                                                    // every structural check sets a result, and each
                                                    // break out of taxCodeCheck leaves it false.
                                                    isValid = false;
                                                    int length = value1.length();
                                                    CodeTable taxCode;
                                                    // Only a 16-character value is parsed; for example
                                                    // an 11- or 15-character value yields no CodeTable
                                                    // and fails.
                                                    if (length != 11 && length == 16) {
                                                        taxCode = new CodeTable(value1);
                                                    } else {
                                                        taxCode = null;
                                                    }
                                                    if (taxCode != null) {
                                                        // All later checks index into this copy using the
                                                        // CodeTable range arrays, which is safe only because
                                                        // the length is known to be 16.
                                                        taxCode.input = new String(value1);
                                                        taxCodeCheck:
                                                        {
                                                            // leading part: letters only
                                                            int[] nameRange = CodeTable.ranges1;
                                                            // The letter run uses ranges1[0] as start and
                                                            // ranges1[2] as end, and only uppercase A to Z pass,
                                                            // so a lowercase letter fails.
                                                            for (int position = nameRange[0]; position < nameRange[2]; position++) {
                                                                char character = taxCode.input.charAt(position);
                                                                if (character < 'A' || character > 'Z') {
                                                                    break taxCodeCheck;
                                                                }
                                                            }

                                                            // digits, or the letters L-V standing in for digits
                                                            int[] yearRange = CodeTable.ranges2;
                                                            // The same set of digits plus L, M, N, P, Q, R, S,
                                                            // T, U and V is accepted again for the day run and
                                                            // the town number.
                                                            for (int position = yearRange[0]; position < yearRange[1]; position++) {
                                                                char character = taxCode.input.charAt(position);
                                                                if (!Character.isDigit(character) && character != 'L'
                                                                        && character != 'M' && character != 'N'
                                                                        && character != 'P' && character != 'Q'
                                                                        && character != 'R' && character != 'S'
                                                                        && character != 'T' && character != 'U'
                                                                        && character != 'V') {
                                                                    break taxCodeCheck;
                                                                }
                                                            }

                                                            int[] monthRange = CodeTable.ranges3;
                                                            // The month is the single character at ranges3[0]
                                                            // and must be one of the twelve listed letters.
                                                            char monthLetter = taxCode.input.charAt(monthRange[0]);
                                                            if (monthLetter != 'A' && monthLetter != 'B' && monthLetter != 'C'
                                                                    && monthLetter != 'D' && monthLetter != 'E'
                                                                    && monthLetter != 'H' && monthLetter != 'L'
                                                                    && monthLetter != 'M' && monthLetter != 'P'
                                                                    && monthLetter != 'R' && monthLetter != 'S'
                                                                    && monthLetter != 'T') {
                                                                break taxCodeCheck;
                                                            }

                                                            int[] dayRange = CodeTable.ranges4;
                                                            for (int position = dayRange[0]; position < dayRange[1]; position++) {
                                                                char character = taxCode.input.charAt(position);
                                                                if (!Character.isDigit(character) && character != 'L'
                                                                        && character != 'M' && character != 'N'
                                                                        && character != 'P' && character != 'Q'
                                                                        && character != 'R' && character != 'S'
                                                                        && character != 'T' && character != 'U'
                                                                        && character != 'V') {
                                                                    break taxCodeCheck;
                                                                }
                                                            }

                                                            // Worked cases of the offset rule: 45 becomes 5 and
                                                            // passes, 35 becomes -5 and fails, and 0 stays 0 and
                                                            // fails.
                                                            int day = taxCode.readTwoDigits(dayRange[0]);
                                                            // days above 31 carry an offset of 40
                                                            if (day > 31) {
                                                                day -= 40;
                                                            }
                                                            if (day < 1 || day > 31) {
                                                                break taxCodeCheck;
                                                            }

                                                            // The month number is the position of the month text
                                                            // in CodeTable.symbols, padded to two digits like
                                                            // the year and day, so the date string reads day,
                                                            // month, year; for example day 5, month 3 and year
                                                            // 84 give "050384".
                                                            String month = String.valueOf(CodeTable.symbols.indexOf(
                                                                    taxCode.input.substring(monthRange[0], monthRange[1])));
                                                            if (month.length() == 1) {
                                                                month = "0".concat(month);
                                                            }
                                                            String year = String.valueOf(taxCode.readTwoDigits(yearRange[0]));
                                                            if (year.length() == 1) {
                                                                year = "0".concat(year);
                                                            }
                                                            String dayText = String.valueOf(day);
                                                            if (dayText.length() == 1) {
                                                                dayText = "0".concat(dayText);
                                                            }
                                                            String date = dayText + month + year;

                                                            boolean dateValid;
                                                            // Any parse or substring failure counts as an
                                                            // invalid date instead of propagating out of the
                                                            // binding.
                                                            try {
                                                                String yearText = date.substring(4);
                                                                if (date.length() == 8 || date.length() == 6) {
                                                                    if (date.length() == 6) {
                                                                        yearText = "19".concat(date);
                                                                    }
                                                                    if (Integer.parseInt(yearText) >= 1870) {
                                                                        String monthPart = date.substring(2, 4);
                                                                        String dayPart = date.substring(0, 2);
                                                                        int monthNumber = Integer.parseInt(monthPart);
                                                                        int dayNumber = Integer.parseInt(dayPart);
                                                                        int yearNumber = Integer.parseInt(yearText);
                                                                        // Rejects a month outside 1 to 12 or a day outside 1
                                                                        // to 31; then the 30-day months reject day 31, so
                                                                        // for example 31 in month 4 fails.
                                                                        if (monthNumber <= 12 && dayNumber <= 31
                                                                                && monthNumber >= 1 && dayNumber >= 1) {
                                                                            if (monthNumber != 2) {
                                                                                dateValid = !((monthNumber == 4 || monthNumber == 6
                                                                                        || monthNumber == 9 || monthNumber == 11)
                                                                                        && dayNumber > 30);
                                                                            } else {
                                                                                boolean leapYear = yearNumber % 4 == 0
                                                                                        && (yearNumber % 400 != 0 || yearNumber % 1000 == 0);
                                                                                dateValid = !(leapYear && dayNumber > 29
                                                                                        || !leapYear && dayNumber > 28);
                                                                            }
                                                                        } else {
                                                                            dateValid = false;
                                                                        }
                                                                    } else {
                                                                        dateValid = false;
                                                                    }
                                                                } else {
                                                                    dateValid = false;
                                                                }
                                                            } catch (Exception e) {
                                                                dateValid = false;
                                                            }
                                                            if (!dateValid) {
                                                                break taxCodeCheck;
                                                            }

                                                            int[] townRange = CodeTable.ranges5;
                                                            // The town code is one letter from the listed set at
                                                            // ranges5[0], followed by the characters from
                                                            // ranges5[1] up to ranges5[2].
                                                            char townLetter = taxCode.input.charAt(townRange[0]);
                                                            if (townLetter != 'A' && townLetter != 'B' && townLetter != 'C'
                                                                    && townLetter != 'D' && townLetter != 'E'
                                                                    && townLetter != 'F' && townLetter != 'G'
                                                                    && townLetter != 'H' && townLetter != 'I'
                                                                    && townLetter != 'L' && townLetter != 'M'
                                                                    && townLetter != 'Z') {
                                                                break taxCodeCheck;
                                                            }
                                                            // Records whether any substitute letter appeared;
                                                            // only an all-digit run is parsed as a number, and a
                                                            // run equal to zero, such as "000", fails.
                                                            boolean hasLetterDigits = false;
                                                            for (int position = townRange[1]; position < townRange[2]; position++) {
                                                                char character = taxCode.input.charAt(position);
                                                                if (!Character.isDigit(character)) {
                                                                    if (character != 'L' && character != 'M'
                                                                            && character != 'N' && character != 'P'
                                                                            && character != 'Q' && character != 'R'
                                                                            && character != 'S' && character != 'T'
                                                                            && character != 'U' && character != 'V') {
                                                                        break taxCodeCheck;
                                                                    }
                                                                    hasLetterDigits = true;
                                                                }
                                                            }
                                                            if (!hasLetterDigits
                                                                    && Integer.parseInt(taxCode.input.substring(townRange[1], townRange[2])) == 0) {
                                                                break taxCodeCheck;
                                                            }

                                                            // check character: summed values of the first 15 characters modulo 26
                                                            int sum = 0;
                                                            // Even positions (0, 2, ...) add a letter's index in
                                                            // shuffledLetters or a digit's index in
                                                            // specialChars, and odd positions use alphabet or
                                                            // digits; the character at position 15 must sit at
                                                            // index sum mod 26 in alphabet.
                                                            for (int position = 0; position < 15; position++) {
                                                                char character = taxCode.input.charAt(position);
                                                                String symbol = taxCode.input.substring(position, position + 1);
                                                                if (position % 2 == 0) {
                                                                    sum += !Character.isDigit(character)
                                                                            ? CodeTable.shuffledLetters.indexOf(symbol)
                                                                            : CodeTable.specialChars.indexOf(symbol);
                                                                } else {
                                                                    sum += !Character.isDigit(character)
                                                                            ? CodeTable.alphabet.indexOf(symbol)
                                                                            : CodeTable.digits.indexOf(symbol);
                                                                }
                                                            }
                                                            String checkCharacter = taxCode.input.substring(15, 16);
                                                            isValid = sum % 26 == CodeTable.alphabet.indexOf(checkCharacter);
                                                        }
                                                    }
                                                    break;
                                                }
                                                case 1: {
                                                    // Both conditions must hold: a valid IBAN whose
                                                    // first two characters are not IT, in any case,
                                                    // still fails.
                                                    boolean isItalian = StringsKt.startsWith(value1, "IT", true);
                                                    org.apache.commons.validator.routines.IBANValidator ibanValidator = new org.apache.commons.validator.routines.IBANValidator();
                                                    // isValid looks up the country format by the first two characters (shorter input fails),
                                                    // requires the length and pattern of that format, rejects check digits 00, 01 and 99,
                                                    // then verifies the mod-97 checksum (IBANCheckDigit).
                                                    boolean ibanValid = ibanValidator.isValid(value1);
                                                    isValid = isItalian && ibanValid;
                                                    break;
                                                }
                                                default:
                                                    // Any other validator rejects only empty or
                                                    // whitespace-only values; a missing entry was
                                                    // already turned into "" above and so fails.
                                                    isValid = !StringsKt.isBlank(value1);
                                            }
                                    }

                                    // One failing required field disables the button and ends the
                                    // loop over the remaining fields.
                                    if (!isValid) {
                                        z = false;
                                        break;
                                    }
                                }

                            }
                        }
                    }
                }

                // count acts as the enable flag: 1 enables the button and 0 disables it.
                count = z ? 1 : 0;
            }

            button.setEnabled(count != 0);
        }

        j2 = l & 7;
        if (j2 != 0) {
            // primaryText shows the description and secondaryText the title; null values from the
            // lookup above are passed through unchanged.
            ContentBindingsKt.bindText(primaryText, description);
            ContentBindingsKt.bindText(secondaryText, title);
            ContentBindingsKt.setImage(iconView, icon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so any bit set by setViewModel, onFieldChange
        // or invalidateAll and not yet taken by executeBindings reports true.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, replacing any pending bits with the full-rebind bit,
            // which executeBindings handles the same way as the others.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int variableId, final Object observable, final int fieldId) {
        // Only slot 0, the state LiveData, is tracked; any other slot or field id returns false,
        // so no rebind is requested.
        if (variableId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (1L << 0);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final StoreDataViewModel viewModel) {
        // The field is set before the flag so that the rebind which follows reads the new view
        // model and re-registers slot 0 against its LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= (1L << 1);
        }
        // Notifies listeners on this binding of property id 5 before scheduling the rebind.
        notifyPropertyChanged(5);
        requestRebind();
    }
}
