/*
 * Renders a node graph as text: nodes describe themselves with this visitor, a null value prints
 * as "null", and a reference reached again prints as its label and id in angle brackets instead of
 * recursing.
 */
package com.google.collab.ops;

import com.google.editor.model.Node;

/**
 * Implementation of {@link com.google.editor.model.Converter} that converts
 * nodes and values into descriptive strings.
 */
final class DescribeVisitor extends ReferenceConverter {

    DescribeVisitor(ReferenceGraph context) {
        super(context);
    }

    @Override
    protected Object visitNode(Node node) {
        return node.describe(this);
    }

    @Override
    protected Object visitValue(Object value) {
        return (value != null) ? value.toString() : "null";
    }

    @Override
    protected Object visitCycle(Node node) {
        return "<" + node.getLabel() + ": " + node.getId() + ">";
    }
}
