package com.google.location.fusion;

/**
 * A data class to hold a model and a miss count. This explicitly does not
 * override {@link Object#equals(Object)} or {@link Object#hashCode()}, so
 * {@link java.util.LinkedList#remove(Object)} on a list of these compares
 * entries by identity.
 */
final class ModelSlot {
  /**
   * The model itself.
   */
  final FilterModel model;

  /**
   * The miss count of the model: the number of updates since the model was
   * last selected, updated or started.
   */
  int missCount = 0;

  /**
   * Miss count starts at zero for each slot.
   */
  public ModelSlot(FilterModel newModel) {
    model = newModel;
  }
}
