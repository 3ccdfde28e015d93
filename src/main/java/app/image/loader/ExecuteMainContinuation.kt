/*
 * Runs an image request through the loader's interceptors. A chain is built starting at index 0,
 * with the request as both the initial and current request. Proceeding it walks each interceptor
 * in turn to produce the result.
 */
package app.image.loader

import android.graphics.Bitmap
import coil.EventListener
import coil.RealImageLoader
import coil.intercept.RealInterceptorChain
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size

class ExecuteMainContinuation(
    private val request: ImageRequest,
    private val imageLoader: RealImageLoader,
    private val target: Size,
    private val components: EventListener,
    private val bitmap: Bitmap?
) {

    @Suppress("SuspendFunctionOnCoroutineScope")
    suspend fun invoke(): ImageResult {
        val fetchRequest = RealInterceptorChain(
            request,
            imageLoader.interceptors,
            0,
            request,
            target,
            components,
            bitmap != null,
        )
        return fetchRequest.proceed(request)
    }

}
