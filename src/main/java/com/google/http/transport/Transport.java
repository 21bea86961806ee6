package com.google.http.transport;

import java.nio.CharBuffer;

/** One HTTP exchange, as a Detail opens it: listeners are set, then start() issues the request. */
public interface Transport {

    /** Receives the response body as it is read; last is true for the final call. */
    interface DataListener {
        /**
         * start and end bound the characters to read in buffer. The last call may carry an empty
         * range.
         */
        void onData(CharBuffer buffer, int start, int end, boolean last);
    }

    /** Receives the status and headers of the response. */
    interface StatusListener {
        void onStatus(Status status);
    }

    /** Receives the result of a failed exchange. */
    interface ResultListener {
        void onResult(BlockTransform result);
    }

    void setDataListener(DataListener listener);

    void setStatusListener(StatusListener listener);

    void setResultListener(ResultListener listener);

    /**
     * The listeners are set before this call so that they receive the response.
     */
    void start();

    /** Stops the exchange; no listener is called after it returns. */
    void cancel();
}
