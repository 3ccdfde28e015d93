package barcode;

/**
 * Hints that control how a barcode is encoded.
 */
public enum EncodeHintType {

  /**
   * Degree of error correction to use.
   */

  ERROR_CORRECTION,
  /**
   * Character encoding to use where applicable.
   */
  CHARACTER_SET,

  /**
   * Matrix shape for Data Matrix.
   */
  DATA_MATRIX_SHAPE,

  /**
   * Minimum barcode size.
   */
  @Deprecated
  MIN_SIZE,

  /**
   * Maximum barcode size.
   */
  @Deprecated
  MAX_SIZE,

  /**
   * Margin to use when generating the barcode.
   */
  MARGIN,

  /**
   * Whether to use compact mode for PDF417.
   */
  PDF417_COMPACT,

  /**
   * Compaction mode to use for PDF417.
   */
  PDF417_COMPACTION,

  /**
   * Minimum and maximum number of rows and columns for PDF417.
   */
  PDF417_DIMENSIONS,

  /**
   * Number of layers for an Aztec code.
   */
  AZTEC_LAYERS,

  /**
   * Exact version of QR code to be encoded.
   */
  QR_VERSION,

  /**
   * Whether the QR code uses GS1 format.
   */
  GS1_FORMAT



}
