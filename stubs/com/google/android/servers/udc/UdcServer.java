// Replacement of the user data controls (UDC) server, on this machine and in memory: it keeps each
// account's settings as they are posted to settings/{account} and answers an overview request for
// an account (overview/{account}) with the list of that account's settings; an account it has no
// settings of is unknown (404).
package com.google.android.servers.udc;

import com.android.cts.gms.udc.proto.ItemListResponse;
import com.android.cts.gms.udc.proto.UdcSettings;
import com.google.android.servers.HttpReplacement;
import com.google.protobuf.nano.MessageNano;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UdcServer extends HttpReplacement {
    private final Map<String, List<UdcSettings>> settings = new HashMap<>();

    public UdcServer() {
        super("/udc/");
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        int slash = path.indexOf('/');
        if (slash < 0) {
            return null;
        }
        String account = URLDecoder.decode(path.substring(slash + 1), StandardCharsets.UTF_8);
        switch (path.substring(0, slash)) {
            case "settings":
                settings.computeIfAbsent(account, a -> new ArrayList<>())
                        .add(MessageNano.mergeFrom(new UdcSettings(), body));
                return body;
            case "overview":
                List<UdcSettings> list = settings.get(account);
                if (list == null) {
                    return null;
                }
                ItemListResponse response = new ItemListResponse();
                response.entries = list.toArray(new UdcSettings[0]);
                return MessageNano.toByteArray(response);
            default:
                return null;
        }
    }
}
