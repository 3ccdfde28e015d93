/*
 * Opens a PDF file read-only with the platform PdfRenderer and turns single pages into bitmaps for
 * a PageProvider. The constructor opens the renderer and caches the page count once. renderPage
 * opens one page, draws it onto a white ARGB_8888 bitmap the size of the page, closes the page and
 * wraps the bitmap with its index. Any failure while rendering, including an index past the end,
 * comes back as an InvalidContent model instead of being thrown.
 */
package io;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import io.dorvodex.framework.pdf.model.PageModel;

import java.io.File;

import pages.PageProvider;

public final class PdfPageSource implements PageProvider {

    public final PdfRenderer renderer;
    public final int pageCount;

    public PdfPageSource(File file) {
        try {
            final var descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
        } catch (Throwable thrown) {
            // sneakyThrow never returns, but the leading throw tells Java's definite-assignment
            // rules that this path ends, so the final fields need no value in the catch branch.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getPageCount() {
        return pageCount;
    }

    @Override
    public PageModel renderPage(int idx) {
        try {
            // Only the upper bound is checked here; with a count of 3, index 3 throws, is caught
            // below and becomes InvalidContent(3, exception). A negative index is left to
            // openPage, and anything it throws ends the same way.
            if (idx >= pageCount) {
                throw new IllegalArgumentException(
                        "index (" + idx + ") greater than page count (" + pageCount + ")");
            }
            final var page = renderer.openPage(idx);
            try {
                final var bitmap =
                        Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                // The page is drawn on top of whatever the bitmap already holds, so it is filled
                // with opaque white first; otherwise areas the page leaves empty stay transparent.
                bitmap.eraseColor(0xFFFFFFFF);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

                return new PageModel.Content2(idx, bitmap);
            } finally {
                // Only one page may be open on a renderer at a time, so the page is closed before the
                // next render, even if render throws.
                page.close();
            }
        } catch (Throwable t) {
            // Throwable is caught, so even an allocation failure for a large bitmap is reported
            // per page and does not stop the caller.
            return new PageModel.InvalidContent(idx, t);
        }
    }

    // Rethrows checked exceptions from opening the file without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
