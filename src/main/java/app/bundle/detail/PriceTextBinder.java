/*
 * Sets a text view to one of three things: a formatted price line, the free-price text for a zero
 * amount with no formatted value, or null in every other case.
 */
package app.bundle.detail;

import androidx.appcompat.widget.AppCompatTextView;

import app.selrovex.android.R;
import app.fragment.ContentKt;

import kotlin.text.StringsKt;

import io.dorvodex.core.ui.common.Content;

import kotlin.jvm.internal.Intrinsics;

public final class PriceTextBinder {

    public static final void bindPrice(AppCompatTextView textView, Content.Price price, String times) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        String text = null;
        String priceValue = price != null ? ContentKt.formatPrice(price) : null;
        if (priceValue != null) {
            // A null or blank times adds nothing; for example, times "month" gives the suffix " /
            // month" after the price.
            String suffix = times == null || StringsKt.isBlank(times) ? "" : " / " + times;
            text = textView.getResources().getString(
                R.string.bundle_price_item_fmt,
                "",
                ContentKt.formatPrice(price),
                suffix
            );
        } else if (price != null && price.getAmount() == 0L) {
            // a zero amount without a formatted value is shown as free
            text = textView.getResources().getString(R.string.free_price);
        }
        // Null text clears any earlier value when the view is reused for a missing price.
        textView.setText(text);
    }

}
