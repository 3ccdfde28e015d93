/*
 * Builds a one-page A4 PDF whose only annotation is a square, and a 40 by 20 PNG, both in the
 * cache directory. It then asks LocalFileDataSource to sign the PDF with the PNG, passing both as
 * file URI strings. The returned URI is turned back into a file and checked: it sits in
 * filesDir/tmp, ends in .pdf, and its first page holds exactly one image XObject. Finally
 * cancelSignedDocument must remove that copy.
 */
package buro.remote

import android.graphics.Bitmap
import android.net.Uri
import app.image.saveBitmap
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationSquareCircle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import java.io.File

/** Signing a PDF: the signature goes into the square annotation; the copy lives in tmp until cancelled. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class LocalFileDataSourceTest {
    @Test
    fun signedCopyCarriesTheSignatureAndIsDroppedOnCancel() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // PDFBox for Android needs its resource loader set up with a context before any document
        // is created or loaded.
        PDFBoxResourceLoader.init(context)
        val pdf = File(context.cacheDir, "form.pdf")
        PDDocument().use { doc ->
            val page = PDPage(PDRectangle.A4).also { doc.addPage(it) }
            // PDRectangle takes x, y, width and height, so the square spans 100 to 300 across and
            // 100 to 150 up in page units.
            page.annotations = listOf(PDAnnotationSquareCircle(PDAnnotationSquareCircle.SUB_TYPE_SQUARE).apply { rectangle = PDRectangle(100f, 100f, 200f, 50f) })
            doc.save(pdf)
        }
        val png = File(context.cacheDir, "signature.png")
        // The bitmap is blank, since only the presence of an image on the page is checked, not its
        // pixels.
        saveBitmap(100, Bitmap.CompressFormat.PNG, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), png)
        val source = LocalFileDataSource(context)

        // createSignedDocument takes and returns URI strings, and the path of the returned file
        // URI locates the signed copy.
        val signed = File(Uri.parse(source.createSignedDocument(Uri.fromFile(pdf).toString(), Uri.fromFile(png).toString())).path!!)

        assertEquals(File(context.filesDir, "tmp"), signed.parentFile)
        assertTrue(signed.name.endsWith(".pdf"))
        PDDocument.load(signed).use { doc ->
            assertEquals(1, doc.getPage(0).resources.xObjectNames.count())
            assertTrue(doc.getPage(0).resources.xObjectNames.first().name.startsWith("Im"))
        }
        source.cancelSignedDocument()
        assertFalse(signed.exists())
    }
}
