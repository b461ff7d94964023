package com.st.st25sdk;

/**
 * Stand-in for com.st.st25sdk.Helper of the ST25 SDK (an st.com download, not served). Only the
 * member the app calls.
 */
public class Helper {

    /**
     * Upper-case hex, each byte followed by a space: {0xE0, 0x04} gives "E0 04 ".
     */
    public static String convertHexByteArrayToString(byte[] data) {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (byte b : data) {
                sb.append(String.format("%02X ", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
