package com.google.d.a.a.b.d.b;

import com.google.d.a.a.b.d.c.q;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A collaborative document: its objects, from the root map down. Each change is put on the undo
 * stack as the mutation that reverts it (the redo stack for a change made by an undo).
 */
public final class w implements com.google.d.a.a.b.d.b_2 {
  final ObjectRegistry a;
  final UndoManager b;
  private final com.google.d.a.a.b.d.o c;

  public w(com.google.d.a.a.b.d.o metadata, boolean allowUnregistered, Set registeredTypes) {
    this.c = metadata;
    this.a = new ObjectRegistry(new CollaborativeObjectFactory(this, allowUnregistered, registeredTypes));
    this.b = new UndoManager(this, null, null);
    a.objects.put("root", a.factory.create(c_2.COLLABORATIVE_MAP.e, "root"));
  }

  /** The object with the given id. */
  final AbstractCollaborativeObject c(String id) {
    return a.getObject(id);
  }

  @Override
  public final com.google.d.a.a.b.d.a_2 a(com.google.d.b.a.Mutation mutation,
      com.google.d.a.a.b.d.k options) {
    final List events = new ArrayList();
    final Set changed = Collections.newSetFromMap(new IdentityHashMap());
    y listener = new y() {
      @Override
      public void a() {
        a.recountNeeded = true;
      }

      @Override
      public void a(com.google.d.a.a.b.d.a.a_2 event) {
        events.add(event);
        event.a.m();
        changed.add(event.a);
      }
    };
    boolean firesEvents =
        !(mutation instanceof com.google.d.a.a.b.d.c.n) || ((com.google.d.a.a.b.d.c.n) mutation).d;
    List inverses = new ArrayList();
    for (Object each : q.b(mutation)) {
      com.google.d.a.a.b.d.c.p change = (com.google.d.a.a.b.d.c.p) each;
      if (change instanceof com.google.d.a.a.b.d.c.t) {
        AbstractCollaborativeObject target = c(((com.google.d.a.a.b.d.c.t) change).c);
        com.google.d.a.a.b.i.c_2.a(target != null, "No object for " + change);
        inverses.add(0, target.a((com.google.d.a.a.b.d.c.r) change));
        target.apply(change, c, firesEvents, listener, options);
      }
      a.addReachable(change);
    }
    if (a.recountNeeded) {
      a.recount();
    }
    if (!inverses.isEmpty()) {
      (options.b ? b.redoStack : b.undoStack).add(0, q.a(inverses, ""));
      if (!options.b && !options.c) {
        b.redoStack.clear();
      }
    }
    // Each changed object above a changed one is told which objects changed.
    Set above = new LinkedHashSet();
    for (Object object : changed) {
      above.addAll(((AbstractCollaborativeObject) object).g());
    }
    List updates = new ArrayList();
    for (Object object : above) {
      updates.add(new com.google.d.a.a.b.d.a.b_2((AbstractCollaborativeObject) object, c.c, c.d, c.e, c.b, options,
          new ArrayList(changed)));
    }
    return new com.google.d.a.a.b.d.a_2(events, updates, new HashSet(changed));
  }
}
