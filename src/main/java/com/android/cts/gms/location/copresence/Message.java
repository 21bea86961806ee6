package com.android.cts.gms.location.copresence;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

/**
 * A copresence message: a namespace and type that name it, and its content bytes.
 */
public class Message implements SafeParcelable {
    public static final MessageCreator CREATOR = new MessageCreator();
    final int versionCode;
    public final String namespace;
    public final String type;
    public final byte[] content;

    Message(int versionCode, String namespace, String type, byte[] content) {
        this.versionCode = versionCode;
        this.namespace = namespace;
        this.type = type;
        this.content = content;
    }

    public Message(String namespace, String type, byte[] content) {
        this(1, namespace, type, content);
    }

    /** A message in the caller's own namespace. */
    public Message(String type, byte[] content) {
        this("", type, content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MessageCreator.writeMessage(this, parcel);
    }

    @Override
    public int hashCode() {
        // Hashes content by value, matching equals; a null field hashes as 0.
        return Arrays.hashCode(new Object[]{namespace, type, Integer.valueOf(Arrays.hashCode(content))});
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Message)) {
            return false;
        }
        Message other = (Message) obj;
        // TextUtils.equals and Arrays.equals each treat two nulls as equal, so two messages with
        // null fields compare equal.
        return android.text.TextUtils.equals(namespace, other.namespace)
                && android.text.TextUtils.equals(type, other.type) && Arrays.equals(content, other.content);
    }

    @Override
    public String toString() {
        // Prints only the content length, never the bytes; null content prints as 0 bytes.
        return "Message{namespace=" + namespace + ", type=" + type + ", content="
                + (content == null ? 0 : content.length) + " bytes}";
    }
}
