package com.android.cts.gms.wallet.service.cachedinternal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.shared.service.ServerResponse;

/**
 * The server's answer to a full wallet request and when it was asked for (0 when no request
 * went out).
 */
public final class FullWalletResponse implements Parcelable {

    public static final Parcelable.Creator CREATOR = new FullWalletResponseCreator();

    public final long timestamp;
    public final ServerResponse serverResponse;

    public FullWalletResponse(long timestamp, ServerResponse serverResponse) {
        this.timestamp = timestamp;
        this.serverResponse = serverResponse;
    }

    /**
     * A timestamp of 0 marks an answer made without sending a request.
     */
    public FullWalletResponse(ServerResponse serverResponse) {
        this(0L, serverResponse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The timestamp comes before the server response, and FullWalletResponseCreator must read
        // them in that order. serverResponse must not be null here.
        out.writeLong(timestamp);
        serverResponse.writeToParcel(out, flags);
    }
}
