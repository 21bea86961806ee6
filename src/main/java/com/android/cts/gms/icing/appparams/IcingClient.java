package com.android.cts.gms.icing.appparams;

import com.android.cts.gms.icing.IcingLog;
import com.android.cts.gms.icing.config.IcingSettings;
import com.android.cts.gms.icing.proto.DocumentSections;
import com.android.cts.gms.icing.proto.LabeledEntry;
import com.android.cts.gms.playlog.io.StreamReader;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The client of the app parameters server: sends the packages whose corpora global search scores,
 * each with the version and label of the parameters the device holds, and gets back the
 * parameters of the packages as the server holds them.
 */
public final class IcingClient {

    /**
     * The server's parameters (DocumentSections: one item per package), or null when the fetch
     * fails. The request is the account (field 1), the parameters' format version (field 2) and one
     * entry per package (field 3).
     */
    public DocumentSections fetchAppParams(String account, int version, LabeledEntry[] packages) {
        int size = CodedOutputByteBufferNano.computeStringSize(1, account == null ? "" : account)
                + CodedOutputByteBufferNano.computeInt32Size(2, version);
        for (LabeledEntry entry : packages) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, entry);
        }
        byte[] body = new byte[size];
        CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(body);
        output.writeString(1, account == null ? "" : account);
        output.writeInt32(2, version);
        for (LabeledEntry entry : packages) {
            output.writeMessage(3, entry);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(IcingSettings.appParamsUrl.get()).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                IcingLog.warn("App params fetch failed: %d", connection.getResponseCode());
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return MessageNano.mergeFrom(new DocumentSections(), StreamReader.readAll(in));
            }
        } catch (IOException e) {
            IcingLog.warn(e, "App params fetch failed");
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
