/*
 * Keeps a file store, accepted as the default repository and held through the FileRepository
 * interface.
 */
package app.image;

import repository.DefaultFileRepository;
import domain.FileRepository;

import org.jetbrains.annotations.NotNull;

public final class ImageResizer {

	@NotNull
	public final FileRepository store;

	public ImageResizer(@NotNull DefaultFileRepository store) {
		this.store = store;
	}
}
