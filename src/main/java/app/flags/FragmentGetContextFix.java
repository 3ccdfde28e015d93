package app.flags;

import android.content.Context;

import java.util.Set;


/**
 * Reads the value bound to the {@code @DisableFragmentGetContextFix} flag.
 */
public final class FragmentGetContextFix {

  /**
   * Entry point that supplies the bound flag values.
   */
  public interface FlagSource {
    Set<Boolean> getValues();
  }

  /**
   * Returns true when the flag is unbound, otherwise the single bound value; more than one binding
   * fails the check.
   */
  public static boolean isFragmentGetContextFixDisabled(Context context) {
    FlagSource flagSource = dagger.hilt.android.EntryPointAccessors.fromApplication(context, FlagSource.class);
    Set<Boolean> flagValues = flagSource.getValues();

    dagger.hilt.internal.Preconditions.checkState(
        flagValues.size() <= 1,
        "Cannot bind the flag @DisableFragmentGetContextFix more than once.");

    // An empty set means the flag is not bound.
    if (flagValues.isEmpty()) {
      // Unbound means the fix is disabled (true); binding false turns the fix on.
      return true;
    }

    return flagValues.iterator().next();
  }
}
