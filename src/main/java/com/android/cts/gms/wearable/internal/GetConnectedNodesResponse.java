package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** The service's answer to getConnectedNodes: a status code and the nodes connected now. */
public final class GetConnectedNodesResponse implements Parcelable {
    public static final Creator<GetConnectedNodesResponse> CREATOR = new Creator<GetConnectedNodesResponse>() {
        @Override
        public GetConnectedNodesResponse createFromParcel(Parcel in) {
            // createTypedArrayList pairs with writeTypedList and rebuilds each node with
            // NodeParcelable.CREATOR.
            return new GetConnectedNodesResponse(in.readInt(), in.createTypedArrayList(NodeParcelable.CREATOR));
        }

        @Override
        public GetConnectedNodesResponse[] newArray(int size) {
            return new GetConnectedNodesResponse[size];
        }
    };

    public final int statusCode;
    /**
     * The list is kept as given, not copied.
     */
    public final List<NodeParcelable> nodes;

    public GetConnectedNodesResponse(int statusCode, List<NodeParcelable> nodes) {
        this.statusCode = statusCode;
        this.nodes = nodes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        // writeTypedList takes no flags, so the flags given here do not reach the nodes.
        out.writeTypedList(nodes);
    }
}
