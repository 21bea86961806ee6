package com.google.d.a.a.b.transform;

import com.google.d.b.absent.Option;
import com.google.collab.client.api.core.protocol.CommandEnvelope;
import com.google.ot.operation.DeleteMutation;
import com.google.ot.operation.DestroyMutation;
import com.google.ot.operation.IndexMutation;
import com.google.ot.operation.InsertMutation;
import com.google.ot.operation.InverseDeleteMutation;
import com.google.ot.operation.InverseInsertMutation;
import com.google.ot.operation.MoveMutation;
import com.google.ot.operation.MultiMutation;
import com.google.ot.operation.SetMutation;
import com.google.ot.operation.UpdateMutation;
import com.android.cts.gms.common.internal.Preconditions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static registry mapping ordered pairs of command classes to the Transform that adjusts them
 * against each other.
 */
public final class Transformer {

  /**
   * Keyed by exact runtime class: findTransform looks up getClass(), so subclasses of a registered
   * class find no entry.
   */
  private static final Map<Class<? extends Option>, Map<Class<? extends Option>, Transform>>
    transformers = new HashMap<Class<? extends Option>, Map<Class<? extends Option>, Transform>>();

  /**
   * Shared instance; it holds no state between calls.
   */
  private static final Transform compositeTransform = new CompositeTransform();

  /*
   * Register admissible combinations.
   * This list only contains the admissible pairs (where the class of command1 is the key
   * and the class of command2 is the nested key in the second level map).
   * A Transform implementation should adjust admissible mutation pairs in-place.
   */
  static {
    register(InsertMutation.class, InsertMutation.class, new InverseTransform());

    register(DeleteMutation.class, DeleteMutation.class, new DeleteDeleteTransform());

    register(UpdateMutation.class, UpdateMutation.class, new EqualDeleteTransform());

    // SetMutation against SetMutation always keeps command1 and trims command2.
    register(SetMutation.class, SetMutation.class, new InsertInsertTransform());

    register(IndexMutation.class, IndexMutation.class, new IndexIndexTransform());

    register(InverseInsertMutation.class, InverseInsertMutation.class,
        new DeleteDeleteTransform());

    register(InverseDeleteMutation.class, InverseDeleteMutation.class,
        new InverseTransform());

    register(DeleteMutation.class, SetMutation.class, new DeleteSetTransform());

    register(InverseInsertMutation.class, SetMutation.class, new DeleteSetTransform());

    register(InsertMutation.class, SetMutation.class, new InsertSetTransform());

    register(InverseDeleteMutation.class, SetMutation.class, new InsertSetTransform());

    register(DeleteMutation.class, InsertMutation.class, new DeleteInsertTransform());

    register(InverseInsertMutation.class, InsertMutation.class, new DeleteInsertTransform());

    register(InverseInsertMutation.class, DeleteMutation.class, new DeleteDeleteTransform());

    register(DeleteMutation.class, InverseDeleteMutation.class, new DeleteInsertTransform());

    register(InverseInsertMutation.class, InverseDeleteMutation.class,
        new DeleteInsertTransform());

    register(InverseDeleteMutation.class, InsertMutation.class, new InverseTransform());

    register(DestroyMutation.class, UpdateMutation.class, new DestroyUpdateTransform());

    register(DestroyMutation.class, InsertMutation.class, new DestroyInsertTransform());

    register(DestroyMutation.class, InverseDeleteMutation.class, new DestroyInsertTransform());

    register(DestroyMutation.class, DeleteMutation.class, new DestroyDeleteTransform());

    register(DestroyMutation.class, InverseInsertMutation.class, new DestroyDeleteTransform());

    register(DestroyMutation.class, SetMutation.class, new DestroySetTransform());

    register(InsertMutation.class, IndexMutation.class, new InsertIndexTransform());

    register(DeleteMutation.class, IndexMutation.class, new DeleteIndexTransform());

    register(InverseDeleteMutation.class, IndexMutation.class, new InsertIndexTransform());

    register(InverseInsertMutation.class, IndexMutation.class, new DeleteIndexTransform());

    register(MoveMutation.class, DeleteMutation.class, new MoveDeleteTransform());

    register(MoveMutation.class, IndexMutation.class, new MoveIndexTransform());

    register(MoveMutation.class, InsertMutation.class, new MoveInsertOnlyTransform());

    register(MoveMutation.class, MoveMutation.class, new MoveMoveTransform());

    register(MoveMutation.class, SetMutation.class, new MoveInsertTransform());
  }

