package com.bratator.zkongesl.util.nfcread;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the records of an NDEF message into ParsedNdefRecords, in their order: text records and
 * URI records. Records of other types (MIME data, external types, empty) are left out.
 */
public class NdefMessageParser {

    /**
     * Only static use.
     */
    private NdefMessageParser() {
    }

    public static List<ParsedNdefRecord> parse(NdefMessage message) {
        List<ParsedNdefRecord> records = new ArrayList<>();
        // Records keep their order in the message. An unrecognized record is dropped, so the list
        // can be shorter than the message, or empty.
        for (NdefRecord record : message.getRecords()) {
            // The text and URI checks never match the same record, so this order decides nothing.
            if (TextRecord.isText(record)) {
                records.add(TextRecord.parse(record));
            } else if (UriRecord.isUri(record)) {
                records.add(UriRecord.parse(record));
            }
        }
        return records;
    }
}
