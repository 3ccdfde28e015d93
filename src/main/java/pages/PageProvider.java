/*
 * Two calls: a page count, and a render of one page by its index that returns a PageModel.
 */
package pages;

import io.dorvodex.framework.pdf.model.PageModel;

/** The pages of a document the viewer shows: their count, and each page rendered (or its failure). */
public interface PageProvider {
    int getPageCount();

    PageModel renderPage(int index);
}
