package com.google.d.a.a.b.transform;

import com.google.d.b.absent.Option;

/**
 * Holds Option command items.
 */
interface CommandHolder {

  /**
   * Null means no current command.
   */
  Option getCommand();

  /**
   * Replaces the current command wherever the holder stores it.
   */
  void setCommand(Option command);

}
