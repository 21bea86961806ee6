/*
 * Declares the operations on one map that can cross a Binder boundary: reading and moving the
 * camera, toggling map type, traffic, indoor and location features, adding shapes and overlays,
 * forwarding lifecycle events, and registering listeners and callbacks. Every method declares the
 * checked RemoteException, so each call site must handle a failed remote call. Several callback
 * setters take interfaces defined in this package, such as CancelableCallback, InfoWindowAdapter,
 * InfoWindowRenderer and ViewCallback.
 */
package com.android.cts.gms.maps.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.CircleOptions;
import com.android.cts.gms.maps.model.GroundOverlayOptions;
import com.android.cts.gms.maps.model.MarkerOptions;
import com.android.cts.gms.maps.model.PolygonOptions;
import com.android.cts.gms.maps.model.PolylineOptions;
import com.android.cts.gms.maps.model.TileOverlayOptions;
import com.android.cts.gms.maps.model.internal.CameraUpdateParcelable;
import com.android.cts.gms.maps.model.internal.GroundOverlayOptionsParcelable;
import com.android.cts.gms.maps.model.internal.MarkerOptionsParcelable;
import com.android.cts.gms.maps.model.internal.CircleDelegate;
import com.android.cts.gms.maps.model.internal.GroundOverlayDelegate;
import com.android.cts.gms.maps.model.internal.IndoorBuildingDelegate;
import com.android.cts.gms.maps.model.internal.MarkerDelegate;
import com.android.cts.gms.maps.model.internal.PolygonDelegate;
import com.android.cts.gms.maps.model.internal.PolylineDelegate;
import com.android.cts.gms.maps.model.internal.TileOverlayDelegate;
import com.android.cts.gms.wrapper.IObjectWrapper;

public interface GoogleMapDelegate extends IInterface{
	
	public CameraPosition getCameraPosition() throws RemoteException;

    public float getMaxZoomLevel() throws RemoteException;

    /**
     * onSaveInstanceState, onCreate, onStart, onResume, onPause, onStop, onDestroy and onLowMemory
     * share the names of Android's lifecycle callbacks; onSaveInstanceState and onCreate each take
     * a Bundle.
     */
    public void onSaveInstanceState(Bundle bundle) throws RemoteException;

    /**
     * Camera updates arrive in two encodings. A CameraUpdateParcelable is used here, in moveCamera
     * and in the other animateCamera overloads. An IObjectWrapper is used in moveCameraWrapped,
     * animateCameraWrapped and the two WithCallback variants.
     */
    public void animateCamera(CameraUpdateParcelable cameraUpdateParcelable) throws RemoteException;

    /**
     * Unlike the other setters, this one returns a boolean to the caller.
     */
    public boolean setIndoorEnabled(boolean enable) throws RemoteException;

    public void moveCameraWrapped(IObjectWrapper paramIObjectWrapper) throws RemoteException;

    public void animateCameraWrapped(IObjectWrapper paramIObjectWrapper) throws RemoteException;

    public float getMinZoomLevel() throws RemoteException;

    public void setMyLocationEnabled(boolean paramBoolean) throws RemoteException;

    public void onDestroy() throws RemoteException;

    public void setCompassEnabled(boolean paramBoolean) throws RemoteException;

    public void onLowMemory() throws RemoteException;

    /**
     * Each add method takes an options object and returns a delegate type specific to the added
     * item: tile overlay, circle, polyline, polygon, ground overlay or marker.
     */
    public TileOverlayDelegate addTileOverlay(TileOverlayOptions paramTileOverlayOptions) throws RemoteException;

    public int getMapType() throws RemoteException;

    public boolean isCompassEnabled() throws RemoteException;

    public boolean isMyLocationButtonEnabled() throws RemoteException;

    public CircleDelegate addCircle(CircleOptions paramCircleOptions) throws RemoteException;

    public PolylineDelegate addPolyline(PolylineOptions paramPolylineOptions) throws RemoteException;

    public boolean isIndoorEnabled() throws RemoteException;

