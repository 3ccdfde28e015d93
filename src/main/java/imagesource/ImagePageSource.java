/*
 * Exposes one image file as a one-page PageProvider and decodes the file into a bitmap each time
 * the page is rendered.
 */
package imagesource;

import android.graphics.BitmapFactory;

import io.dorvodex.framework.pdf.model.PageModel;

import java.io.File;

import pages.PageProvider;

/** An image document as a single page; an unreadable file gives the page's InvalidContent. */
public final class ImagePageSource implements PageProvider {
    public final File file;

    public ImagePageSource(File file) {
        this.file = file;
    }

    @Override
    public int getPageCount() {
        return 1;
    }

    @Override
    public PageModel renderPage(int index) {
        // Any index but 0 skips decoding, and decodeFile returns null for an unreadable or
        // non-image file; both cases end in InvalidContent.
        android.graphics.Bitmap bitmap = index == 0 ? BitmapFactory.decodeFile(file.getPath()) : null;
        return bitmap != null ? new PageModel.Content2(index, bitmap) : new PageModel.InvalidContent(index, new IllegalArgumentException("no page " + index + " in " + file));
    }
}
