/*
 * Cross-process view of a fragment. Its getters report the fragment's state, view, resources, host
 * and related fragments, while its setters and launch calls act on it. Any call may throw
 * RemoteException when it crosses a binder. The activity, resources and view are passed as
 * IObjectWrapper binders, while parent and target fragments come back as IFragmentWrapper.
 * FragmentWrapperStub maps each method to its own transaction code.
 */
package com.android.cts.gms.wrapper;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IFragmentWrapper extends IInterface {
    IObjectWrapper getActivity() throws RemoteException;

    Bundle getArguments() throws RemoteException;

    int getId() throws RemoteException;

    IFragmentWrapper getParentFragment() throws RemoteException;

    IObjectWrapper getResources() throws RemoteException;

    String getTag() throws RemoteException;

    IFragmentWrapper getTargetFragment() throws RemoteException;

    int getTargetRequestCode() throws RemoteException;

    IObjectWrapper getView() throws RemoteException;

    boolean isAdded() throws RemoteException;

    boolean isDetached() throws RemoteException;

    boolean isHidden() throws RemoteException;

    boolean isInLayout() throws RemoteException;

    boolean isRemoving() throws RemoteException;

    boolean isResumed() throws RemoteException;

    boolean isRetainInstance() throws RemoteException;

    boolean isUserVisibleHint() throws RemoteException;

    boolean isVisible() throws RemoteException;

    /**
     * The argument crosses as the binder of an IObjectWrapper and is rebuilt on the stub side with
     * ObjectWrapper.asInterface.
     */
    void registerForContextMenu(IObjectWrapper contextMenu) throws RemoteException;

    void setHasOptionsMenu(boolean hasMenu) throws RemoteException;

    void setMenuVisibility(boolean visible) throws RemoteException;

    void setRetainInstance(boolean retain) throws RemoteException;

    void setUserVisibleHint(boolean visible) throws RemoteException;

    void startActivity(Intent intent) throws RemoteException;

    /**
     * The stub reads the intent first and then the request code from the same parcel.
     */
    void startActivityForResult(Intent intent, int requestCode) throws RemoteException;

    void unregisterForContextMenu(IObjectWrapper contextMenu) throws RemoteException;
}
