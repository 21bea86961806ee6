// Replacement of the app parameters server of global search (the real one can't be had here): holds
// each app's global search parameters (version, label, demotion) as its developers set them, in
// memory, and answers a device's request (the account, the format version and one entry per package
// with the version and label the device holds) with the parameters it holds for the asked packages.
package com.google.android.servers.appparams;

import com.android.cts.gms.icing.proto.DocumentSections;
import com.android.cts.gms.icing.proto.LabeledEntry;
import com.android.cts.gms.icing.proto.TypedValue2;
import com.google.android.servers.HttpReplacement;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppParamsServer extends HttpReplacement {
    private final Map<String, TypedValue2> params = new HashMap<>();
    /** The packages of the last request, in its order. */
    private final List<String> lastAsked = new ArrayList<>();

    public AppParamsServer() {
        super("/appparams");
    }

    /** Sets an app's parameters, as its developer does on the server. */
    public synchronized void putParams(String packageName, int version, String label, double demotion) {
        TypedValue2 item = new TypedValue2();
        item.name = packageName;
        item.rank = version;
        item.text = label;
        item.score = demotion;
        params.put(packageName, item);
    }

    /** The packages the last request asked for. */
    public synchronized List<String> lastAsked() {
        return new ArrayList<>(lastAsked);
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        if (!path.isEmpty()) {
            return null;
        }
        CodedInputByteBufferNano input = CodedInputByteBufferNano.newInstance(body);
        List<LabeledEntry> asked = new ArrayList<>();
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (tag == 10) {
                input.readString();
            } else if (tag == 16) {
                input.readInt32();
            } else if (tag == 26) {
                LabeledEntry entry = new LabeledEntry();
                input.readMessage(entry);
                asked.add(entry);
            } else {
                throw new IllegalArgumentException("unknown field " + tag);
            }
        }
        lastAsked.clear();
        DocumentSections answer = new DocumentSections();
        List<TypedValue2> items = new ArrayList<>();
        for (LabeledEntry entry : asked) {
            lastAsked.add(entry.name);
            TypedValue2 item = params.get(entry.name);
            if (item != null) {
                items.add(item);
            }
        }
        answer.items = items.toArray(new TypedValue2[0]);
        return MessageNano.toByteArray(answer);
    }
}
