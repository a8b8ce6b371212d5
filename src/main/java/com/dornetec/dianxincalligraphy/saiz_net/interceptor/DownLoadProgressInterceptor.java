/*
 * The interceptor lets the request proceed, then swaps the response body for one that reads
 * through a counting source. Progress is therefore reported only while the caller consumes the
 * body, and on the thread that reads it.
 */
package com.dornetec.dianxincalligraphy.saiz_net.interceptor;

import com.dornetec.dianxincalligraphy.saiz_net.coreprogress.listener.ProgressListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

/** Reports the reading of each response body to a ProgressListener. */
public class DownLoadProgressInterceptor implements Interceptor {
    private final ProgressListener listener;

    public DownLoadProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) return response;
        // contentLength() is -1 when the size is unknown, and that value reaches the listener
        // unchanged.
        long length = body.contentLength();
        ForwardingSource counting = new ForwardingSource(body.source()) {
            long read;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long n = super.read(sink, byteCount);
                // At the end of the stream n is -1, so the count stays and done is true: reads of
                // 8192, 8192 and 100 bytes followed by -1 report 8192, 16384, 16484 and then 16484
                // with done.
                read += n == -1 ? 0 : n;
                listener.onProgress(read, length, n == -1);
                return n;
            }
        };
        return response.newBuilder().body(ResponseBody.create(body.contentType(), length, Okio.buffer(counting))).build();
    }
}
