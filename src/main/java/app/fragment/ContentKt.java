/*
 * Turns UI content descriptors into displayable values: formatted prices, resolved text, image
 * sources, and presence checks for text and button content. Each resolver prefers a non-zero
 * resource id over literal text or addresses. Blank or missing input counts as absent and gives
 * null or false.
 */
package app.fragment;

import android.content.Context;
import android.webkit.URLUtil;

import kotlin.text.StringsKt;

import io.dorvodex.core.ui.common.Content;

import java.text.NumberFormat;
import java.util.Currency;

import kotlin.jvm.internal.Intrinsics;

public final class ContentKt {
    public static final String formatPrice(Content.Price price) {
        Long positiveAmount;
        if (price == null) {
            return null;
        }
        Currency currency = price.getCurrency();
        long amount = price.getAmount();
        // Zero and negative amounts give null, the same as a null price.
        if (amount > 0) {
            positiveAmount = Long.valueOf(amount);
        } else {
            positiveAmount = null;
        }
        if (positiveAmount == null) {
            return null;
        }
        long longValue = positiveAmount.longValue();
        Intrinsics.checkNotNullParameter(currency, "amountCurrency");
        // Uses the device's default locale, with exactly the currency's standard number of
        // decimals and with digit grouping.
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        currencyInstance.setMaximumFractionDigits(currency.getDefaultFractionDigits());
        currencyInstance.setMinimumFractionDigits(currency.getDefaultFractionDigits());
        currencyInstance.setGroupingUsed(true);
        currencyInstance.setCurrency(currency);
        // The amount is stored in minor units of the currency
        String formatted = currencyInstance.format(longValue / Math.pow(10.0d, currency.getDefaultFractionDigits()));
        Intrinsics.checkNotNullExpressionValue(formatted, "getCurrencyInstance().ap\u2026encyUnit(amountCurrency))");
        return formatted;
    }

    public static final String resolveText(Context context, Content.Text text) {
        Intrinsics.checkNotNullParameter(text, "content");
        // A non-zero resource id wins even when literal text is also set.
        if (text.getResId() != 0) {
            return context.getString(text.getResId());
        }
        String text2 = text.getText();
        if (text2 != null && !StringsKt.isBlank(text2)) {
            return text.getText();
        }
        return null;
    }

    /**
     * Returns the resource id as an Integer, otherwise the Uri, otherwise the url string, but only
     * if URLUtil accepts it as an http or https address. Comparable is the common type of all
     * three results.
     */
    public static final Comparable resolveImage(Content.Image image) {
        Intrinsics.checkNotNullParameter(image, "<this>");
        if (image.getResId() != 0) {
            return Integer.valueOf(image.getResId());
        }
        if (image.getUri() != null) {
            return image.getUri();
        }
        if (URLUtil.isNetworkUrl(image.getUrl())) {
            return image.getUrl();
        }
        return null;
    }

    /**
     * True when the button has a non-zero resource id or non-blank text; null or whitespace-only
     * text counts as no content.
     */
    public static final boolean hasButtonContent(Content.Button button) {
        boolean z;
        if (button != null) {
            if (button.getResId() != 0) {
                return true;
            }
            String text = button.getText();
            if (text == null || StringsKt.isBlank(text)) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Applies the same rule as hasButtonContent to a text descriptor.
     */
    public static final boolean hasTextContent(Content.Text text) {
        boolean z;
        if (text != null) {
            if (text.getResId() != 0) {
                return true;
            }
            String text2 = text.getText();
            if (text2 == null || StringsKt.isBlank(text2)) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                return true;
            }
            return false;
        }
        return false;
    }
}
