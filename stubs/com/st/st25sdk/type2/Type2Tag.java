package com.st.st25sdk.type2;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.NfcA;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.STException;

import java.io.IOException;

/**
 * Stand-in for com.st.st25sdk.type2.Type2Tag of the ST25 SDK (an st.com download, not served): an
 * NFC Forum Type 2 tag, reached through android.nfc.tech.NfcA. Its memory is 4-byte pages, read
 * with READ (0x30, 16 bytes from a page) and written with WRITE (0xA2, one page).
 */
public class Type2Tag extends NFCTag {

    private static final int PAGE_SIZE = 4;
    private static final byte CMD_READ = 0x30;
    private static final byte CMD_WRITE = (byte) 0xA2;
    private static final int ACK = 0x0A;

    public Type2Tag(Tag tag) {
        super(tag);
    }

    /**
     * Writes page by page; pages the data covers only in part are read first so that their other
     * bytes are kept. A tag that left the field gives TAG_NOT_IN_THE_FIELD, a refused command
     * CMD_FAILED.
     */
    @Override
    public void writeBytes(int address, byte[] data) throws STException {
        NfcA nfcA = NfcA.get(mTag);
        if (nfcA == null) {
            throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
        }
        try {
            if (!nfcA.isConnected()) {
                nfcA.connect();
            }
            int end = address + data.length;
            for (int page = address / PAGE_SIZE; page * PAGE_SIZE < end; page++) {
                int pageStart = page * PAGE_SIZE;
                byte[] content;
                if (pageStart < address || pageStart + PAGE_SIZE > end) {
                    content = readPage(nfcA, page);
                } else {
                    content = new byte[PAGE_SIZE];
                }
                for (int i = 0; i < PAGE_SIZE; i++) {
                    int at = pageStart + i;
                    if (at >= address && at < end) {
                        content[i] = data[at - address];
                    }
                }
                byte[] answer = nfcA.transceive(new byte[]{CMD_WRITE, (byte) page,
                        content[0], content[1], content[2], content[3]});
                if (answer != null && answer.length == 1 && (answer[0] & 0x0F) != ACK) {
                    throw new STException(STException.STExceptionCode.CMD_FAILED);
                }
            }
        } catch (TagLostException e) {
            throw new STException(STException.STExceptionCode.TAG_NOT_IN_THE_FIELD, e);
        } catch (IOException e) {
            throw new STException(STException.STExceptionCode.CMD_FAILED, e);
        } finally {
            try {
                nfcA.close();
            } catch (IOException ignored) {
                // the link is gone already
            }
        }
    }

    private static byte[] readPage(NfcA nfcA, int page) throws IOException, STException {
        byte[] answer = nfcA.transceive(new byte[]{CMD_READ, (byte) page});
        if (answer == null || answer.length < PAGE_SIZE) {
            throw new STException(STException.STExceptionCode.CMD_FAILED);
        }
        byte[] content = new byte[PAGE_SIZE];
        System.arraycopy(answer, 0, content, 0, PAGE_SIZE);
        return content;
    }
}
