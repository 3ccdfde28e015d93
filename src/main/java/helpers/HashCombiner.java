/*
 * Static helpers for hashCode folding, string concatenation, finishing toString output, and
 * looking up a lazy owner's view-model store. Several methods are aliases that delegate to one
 * implementation, so each form gives the same result.
 */
package helpers;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/**
 * The small hashCode/toString/concat steps R8 had outlined out of the data classes; the callers
 * name the same step differently, so each form is here.
 */
public final class HashCombiner {
    private HashCombiner() {}

    /** One hashCode fold step: (acc + hash(value)) * multiplier. */
    public static int combine(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }
    /**
     * Integer.hashCode(value) is the value itself, so combine(5, 0, 31) gives (0 + 5) * 31 = 155;
     * an overflow wraps around silently.
     */
    public static int combineIntHash(int value, int acc, int multiplier) { return combine(value, acc, multiplier); }

    /** The name of an InitAppEntity registration status code. */
    public static String registrationStatusName(int code) { return app.init.status.UserRegistrationStatus.name(code); }

    /**
     * String.valueOf turns a null a into "null", and concatenation does the same for b, so
     * concat(null, 1) gives "null1".
     */
    public static String concat(Object a, Object b) { return String.valueOf(a) + b; }
    public static String concat(Object a, Object b, Object c) { return String.valueOf(a) + b + c; }

    /** Last toString step: sb.append(value).append(tail).toString(). */
    public static String appendAndBuild(StringBuilder sb, Object value, String tail) { return sb.append(value).append(tail).toString(); }
    /**
     * These aliases change the StringBuilder they are given; with sb holding "A(x=", value 1 and
     * tail ")", the result is "A(x=1)".
     */
    public static String append(StringBuilder sb, Object value, String tail) { return appendAndBuild(sb, value, tail); }
    public static String appendAndToString(StringBuilder sb, Object value, String tail) { return appendAndBuild(sb, value, tail); }
    public static String appendSuffix(StringBuilder sb, Object value, String tail) { return appendAndBuild(sb, value, tail); }
    public static String buildString(StringBuilder sb, Object value, String tail) { return appendAndBuild(sb, value, tail); }
    public static String finishToString(StringBuilder sb, Object value, String tail) { return appendAndBuild(sb, value, tail); }
    public static String finishWith(StringBuilder sb, Object value, String tail) { return appendAndBuild(sb, value, tail); }

    /** The view-model store of a lazily found owner (the message names the expression, as Kotlin's null check does). */
    public static ViewModelStore getViewModelStore(Lazy owner, String message) {
        // getValue starts the lazy if it has not run yet; an owner that is not a
        // ViewModelStoreOwner throws ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        // A null store throws NullPointerException carrying message.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, message);
        return store;
    }
    public static ViewModelStore lazyValue(Lazy owner, String message) { return getViewModelStore(owner, message); }
    public static ViewModelStore viewModelStoreOf(Lazy owner, String message) { return getViewModelStore(owner, message); }
}
