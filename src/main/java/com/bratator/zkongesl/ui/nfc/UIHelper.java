package com.bratator.zkongesl.ui.nfc;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.type2.Type2Tag;

/**
 * Tag checks shared by the NFC screens.
 */
public class UIHelper {

    /**
     * True for an NFC Forum Type 2 tag, the only kind the label frames are written to.
     */
    public static boolean isAType2Tag(NFCTag tag) {
        // instanceof is false for null, so a missing tag counts as not Type 2.
        return tag instanceof Type2Tag;
    }
}
