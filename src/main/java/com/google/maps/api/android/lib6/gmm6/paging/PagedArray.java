package com.google.maps.api.android.lib6.gmm6.paging;

import java.util.ArrayList;

/**
 * An array of primitives kept in pages of a fixed size, so a large vertex or index list needs no
 * single large allocation. Element i lies on page i / pageSize at offset i % pageSize. The writer
 * fills the current page directly and hands back its position with nextPage: a page is allocated
 * with some room past its size, and what was written past the end moves on to the next page.
 */
public abstract class PagedArray {
  /** Room past the page size for a writer's last group of elements (a quad is six indices). */
  private static final int SLACK = 8;

  private final int pageSize;
  private final ArrayList<Object> pages = new ArrayList<Object>();
  /** The page being written. */
  public Object page;
  /** Where the writer goes on in the current page. */
  public int pageOffset;

  PagedArray(int pageSize) {
    this.pageSize = pageSize;
    reset();
  }

  abstract Object newPage(int length);

  /** Empties the array down to one page. */
  public final void reset() {
    pages.clear();
    // Every page is pageSize + SLACK long, so a writer may run up to SLACK elements past pageSize
    // before calling nextPage.
    page = newPage(pageSize + SLACK);
    pages.add(page);
    pageOffset = 0;
  }

  /**
   * The writer has filled the current page up to position; a full page is closed and what lies
   * past its end starts the next one.
   */
  public final void nextPage(int position) {
    if (position >= pageSize) {
      Object next = newPage(pageSize + SLACK);
      // Example: pageSize 2048 and position 2052 move the 4 elements at 2048..2051 to the start of
      // the new page, and writing goes on at offset 4.
      System.arraycopy(page, pageSize, next, 0, position - pageSize);
      pages.add(next);
      page = next;
      pageOffset = position - pageSize;
    } else {
      pageOffset = position;
    }
  }

  /** Copies the first n elements of a heap array in (the array is empty before). */
  public final void load(Object data, int n) {
    int offset = 0;
    // Each chunk fills a page exactly. When n is a multiple of pageSize, the last page is left
    // empty with pageOffset 0.
    while (n - offset >= pageSize) {
      System.arraycopy(data, offset, page, 0, pageSize);
      offset += pageSize;
      nextPage(pageSize);
    }
    System.arraycopy(data, offset, page, 0, n - offset);
    pageOffset = n - offset;
  }

  /** Pages are allocated as they fill, so growing only has to allow for the new size. */
  public final void grow(int capacity) {
    // Only reserves list slots: capacity 5000 with pageSize 4096 reserves 2. Pages are allocated
    // as they fill.
    pages.ensureCapacity(capacity / pageSize + 1);
  }

  public final Object getPage(int index) {
    return pages.get(index);
  }

  /** Elements allocated, the room past each page included. */
  public final int getAllocatedSize() {
    return pages.size() * (pageSize + SLACK);
  }

  public final void free() {
    pages.clear();
    // After free there is no current page; reset must run before anything is written again.
    page = null;
    pageOffset = 0;
  }

  /** The number of elements held in page index: full pages hold pageSize, the last pageOffset. */
  final int countOnPage(int index) {
    // Pages before the last are full; the last holds pageOffset elements.
    return index < pages.size() - 1 ? pageSize : pageOffset;
  }

  final int pageCount() {
    return pages.size();
  }
}
