/*
 * Receives incoming Binder calls for the UI settings delegate and hands each to the matching
 * abstract UiSettingsDelegate method. The constructor registers the descriptor, and asInterface
 * uses it to return the local object in-process or a UiSettingsDelegateProxy otherwise. onTransact
 * maps each code to one setter or getter. Setters decode one int into a boolean. Getters reply
 * with a no-exception header, then 1 or 0. Codes 0 to 7 are setters and 8 to 14 are the matching
 * getters in the same order. Codes 15 to 18 alternate setter and getter for the last two switches,
 * so callers must use this exact numbering.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UiSettingsDelegateStub extends Binder implements UiSettingsDelegate {

    public UiSettingsDelegateStub() {
        super();
        // Without this registration, asInterface would always build a proxy, even for a
        // same-process caller.
        attachInterface(this, "com.android.cts.gms.maps.internal.IUiSettingsDelegate");
    }

    /**
     * Cast an IBinder object into an IUiSettingsDelegate interface, generating a proxy if
     * needed.
     */
    public static UiSettingsDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
        // The instanceof check rejects a local object registered under this descriptor that is not
        // a UiSettingsDelegate.
        if (iInterface != null && (iInterface instanceof UiSettingsDelegate)) {
            return (UiSettingsDelegate) iInterface;
        } else {
            return new UiSettingsDelegateProxy(iBinder);
        }
    }

    /**
     * The stub is itself the Binder, so it returns itself.
     */
    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data,
            Parcel reply, int flags) throws RemoteException {
        // True for every code handled below; only the default branch may change it.
        boolean _result = true;
        switch (code) {
        case INTERFACE_TRANSACTION: {
            // Descriptor queries are answered directly, with no interface token to check.
            reply.writeString("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
        }
            break;
        case FIRST_CALL_TRANSACTION: {
            // enforceInterface throws when the caller's token differs and otherwise moves the read
            // position to the argument.
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            boolean _arg0;
            // Any nonzero int decodes as true, so a caller sending 2 enables zoom controls just as
            // 1 would.
            _arg0 = data.readInt() != 0;
            this.setZoomControlsEnabled(_arg0);
            // Setters reply with only the no-exception header, which tells the caller the call
            // completed without a thrown exception.
            reply.writeNoException();
        }
            break;
        case FIRST_CALL_TRANSACTION + 1: {
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            boolean _arg0;
            _arg0 = (0 != data.readInt());
            this.setCompassEnabled(_arg0);
            reply.writeNoException();
        }
            break;
        case FIRST_CALL_TRANSACTION + 2: {
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            final boolean _arg0 = (data.readInt() != 0);
            this.setMyLocationButtonEnabled(_arg0);
            reply.writeNoException();
        }
            break;
        case FIRST_CALL_TRANSACTION + 3: {
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            final boolean _arg0 = (data.readInt() != 0);
            this.setScrollGesturesEnabled(_arg0);
            reply.writeNoException();
        }
            break;
        case FIRST_CALL_TRANSACTION + 4: {
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            final boolean _arg0 = (data.readInt() != 0);
            this.setZoomGesturesEnabled(_arg0);
            reply.writeNoException();
        }
            break;
        case FIRST_CALL_TRANSACTION + 5: {
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            final boolean _arg0 = (data.readInt() != 0);
            this.setTiltGesturesEnabled(_arg0);
            reply.writeNoException();
        }
            break;
        case FIRST_CALL_TRANSACTION + 6: {
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            final boolean _arg0 = (data.readInt() != 0);
            this.setRotateGesturesEnabled(_arg0);
            reply.writeNoException();
        }
            break;
        case FIRST_CALL_TRANSACTION + 7: {
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            final boolean _arg0 = (data.readInt() != 0);
            // Code 7 is the last setter in the first block; getters for codes 0 to 6 start at code
            // 8, so the getter for code n is at code n plus 8.
            this.setAllGesturesEnabled(_arg0);
            reply.writeNoException();
        }
            break;
        case FIRST_CALL_TRANSACTION + 8:
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            boolean _result1 = this.isZoomControlsEnabled();
            reply.writeNoException();
            // For example, code FIRST_CALL_TRANSACTION + 8 with zoom controls on replies with the
            // header then 1.
            reply.writeInt((_result1 ? 1 : 0));
            break;
        case FIRST_CALL_TRANSACTION + 9:
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            boolean _result2 = this.isCompassEnabled();
            reply.writeNoException();
            // Code 9 pairs with the compass setter at code 1.
            reply.writeInt((_result2 ? 1 : 0));
            break;
        case FIRST_CALL_TRANSACTION + 10:
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            boolean _result3 = this.isMyLocationButtonEnabled();
            reply.writeNoException();
            reply.writeInt((_result3 ? 1 : 0));
            break;
        case FIRST_CALL_TRANSACTION + 11:
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            boolean _result4 = this.isScrollGesturesEnabled();
            reply.writeNoException();
            reply.writeInt((_result4 ? 1 : 0));
            break;
        case FIRST_CALL_TRANSACTION + 12:
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            boolean _result5 = this.isZoomGesturesEnabled();
            reply.writeNoException();
            reply.writeInt((_result5 ? 1 : 0));
            break;
        case FIRST_CALL_TRANSACTION + 13:
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            boolean _result6 = this.isTiltGesturesEnabled();
            reply.writeNoException();
            reply.writeInt((_result6 ? 1 : 0));
            break;
        case FIRST_CALL_TRANSACTION + 14:
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            boolean _result7 = this.isRotateGesturesEnabled();
            reply.writeNoException();
            reply.writeInt((_result7 ? 1 : 0));
            // Code 14 ends the getter block; later switches are added as setter and getter pairs
            // at consecutive codes.
            break;
        case FIRST_CALL_TRANSACTION + 15: {
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            final boolean _arg0 = (data.readInt() != 0);
            // Code 15 sets and code 16 reads this flag, unlike the earlier block layout.
            this.setScrollGesturesEnabledDuringRotateOrZoom(_arg0);
            reply.writeNoException();
        }
            break;
        case FIRST_CALL_TRANSACTION + 16: {
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            boolean _result8 = this.isScrollGesturesEnabledDuringRotateOrZoom();
            reply.writeNoException();
            reply.writeInt((_result8 ? 1 : 0));
        }
            break;
        case FIRST_CALL_TRANSACTION + 17: {
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            final boolean _arg0 = (data.readInt() != 0);
            // Code 17 sets and code 18 reads the indoor level picker flag.
            this.setIndoorLevelPickerEnabled(_arg0);
            reply.writeNoException();
        }
            break;
        case FIRST_CALL_TRANSACTION + 18: {
            data.enforceInterface("com.android.cts.gms.maps.internal.IUiSettingsDelegate");
            boolean _result9 = this.isIndoorLevelPickerEnabled();
            reply.writeNoException();
            reply.writeInt((_result9 ? 1 : 0));
        }
            break;
        default:
            // Unlisted codes go to Binder.onTransact, which returns false for codes it does not
            // handle.
            _result = super.onTransact(code, data, reply, flags);
        }
        return _result;
    }
}
