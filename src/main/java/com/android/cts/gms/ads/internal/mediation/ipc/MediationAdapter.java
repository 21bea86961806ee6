package com.android.cts.gms.ads.internal.mediation.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.ads.internal.client.AdRequestParcel;
import com.android.cts.gms.ads.internal.client.AdSizeParcel;
import com.android.cts.gms.wrapper.IObjectWrapper;

/**
 * MediationAdapter interface that may be used over a remote IPC.
 */
public interface MediationAdapter extends IInterface {

  /**
   * Asks for the actual view corresponding to the Ad.
   *
   * @return The Adapter's actual view corresponding to the Ad, wrapped in an IObjectWrapper.
   */
  IObjectWrapper getView() throws RemoteException;

  /**
   * Asks to load an ad and give the result to the provided MediationAdapterListener.
   *
   * @param adSize The size of the ad to load.
   * @param adRequestParcel Ad request information.
   * @param placementId The placement id for the Ad request.
   * @param mediationAdapterListener The MediationAdapterListener to hook up to.
   */
  void loadBanner(IObjectWrapper unused, AdSizeParcel adSize, AdRequestParcel adRequestParcel,
      String placementId, MediationAdapterListener mediationAdapterListener)
      throws RemoteException;

  /**
   * Sent as transaction code 4, with no arguments and no return value.
   */
  void pause() throws RemoteException;

  /**
   * Sent as transaction code 5, with no arguments and no return value.
   */
  void resume() throws RemoteException;

  /**
   * Sent as transaction code 8, with no arguments and no return value.
   */
  void destroy() throws RemoteException;

  /**
   * Loads a mediated ad with an additional parameter and give the result to the provided
   * MediationAdapterListener.
   *
   * @param adSize The size of the ad to load.
   * @param adRequestParcel Ad request information.
   * @param placementId The placement id for the Ad request.
   * @param customEventLabel Additional parameter for the Ad request.
   * @param mediationAdapterListener The MediationAdapterListener to hook up to.
   */
  void loadBannerWithParams(
      IObjectWrapper unusedObjectWrapper,
      AdSizeParcel adSize,
      AdRequestParcel adRequestParcel,
      String placementId,
      String customEventLabel,
      MediationAdapterListener mediationAdapterListener)
      throws RemoteException;

  /**
   * Asks to load a mediated interstitial ad and give the result to the provided
   * MediationAdapterListener.
   *
   * @param adRequestParcel Ad request information.
   * @param placementId The placement id for the Ad request.
   * @param mediationAdapterListener The MediationAdapterListener to hook up to.
   */
  void loadInterstitial(IObjectWrapper unusedObjectWrapper, AdRequestParcel adRequestParcel,
      String placementId, MediationAdapterListener mediationAdapterListener)
      throws RemoteException;

  /**
   * Loads a mediated interstitial ad with an additional parameter and give the result to the
   * provided MediationAdapterListener.
   *
   * @param adRequestParcel Ad request information.
   * @param placementId The placement id for the Ad request.
   * @param customEventLabel Additional parameter for the Ad request.
   * @param mediationAdapterListener The MediationAdapterListener to hook up to.
   */
  void loadInterstitialWithParams(
      IObjectWrapper unusedObjectWrapper,
      AdRequestParcel adRequestParcel,
      String placementId,
      String customEventLabel,
      MediationAdapterListener mediationAdapterListener)
      throws RemoteException;

  /**
   * Asks to display a mediated ad.
   */
  void showInterstitial() throws RemoteException;
}
