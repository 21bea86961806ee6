package com.google.android.libraries.bind.data;

/** DataListener to attach to parent to detect changes. */
final class ParentChangeListener extends DataChangeListener {
  final ChildDataList owner;
  final boolean refreshOnInvalidate;

  ParentChangeListener(ChildDataList owner, boolean refreshOnInvalidate) {
    this.owner = owner;
    // The argument is currently ignored.
    this.refreshOnInvalidate = false;
  }

  @Override
  public final void onChange(DataChange changes) {
    // refreshOnInvalidate is always false, so this branch never runs; only pending dispatch
    // happens.
    if (changes.isInvalidation
        && refreshOnInvalidate
        && !owner.active) {
      owner.notifyChange(DataChange.INVALIDATION);
    }
    owner.dispatchPending();
  }
}
