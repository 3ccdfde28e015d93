package app.image;

import android.net.Uri;

import repository.DefaultFileRepository;
import domain.FileRepository;
import buro.remote.DeleteFileAction;

import fu.o0_2;

import java.io.File;

import jt.l_2;

import app.encoders.q9_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vt.k_2;

/**
 * Turns a URI string into a local preview file and runs a delete action on it as a suspending
 * call.
 */
public final class UriFileCopier {

	@NotNull
	public final FileRepository store;

	public UriFileCopier(@NotNull DefaultFileRepository store) {
		this.store = store;
	}

	@Nullable
	public final Object copyUriToFile(
			@NotNull UriFileCopier.UriParams params,
			@NotNull nt.d_2<? super l_2> continuation
	) {
		String uri = params.uriString;
		Uri parsedUri = Uri.parse(uri);

		// The preview file is derived from the parsed URI, so the same URI always leads to the
		// same target file.
		File previewFile = q9_2.l(parsedUri);
		DeleteFileAction action = new DeleteFileAction(previewFile, null);
		Object result = k_2.A(o0_2.b, action, continuation);
		// When the call suspends, the marker is handed back so the caller resumes later; otherwise
		// it completes at once with l_2.a.
		if (result == ot.a_2.COROUTINE_SUSPENDED) {
			return result;
		}
		return l_2.a;
	}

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
				return vt.l_2.a(this.uriString, that.uriString);
			}
		}

		@Override
		public String toString() {
			return "Params(uri=" + this.uriString + ")";
		}
	}
}
