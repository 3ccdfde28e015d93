/*
 * Holds a file store, accepted as the default repository but kept through the FileRepository
 * interface. Also defines CropParams, the value describing one crop job: a compression
 * configuration plus an optional source file and optional cropped and transformed image bytes.
 */
package app.image;

import java.io.File;
import java.util.List;

import app.documents2.CompressConfigurationEntity;
import repository.DefaultFileRepository;
import domain.FileRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCropper {

	@NotNull
	public final FileRepository store;

	public ImageCropper(@NotNull DefaultFileRepository store) {
		this.store = store;
	}

	public static final class CropParams {

		@NotNull
		public final CompressConfigurationEntity configuration;

		@Nullable
		public final File originalImageFile;

		/**
		 * Bytes are held as a boxed List, so equality and hashing go element by element through
		 * List.equals and List.hashCode rather than by array identity.
		 */
		@Nullable
		public final List<Byte> croppedImage;

		@Nullable
		public final List<Byte> transformedImage;

		public CropParams(
				@NotNull CompressConfigurationEntity configuration,
				@Nullable File originalImageFile,
				@Nullable List<Byte> croppedImage,
				@Nullable List<Byte> transformedImage
		) {
			this.configuration = configuration;
			this.originalImageFile = originalImageFile;
			this.croppedImage = croppedImage;
			this.transformedImage = transformedImage;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof CropParams)) return false;
			CropParams params = (CropParams) o;
			// Two params match only if CompressConfigurationEntity.equals says their
			// configurations match.
			if (!configuration.equals(params.configuration)) return false;
			// The nullable fields are compared through Intrinsics.areEqual, which lets two nulls count as equal
			// here.
			if (!Intrinsics.areEqual(originalImageFile, params.originalImageFile))
				return false;
			if (!Intrinsics.areEqual(croppedImage, params.croppedImage))
				return false;
			return Intrinsics.areEqual(transformedImage, params.transformedImage);
		}

		@Override
		public int hashCode() {
			// Uses the same fields as equals, each null counting as 0. With all three optional
			// fields null, the result is configuration.hashCode() * 29791, that is 31 * 31 * 31.
			int result = configuration.hashCode();
			result = 31 * result + (originalImageFile != null ? originalImageFile.hashCode() : 0);
			result = 31 * result + (croppedImage != null ? croppedImage.hashCode() : 0);
			result = 31 * result + (transformedImage != null ? transformedImage.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			return "Params(configuration=" + configuration + ", originalImageFile=" + originalImageFile + ", croppedImage=" + croppedImage + ", transformedImage=" + transformedImage + ")";
		}
	}
}
