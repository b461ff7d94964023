package com.bratator.zkongesl.util;

import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;

import java.io.IOException;
import java.util.Locale;

/**
 * Writing NDEF text to a tag (the network settings written to a base station by NFC).
 */
public class NfcUtil {

    /**
     * A well-known text record (RTD_TEXT, UTF-8) in the current language, the form
     * nfcread.NdefMessageParser reads back.
     */
    public static NdefRecord createTextRecord(String text) {
        // The language code goes into the record's header; NdefMessageParser skips it and returns
        // only the text.
        return NdefRecord.createTextRecord(Locale.getDefault().getLanguage(), text);
    }

    /**
     * Writes the message to the tag: to its NDEF area when it has one, otherwise by formatting an
     * empty formatable tag with it. False when the tag is read-only, too small, left the field or
     * supports neither.
     */
    public static boolean writeTag(NdefMessage message, Tag tag) {
        // Encoded size of the whole message, checked against the tag's capacity before anything is
        // written.
        int size = message.toByteArray().length;
        Ndef ndef = Ndef.get(tag);
        if (ndef != null) {
            try {
                ndef.connect();
                // Checked up front, so a tag that cannot take the message is never written to.
                if (!ndef.isWritable() || ndef.getMaxSize() < size) {
                    return false;
                }
                ndef.writeNdefMessage(message);
                return true;
            } catch (IOException | FormatException e) {
                e.printStackTrace();
                return false;
            } finally {
                // Runs on every path, the early return included, so the tag connection is always
                // released.
                close(ndef);
            }
        }
        NdefFormatable formatable = NdefFormatable.get(tag);
        if (formatable != null) {
            try {
                formatable.connect();
                // Formatting writes the message in the same step, so there is no separate write
                // here.
                formatable.format(message);
                return true;
            } catch (IOException | FormatException e) {
                e.printStackTrace();
                return false;
            } finally {
                close(formatable);
            }
        }
        // The tag offers neither NDEF nor formatting, so it cannot hold the message.
        return false;
    }

    private static void close(java.io.Closeable tech) {
        try {
            tech.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
