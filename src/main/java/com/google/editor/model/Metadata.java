/*
 * Holds a mutation's optional name, type, attribute list and hidden flag, as passed to
 * applyOperationWithMetadata.
 */
package com.google.editor.model;

import java.util.ArrayList;
import java.util.List;

public final class Metadata {
  /**
   * Default value with a null name and type, an empty attribute list and hidden false.
   */
  public static final Metadata EMPTY = new Metadata(null, null, new ArrayList(), false);

  public final String name;
  public final String type;
  public final List attributes;
  public final boolean hidden;

  public Metadata(String name, String type, List attributes, boolean hidden) {
    this.name = name;
    this.type = type;
    this.attributes = attributes;
    this.hidden = hidden;
  }
}
