package com.google.d.a.a.b.transform;

/**
 * Each implementation handles one registered pair of command classes and rewrites the holders'
 * commands.
 */
interface Transform {

  /**
   * Adjusts, in place, the commands held by the two holders for the ordered pair
   * (context1, context2). The reversed pair is looked up separately.
   *
   * @param context1 the holder of the first command.
   * @param context2 the holder of the second command.
   */
  public void apply(CommandHolder context1, CommandHolder context2);
}
