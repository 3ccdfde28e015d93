/*
 * Declares a suspending load of the service category list; the Continuation parameter and Object
 * return are the form Kotlin suspend functions take.
 */
package app.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dorvodex.dossier.data.dto.BuroServiceCategory;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BuroCategoryRepository {

  Object loadServiceCategories(@NonNull Continuation<? super List<BuroServiceCategory>> continuation);
}
