package buro.remote

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.util.Log
import app.compress.CompressScanResult
import app.compress.format
import app.compress.quality
import app.compress.size
import app.content.ContentFileResult
import app.dispatch.AppLog
import app.document.FileDataSource
import app.encoders.NavigationHelper
import app.image.extension
import app.image.saveBitmap
import data.buro.android.dto.compressor.CompressConfiguration
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A 'dataSource' for all file operations
 */
internal class LocalFileDataSource(private val context: Context) : FileDataSource {

    /**
     * Builds unique-by-time file names under a directory.
     */
    companion object FileNames {
        fun timestampedFile(parent: File, extension: String): File {
            // Creates the parent directory if needed, so that the later output stream can open the
            // file.
            parent.mkdirs()
            // The millisecond pattern, for example 2000-01-31-13-05-09-042.jpg, makes a clash need
            // two calls within the same millisecond. Locale.US keeps the digits ASCII whatever the
            // device locale is.
            val dateTime = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis())
            return File(parent, "$dateTime.$extension")
        }
    }

    private val filesDir: File = context.filesDir
    private fun fileInFilesDir(name: String) = File(context.applicationContext.filesDir, name)

    /**
     * Writes the optional crop and transform byte lists to fixed file names in filesDir, then
     * compresses each present file when enabled. Without an original scan, nothing is written and
     * every result file is null.
     */
    override suspend fun compressScannerFiles(
        configuration: CompressConfiguration,
        scannedImageFile: File?,
        croppedImageByteArray: List<Byte>?,
        transformedImageByteArray: List<Byte>?
    ): CompressScanResult {
        AppLog.log("Compress starts ${System.currentTimeMillis()}")
        val originalFile = if (scannedImageFile == null) {
            return CompressScanResult(configuration, null, null, null)
        } else {
            scannedImageFile
        }
        var croppedImageFile: File? = null
        if (croppedImageByteArray != null) {
            // Fixed names mean each call overwrites the previous cropped and transformed files.
            croppedImageFile = File(filesDir, "cropped.${configuration.imageType.extension()}")
            val bitmap = BitmapFactory.decodeByteArray(croppedImageByteArray.toByteArray(), 0, croppedImageByteArray.size)
            saveBitmap(configuration.imageQuality, configuration.imageType, bitmap, croppedImageFile)
        }
        var transformedImageFile: File? = null
        if (transformedImageByteArray != null) {
            transformedImageFile = File(filesDir, "transformed.${configuration.imageType.extension()}")
            val bitmap = BitmapFactory.decodeByteArray(transformedImageByteArray.toByteArray(), 0, transformedImageByteArray.size)
            saveBitmap(configuration.imageQuality, configuration.imageType, bitmap, transformedImageFile)
        }
        // When compression is disabled, the original file is returned as is, and the cropped and
        // transformed files stay uncompressed.
        var compressedImageFile: File = originalFile
        if (configuration.enableCompressor) {
            compressedImageFile = NavigationHelper.compress(context, originalFile) {
                quality(configuration.imageQuality)
                // -1 means no size limit, and size() is then not called.
                if (configuration.imageSize != -1L) size(configuration.imageSize)
                format(configuration.imageType)
            }
            if (croppedImageFile != null) {
                croppedImageFile = NavigationHelper.compress(context, croppedImageFile) {
                    quality(configuration.imageQuality)
                    if (configuration.imageSize != -1L) size(configuration.imageSize)
                    format(configuration.imageType)
                }
            }
            if (transformedImageFile != null) {
                transformedImageFile = NavigationHelper.compress(context, transformedImageFile) {
                    quality(configuration.imageQuality)
                    if (configuration.imageSize != -1L) size(configuration.imageSize)
                    format(configuration.imageType)
                }
            }
        }
        AppLog.log("Compress ends ${System.currentTimeMillis()}")
        return CompressScanResult(configuration, compressedImageFile, croppedImageFile, transformedImageFile)
    }

    /**
     * Only the name creation runs on Dispatchers.IO. The copy runs on the caller's dispatcher.
     */
    override suspend fun saveCameraFile(sourceFile: File, extension: String): File {
        val file = withContext(Dispatchers.IO) {
            timestampedFile(filesDir, extension)
        }
        sourceFile.inputStream().copyTo(file.outputStream(), DEFAULT_BUFFER_SIZE)
        return file
    }

    /**
     * name is read as a content URI string. The copy goes to a timestamped file whose extension
     * comes from that source.
     */
    override suspend fun saveContentFile(name: String?): ContentFileResult {
        val (tempFileUri, tempFileUriString) = withContext(Dispatchers.IO) {
            val (extension, displayName) = getExtensionAndDisplayName(context, name)
            val file = timestampedFile(filesDir, extension)
            ContentFileResult(Uri.fromFile(file), displayName)
        }
        val sourceUri = Uri.parse(name)

        val sourceFileStream = context.contentResolver.openInputStream(sourceUri)
        if (sourceFileStream != null) {
            sourceFileStream.copyTo(NavigationHelper.uriToFile(tempFileUri).outputStream())
            sourceFileStream.close()
        } else {
            // A null stream from the resolver is turned into an exception rather than producing an
            // empty file.
            throw NullPointerException("Null input stream for $name")
        }
        return ContentFileResult(tempFileUri, tempFileUriString)
    }

    /**
     * Each URI becomes one page, the size of its bitmap in pixels, and pages are numbered from 1.
     */
    override suspend fun createPdf(scannedDocuments: List<String>): String {
        return withContext(Dispatchers.IO) {
            val pdfFile = withContext(Dispatchers.IO) {
                timestampedFile(filesDir, "tmp")
            }
            val pdfDocument = PdfDocument()
            // Pages are ordered by file modification time, oldest first, not by list order.
            val sortedScans = scannedDocuments.sortedBy { NavigationHelper.uriToFile(Uri.parse(it)).lastModified() }
            sortedScans.forEachIndexed { index, filePath ->
                val bitmap = BitmapFactory.decodeFile(NavigationHelper.uriToFile(Uri.parse(filePath)).path)
                val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width!!, bitmap.height!!, index+1).create()
                val page = pdfDocument.startPage(pageInfo)
                val canvas = page.canvas
                canvas.drawBitmap(bitmap, 0F, 0F, Paint())
                pdfDocument.finishPage(page)
            }
            // write the document content
            pdfDocument.writeTo(pdfFile.outputStream())
            Uri.fromFile(pdfFile).toString()
        }
    }

    /**
     * Draws the signature image into every annotation of type tc.h_2 on every page, then writes
     * the result to a new timestamped file.
     */
    override suspend fun createSignedDocument(signableDocumentFileUri: String, signatureFileUri: String): String {
        return withContext(Dispatchers.IO) {
            val pdfFile = withContext(Dispatchers.IO) {
                timestampedFile(filesDir, "tmp")
            }
            val signableDocumentFile = NavigationHelper.uriToFile(Uri.parse(signableDocumentFileUri))
            // loads the document to sign
            val memoryUsage = gc.a_2()
            val documentInput = gc.c_2(signableDocumentFile)
            val document = try {
                val scratchFile = gc.f(memoryUsage)
                // On a failure, the inner handler calls m on the scratch file and the outer
                // handler calls it on the input, before each rethrows.
                try {
                    val parser = hc.f(documentInput, scratchFile)
                    parser.X()
                    parser.V()
                } catch (e: IOException) {
                    a1.a_2.m(scratchFile)
                    throw e
                }
            } catch (e: IOException) {
                a1.a_2.m(documentInput)
                throw e
            }
            val signatureFile = NavigationHelper.uriToFile(Uri.parse(signatureFileUri))
            val signatureBitmap = BitmapFactory.decodeFile(signatureFile.path)
            val cosDocument = document.a
            if (document.c == null) {
                val root = cosDocument.C.H0(ec.j_2.B1)
                if (root is ec.d_2) {
                    document.c = jc.c_2(root, document)
                } else {
                    document.c = jc.c_2(document)
                }
            }
            val catalog = document.c
            for (documentPage in jc.g_2(catalog.a.H0(ec.j_2.m1) as ec.d_2, catalog.b)) {
                val pageDictionary = documentPage.a
                val annots = pageDictionary.H0(ec.j_2.I)
                val annotations: kc.a_2<tc.a_2> = if (annots !is ec.a_2) {
                    kc.a_2(ec.j_2.I, pageDictionary)
                } else {
                    val list = ArrayList<tc.a_2>()
                    for (index in 0 until annots.size()) {
                        val item = annots.u0(index)
                        if (item != null) {
                            list.add(tc.a_2.a(item))
                        }
                    }
                    kc.a_2(list, annots)
                }
                for (annotation in annotations) {
                    if (annotation is tc.h_2) {
                        // Only an ALPHA_8 signature goes down the single-channel path. Every other
                        // config is split into RGB samples plus an optional alpha mask.
                        val isTransparent = signatureBitmap.config == Bitmap.Config.ALPHA_8
                        // builds the image object from the signature bitmap
                        val fullImage: oc.c_2
                        if (isTransparent) {
                            val bitmapHeight = signatureBitmap.height
                            val bitmapWidth = signatureBitmap.width
                            val pixels = IntArray(bitmapWidth)
                            val bitsPerRow = bitmapWidth * 8
                            // Bytes per row are rounded up from bits. With 8 bits per pixel this
                            // is just width × height, for example 100×40 gives 4000 bytes.
                            val stream = ByteArrayOutputStream((bitsPerRow / 8 + (if (bitsPerRow % 8 != 0) 1 else 0)) * bitmapHeight)
                            val bitOutput = dc.c_2(stream)
                            for (y in 0 until bitmapHeight) {
                                signatureBitmap.getPixels(pixels, 0, bitmapWidth, 0, y, bitmapWidth, 1)
                                for (x in 0 until bitmapWidth) {
                                    // Only the low 8 bits of each pixel are written, one sample
                                    // per pixel.
                                    bitOutput.e(8, (pixels[x] and 0xff).toLong())
                                }
                                bitOutput.a()
                                val bitOffset = bitOutput.d
                                // Pads each row to a whole byte, so that every row starts on a
                                // byte boundary.
                                if (bitOffset != 0) {
                                    bitOutput.e(8 - bitOffset, 0L)
                                }
                            }
                            bitOutput.a()
                            bitOutput.b(bitOutput.b)
                            bitOutput.close()
                            fullImage = rc.a_2.a(document, stream.toByteArray(), signatureBitmap.width, signatureBitmap.height, pc.d_2.a)
                        } else {
                            val bitmapHeight = signatureBitmap.height
                            val bitmapWidth = signatureBitmap.width
                            val pixels = IntArray(bitmapWidth)
                            val colorSpace = pc.e_2.b
                            // Three bytes per pixel, in R, G, B order taken from the ARGB int. For
                            // example, 0xFF336699 gives 0x33, 0x66, 0x99.
                            val rgb = ByteArray(bitmapWidth * bitmapHeight * 3)
                            // The alpha buffer stays empty when the bitmap has no alpha. The
                            // writes at 243 and the mask at 250 are guarded by the same hasAlpha()
                            // check.
                            val alpha = if (signatureBitmap.hasAlpha()) {
                                val bitsPerRow = bitmapWidth * 8
                                ByteArray((bitsPerRow / 8 + (if (bitsPerRow % 8 != 0) 1 else 0)) * bitmapHeight)
                            } else {
                                ByteArray(0)
                            }
                            var rgbIndex = 0
                            var alphaIndex = 0
                            for (y in 0 until bitmapHeight) {
                                signatureBitmap.getPixels(pixels, 0, bitmapWidth, 0, y, bitmapWidth, 1)
                                for (x in 0 until bitmapWidth) {
                                    val pixel = pixels[x]
                                    rgb[rgbIndex++] = (pixel shr 16 and 0xff).toByte()
                                    rgb[rgbIndex++] = (pixel shr 8 and 0xff).toByte()
                                    rgb[rgbIndex++] = (pixel and 0xff).toByte()
                                    if (signatureBitmap.hasAlpha()) {
                                        alpha[alphaIndex] = (pixel shr 24 and 0xff).toByte()
                                        alphaIndex++
                                    }
                                }
                            }
                            fullImage = rc.a_2.a(document, rgb, signatureBitmap.width, signatureBitmap.height, colorSpace)
                            if (signatureBitmap.hasAlpha()) {
                                val mask = rc.a_2.a(document, alpha, signatureBitmap.width, signatureBitmap.height, pc.d_2.a)
                                fullImage.a.a.U0(ec.j_2.I1, mask)
                            }
                        }

                        val writer = jc.f(document, documentPage)
                        val rectArray = annotation.a.H0(ec.j_2.y1) as ec.a_2?
                        val rectangle = if (rectArray != null) {
                            if (rectArray.size() == 4 && rectArray.u0(0) is ec.l_2 && rectArray.u0(1) is ec.l_2
                                && rectArray.u0(2) is ec.l_2 && rectArray.u0(3) is ec.l_2) {
                                kc.g_2(rectArray)
                            } else {
                                Log.w("PdfBox-Android", "$rectArray is not a rectangle array, returning null")
                                null
                            }
                        } else {
                            null
                        }
                        // This throws if the annotation's rectangle is missing or is not four
                        // numbers.
                        val bbox = rectangle!!.a
                        val imageStream = fullImage.a
                        // Both values are read as stored in the image stream's dictionary, with no
                        // guess at what the two keys are; the float cast on the first keeps the
                        // division from truncating to an integer.
                        val imageRatio = imageStream.a.M0(ec.j_2.I0).toFloat() / imageStream.a.M0(ec.j_2.X1)
                        val bboxRatio = ((bbox.q0(3) as ec.l_2).g0() - (bbox.q0(1) as ec.l_2).g0()) /
                            ((bbox.q0(2) as ec.l_2).g0() - (bbox.q0(0) as ec.l_2).g0())
                        val height: Float
                        val width: Float
                        // The branch picks which extent of the rectangle drives the size, and the
                        // other side follows from imageRatio. For example, with imageRatio 2.0 and
                        // an extent of 100 on the driving side, the other side comes out as 50
                        // (width branch) or 200 (height branch).
                        if (imageRatio > bboxRatio) {
                            width = (bbox.q0(3) as ec.l_2).g0() - (bbox.q0(1) as ec.l_2).g0()
                            height = width / imageRatio
                        } else {
                            height = (bbox.q0(2) as ec.l_2).g0() - (bbox.q0(0) as ec.l_2).g0()
                            width = height * imageRatio
                        }

                        // Centres the drawn image inside the rectangle: half of the leftover span
                        // on each axis is added to that axis's lower corner.
                        val dx = (bbox.q0(0) as ec.l_2).g0() + ((bbox.q0(2) as ec.l_2).g0() - (bbox.q0(0) as ec.l_2).g0() - height) / 2.0f
                        val dy = (bbox.q0(1) as ec.l_2).g0() + ((bbox.q0(3) as ec.l_2).g0() - (bbox.q0(1) as ec.l_2).g0() - width) / 2.0f
                        writer.f()
                        val matrix = vc.b_2(cc.a_2(height, 0.0f, 0.0f, width, dx, dy))
                        val values = matrix.a
                        val transform = cc.a_2(values[0], values[1], values[3], values[4], values[6], values[7])
                        val operands = doubleArrayOf(transform.a, transform.b, transform.c, transform.d, transform.e, transform.C)
                        // writes the six operands of the transformation matrix
                        for (operand in operands) {
                            // Each operand is narrowed to Float before formatting. NaN or infinity
                            // is rejected here, so the fast path below only ever sees finite
                            // values.
                            val value = operand.toFloat()
                            if (value.isInfinite() || value.isNaN()) {
                                throw IllegalArgumentException("$value is not a finite number")
                            }
                            val format = writer.C
                            val maximumFractionDigits = format.maximumFractionDigits
                            val buffer = writer.D
                            var length: Int
                            // The fast path runs only when the value fits in a Long and at most
                            // five fraction digits are wanted. Otherwise length stays -1 and the
                            // NumberFormat in writer.C is used instead.
                            if (!value.isNaN() && !value.isInfinite() && !(value > 9.223372E18f)
                                && !(value <= -9.223372E18f) && maximumFractionDigits <= 5) {
                                var integerPart = value.toLong()
                                val offset: Int
                                if (value < 0.0f) {
                                    // 45 is the ASCII code for '-'. The sign is written once, and
                                    // the magnitude goes into integerPart so the digits are always
                                    // produced from a non-negative number.
                                    buffer[0] = 45
                                    integerPart = -integerPart
                                    offset = 1
                                } else {
                                    offset = 0
                                }
                                val abs = Math.abs(value.toDouble())
                                val powersOfTen = vc.c_2.a
                                val scale = powersOfTen[maximumFractionDigits]
                                // Rounds half up at the wanted precision. For example, 1.23456
                                // with 2 fraction digits gives a scale of 100 and
                                // (0.23456*100+0.5).toLong() = 23.
                                var fractionPart = ((abs - integerPart) * scale + 0.5).toLong()
                                // Rounding can carry into the integer part. For example, 0.996 at
                                // 2 digits gives 100, so integerPart becomes 1 and fractionPart
                                // becomes 0.
                                if (fractionPart >= scale) {
                                    integerPart += 1L
                                    fractionPart -= scale
                                }
                                var exponent = 0
                                // Counts the digits of integerPart minus one, capped at 18, by
                                // comparing against successive powers of ten. For example, 345
                                // stops with exponent 2.
                                while (true) {
                                    if (exponent >= 18) {
                                        exponent = 18
                                        break
                                    }
                                    val next = exponent + 1
                                    if (integerPart < powersOfTen[next]) {
                                        break
                                    }
                                    exponent = next
                                }
                                length = vc.c_2.a(integerPart, exponent, false, buffer, offset)
                                // A zero fraction writes no decimal point, so 3.0 is written as
                                // "3". 46 is the ASCII code for '.'.
                                if (fractionPart > 0L && maximumFractionDigits > 0) {
                                    buffer[length] = 46
                                    length = vc.c_2.a(fractionPart, maximumFractionDigits - 1, true, buffer, length + 1)
                                }
                            } else {
                                length = -1
                            }
                            if (length == -1) {
                                writer.a.write(format.format(value.toDouble()).toByteArray(vc.a_2.a))
                            } else {
                                writer.a.write(writer.D, 0, length)
                            }
                            // 32 is an ASCII space. It separates each operand, and the last one
                            // from the "cm" operator.
                            writer.a.write(32)
                        }
                        writer.i("cm")

                        // looks up or adds the image in the page's XObject resources
                        val resources = writer.b
                        val xObjectName = ec.j_2.Y1
                        val resourcesDictionary = resources.a
                        val xObjects = resourcesDictionary.w0(xObjectName)
                        val imageCosStream = fullImage.a.a
                        var key: ec.j_2? = null
                        var found = false
                        if (xObjects != null) {
                            val imageObject: Any = imageCosStream
                            var containsValue = xObjects.b.containsValue(imageCosStream)
                            if (!containsValue && imageObject is ec.m_2) {
                                containsValue = xObjects.b.containsValue(imageObject.b)
                            }
                            if (containsValue) {
                                found = true
                                for (entry in xObjects.b.entries) {
                                    val value = entry.value
                                    if (value == imageCosStream || (value is ec.m_2 && value.b == imageCosStream)) {
                                        key = entry.key
                                        break
                                    }
                                }
                            }
                        }
                        if (!found && xObjects != null && ec.j_2.E0 == xObjectName) {
                            for (entry in xObjects.q0()) {
                                val value = entry.value
                                if (value is ec.m_2 && imageCosStream === value.b) {
                                    key = entry.key
                                    found = true
                                    break
                                }
                            }
                        }
                        // Only when the image is not already listed is a new name made. An
                        // existing entry's key is reused, so the same image is not added twice.
                        if (!found) {
                            val existing = resourcesDictionary.w0(xObjectName)
                            if (existing == null) {
                                key = ec.j_2.g0("Im1")
                            } else {
                                // Tries "Im" plus the next number above the current entry count,
                                // moving up while the name is taken. For example, with 2 entries
                                // this tries Im3, then Im4, and so on.
                                var size = existing.b.keys.size
                                var name: String
                                do {
                                    size++
                                    name = "Im$size"
                                } while (existing.o0(ec.j_2.g0(name)))
                                key = ec.j_2.g0(name)
                            }
                            // Creates the XObject dictionary on first use, so that the later U0
                            // always has a target.
                            var xObjectDictionary = resourcesDictionary.w0(xObjectName)
                            if (xObjectDictionary == null) {
                                xObjectDictionary = ec.d_2()
                                resourcesDictionary.T0(xObjectDictionary, xObjectName)
                            }
                            xObjectDictionary.U0(key, fullImage)
                        }
                        // key is non-null here: every path above either found an existing entry or
                        // assigned a new name.
                        key!!.o0(writer.a)
                        writer.a.write(32)
                        writer.i("Do")
                        writer.a()
                        writer.close()
                    }
                }
            }

            // Creates the trailer's info dictionary when absent, so the producer entry below
            // always has a place to go.
            if (document.b == null) {
                val trailer = cosDocument.C
                var info = trailer.w0(ec.j_2.P0)
                if (info == null) {
                    info = ec.d_2()
                    trailer.T0(info, ec.j_2.P0)
                }
                document.b = jc.d_2(info, 0)
            }
            val documentInfo = document.b
            documentInfo.b.W0(ec.j_2.u1, "Paperdesk Android [2.3.0](36)")
            document.b = documentInfo

            // Stores the info dictionary back into the trailer under the same key, so the trailer
            // refers to it.
            cosDocument.C.T0(documentInfo.b, ec.j_2.P0)

            // saves the signed document
            val file = File(pdfFile.path)
            val output = BufferedOutputStream(file.outputStream())
            // The closed check comes after the output stream is opened, so a closed document still
            // leaves the created file behind.
            if (cosDocument.F) {
                throw IOException("Cannot save a document which has been closed")
            }
            // Each entry in document.C has a() called on it and the set is emptied before the
            // write.
            val closeables = document.C as HashSet<nc.a_2>
            for (closeable in closeables) {
                closeable.a()
            }
            closeables.clear()
            val pdfWriter = ic.b_2(output)
            // The writer is closed even if the write throws. document.close() is reached only on
            // success.
            try {
                pdfWriter.x(document)
            } finally {
                pdfWriter.close()
            }
            document.close()
            Uri.fromFile(pdfFile).toString()
        }
    }
}