  private static void register(
      Class<? extends Option> command1Type,
      Class<? extends Option> command2Type,
      Transform transform) {
    // Rejects registering the pair Option with Option only; exact-class lookup would never match
    // it.
    Preconditions.checkArgument(
        !command1Type.equals(Option.class) || !command2Type.equals(Option.class),
        "At least one of the registered types must be a concrete mutation class.");

    Map<Class<? extends Option>, Transform> map1 = transformers.get(command1Type);
    if (map1 == null) {
      map1 = new HashMap<Class<? extends Option>, Transform>();
      transformers.put(command1Type, map1);
    }
    // A second registration for the same pair replaces the first.
    map1.put(command2Type, transform);
  }

  /**
   * Finds the transform that applies to the ordered tuple (context1, context2).
   * Not every tuple will have a transform.
   *
   * @param command1 the first Command, represented by an Option instance.
   * @param command2 the second Command, represented by an Option instance.
   * @return Transform the transform for the tuple (command1, command2).
   */
  private static Transform findTransform(Option command1, Option command2) {
    Transform transform = null;

    // MultiMutation on either side goes to the composite transform before any registered pair, so
    // nested lists are handled recursively.
    if ((command1 instanceof MultiMutation) || (command2 instanceof MultiMutation)) {
      return compositeTransform;
    }
    Map<Class<? extends Option>, Transform> map1 = transformers.get(command1.getClass());
    if (map1 != null) {
      transform = map1.get(command2.getClass());
    }
    return transform;
  }

  /**
   * Inner method to share same code between the public methods transform() and transformAgainst().
   * Changes the list and its internal elements in-place.
   *
   * @param list1 the first list ; it will be in-place modified.
   * @param list2 the second list ; it will be in-place modified.
   */
  private static void transformCursors(Cursor2 list1, Cursor2 list2) {
    // Every command in list1 is paired with every command in list2 in order, so each list2 entry
    // sees list1 entries already transformed.
    for (; list1.getCommand() != null; list1.advance()) {
      for (; list2.getCommand() != null; list2.advance()) {
        Option command1 = list1.getCommand();
        Option command2 = list2.getCommand();
        /*
         * Direct find of adjustment is executed on the current combination of commands.
         * If no adjustment to be executed, then the question is asked reversing parameters order.
         */
        Transform transform = findTransform(command1, command2);
        // The forward pair is tried first; a reversed match swaps the holders so the transform
        // still gets its registered order.
        if (transform != null) {
          transform.apply(list1, list2);
        } else {
          transform = findTransform(command2, command1);
          if (transform != null) {
            transform.apply(list2, list1);
          }
        }
      }
      // list2 starts from its first entry for the next list1 command; commands set earlier stay in
      // the list.
      list2.reset();
    }
  }

  /**
   * Both lists are rewritten in place; they must allow ListIterator.set.
   */
  public static void transform(List<Option> list1, List<Option> list2) {
    transformCursors(Cursor2.create(list1), Cursor2.create(list2));
  }

  public static void transformAgainst(List<CommandEnvelope> list1,
                                     List<Option> list2) {
    // Envelopes in list1 are replaced by new envelopes that keep their ids.
    transformCursors(new WrappedCursor(list1), Cursor2.create(list2));
  }

  public static Option transformOne(Option singleton, List<Option> others) {
    List<Option> one = new ArrayList<Option>(1);
    one.add(singleton);
    // others is changed in place as a side effect.
    Transformer.transform(one, others);
    return one.get(0);
  }

}
