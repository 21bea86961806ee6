/*
 * A Runnable that, only while the fragment is visible, replaces its currentPlaces with the given
 * array and hands that array and the current display option to PlacePickerFragment.access$2600.
 */
package com.google.android.location.places.ui.placepicker;

import com.android.cts.gms.location.places.Place;

final class PickerPlacesUpdateTask
  implements Runnable
{
  final PlacePickerFragment fragment;
  final Place[] places;
  
  PickerPlacesUpdateTask(PlacePickerFragment paramPlacePickerFragment, Place[] paramArrayOfPlace)
  {
    this.fragment = paramPlacePickerFragment;
    this.places = paramArrayOfPlace;
  }
  
  public final void run()
  {
    // Nothing is stored or displayed for a hidden fragment, so these places are discarded.
    if (this.fragment.isVisible())
    {
      this.fragment.currentPlaces = this.places;
      PlacePickerFragment.access$2600(this.fragment, this.places, this.fragment.pickerState.displayOption);
    }
  }
}
