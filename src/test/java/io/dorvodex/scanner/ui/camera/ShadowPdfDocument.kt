/*
 * startPage hands the caller a Page whose Canvas paints into a new bitmap. Bitmaps are kept in the
 * order their pages were started. finishPage does nothing, because drawing already landed in the
 * bitmap. writeTo turns every kept bitmap into a PDF page of the same size and saves the document
 * to the given stream.
 */
package io.dorvodex.scanner.ui.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.OutputStream

/** Android's PdfDocument, whose PDF writer is native and absent under Robolectric: pages drawn on bitmaps, written with pdfbox-android. */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /**
     * Never cleared, so each writeTo call writes every page started so far.
     */
    private val pages = mutableListOf<Bitmap>()

    /**
     * Left empty so the real constructor's native setup never runs.
     */
    @Implementation
    protected fun __constructor__() {}

    @Implementation
    protected fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        val bitmap = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888).also { pages += it }
        // Page has no public constructor, so it is built by reflection around the bitmap-backed
        // Canvas and the caller's PageInfo.
        return ReflectionHelpers.callConstructor(PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, Canvas(bitmap)), ClassParameter.from(PdfDocument.PageInfo::class.java, info))
    }

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {}

    @Implementation
    protected fun writeTo(out: OutputStream) {
        val document = PDDocument()
        for (bitmap in pages) {
            // The page size in PDF units equals the bitmap's pixel size, so the image drawn at the
            // origin fills the page exactly.
            val page = PDPage(PDRectangle(bitmap.width.toFloat(), bitmap.height.toFloat())).also { document.addPage(it) }
            // use closes each page's content stream before the next page is started.
            PDPageContentStream(document, page).use { it.drawImage(LosslessFactory.createFromImage(document, bitmap), 0f, 0f) }
        }
        document.save(out)
        // Closed only after save, since saving still reads the document.
        document.close()
    }
}
