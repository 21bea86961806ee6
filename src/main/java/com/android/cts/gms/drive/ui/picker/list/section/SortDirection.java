/*
 * Sort direction; DateSectionSource sorts descending only for DESC and ascending otherwise.
 */
package com.android.cts.gms.drive.ui.picker.list.section;

enum SortDirection {
  ASC,
  DESC
}
