package com.android.cts.gms.common.images;

import android.net.Uri;
import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * An image on the web: its URL and, when known, its size in pixels (0 when not).
 */
public final class WebImage implements SafeParcelable {
    public static final Creator<WebImage> CREATOR = new Creator<WebImage>() {
        @Override
        public WebImage createFromParcel(Parcel in) {
            // The loop below reads fields up to end, the position taken from the object header.
            int end = SafeParcelReader.validateObjectHeader(in);
            int versionCode = 0;
            Uri url = null;
            int width = 0;
            int height = 0;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                // The low 16 bits of each field header are the field id. The ids 1 to 4 match the
                // ones writeToParcel writes.
                switch (0xffff & header) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(in, header);
                        break;
                    case 2:
                        url = (Uri) SafeParcelReader.createParcelable(in, header, Uri.CREATOR);
                        break;
                    case 3:
                        width = SafeParcelReader.readInt(in, header);
                        break;
                    case 4:
                        height = SafeParcelReader.readInt(in, header);
                        break;
                    // Unknown ids are skipped, so a parcel that carries extra fields still reads.
                    default:
                        SafeParcelReader.skipUnknownField(in, header);
                        break;
                }
            }
            // A position past end means a field ran over the object's declared size.
            if (in.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, in);
            }
            // Fields missing from the parcel keep the defaults above: version 0, null url and size
            // 0. This constructor does not reject a null url.
            return new WebImage(versionCode, url, width, height);
        }

        @Override
        public WebImage[] newArray(int size) {
            return new WebImage[size];
        }
    };

    final int versionCode;
    private final Uri url;
    private final int width;
    private final int height;

    WebImage(int versionCode, Uri url, int width, int height) {
        this.versionCode = versionCode;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public WebImage(Uri url, int width, int height) {
        // Images made here write version 1 as field 1.
        this(1, url, width, height);
        // The url is required, since equals and hashCode dereference it.
        if (url == null) {
            throw new IllegalArgumentException("url cannot be null");
        }
    }

    public WebImage(Uri url) {
        this(url, 0, 0);
    }

    public Uri getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WebImage)) {
            return false;
        }
        WebImage image = (WebImage) other;
        // Images are equal when the url and size match. versionCode plays no part.
        return url.equals(image.url) && width == image.width && height == image.height;
    }

    @Override
    public int hashCode() {
        // For width 2 and height 3 the hash is (h * 31 + 2) * 31 + 3, where h is the url's hash.
        return (url.hashCode() * 31 + width) * 31 + height;
    }

    @Override
    public String toString() {
        return "Image " + width + "x" + height + " " + url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The field ids written here must stay in step with the cases in CREATOR.
        // finishObjectHeader closes the header that was opened at start.
        int start = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, versionCode);
        SafeParcelWriter.writeParcelable(out, 2, url, flags, false);
        SafeParcelWriter.writeInt(out, 3, width);
        SafeParcelWriter.writeInt(out, 4, height);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
