package com.google.d.a.a.b.d.b;

/**
 * Takes the events that objects record while a mutation is applied (a(event)); a() is called when
 * an object dropped a reference.
 */
interface y {
  /**
   * w answers this by running a cleanup once the whole mutation is applied.
   */
  void a();

  void a(com.google.d.a.a.b.d.a.a_2 event);
}
