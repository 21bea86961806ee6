package com.google.android.location;

/**
 * The indoor/outdoor collection state that the collector, its scheduler and the history writer
 * (IoHistory) share. Written from its callers: the one that compiles (IoHistory) only keeps it,
 * so it has no members yet (its others, InOutScheduler and HistoryClassifyTask, stay out).
 */
final class IoState {
}
