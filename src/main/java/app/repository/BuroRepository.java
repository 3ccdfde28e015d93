/*
 * Declares suspending loads of bundles, either the whole list or one bundle by its id, each taking
 * a Continuation and returning Object as Kotlin suspend functions do.
 */
package app.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dorvodex.dossier.data.dto.BuroBundle;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BuroRepository {

  Object loadBundles(@NonNull Continuation<? super List<BuroBundle>> continuation);

  Object loadBundle(@NonNull String bundleId, @NonNull Continuation<? super BuroBundle> continuation);
}
