/*
 * File types that documents and saved content files must declare.
 */
package app.documents2;

public enum MimeType2 {
    IMAGE_JPG,
    IMAGE_PNG,
    APPLICATION_PDF;

    MimeType2() {}
}
