/*
 * Server side of the IFragmentWrapper binder protocol. asInterface turns a binder into something
 * callable, and onTransact decodes each incoming code into one interface method on the concrete
 * subclass and writes the result back. Each handled code checks the interface token, calls the
 * method, and writes the no-exception header before any return value. Objects travel as strong
 * binders, and as null when the method returns null. Booleans travel as ints 1 or 0, and nullable
 * Bundle and Intent values carry a leading int flag.
 */
package com.android.cts.gms.wrapper;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class FragmentWrapperStub extends Binder implements IFragmentWrapper {
    public static IFragmentWrapper asInterface(IBinder binder) {
        // A null binder maps to a null wrapper rather than to a proxy.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface yields an object only when the binder lives in this process with
        // this descriptor attached, and that object is then used directly so calls skip parceling.
        // When it yields nothing, or an object of another type, a FragmentWrapperProxy is built to
        // send transactions instead.
        IInterface querylocal = binder.queryLocalInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
        return null != querylocal && querylocal instanceof IFragmentWrapper ? (IFragmentWrapper)querylocal : new FragmentWrapperProxy(binder);
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // strongBinder is shared by every case that returns an object, and bl by every setter that
        // reads a boolean.
        IBinder strongBinder;
        boolean bl;
        switch (i) {
            default: {
                // Codes without a case go to Binder's base handler, which serves its remaining
                // system codes and returns false for the rest.
                return super.onTransact(i, parcel, parcel2, i2);
            }
            case 2: {
                // enforceInterface throws SecurityException when the request's leading token is
                // not this descriptor, so a mismatched caller fails before any method runs.
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                IObjectWrapper objectWrapper = this.getActivity();
                // The no-exception header must come before the result, because the reader consumes
                // this header first and only then the binder.
                parcel2.writeNoException();
                // A null IObjectWrapper is sent as a null binder, which the reading side gets back
                // as null.
                strongBinder = objectWrapper != null ? objectWrapper.asBinder() : null;
                parcel2.writeStrongBinder(strongBinder);
                return true;
            }
            case 3: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                Bundle bundle = this.getArguments();
                parcel2.writeNoException();
                // A leading int tells the reader whether a Bundle follows: 1 followed by the
                // Bundle's contents, or 0 alone when getArguments returned null.
                if (bundle != null) {
                    parcel2.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks this write as a return value, which lets
                    // the Bundle release resources it holds only for the transfer.
                    bundle.writeToParcel(parcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                parcel2.writeInt(0);
                return true;
            }
            case 4: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                int n = this.getId();
                parcel2.writeNoException();
                parcel2.writeInt(n);
                return true;
            }
            case 5: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                IFragmentWrapper parentFragment = this.getParentFragment();
                parcel2.writeNoException();
                // A related fragment goes back as the binder of its own IFragmentWrapper, so the
                // reader can wrap it again with asInterface.
                strongBinder = parentFragment != null ? parentFragment.asBinder() : null;
                parcel2.writeStrongBinder(strongBinder);
                return true;
            }
            case 6: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                IObjectWrapper resources = this.getResources();
                parcel2.writeNoException();
                strongBinder = resources != null ? resources.asBinder() : null;
                parcel2.writeStrongBinder(strongBinder);
                return true;
            }
            case 7: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                boolean retainInstance = this.isRetainInstance();
                parcel2.writeNoException();
                // Booleans are written as 1 for true and 0 for false; the setter cases below read
                // them the same way, treating any nonzero value as true.
                parcel2.writeInt(retainInstance ? 1 : 0);
                return true;
            }
            case 8: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                String string = this.getTag();
                parcel2.writeNoException();
                // writeString accepts null, so a fragment without a tag sends null.
                parcel2.writeString(string);
                return true;
            }
            case 9: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                IFragmentWrapper targetFragment = this.getTargetFragment();
                parcel2.writeNoException();
                strongBinder = targetFragment != null ? targetFragment.asBinder() : null;
                parcel2.writeStrongBinder(strongBinder);
                return true;
            }
            case 10: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                int targetRequestCode = this.getTargetRequestCode();
                parcel2.writeNoException();
                parcel2.writeInt(targetRequestCode);
                return true;
            }
            case 11: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                boolean userMenuVisible = this.isUserVisibleHint();
                parcel2.writeNoException();
                parcel2.writeInt(userMenuVisible ? 1 : 0);
                return true;
            }
            case 12: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                IObjectWrapper view = this.getView();
                parcel2.writeNoException();
                strongBinder = view != null ? view.asBinder() : null;
                parcel2.writeStrongBinder(strongBinder);
                return true;
            }
            case 13: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                boolean added = this.isAdded();
                parcel2.writeNoException();
                parcel2.writeInt(added ? 1 : 0);
                return true;
            }
            case 14: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                boolean detached = this.isDetached();
                parcel2.writeNoException();
                parcel2.writeInt(detached ? 1 : 0);
                return true;
            }
            case 15: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                boolean hidden = this.isHidden();
                parcel2.writeNoException();
                parcel2.writeInt(hidden ? 1 : 0);
                return true;
            }
            case 16: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                boolean inLayout = this.isInLayout();
                parcel2.writeNoException();
                parcel2.writeInt(inLayout ? 1 : 0);
                return true;
            }
            case 17: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                boolean removing = this.isRemoving();
                parcel2.writeNoException();
                parcel2.writeInt(removing ? 1 : 0);
                return true;
            }
            case 18: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                boolean resumed = this.isResumed();
                parcel2.writeNoException();
                parcel2.writeInt(resumed ? 1 : 0);
                return true;
            }
            case 19: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                boolean visible = this.isVisible();
                parcel2.writeNoException();
                parcel2.writeInt(visible ? 1 : 0);
                return true;
            }
            case 20: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                // The argument arrives as a strong binder and is rebuilt as an IObjectWrapper by
                // ObjectWrapper.asInterface before the call.
                this.registerForContextMenu(ObjectWrapper.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            }
            case 21: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                // Each setter case reads exactly one int and treats any nonzero value as true,
                // which matches how the getters write booleans.
                bl = parcel.readInt() != 0;
                this.setHasOptionsMenu(bl);
                parcel2.writeNoException();
                return true;
            }
            case 22: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                bl = parcel.readInt() != 0;
                this.setMenuVisibility(bl);
                parcel2.writeNoException();
                return true;
            }
            case 23: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                bl = parcel.readInt() != 0;
                this.setRetainInstance(bl);
                parcel2.writeNoException();
                return true;
            }
            case 24: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                bl = parcel.readInt() != 0;
                this.setUserVisibleHint(bl);
                parcel2.writeNoException();
                return true;
            }
            case 25: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                // A leading int of 0 means no Intent follows and null is passed on; any other
                // value means an Intent is unparceled right after it.
                Intent intent = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
                this.startActivity(intent);
                parcel2.writeNoException();
                return true;
            }
            case 26: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                Intent intent = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
                // The request code is read after the Intent, so the writer must put the flag, then
                // the Intent, then the int, in that order.
                this.startActivityForResult(intent, parcel.readInt());
                parcel2.writeNoException();
                return true;
            }
            case 27: {
                parcel.enforceInterface("com.android.cts.gms.dynamic.IFragmentWrapper");
                // Decodes the binder the same way as code 20 before unregistering.
                this.unregisterForContextMenu(ObjectWrapper.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            }
            // Falls through to reply with the descriptor.
            case INTERFACE_TRANSACTION: 
        }
        // Only INTERFACE_TRANSACTION reaches here, since every other case returns; the reply is
        // the descriptor, which lets callers confirm the interface this binder serves.
        parcel2.writeString("com.android.cts.gms.dynamic.IFragmentWrapper");
        return true;
    }
}
