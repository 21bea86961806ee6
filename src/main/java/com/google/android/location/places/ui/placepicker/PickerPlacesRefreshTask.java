/*
 * A Runnable that, while the fragment is visible, stores the given places as the fragment's
 * currentPlaces and passes them, with the picker state's display option, to
 * PlacePickerFragment.access$2600.
 */
package com.google.android.location.places.ui.placepicker;

import com.android.cts.gms.location.places.Place;

final class PickerPlacesRefreshTask
  implements Runnable
{
  final PlacePickerFragment fragment;
  final Place[] places;
  
  PickerPlacesRefreshTask(PlacePickerFragment paramPlacePickerFragment, Place[] paramArrayOfPlace)
  {
    this.fragment = paramPlacePickerFragment;
    this.places = paramArrayOfPlace;
  }
  
  public final void run()
  {
    // If the fragment is not visible, the places are dropped and currentPlaces keeps its earlier
    // value.
    if (this.fragment.isVisible())
    {
      this.fragment.currentPlaces = this.places;
      PlacePickerFragment.access$2600(this.fragment, this.places, this.fragment.pickerState.displayOption);
    }
  }
}
