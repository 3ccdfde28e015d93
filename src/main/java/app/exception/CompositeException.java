/*
 * Combines a non-empty list of throwables into one unchecked exception, with nested
 * CompositeExceptions replaced by their own errors and a message giving the total count.
 */
package app.exception;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeException extends RuntimeException {
   private static final long serialVersionUID = 1L;
   public final List<Throwable> errors;
   public final String message;

   public CompositeException(List<? extends Throwable> errors) {
      super();
      Intrinsics.checkNotNullParameter(errors, "errors");
      List<Throwable> list = new ArrayList<>();

      // Nested composites are flattened into their individual errors.
      for (Throwable error : errors) {
         if (error instanceof CompositeException) {
            // A nested composite already flattened its own input when it was built, so one level
            // of expansion leaves no composites behind.
            list.addAll(((CompositeException) error).errors);
         } else {
            list.add(error);
         }
      }

      if (!list.isEmpty()) {
         this.errors = CollectionsKt.toList(list);
         // For example, two plain errors plus a composite of three give five entries and the
         // message "5 exceptions occurred.".
         this.message = this.errors.size() + " exceptions occurred.";
      } else {
         // So errors is never empty on a built instance.
         throw new IllegalArgumentException("errors is empty".toString());
      }
   }

   @Override
   public final String getMessage() {
      return this.message;
   }
}
