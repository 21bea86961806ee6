package com.android.cts.gms.games.provider;

/**
 * Where a six-page load (SixPageHolderLoad) takes its pages from; GameDataSource.loadPages reads it.
 * No file reads a member of it.
 */
public interface PageSource {
}
