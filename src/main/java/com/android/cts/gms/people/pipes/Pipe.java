package com.android.cts.gms.people.pipes;

/** A data pipe an operation hands to its client; closed when the operation succeeds. */
public interface Pipe {
    /**
     * Closes without saying whether the data is complete; finish is the call that tells the
     * reader.
     */
    void close();

    /** Ends the pipe, telling the reader whether the data is complete. */
    void finish(boolean success);
}
