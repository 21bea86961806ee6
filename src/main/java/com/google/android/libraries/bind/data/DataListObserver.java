package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.util.Preconditions;

import java.util.Locale;

/** Helper to match the binding lifecycle of an object to a DataList. */
public class DataListObserver extends DataChangeListener {

  private final DataListHost host;
  private boolean registered;
  private boolean clearDataOnDetach = true;

  // when attached, we will update our host w/ the first row.
  public boolean attached;
  public boolean temporarilyDetached;
  public DataList dataList;

  public DataListObserver(DataListHost host) {
    this.host = host;
  }

  /** Sets the observed DataList, updates the registration and notifies the host. */
  public void setDataList(DataList dataList) {
    // Setting the same list again does nothing; a new list is always announced as an invalidation.
    if (dataList != this.dataList) {
      if (registered) {
        unregister();
      }

      this.dataList = dataList;
      updateRegistration();
      onChange(DataChange.INVALIDATION);
    }
  }

  @Override
  public final void onChange(DataChange changes) {
    // The host binds one row at most, so lists with more than one row are rejected.
    Preconditions.checkArgument(dataList == null || dataList.size() <= 1,
        "Passed DataList with more than one row.");
    host.setData(getData());
  }

  /** Returns the current (first row) of {@code DataList} as {@link Data}, or null. */
  public Data getData() {
    return dataList != null && !dataList.isEmpty() ? dataList.getRow(0) : null;
  }

  public final void onReattach() {
    temporarilyDetached = false;
    updateRegistration();
  }

  public final void updateRegistration() {
    // Observes while attached and not temporarily detached, or at all times when clearDataOnDetach
    // is false.
    if ((attached && !temporarilyDetached) || !clearDataOnDetach) {
      if (!registered && dataList != null) {
        // begin observing if attached, or if detached but not clearing on detach.
        dataList.addObserver(this);
        registered = true;
      }
    } else if (registered) {
      // stop observing if we are detached and clearDataOnDetach.
      unregister();
    }
  }

  private void unregister() {
    dataList.removeObserver(this);
    registered = false;
  }

  @Override
  public String toString() {
    return String.format(Locale.US,
        "View type: %s, "
            + "hasData: %b, "
            + "registered: %b, "
            + "attached: %b,"
            + "temporarilyDetached: %b, "
            + "clearDataOnDetach: %b",
        host.getClass().getSimpleName(),
        dataList != null, registered, attached,
        temporarilyDetached, clearDataOnDetach);
  }

}
