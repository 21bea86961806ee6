package com.android.cts.gms.drive.api.operations;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.api.Info;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.FetchThumbnailRequest;
import com.android.cts.gms.drive.internal.OnFetchThumbnailResponse;
import com.android.cts.gms.drive.metadata.sync.syncadapter.ChangesFeed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Fetches an entry's thumbnail from the Drive server's file: the image is handed to the client as
 * a file descriptor to read; status 1502 when the server's file has none.
 */
public class FetchThumbnailOp extends ApiOperation {
    private final FetchThumbnailRequest request;

    public FetchThumbnailOp(DriveApiService client, FetchThumbnailRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // An unknown entry fails with the lookup's status before the server is contacted.
        String resourceId = client.findResourceEntry(request.driveId).resourceId;
        ChangesFeed server = Info.server(client.getServiceHelper().context, client.getAccountName());
        byte[] image;
        File file;
        ParcelFileDescriptor descriptor;
        try {
            image = server.getThumbnail(resourceId);
            if (image == null) {
                // Not an IOException, so the catch below leaves it alone and it keeps its 1502
                // code.
                throw new ServiceException(1502, "The Drive server holds no thumbnail of " + resourceId);
            }
            // The client reads the image from a file that only the descriptor still names.
            file = File.createTempFile("thumbnail", null, client.getServiceHelper().context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(image);
            }
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            // Deleted only after the descriptor is open; deleting earlier would leave nothing to
            // open.
            file.delete();
        } catch (IOException e) {
            // Any IO failure, from the server or from the cache file, becomes status 7.
            throw new ServiceException(7, "The Drive server cannot be reached: " + e.getMessage());
        }
        // Reached only with an open descriptor; every failure above throws instead.
        callback.onFetchThumbnail(new OnFetchThumbnailResponse(descriptor));
    }
}
