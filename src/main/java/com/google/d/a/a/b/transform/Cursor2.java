package com.google.d.a.a.b.transform;

import com.google.d.b.absent.Option;
import java.util.List;

/**
 * A CommandHolder that walks a list; getCommand returns null once past the end.
 */
abstract class Cursor2 implements CommandHolder {

  Cursor2() {
  }

  /**
   * Creates a Cursor around a list of commands.
   * @param list the list to wrap around.
   * @return the Cursor object.
   */
  public static Cursor2 create(List<Option> list) {
    return new CommandCursor(list);
  }

  abstract void advance();

  abstract void reset();

}
