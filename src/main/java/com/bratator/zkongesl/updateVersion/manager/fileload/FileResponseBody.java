/*
 * Forwards content type and length from the wrapped body, and counts the bytes that pass through
 * source() as they are read. After each read, the running total and the length go to
 * FileCallback.dispatchProgress, which posts them to every callback currently saving a file.
 */
package com.bratator.zkongesl.updateVersion.manager.fileload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a download response body and reports the bytes read so far to the FileCallback saving it.
 */
public class FileResponseBody extends ResponseBody {

    private final ResponseBody originalBody;
    private BufferedSource bufferedSource;

    public FileResponseBody(Response originalResponse) {
        this.originalBody = originalResponse.body();
    }

    @Override
    public MediaType contentType() {
        return originalBody.contentType();
    }

    @Override
    public long contentLength() {
        return originalBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and handed out on every later call, so one ForwardingSource holds the count
        // and it keeps growing across reads instead of starting over.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(originalBody.source()) {
                private long bytesRead;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    if (read != -1) {
                        bytesRead += read;
                        // The count is cumulative: reads of 8192 and then 4096 bytes from a
                        // 20000-byte body report 8192/20000 and then 12288/20000. contentLength()
                        // is -1 when the length is unknown.
                        FileCallback.dispatchProgress(bytesRead, contentLength());
                    }
                    return read;
                }
            });
        }
        return bufferedSource;
    }
}
