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
  pb.b_2 encode(String contents,
                nb.a_2 format,
                EnumMap map);

}
