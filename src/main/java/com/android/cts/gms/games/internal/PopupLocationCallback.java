/*
 * Answers popup-location queries by wrapping the source's current location info in a new
 * PopupLocationInfoParcelable on each call.
 */
package com.android.cts.gms.games.internal;

final class PopupLocationCallback extends AbstractPopupLocationCallbacks
{

    private final PopupLocationSource locationSource;

	public PopupLocationCallback(PopupLocationSource src)
	{
		locationSource = src;
	}

    @Override
    public final PopupLocationInfoParcelable getPopupLocationInfo()
    {
    	return new PopupLocationInfoParcelable(locationSource.getLocationInfo());
    }
}
