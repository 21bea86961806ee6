/*
 * Converts values for a Converter: an ObjectReference is resolved through the context document and
 * passed to visitNode, a repeat goes to visitCycle, and anything else goes to visitValue.
 */
package com.google.collab.ops;

import com.google.editor.model.Converter;
import com.google.editor.model.Node;
import com.google.editor.model.ObjectReference;
import com.google.editor.model.Sized;
import java.util.HashSet;
import java.util.Set;

/**
 * Base implementation of {@link Converter} that converts child graphs using
 * object references.
 */
abstract class ReferenceConverter implements Converter {
    final ReferenceGraph context;
    /**
     * Shared by every convert call on one instance, so a reference seen anywhere earlier in the
     * walk is treated as a cycle.
     */
    private final Set visited;

    ReferenceConverter(ReferenceGraph context) {
        this.context = context;
        this.visited = new HashSet();
    }

    @Override
    public final Object convert(Sized directive) {
        if (directive instanceof ObjectReference) {
            ObjectReference reference = (ObjectReference) directive;
            if (visited.contains(reference)) {
                return visitCycle(context.getDocument().getObject(reference.objectId));
            }
            // Marked before visiting, so a nested convert that reaches it again stops at
            // visitCycle.
            visited.add(reference);
            return visitNode(context.getDocument().getObject(reference.objectId));
        }
        return visitValue(directive);
    }

    protected abstract Object visitNode(Node node);

    protected abstract Object visitValue(Object obj);

    protected abstract Object visitCycle(Node node);
}
