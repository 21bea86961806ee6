package com.google.d.b.absent;

/**
 * A command on the document model. The transforms, cursors and codecs tell the kinds apart by
 * their class, so this type carries no members of its own.
 */
public interface Option {
}
