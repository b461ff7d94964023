package com.bratator.zkongesl.util.nfcread;

import android.nfc.NdefRecord;

import java.util.Arrays;

/**
 * A URI record: well-known RTD_URI (with its abbreviated prefix byte) or an absolute URI. Its text
 * is the full URI.
 */
public class UriRecord implements ParsedNdefRecord {

    private final String uri;

    private UriRecord(String uri) {
        this.uri = uri;
    }

    @Override
    public String getViewText() {
        return uri;
    }

    public static boolean isUri(NdefRecord record) {
        // An absolute-URI record carries the URI in its type field, so there is no type to
        // compare.
        return (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_URI))
                || record.getTnf() == NdefRecord.TNF_ABSOLUTE_URI;
    }

    public static UriRecord parse(NdefRecord record) {
        // toUri expands the abbreviation byte of a well-known record, so the full URI is returned
        // for both forms.
        return new UriRecord(record.toUri().toString());
    }
}
