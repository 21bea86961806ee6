/*
 * Orders Marks by node id, then by offset, and then puts a start mark before an end mark at the
 * same spot. For example, (n1, 5, end) sorts after (n1, 5, start) but before (n1, 6, start).
 */
package com.google.editor.model;

import java.util.Comparator;

final class MarkComparator implements Comparator {
    public final int compare(Object left, Object right) {
      final Mark leftMark = (Mark) left;
      final Mark rightMark = (Mark) right;
      int result;
      if ((result = leftMark.getNodeId().compareTo(rightMark.getNodeId())) == 0) {
        if ((result = leftMark.getOffset() - rightMark.getOffset()) == 0) {
          if (leftMark.isStart() != rightMark.isStart()) {
            return leftMark.isStart() ? -1 : 1;
          }
          return 0;
        }
        return result;
      }
      return result;
    }
  }
