package com.dornetec.dianxincalligraphy.saiz_net.coreprogress.listener;

/** Told how much of a response body has been read. */
public interface ProgressListener {
    /**
     * contentLength is -1 when the size is unknown. done is true once a read hit end of stream.
     */
    void onProgress(long bytesRead, long contentLength, boolean done);
}
