package com.google.android.libraries.bind.data;

/**
 * Implemented by the object that receives row data from a DataListObserver.
 */
public interface DataListHost {
  /** sets the main DataList. */
  void setDataList(DataList dataList);

  /** consumes binding data. */
  void setData(Data row);

  /** @return the current main DataList. */
  DataList getDataList();
}