    public GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions paramGroundOverlayOptions) throws RemoteException;

    public Location getMyLocation() throws RemoteException;

    public UiSettingsDelegate getUiSettings() throws RemoteException;

    public IProjectionDelegate getProjection() throws RemoteException;

    public boolean isLocationEnabled() throws RemoteException;

    /**
     * Takes both the public MarkerOptions and a MarkerOptionsParcelable, as addGroundOverlayParcel
     * does for ground overlays. addMarker and addGroundOverlay take the options alone.
     */
    public MarkerDelegate addMarkerParcel(MarkerOptions paramMarkerOptions, MarkerOptionsParcelable paramMarkerOptionsParcelable) throws RemoteException;

    public IndoorBuildingDelegate getIndoorBuilding() throws RemoteException;

	public void onCreate(Bundle paramBundle) throws RemoteException;

	public void setLocationSource(ILocationSourceDelegate paramIObjectWrapper) throws RemoteException;

	/**
	 * CancelableCallbackStub implements the receiving side of the CancelableCallback argument,
	 * which reports back through onFinish or onCancel.
	 */
	public void animateCameraWithCallback(IObjectWrapper paramIObjectWrapper, CancelableCallback paramCancelableCallback) throws RemoteException;

	/**
	 * setInfoWindowAdapter and setInfoWindowRenderer register two kinds of info-window source: the
	 * adapter answers each marker with IObjectWrapper values, and the renderer answers with a
	 * Bitmap for a marker and two ints.
	 */
	public void setInfoWindowAdapter(InfoWindowAdapter paramInfoWindowAdapter) throws RemoteException;

	public void setInfoWindowRenderer(InfoWindowRenderer paramInfoWindowRenderer) throws RemoteException;

	/**
	 * ViewCallback offers onComplete and onCompleteWithResult; setOnMapLoadedCallback and
	 * setOnMapReadyCallback take their own callback types and are separate registrations.
	 */
	public void setOnLoadedCallback(ViewCallback paramViewCallback) throws RemoteException;

	public void setMapType(int paramInt) throws RemoteException;

	public void setOnCameraChangeListener(IOnCameraChangeListener paramIOnCameraChangeListener) throws RemoteException;

	public void setPadding(int paramInt1, int paramInt2, int paramInt3, int paramInt4) throws RemoteException;

	public void onStart() throws RemoteException;

	public void setOnIndoorStateChangeListener(IOnIndoorStateChangeListener paramIOnIndoorStateChangeListener) throws RemoteException;

	public void onStop() throws RemoteException;

	public void setOnInfoWindowClickListener(IOnInfoWindowClickListener paramIOnInfoWindowClickListener) throws RemoteException;

	public void onResume() throws RemoteException;

	/**
	 * Combines the wrapped update with an int duration and a CancelableCallback;
	 * animateCameraWithDuration is the same combination for a CameraUpdateParcelable.
	 */
	public void animateCameraWithDurationAndCallback(IObjectWrapper paramIObjectWrapper, int paramInt, CancelableCallback paramCancelableCallback) throws RemoteException;

	public void setOnMapClickListener(OnMapClickListener paramOnMapClickListener) throws RemoteException;

	public void onPause() throws RemoteException;

	public void setOnMapLoadedCallback(OnMapLoadedCallback paramOnMapLoadedCallback) throws RemoteException;

	public void setOnMapLongClickListener(OnMapLongClickListener paramOnMapLongClickListener) throws RemoteException;

	public void setOnMapReadyCallback(OnMapReadyCallback paramOnMapReadyCallback) throws RemoteException;

	public void setOnMarkerClickListener(OnMarkerClickListener paramOnMarkerClickListener) throws RemoteException;

	public void setOnMarkerDragListener(OnMarkerDragListener paramOnMarkerDragListener) throws RemoteException;

	public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener paramOnMyLocationButtonClickListener) throws RemoteException;

	public void setOnMyLocationChangeListener(OnMyLocationChangeListener paramOnMyLocationChangeListener) throws RemoteException;

	public void moveCamera(CameraUpdateParcelable paramCameraUpdateParcelable) throws RemoteException;

	/**
	 * Overloads animateCamera(CameraUpdateParcelable) with a callback, so the two differ only in
	 * argument count.
	 */
	public void animateCamera(CameraUpdateParcelable paramCameraUpdateParcelable,CancelableCallback paramCancelableCallback) throws RemoteException;

	public void animateCameraWithDuration(CameraUpdateParcelable paramCameraUpdateParcelable,int paramInt, CancelableCallback paramCancelableCallback) throws RemoteException;

	public void setMapStyle(String paramString) throws RemoteException;

	public PolygonDelegate addPolygon(PolygonOptions paramPolygonOptions) throws RemoteException;

	public MarkerDelegate addMarker(MarkerOptions paramMarkerOptions) throws RemoteException;

	public void setTrafficEnabled(boolean paramBoolean) throws RemoteException;

	/**
	 * snapshot takes the callback first and the wrapped argument second, the reverse of the
	 * wrapper-then-callback order used by the camera methods.
	 */
	public void snapshot(ISnapshotReadyCallback paramISnapshotReadyCallback, IObjectWrapper paramIObjectWrapper) throws RemoteException;

	public GroundOverlayDelegate addGroundOverlayParcel(GroundOverlayOptions paramGroundOverlayOptions, GroundOverlayOptionsParcelable paramGroundOverlayOptionsParcelable) throws RemoteException;

	public boolean isRotateGesturesEnabled() throws RemoteException;


}
