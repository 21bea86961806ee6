/*
 * Callback that receives a change's source mutation and the resulting Selection.
 */
package com.google.editor.model.change;

import com.google.editor.model.Selection;
import com.google.ot.operation.AffectedIdsMutation;

public interface ChangeListener {
  void onChange(AffectedIdsMutation source, Selection selection);
}
