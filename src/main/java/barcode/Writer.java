package barcode;

import java.util.EnumMap;

/**
 * Encodes contents into a barcode.
 */
public interface Writer {

  /**
   * Encodes a barcode.
   *
   * @param contents The contents to encode in the barcode
   * @param format The barcode format to generate
   * @param map The encoding hints
   * @return the encoded barcode matrix
   */
  com.google.zxing.common.BitMatrix encode(String contents,
                com.google.zxing.BarcodeFormat format,
                EnumMap map);

}
