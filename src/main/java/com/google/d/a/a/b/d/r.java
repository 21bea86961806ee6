package com.google.d.a.a.b.d;

import com.google.editor.model.Sized;

/**
 * A value that can be stored in a collaborative object; r_() is its estimated size.
 */
public interface r extends Sized {
  int r_();

  @Override
  default int estimateSize() {
    return r_();
  }
}
