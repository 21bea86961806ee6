package com.google.android.libraries.bind.data;

/** A listener that gets notified when a {@link DataList} is changed. */
public abstract class DataChangeListener {

  /**
   * Called with the change that was applied to the list.
   */
  public abstract void onChange(DataChange changes);

}
