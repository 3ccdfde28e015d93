/*
 * IOException subtype with no added fields, so catch blocks can single it out by type.
 */
package app.io.error;

import java.io.IOException;

public final class DataSourceIOException extends IOException {
}
