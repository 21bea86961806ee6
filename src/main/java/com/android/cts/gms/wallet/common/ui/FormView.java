/*
 * Declares a form view's contract: an ItemSpec item list with labels, selected and disabled
 * indices, switches for busy, checked, required, enabled, add and edit, visibility, validity, and
 * a registered ItemSelectionListener.
 */
package com.android.cts.gms.wallet.common.ui;

import com.google.checkout.inapp.proto.ItemSpec;

public interface FormView {
  void setListener(ItemSelectionListener listener);
  void addItem(ItemSpec item);
  void setBusy(boolean isBusy);
  void setSelectedIndices(int[] indices);
  void setItems(ItemSpec[] items);
  void setLabels(String[] labels);
  boolean isValid();
  void setDisabledIndices(int[] indices);
  void setChecked(boolean checked);
  void setRequired(boolean required);
  void setEnabled(boolean enabled);
  void setVisibility(int mode);
  void setAddEnabled(boolean enabled);
  void setEditEnabled(boolean enabled);
}
