package com.st.st25sdk;

import android.nfc.Tag;

/**
 * Stand-in for com.st.st25sdk.NFCTag of the ST25 SDK (an st.com download, not served): a tag met
 * by the NFC adapter, wrapping its android.nfc.Tag. The memory writes live in the subclass for
 * the tag type (type2.Type2Tag); a tag of no known type cannot write.
 */
public class NFCTag {

    protected final Tag mTag;

    public NFCTag(Tag tag) {
        this.mTag = tag;
    }

    /**
     * Writes data into the tag's user memory, starting at the byte address.
     */
    public void writeBytes(int address, byte[] data) throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }
}
