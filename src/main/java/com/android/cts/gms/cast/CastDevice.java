package com.android.cts.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.images.WebImage;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A cast receiver found on the network: its id, IPv4 address and the fields its mDNS answer
 * carries (name, model, version, port, capability bits, icons, status). Built by discovery with
 * {@link #builder}; handed to clients across binders.
 */
public final class CastDevice implements Parcelable {
    public static final Creator<CastDevice> CREATOR = new Creator<CastDevice>() {
        @Override
        public CastDevice createFromParcel(Parcel in) {
            // Fields are read in exactly the order writeToParcel writes them, so both must change
            // together.
            CastDevice device = new CastDevice(in.readString(), readAddress(in.readString()));
            device.friendlyName = in.readString();
            device.modelName = in.readString();
            device.deviceVersion = in.readString();
            device.servicePort = in.readInt();
            device.capabilities = in.readInt();
            device.status = in.readInt();
            in.readTypedList(device.icons, WebImage.CREATOR);
            return device;
        }

        @Override
        public CastDevice[] newArray(int size) {
            return new CastDevice[size];
        }
    };

    public final String deviceId;
    public final Inet4Address hostAddress;
    public String friendlyName;
    public String modelName;
    public String deviceVersion;
    public int servicePort;
    public int capabilities;
    /**
     * -1 until the builder or a parcel sets a status.
     */
    public int status = -1;
    public final List<WebImage> icons = new ArrayList<>();

    /**
     * Private, so devices come only from builder or CREATOR.
     */
    private CastDevice(String deviceId, Inet4Address hostAddress) {
        this.deviceId = deviceId;
        this.hostAddress = hostAddress;
    }

    public static Builder builder(String deviceId, Inet4Address hostAddress) {
        return new Builder(new CastDevice(deviceId, hostAddress));
    }

    private static Inet4Address readAddress(String host) {
        try {
            // The address travels as its text form; a null string stays null, and an unknown host
            // becomes null.
            return host == null ? null : (Inet4Address) InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CastDevice)) {
            return false;
        }
        CastDevice that = (CastDevice) other;
        // Every field counts, so a device whose status or name has changed is unequal to its old
        // copy.
        return Objects.equals(deviceId, that.deviceId) && Objects.equals(hostAddress, that.hostAddress)
                && Objects.equals(friendlyName, that.friendlyName) && Objects.equals(modelName, that.modelName)
                && Objects.equals(deviceVersion, that.deviceVersion) && servicePort == that.servicePort
                && capabilities == that.capabilities && status == that.status && icons.equals(that.icons);
    }

    @Override
    public int hashCode() {
        // Only deviceId is hashed, which stays consistent with equals because equals also compares
        // deviceId.
        return Objects.hashCode(deviceId);
    }

    @Override
    public String toString() {
        return "\"" + friendlyName + "\" (" + deviceId + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(deviceId);
        // Written as text, which readAddress turns back into an address.
        out.writeString(hostAddress == null ? null : hostAddress.getHostAddress());
        out.writeString(friendlyName);
        out.writeString(modelName);
        out.writeString(deviceVersion);
        out.writeInt(servicePort);
        out.writeInt(capabilities);
        out.writeInt(status);
        out.writeTypedList(icons);
    }

    /** Sets the device's fields one by one; {@link #device} is the result. */
    public static final class Builder {
        /**
         * The live device itself, so setters called after it is read still change it.
         */
        public final CastDevice device;

        Builder(CastDevice device) {
            this.device = device;
        }

        public Builder setFriendlyName(String friendlyName) {
            device.friendlyName = friendlyName;
            return this;
        }

        public Builder setModelName(String modelName) {
            device.modelName = modelName;
            return this;
        }

        public Builder setDeviceVersion(String deviceVersion) {
            device.deviceVersion = deviceVersion;
            return this;
        }

        public Builder setServicePort(int servicePort) {
            device.servicePort = servicePort;
            return this;
        }

        public Builder setCapabilities(int capabilities) {
            device.capabilities = capabilities;
            return this;
        }

        public Builder setIcons(List<WebImage> icons) {
            // Replaces the icons rather than adding to them; the caller's list is not kept.
            device.icons.clear();
            device.icons.addAll(icons);
            return this;
        }

        public Builder setStatus(int status) {
            device.status = status;
            return this;
        }
    }
}
