package com.google.collab.ops;

import com.google.d.b.absent.Option;
import com.google.editor.model.ChangeSet;
import com.google.editor.model.DocumentModel;
import com.google.editor.model.Mark;
import com.google.editor.model.Metadata;
import com.google.editor.model.MutationOptions;
import com.google.editor.model.Node;
import com.google.editor.model.Selection;
import com.google.editor.model.change.ChangeRecord;
import com.google.ot.operation.AffectedIdsMutation;
import com.google.ot.operation.CreateMutation;
import com.google.ot.operation.DestroyMutation;
import com.google.ot.operation.Identifiable;
import com.google.ot.operation.MoveMutation;
import com.google.ot.operation.MutationUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * The objects of one collaborative document. Local changes (applyOperation) are checked against
 * the editable flag, go on the undo stack and are handed to the listeners; changes from other
 * sessions (applyOperationWithMetadata) are applied with their own metadata only.
 */
public final class Workspace implements DocumentModel {
  /** Cleared while the session is read-only. */
  public boolean editable;
  final ObjectRegistry registry = new ObjectRegistry();
  private final Metadata metadata;
  private final List listeners = new ArrayList();
  private final LinkedList undoStack = new LinkedList();
  private final LinkedList redoStack = new LinkedList();
  private List events = Collections.emptyList();
  private int version;
  private boolean dirty;

  /** The seeds are the document's contents as the server sent them, applied before any change. */
  public Workspace(IndexOptions options, Metadata metadata) {
    this.metadata = metadata;
    // Seeds go straight to applyMutation with options null, so they skip the editable check and
    // the undo stack.
    if (options.getSeeds() != null) {
      for (Object seed : options.getSeeds()) {
        applyMutation((Option) seed, metadata, null);
      }
    }
    editable = options.isTracking();
    // Each seed raised version by one; the count starts over at 0, while dirty stays set until
    // commit.
    version = 0;
  }

  public final CollabObject getObject(String id) {
    CollabObject object = registry.get(id);
    if (object == null) {
      throw new IllegalArgumentException("No object with id " + id);
    }
    return object;
  }

  public final ChangeSet apply(Option mutation, MutationOptions options) {
    return applyOperation(mutation, options);
  }

  @Override
  public final ChangeSet applyOperation(Option mutation, MutationOptions options) {
    if (!editable) {
      throw new IllegalStateException("The document is read-only.");
    }
    ChangeSet changes = applyMutation(mutation, metadata, options);
    // Listeners hear only of changes whose rewritten form is a single AffectedIdsMutation.
    if (changes.source != null) {
      // Iterates a copy, so a listener may add listeners while it is being called.
      for (Object listener : new ArrayList(listeners)) {
        ((com.google.editor.model.change.ChangeListener) listener)
            .onChange(changes.source, changes.selection);
      }
    }
    return changes;
  }

  @Override
  public final ChangeSet applyOperationWithMetadata(
      Option mutation, Metadata metadata, MutationOptions options) {
    // The caller's options are dropped: remote changes skip the editable check, the undo stack and
    // the listeners.
    return applyMutation(mutation, metadata, null);
  }

  /** With options null the change is another session's and is not put on the undo stack. */
  private ChangeSet applyMutation(Option mutation, Metadata metadata, MutationOptions options) {
    // Rewritten against the registry as it stands before any part of the mutation is applied.
    Option rewritten = IndexMutationRewriter.transformMutation(registry, mutation);
    Recorder recorder = new Recorder();
    List inverses = new LinkedList();
    for (Object each : MutationUtil.flatten(Collections.singletonList(rewritten))) {
      Option inverse = applyOne((AffectedIdsMutation) each, metadata, recorder, options);
      if (inverse != null) {
        // Prepended, so the combined inverse undoes the parts in reverse order of application.
        inverses.add(0, inverse);
      }
    }
    // Must run before validate clears the changed marks, since getItems gathers only marked
    // objects.
    recorder.flush();
    for (Object object : recorder.updates) {
      ((CollabObject) object).validate();
    }
    if (options != null && !inverses.isEmpty()) {
      Option inverse = MutationUtil.wrapMutations(inverses, "");
      (options.undo ? redoStack : undoStack).addFirst(inverse);
      // Only a new change clears the redo history.
      if (!options.undo && !options.redo) {
        redoStack.clear();
      }
    }
    // Raised on every change, local or remote, even when nothing was changed.
    version++;
    dirty = true;
    // Replaces the last change's records rather than adding to them.
    events = recorder.events;
    Set dirtyKeys = new HashSet();
    for (Object object : recorder.updates) {
      dirtyKeys.add(((Node) object).getId());
    }
    AffectedIdsMutation source =
        rewritten instanceof AffectedIdsMutation ? (AffectedIdsMutation) rewritten : null;
    return new ChangeSet(recorder.events, recorder.updates, dirtyKeys, source, Selection.empty());
  }

