package com.android.cts.gms.drive.ui.open.path;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.query.Filter;
import com.android.cts.gms.drive.ui.open.options.ViewCategory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The open dialog's path from a top-level place down to the current folder. current is null until
 * the path of the starting folder (rootId) is known; peek() then gives EMPTY.
 */
public final class PathStack {
    /**
     * The place of a path not yet known; it lists nothing.
     */
    public static final PathElement EMPTY = new PathElement() {
        @Override
        public Filter getFilter() {
            return null;
        }

        @Override
        public ViewCategory getCategory() {
            return ViewCategory.FOLDERS;
        }
    };

    public final DriveId rootId;
    public LinkedList current;
    /**
     * Untyped: current holds PathElements and listeners holds PathListeners, and both are cast
     * when read.
     */
    private final List listeners = new ArrayList();

    public PathStack(DriveId rootId) {
        this.rootId = rootId;
    }

    public static LinkedList singletonStack(PathElement element) {
        LinkedList stack = new LinkedList();
        stack.add(element);
        return stack;
    }

    public final PathElement peek() {
        // Null and empty are treated alike, so callers never get null here.
        return current == null || current.isEmpty() ? EMPTY : (PathElement) current.getLast();
    }

    public final void push(PathElement element) {
        // A push before the starting path is known starts a one-element path, which
        // FolderMetadataCallback later replaces.
        if (current == null) {
            current = new LinkedList();
        }
        current.add(element);
        notifyListeners();
    }

    /**
     * Goes up one place; false when the path is at its top.
     */
    public final boolean pop() {
        // The last element is never removed, so pop() alone never brings peek() back to EMPTY.
        if (current == null || current.size() <= 1) {
            return false;
        }
        current.removeLast();
        notifyListeners();
        return true;
    }

    public final void addListener(PathListener listener) {
        listeners.add(listener);
    }

    public final void notifyListeners() {
        PathElement top = peek();
        // Iterates over a copy, so a listener may add listeners while it is being told.
        for (Object listener : new ArrayList(listeners)) {
            ((PathListener) listener).onPathChanged(top);
        }
    }
}
