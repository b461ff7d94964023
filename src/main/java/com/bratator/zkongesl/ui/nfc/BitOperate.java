package com.bratator.zkongesl.ui.nfc;

/**
 * Byte helpers for the NFC frames written to labels.
 */
public class BitOperate {

    /**
     * The short as two bytes, low byte first ("_r": the reverse of network order). 0x0102 gives
     * {0x02, 0x01}.
     */
    public static byte[] short2ByteArray_r(short s) {
        // Masking keeps only the bits of a negative value: -2 (0xFFFE) gives {0xFE, 0xFF}.
        return new byte[]{(byte) (s & 0xFF), (byte) ((s >> 8) & 0xFF)};
    }
}
