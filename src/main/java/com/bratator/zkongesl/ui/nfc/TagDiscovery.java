package com.bratator.zkongesl.ui.nfc;

import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.AsyncTask;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.STException;
import com.st.st25sdk.TagHelper;
import com.st.st25sdk.type2.Type2Tag;

/**
 * Identifies a tag the NFC adapter delivered and wraps it as an ST25 NFCTag, off the main thread;
 * the listener gets the result on the main thread. A tag of no known type comes back as a plain
 * NFCTag with PRODUCT_UNKNOWN, which cannot be written.
 */
public class TagDiscovery extends AsyncTask<Tag, Void, NFCTag> {

    /**
     * SAK of an NFC Forum Type 2 tag: no ISO-DEP, no MIFARE Classic.
     */
    private static final int TYPE2_SAK = 0x00;

    private final onTagDiscoveryCompletedListener mListener;
    /**
     * Set in doInBackground and read in onPostExecute, which AsyncTask runs after it.
     */
    private TagHelper.ProductID mProductID = TagHelper.ProductID.PRODUCT_UNKNOWN;

    public TagDiscovery(onTagDiscoveryCompletedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected NFCTag doInBackground(Tag... tags) {
        // Only the first tag is used; execute with no tag throws here.
        Tag androidTag = tags[0];
        // NfcA.get returns null for a tag without NfcA, and such a tag is reported as unknown.
        NfcA nfcA = NfcA.get(androidTag);
        // getSak returns a short, and the mask compares only its low byte.
        if (nfcA != null && (nfcA.getSak() & 0xFF) == TYPE2_SAK) {
            mProductID = TagHelper.ProductID.PRODUCT_GENERIC_TYPE2;
            return new Type2Tag(androidTag);
        }
        mProductID = TagHelper.ProductID.PRODUCT_UNKNOWN;
        return new NFCTag(androidTag);
    }

    @Override
    protected void onPostExecute(NFCTag nfcTag) {
        // Identification uses only what the adapter read at discovery, so it raises no STException.
        mListener.onTagDiscoveryCompleted(nfcTag, mProductID, null);
    }

    public interface onTagDiscoveryCompletedListener {
        void onTagDiscoveryCompleted(NFCTag nfcTag, TagHelper.ProductID productId, STException error);
    }
}
