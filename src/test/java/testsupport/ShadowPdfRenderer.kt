/*
 * Robolectric uses this shadow for PdfRenderer when a test's config lists it. The constructor
 * counts the pages once, and getPageCount returns that stored count.
 */
package testsupport

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.tom_roush.pdfbox.pdmodel.PDDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream

/** Android's PdfRenderer, whose PDF reader is native and absent under Robolectric: the page count, read with pdfbox-android (pages don't render). */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    private var pages = 0

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // Both the stream and the document are closed here; a file pdfbox cannot parse makes
        // construction throw.
        pages = FileInputStream(input.fileDescriptor).use { PDDocument.load(it).use { document -> document.numberOfPages } }
    }

    @Implementation
    protected fun getPageCount() = pages
}
