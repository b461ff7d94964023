package com.bratator.zkongesl.util;

/**
 * Checksum of the NFC commands sent to a price tag (page switch, flash light): one byte written
 * between the 4-byte command head and the body.
 */
public class CRC8Utils {

    /**
     * CRC-8 with the polynomial x^8 + x^2 + x + 1 (0x07), initial value 0, no reflection and no
     * final XOR, over len bytes of data from offset. The result is 0..255.
     */
    public static int CRC8(byte[] data, int offset, int len) {
        // As a check value, the ASCII bytes of "123456789" give 0xF4.
        int crc = 0;
        for (int i = offset; i < offset + len; i++) {
            // & 0xFF turns a negative byte into 0..255 before the XOR.
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                if ((crc & 0x80) != 0) {
                    // & 0xFF drops the bit shifted out, keeping crc within one byte.
                    crc = ((crc << 1) ^ 0x07) & 0xFF;
                } else {
                    crc = (crc << 1) & 0xFF;
                }
            }
        }
        return crc;
    }
}
