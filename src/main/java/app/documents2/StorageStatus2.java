/*
 * Where a document is stored; the mask constructor defaults to REMOTE.
 */
package app.documents2;

public enum StorageStatus2 {
    LOCAL,
    DOWNLOADING,
    REMOTE;

    StorageStatus2() {}
}
