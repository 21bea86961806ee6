/*
 * Presents a DataList as an Android list and spinner adapter, replacing the rows with one
 * placeholder row while loading, empty or in error, each state enabled by its own flag. Framework
 * observers are kept in a sorted list. The adapter listens to the DataList only while it has both
 * a list and at least one observer, and forwards every change as onChanged. Views come from
 * createView for real rows and from the matching ViewFactory for placeholders.
 */
package com.google.android.libraries.bind.data;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;
import com.google.android.libraries.bind.DimenResources;
import com.google.android.libraries.bind.async.ThreadChecks;
import com.google.android.libraries.bind.resolver.DataResolver;

import java.util.Collections;

/** An abstract {@link ListAdapter} to bind to {@link DataList}s. */
public abstract class DataListAdapter implements ListAdapter, SpinnerAdapter {
  protected DataList dataList;
  /**
   * Re-sorted after every add, so listObserver walks it in ObserverEntry order.
   */
  private ObserverList observers = new ObserverList();
  private DataChangeListener listObserver = new DataChangeListener() {
    @Override
    public void onChange(DataChange changes) {
      // Each adapter observer, highest priority first, hears that the list changed.
      for (ObserverEntry entry : observers.entries) {
        entry.observer.onChanged();
      }
    }
  };
  private boolean registered;  // have we registered our listObserver w/ dataList

  protected DataResolver resolver;

  // Placeholder views
  protected ViewFactory emptyFactory;
  protected ViewFactory loadingFactory;
  protected ViewFactory errorFactory;
  private boolean loadingEnabled;
  private boolean emptyEnabled;
  private boolean errorEnabled;

  /** Creates the view for the given {@code row} into the given {@code convertView}. */
  public abstract View createView(int position, View convertView, Data row);

  /**
   * Runs after each observer add or remove: subscribes once a list and a first observer exist, and
   * unsubscribes when either is gone; registered prevents subscribing twice.
   */
  private void updateObserverRegistration() {
    if (dataList == null || observers.size() == 0) {
      if (registered) {
        if (dataList != null) {
          dataList.removeObserver(listObserver);
        }
        registered = false;
      }
    } else if (!registered) {
      dataList.addObserver(listObserver);
      registered = true;
    }
  }

  /**
   * Error outranks loading, and the empty state excludes both, so at most one placeholder state
   * holds at a time.
   */
  private boolean isLoading() {
    return loadingEnabled
        && (dataList == null || !isLoaded())
        && !isErrorState();
  }

  private boolean isEmptyState() {
    return emptyEnabled
        && (dataList == null || dataList.isEmpty())
        && !isLoading()
        && !isErrorState();
  }

  /**
   * Errors are only reported on a present list whose last load ended with an error.
   */
  private boolean isErrorState() {
    return errorEnabled
        && dataList != null
        && dataList.snapshot.loadError != null;
  }

  private boolean hasSpecialState() {
    return isLoading() || isEmptyState() || isErrorState();
  }

  // BaseAdapter functions

  @Override
  public int getCount() {
    if (hasSpecialState()) {
      return 1;  // placeholder
    } else {
      return dataList == null ? 0 : dataList.size();
    }
  }

  @Override
  public Object getItem(int position) {
    return getData(position);
  }

  public final Data getData(int position) {
    if (hasSpecialState()) {
      return null;
    } else {
      return dataList.getRow(position);
    }
  }

  @Override
  public long getItemId(int position) {
    // Placeholder rows get fixed ids at the top of the long range, distinct from each other.
    if (isLoading()) {
      return Long.MAX_VALUE;
    } else if (isEmptyState()) {
      return Long.MAX_VALUE - 1;
    } else if (isErrorState()) {
      return Long.MAX_VALUE - 2;
    } else {
      Object key = dataList.getValue(position);
      if (key instanceof Long) {
        return (Long) key;
      } else if (key instanceof Integer) {
        return (Integer) key;
      } else if (key != null) {
        // Other keys are hashed over their string form with multiplier 63; for "ab" that is 63 *
        // 97 + 98 = 6209. A null key maps to 0.
        String s = key.toString();
        long h = 0;
        int l = s.length();
        for (int i = 0; i < l; i++) {
          h = 63 * h + s.charAt(i);
        }
        return h;
      } else {
        return 0;
      }
    }
  }

  @Override
  public int getItemViewType(int position) {
    return 0;
  }

  @Override
  public int getViewTypeCount() {
    return 1;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    return getView(position, convertView, parent);
  }

  @Override
  public boolean hasStableIds() {
    return true;
  }

  @Override
  public boolean isEmpty() {
    // While a placeholder shows, the adapter reports non-empty, so the list view displays the
    // placeholder row rather than its own empty view.
    return !hasSpecialState() && (dataList == null || dataList.isEmpty());
  }

  public final boolean isLoaded() {
      return dataList == null ? false : dataList.isLoaded();
  }

  /**
   * Rejects null, appends and re-sorts, then subscribes to the DataList if this is the first
   * observer.
   */
  public final void addObserver(DataSetObserver observer, int priority) {
    ObserverList observers = this.observers;
    if (observer == null) {
      throw new IllegalArgumentException("Observer is null");
    }
    observers.entries.isEmpty();
    observers.entries.add(new ObserverEntry(observer, priority));
    Collections.sort(observers.entries);
    updateObserverRegistration();
  }

  @Override
  public void registerDataSetObserver(DataSetObserver observer) {
    addObserver(observer, 0);
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
    ObserverList observers = this.observers;
    if (observer == null) {
      throw new IllegalArgumentException("Observer is null");
    }
    if (!observers.entries.isEmpty()) {
      // Removes only the first entry holding this exact instance; an observer added twice needs
      // two unregister calls.
      for (int i = 0; i < observers.entries.size(); i++) {
        if (observers.entries.get(i).observer == observer) {
          observers.entries.remove(i);
          break;
        }
      }
      observers.entries.isEmpty();
    }
    updateObserverRegistration();
  }

  @Override
  public boolean areAllItemsEnabled() {
    return true;
  }

  @Override
  public boolean isEnabled(int position) {
    return true;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View view;
    // Loading and empty placeholders are sized by createLayoutParams to fill the parent; the error
    // placeholder keeps its factory's layout params.
    if (isLoading()) {
      view = loadingFactory.create(parent);
      view.setLayoutParams(createLayoutParams(parent));
    } else if (isEmptyState()) {
      view = emptyFactory.create(parent);
      view.setLayoutParams(createLayoutParams(parent));
    } else if (isErrorState()) {
      view = errorFactory.create(parent);
    } else {
      ThreadChecks.checkMainThread();
      // Must run on the main thread; a row hidden in the snapshot produces no view, so null is
      // returned.
      if (!dataList.snapshot.isHidden(position)) {
        view = createView(position, convertView, dataList.getRow(position));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Params of another ViewGroup type are copied into AbsListView.LayoutParams, the type list
        // views require of their children.
        if (params != null && !(params instanceof AbsListView.LayoutParams)) {
          view.setLayoutParams(new AbsListView.LayoutParams(params));
        }
      } else {
        view = null;
      }
    }
    return view;
  }

  /** Create a default layout for special state views. */
  private static ViewGroup.LayoutParams createLayoutParams(ViewGroup parent) {
    // Fills the parent's inner area minus one list item margin above and below; a 1080 by 1920
    // parent with no padding and a 16 px margin gives 1080 by 1888.
    int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
    int height = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom()
        - parent.getResources().getDimensionPixelSize(DimenResources.LIST_ITEM_MARGIN) * 2;
    return new AbsListView.LayoutParams(width, height);
  }
}
