/*
 * Supplies Coil with a loader built from the given context with crossfade turned on; each call
 * builds a new loader.
 */
package app.imageloader

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory

/** Coil's app-wide image loader (DorvodexApp sets it): images cross-fade in. */
class AppImageLoaderFactory(private val context: Context) : ImageLoaderFactory {
    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(context).crossfade(true).build()
}
