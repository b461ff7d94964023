package com.bratator.zkongesl.util.nfcread;

import android.nfc.NdefRecord;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * An NFC Forum well-known text record (TNF_WELL_KNOWN, RTD_TEXT). Payload: a status byte (bit 7:
 * UTF-16 when set, else UTF-8; bits 0-5: length of the language code), the language code, then the
 * text.
 */
public class TextRecord implements ParsedNdefRecord {

    private final String text;

    private TextRecord(String text) {
        this.text = text;
    }

    @Override
    public String getViewText() {
        return text;
    }

    public static boolean isText(NdefRecord record) {
        return record.getTnf() == NdefRecord.TNF_WELL_KNOWN
                && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT);
    }

    public static TextRecord parse(NdefRecord record) {
        byte[] payload = record.getPayload();
        // Status byte 0x02, for example: bit 7 clear means UTF-8, a 2-byte language code, and the
        // text starting at index 3.
        Charset charset = Charset.forName((payload[0] & 0x80) == 0 ? "UTF-8" : "UTF-16");
        // The mask keeps bits 0-5, leaving out bit 6 and the encoding bit.
        int languageLength = payload[0] & 0x3F;
        int textStart = 1 + languageLength;
        // The text runs to the end of the payload, after the status byte and the language code.
        return new TextRecord(new String(payload, textStart, payload.length - textStart, charset));
    }
}
