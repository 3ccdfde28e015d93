/*
 * Keeps a file store and defines TempFileParams, the parameters for a temporary file. They give a
 * list of extensions under a child directory that is always "tmp".
 */
package app.image;

import java.util.List;

import repository.DefaultFileRepository;
import domain.FileRepository;

import org.jetbrains.annotations.NotNull;

public final class TempFileCreator {

	@NotNull
	public final FileRepository store;

	public TempFileCreator(@NotNull DefaultFileRepository store) {
		this.store = store;
	}

	public static final class TempFileParams {

		@NotNull
		public final String childDirectory;

		@NotNull
		public final List<String> extensions;

		/**
		 * The raw List is stored as given. Because the directory is fixed, two params differ only
		 * by their extensions, compared element by element.
		 */
		public TempFileParams(@NotNull List extensions) {
			childDirectory = "tmp";
			this.extensions = extensions;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof TempFileParams)) return false;
			TempFileParams params = (TempFileParams) o;
			if (!childDirectory.equals(params.childDirectory)) return false;
			return extensions.equals(params.extensions);
		}

		@Override
		public int hashCode() {
			int result = childDirectory.hashCode();
			result = 31 * result + extensions.hashCode();
			return result;
		}

		@NotNull
		@Override
		public String toString() {
			return "Params(child=" + childDirectory + ", extensions=" + extensions + ")";
		}
	}
}
