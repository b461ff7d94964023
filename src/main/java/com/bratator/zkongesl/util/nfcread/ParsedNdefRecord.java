package com.bratator.zkongesl.util.nfcread;

/**
 * One NDEF record read from a tag, as the text the screens work with.
 */
public interface ParsedNdefRecord {

    /**
     * The record's content as a plain string: the text itself or the full URI.
     */
    String getViewText();
}
