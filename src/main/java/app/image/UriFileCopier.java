/*
 * Provides a suspending helper that takes a URI string, turns it into a File, and runs a
 * DeleteFileAction for that file on the IO dispatcher, finishing with Unit. It follows Kotlin's
 * suspend-function convention as seen from Java: a Continuation parameter and an Object result
 * that is either the value or the suspend marker.
 */
package app.image;

import android.net.Uri;

import repository.DefaultFileRepository;
import domain.FileRepository;
import buro.remote.DeleteFileAction;

import kotlinx.coroutines.Dispatchers;

import java.io.File;

import kotlin.Unit;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class UriFileCopier {

	@NotNull
	public final FileRepository store;

	public UriFileCopier(@NotNull DefaultFileRepository store) {
		this.store = store;
	}

	@Nullable
	public final Object copyUriToFile(
			@NotNull UriFileCopier.UriParams params,
			@NotNull Continuation<? super Unit> continuation
	) {
		String uri = params.uriString;
		Uri parsedUri = Uri.parse(uri);

		// toFile accepts only file-scheme URIs and throws IllegalArgumentException for any other
		// scheme, such as content.
		File previewFile = androidx.core.net.UriKt.toFile(parsedUri);
		DeleteFileAction action = new DeleteFileAction(previewFile, null);
		// withContext runs the action as its block on the IO dispatcher, with continuation as the
		// caller's continuation. It returns either the block's result or the suspend marker.
		Object result = BuildersKt.withContext(Dispatchers.getIO(), action, continuation);
		// When the call suspends, the marker is handed back so the caller resumes later; otherwise
		// it completes at once with Unit.INSTANCE.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	/**
	 * Value wrapper for the URI string; equals and hashCode use only that string.
	 */
	public static final class UriParams {

		@NotNull
		public final String uriString;

		public UriParams(@NotNull String uriString) {
			this.uriString = uriString;
		}

		@Override
		public int hashCode() {
			return this.uriString.hashCode();
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UriFileCopier.UriParams)) {
				return false;
			} else {
				UriFileCopier.UriParams that = (UriFileCopier.UriParams) other;
				return Intrinsics.areEqual(this.uriString, that.uriString);
			}
		}

		@Override
		public String toString() {
			return "Params(uri=" + this.uriString + ")";
		}
	}
}
