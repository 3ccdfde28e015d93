package auth;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class InstallationIdGenerator {

    public static final byte PREFIX_BITS = Byte.parseByte("01110000", 2);

    public static final byte LOW_BITS_MASK = Byte.parseByte("00001111", 2);

    /**
     * Builds a 22-character id from a random UUID: 16 UUID bytes plus one spare byte, encoded and
     * cut to length.
     */
    public static String generate() {
        UUID randomUUID = UUID.randomUUID();
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = wrap.array();
        // Move the original first byte to the end and give the first byte a fixed high-bit prefix
        array[16] = array[0];
        array[0] = (byte) ((array[0] & LOW_BITS_MASK) | PREFIX_BITS);
        // 17 bytes encode to 23 characters before padding; substring(0, 22) keeps the first 22,
        // which need only the leading 17 bytes' bits.
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