  /**
   * Applies one mutation and returns the mutation that undoes it, or null. With options null the
   * change is another session's; objects are then given the defaults.
   */
  private Option applyOne(AffectedIdsMutation mutation, Metadata metadata, Recorder recorder,
      MutationOptions options) {
    MutationOptions applyOptions = options == null ? MutationOptions.DEFAULT : options;
    Option inverse = null;
    if (mutation instanceof CreateMutation) {
      CreateMutation create = (CreateMutation) mutation;
      // The object must be registered before its initial contents are applied to it.
      registry.put(create(create.id, create.typeName));
      if (create.initialContentsMutation != null) {
        // Destroying the object undoes its contents too.
        for (Object each : MutationUtil.flatten(
            Collections.singletonList(create.initialContentsMutation))) {
          applyOne((AffectedIdsMutation) each, metadata, recorder, options);
        }
      }
      // An inverse is returned for remote creates as well; applyMutation keeps inverses only when
      // options are set.
      return new DestroyMutation(create.id);
    } else if (mutation instanceof DestroyMutation) {
      registry.objects.remove(((DestroyMutation) mutation).id);
      // No inverse, so a destroy alone puts nothing on the undo stack.
      return null;
    }
    Set parentIds = new LinkedHashSet();
    if (mutation instanceof Identifiable) {
      String id = ((Identifiable) mutation).getId();
      CollabObject target = registry.get(id);
      // An unknown id is passed over without error; the index references under it are still
      // updated below.
      if (target != null) {
        // Only local changes go on the undo stack, so only they need their inverse.
        inverse = options == null ? null : target.getInverse((Identifiable) mutation);
        target.applyMutation(mutation, metadata, true, recorder, applyOptions);
      }
      parentIds.add(id);
    } else if (mutation instanceof MoveMutation) {
      parentIds.add(((MoveMutation) mutation).sourceId);
      parentIds.add(((MoveMutation) mutation).destinationId);
    }
    // The index references that point into a changed object follow the change.
    for (Object parentId : parentIds) {
      // Iterates a copy, so references that change the child index while they apply do not disturb
      // the loop.
      for (Object reference : new ArrayList(registry.getChildIndex((String) parentId).values())) {
        ((CollabObject) reference).applyMutation(mutation, metadata, true, recorder, applyOptions);
      }
    }
    return inverse;
  }

  private CollabObject create(String id, String typeName) {
    // Only index references can be created; any other type name throws before anything is
    // registered.
    if (ElementType.INDEX_REFERENCE.name.equals(typeName)) {
      return new DefaultIndexReference(this, id);
    }
    throw new IllegalArgumentException(
        "Cannot create collaborative object with unknown type: " + typeName);
  }

  @Override
  public final Mark getRoot() {
    // Null when no object has the id "root".
    return (Mark) registry.get("root");
  }

  @Override
  public final int getVersion() {
    return version;
  }

  @Override
  public final void addListener(com.google.editor.model.change.ChangeListener listener) {
    listeners.add(listener);
  }

  /** The change records of the last change. */
  @Override
  public final List getEvents() {
    return events;
  }

  @Override
  public final Node findNode(String ref) {
    return registry.get(ref);
  }

  @Override
  public final Node lookupNode(String nodeId) {
    return registry.get(nodeId);
  }

  @Override
  public final void resetState() {
    // Clears only the histories; objects, version and dirty are kept.
    undoStack.clear();
    redoStack.clear();
  }

  @Override
  public final ChangeSet snapshot() {
    // A copy of the ids, so later creates and destroys do not show in it.
    return ChangeSet.fromKeys(new HashSet(registry.objects.keySet()));
  }

  @Override
  public final void commit() {
    dirty = false;
  }

  /** Nothing in the program folds objects, so no object can be collapsed. */
  @Override
  public final void setCollapsed(String nodeId, boolean collapsed) {
    throw new UnsupportedOperationException("Objects of a workspace cannot be collapsed.");
  }

  @Override
  public final boolean isDirty() {
    return dirty;
  }

  @Override
  public final ChangeSet undo() {
    if (undoStack.isEmpty()) {
      return ChangeSet.empty();
    }
    // Goes through applyOperation, so undo is checked against editable and heard by listeners; the
    // undo flag sends its inverse to the redo stack.
    return applyOperation((Option) undoStack.removeFirst(), new MutationOptions(true, false));
  }

  @Override
  public final boolean hasUndo() {
    return !undoStack.isEmpty();
  }

  @Override
  public final ChangeSet redo() {
    if (redoStack.isEmpty()) {
      return ChangeSet.empty();
    }
    // The redo flag sends the inverse to the undo stack and keeps the rest of the redo history.
    return applyOperation((Option) redoStack.removeFirst(), new MutationOptions(false, true));
  }

  @Override
  public final boolean hasRedo() {
    return !redoStack.isEmpty();
  }

  /**
   * Collects the records of one change. When an object drops a reference, the objects changed so
   * far are resolved at once, with the parents they have before the graph changes further.
   */
  private static final class Recorder implements ChangeListener {
    final List events = new ArrayList();
    final Set updates = new LinkedHashSet();
    private final List pending = new ArrayList();

    @Override
    public final void record(ChangeRecord change) {
      events.add(change);
      // Marked now, because the next flush finds changed objects through this flag.
      change.target.invalidate();
      pending.add(change.target);
    }

    @Override
    public final void flush() {
      for (Object target : pending) {
        // The LinkedHashSet keeps first-seen order and drops objects already gathered.
        updates.addAll(((Node) target).getItems());
      }
      pending.clear();
    }
  }
}
