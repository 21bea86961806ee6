/*
 * Shows the documents matched by the current navigation path. setNavigationPath builds a query
 * with fixed metadata fields and the data source's sort order, sends it through the activity's
 * client, and QueryCompletedCallback fills the presenter and switches between the list and a
 * message view. requestSync and refresh fetch more results, with SyncStatusListener posting the
 * outcome back to the view thread. The shared DocListQuery carries two flags: starredOnly is set
 * while a sync request is outstanding, and trashed holds whether the server reported more results.
 * The hosting Context is cast, unchecked, to both ApiClientActivity and OpenFileActivityDelegate.
 */
package com.android.cts.gms.drive.ui.picker.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.DriveApi;
import com.android.cts.gms.drive.DriveFeature;
import com.android.cts.gms.drive.DriveFeatures;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.DriveSettings;
import com.android.cts.gms.drive.metadata.internal.fields.DateFields;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;
import com.android.cts.gms.drive.metadata.sync.result.SyncResult;
import com.android.cts.gms.drive.query.Query;
import com.android.cts.gms.drive.query.QueryBuilder;
import com.android.cts.gms.drive.ui.ApiClientActivity;
import com.android.cts.gms.drive.ui.legacy.navigation.NavigationPathElement;
import com.android.cts.gms.drive.ui.picker.OpenFileActivityDelegate;
import com.android.cts.gms.drive.ui.picker.RequestTracker;
import com.android.cts.gms.drive.ui.picker.adapter.DocListPresenter;
import com.android.cts.gms.drive.ui.picker.adapter.DocListPresenter2;
import com.android.cts.gms.drive.ui.picker.adapter.DocListQuery;
import com.android.cts.gms.drive.ui.picker.adapter.ItemClickListener;
import com.android.cts.gms.drive.ui.picker.adapter.NavigationPreset;
import com.android.cts.gms.drive.ui.picker.adapter.SearchTextMatcher;
import com.android.cts.gms.drive.ui.picker.list.section.PickerSource;
import com.android.cts.gms.drive.ui.picker.list.section.SortField;
import com.android.cts.gms.drive.util.DriveLog;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class DocListView extends BaseDocView implements ItemClickListener,
		DriveIdProvider {
	/**
	 * Receives clicks forwarded by onDocClick; while null, clicks are ignored and the list state
	 * is not saved.
	 */
	public ItemClickListener selectionListener;
	public Fragment fragment;
	public NavigationPathElement navigationPath; // current navigation path
	/**
	 * Extra scroll listeners called after the base class on every scroll callback; being a
	 * HashSet, each listener is called once and in no fixed order.
	 */
	private final Set scrollListeners = new HashSet();
	/**
	 * Set on detach and never cleared, so attaching the same instance again fails the check in
	 * onAttachedToWindow.
	 */
	private boolean detached;
	public ListView listView;
	/**
	 * Replaced on every setNavigationPath; callbacks keep the instance they were created with, so
	 * flag writes from an older callback land on the old object.
	 */
	DocListQuery queryState; // container for the current query
	private DriveId driveId = null;
	/**
	 * True when restartLoader was called but the client or the loader callbacks were not ready
	 * yet.
	 */
	public boolean pendingLoad;
	/**
	 * The latest query and sync requests, kept so they can be cancelled when the path changes or
	 * the view is released.
	 */
	private PendingResult queryRequest;
	private PendingResult syncRequest;
	/**
	 * When set, used instead of the main filter's sort field to build the data source.
	 */
	public SortField fileSource;
	/**
	 * Passed to DocListLoader by DocLoaderCallbacks.onCreateLoader.
	 */
	String loaderKey;
	public PickerSource dataSource; // source for the current cursor
	public boolean queryLoaded; // set once the query has completed
	View messageView; // shown instead of the list while loading, empty
	                  // or failed
	public String accountName; // acount name
	/**
	 * The thread that built the view; loader and query callbacks assert they run on it.
	 */
	final Thread creatorThread = Thread.currentThread();
	/**
	 * Built lazily by getAdapterHelper, so listView from onFinishInflate and adapterFactory must
	 * be in place first.
	 */
	private DocListPresenter2 adapter;
	DocLoaderCallbacks loaderCallbacks;
	/**
	 * Starts IDLE; any other value keeps the loading panel up while a sync flag is set.
	 */
	private LoadState loadState = LoadState.IDLE;
	public SearchTextMatcher adapterFactory;

	public DocListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		Preconditions.checkArgument(!this.detached);
	}

	@Override
	protected void onDetachedFromWindow() {
		this.detached = true;
		super.onDetachedFromWindow();
	}

	/**
	 * The list is shown only after the query has completed and the presenter has items; otherwise
	 * the message view, whose panel updateStatus chooses.
	 */
	final void showActiveView() {
		boolean hasContent;
		if ((this.queryLoaded) && (getAdapterHelper().hasItems())) {
			hasContent = true;
		} else {
			hasContent = false;
		}
		View activeView;
		if (hasContent) {
			activeView = this.listView;
		} else {
			activeView = this.messageView;
		}
		showView(activeView);
	}

	//called automatically when a view has finished inflating from its layout.
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The layout must contain a ListView with android.R.id.list; without it the calls below
		// throw.
		this.listView = ((ListView) findViewById(android.R.id.list));
		this.messageView = findViewById(ViewIds.docListMessage);
		this.listView.setItemsCanFocus(true);
		// Single choice mode with focusable items lets FocusOnSelectListener move focus into the
		// selected row.
		this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		this.listView.setOnItemSelectedListener(new FocusOnSelectListener(this));
	}

	final DocListPresenter getAdapterHelper() {
		// Created on first use rather than in the constructor, because listView exists only after
		// inflation.
		if (this.adapter == null) {
			this.adapter = new DocListPresenter2(getContext()
					.getApplicationContext(), this, this.listView,
					this.adapterFactory);
		}
		return this.adapter;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The base handling runs first, then each registered listener gets the same arguments.
		super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		Iterator iterator = this.scrollListeners.iterator();
		while (iterator.hasNext())
			((AbsListView.OnScrollListener) iterator.next()).onScroll(
					view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		super.onScrollStateChanged(view, scrollState);
		Iterator iterator = this.scrollListeners.iterator();
		while (iterator.hasNext())
			((AbsListView.OnScrollListener) iterator.next())
					.onScrollStateChanged(view, scrollState);
	}

	@Override
	public void setBackgroundResource(int resId) {
		super.setBackgroundResource(resId);
	}

	private RequestTracker getFilterSource() {
		// Unchecked cast: the view works only inside an OpenFileActivityDelegate.
		return ((OpenFileActivityDelegate) getContext()).requestTracker;
	}

	private ApiClient2 getClient() {
		ApiClientActivity activity = (ApiClientActivity) getContext();
		return activity.apiClient;
	}

	// sends a sync request for the current query
	public final void requestSync(SyncStatusListener statusListener) {
		ApiClient2 client = getClient();
		// With no connection the listener gets an immediate failed result with an empty set, and
		// no request is tracked.
		if (!client.isConnected()) {
			statusListener.onSyncResult(new SyncResult(false,
					Collections.EMPTY_SET));
			return;
		}
		DocListQuery docQuery = this.queryState;
		// Marks a sync as outstanding; QueryResultCallback or RefreshRunnable clears it again.
		docQuery.starredOnly = true;
		this.syncRequest = docQuery.query.requestSync(client);
		RequestTracker source = getFilterSource();
		PendingResult requestResult = this.syncRequest;
		QueryResultCallback resultCallback = new QueryResultCallback(this,
				docQuery, statusListener);
		// QueryResultCallback handles the result, and RefreshRunnable is passed as the fallback.
		source.trackWithFallback(requestResult, resultCallback, new RefreshRunnable(this,
				docQuery));
	}

	public final void refresh(boolean refreshing) {
		// An account name must be set first, and nothing at all happens unless the SYNC_MORE
		// feature is enabled.
		Preconditions.checkNotNull(this.accountName);
		if (!DriveFeatures.isEnabled(DriveFeature.SYNC_MORE)) {
			return;
		}
		boolean sync = false;
		// An automatic sync starts only when refreshing, no sync is outstanding, more results
		// exist, auto sync is enabled and fewer rows than the configured maximum are listed. For
		// example, with a maximum of 100 and 40 rows a sync starts; with 100 rows it does not. Its
		// listener hides errors.
		if (refreshing) {
			if ((!this.queryState.starredOnly)
					&& (this.queryState.trashed)
					&& (DriveSettings.AUTO_SYNC_MORE_ENABLED.get().booleanValue())
					&& (getAdapterHelper().getCount() < DriveSettings.AUTO_SYNC_MORE_MAX_ITEMS.get().intValue()))
				sync = true;
			if (sync)
				requestSync(new SyncStatusListener(this,false));
		}
		// With no sync outstanding and no more results the status is cleared; otherwise it shows
		// the syncing text while a sync runs, or the load more text, which is the only case
		// passing true.
		if ((!this.queryState.starredOnly) && (!this.queryState.trashed)) {
			getAdapterHelper().clearStatus();
		} else {
			boolean starredOnly = this.queryState.starredOnly;
			Context context = getContext();
			String msg = context.getString(starredOnly ? StringResources.docListSyncingMore
					: StringResources.docListLoadMore);

			getAdapterHelper().setStatus(!starredOnly, msg);
		}
		updateStatus(false);
		showActiveView();
		// Layout and redraw are forced so the list reflects the new status row.
		this.listView.requestLayout();
		this.listView.invalidate();
	}

	private void cancelRequest(PendingResult requestResult) {
		// Null means that request was never made, so there is nothing to cancel.
		if (requestResult != null)
			getFilterSource().cancel(requestResult);
	}

	public final void setNavigationPath(NavigationPathElement navigationPathElem) {
		// The path must not be null. A different path cancels any sync at once, before the new
		// query is built.
		if (!navigationPathElem.equals(this.navigationPath))
			cancelRequest(this.syncRequest);
		this.navigationPath = navigationPathElem;
		Query query = this.navigationPath.criterionSet.getQuery();
		// fileSource wins over the main filter's sort field when set; the resulting source also
		// supplies the sort order below.
		PickerSource source = ((fileSource != null) ? fileSource
				: getMainFilter().sortField)
				.createSource(getContext().getApplicationContext());
		// Marks the list as loading and shows the message view until QueryCompletedCallback sets
		// queryLoaded again.
		this.queryLoaded = false;
		updateStatus(false);
		showActiveView();
		this.dataSource = source;
		// Compared against queryState before it is replaced below.
		boolean queryChanged = (this.queryState == null)
				|| (!query.equals(this.queryState.query)); // query old query
															// compare with new
															// query
		QueryBuilder builder = new QueryBuilder(
				query);
		builder.sortOrder = this.dataSource.getSortOrder();
		Query listQuery = builder.setFields(
				MetadataKeys.DRIVE_ID, MetadataKeys.TITLE, MetadataKeys.MIME_TYPE, MetadataKeys.STARRED,
				MetadataKeys.SHARED, DateFields.MODIFIED_DATE, DateFields.LAST_VIEWED_BY_ME_DATE, MetadataKeys.TRASHED,
				DateFields.CREATED_DATE).build();
		this.queryState = new DocListQuery(listQuery);
		getAdapterHelper().clearStatus();
		// Only a changed query cancels the outstanding query; the sync was already cancelled above
		// if the path differed.
		if (queryChanged) {
			cancelRequest(this.syncRequest);
			cancelRequest(this.queryRequest);
		}
		ApiClient2 client = getClient();
		// Without a connection no request is made; the log says loading is deferred to when the
		// client connects.
		if (!client.isConnected()) {
			DriveLog
					.info(
							"DocListView",
							"updateDatabaseQuery client not connected, deferring to onClientConnected");
		} else {
			this.queryRequest = DriveApi.API.query(
					client, listQuery);
			QueryCompletedCallback resultCallback = new QueryCompletedCallback(
					this, this.queryState, queryChanged);
			getFilterSource().track(this.queryRequest, resultCallback);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// An AT_MOST height becomes EXACTLY at the same size, so the view fills all the height it
		// is offered.
		if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST)
			heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
					View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.EXACTLY);
		// An AT_MOST height of 800px is measured as exactly 800px; UNSPECIFIED and EXACTLY pass
		// through unchanged.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	final void showView(View view) {
		// Any view other than these two hides both.
		this.listView.setVisibility(view == this.listView ? View.VISIBLE
				: View.GONE);
		this.messageView.setVisibility(view == this.messageView ? View.VISIBLE
				: View.GONE);
	}

	/**
	 * Also updates the message view's panels and loading text.
	 */
	public final void setLoadState(LoadState state) {
		this.loadState = state;
		updateStatus(false);
	}

	/**
	 * Chooses one of three panels in the message view: error when storage is unavailable, loading
	 * while the query has not completed or a sync flag is set with a non-IDLE load state, and
	 * empty otherwise. For example, queryLoaded true, trashed true and PENDING show the loading
	 * panel with the pending text.
	 */
	final void updateStatus(boolean storageUnavailable) {
		boolean sync = false;
		getMainFilter();
		if (this.queryState != null)
			if ((this.queryState.starredOnly) || (this.queryState.trashed))
				sync = true;
		if (storageUnavailable)
		{
			findViewById(ViewIds.docListError).setVisibility(View.VISIBLE);
			findViewById(ViewIds.docListEmpty).setVisibility(View.GONE);
			findViewById(ViewIds.docListLoading).setVisibility(View.GONE);
		} else if ((!this.queryLoaded)
				|| (((sync) && (!this.loadState.equals(LoadState.IDLE))))) 
		{
			LoadState loadState = this.loadState;
			findViewById(ViewIds.docListError).setVisibility(View.GONE);
			findViewById(ViewIds.docListEmpty).setVisibility(View.GONE);
			findViewById(ViewIds.docListLoading).setVisibility(
					View.VISIBLE);
			Context context = getContext();
			boolean isPending = loadState.equals(LoadState.PENDING);
			int msgId;
			if (isPending){
				msgId=StringResources.docListPending;
			}
			else{
				msgId =  StringResources.docListLoadingMessage;
			}
			String loadingString = context.getString(msgId);
			((TextView) findViewById(ViewIds.docListLoadingText))
					.setText(loadingString);
		} else {
			findViewById(ViewIds.docListError).setVisibility(View.GONE);
			findViewById(ViewIds.docListEmpty).setVisibility(View.VISIBLE);
			findViewById(ViewIds.docListLoading).setVisibility(View.GONE);
		}
	}

	@Override
	public String toString() {
		// A fixed US locale keeps the output the same on every device locale.
		Locale locale = Locale.US;
		Object[] args = new Object[2];
		args[0] = getClass().getSimpleName();
		args[1] = getMainFilter();
		return String.format(locale, "%s[mainFilter=%s]", args);
	}

	public final void setDriveId(DriveId driveId) {
		this.driveId = driveId;
		if (this.entryListView != null)
			this.entryListView.invalidateViews();
	}

	/**
	 * With no query there is nothing to load, so any pending load is dropped; with no connected
	 * client or no loader callbacks the load is marked pending instead.
	 */
	public final void restartLoader() {
		if (this.queryState == null) {
			this.pendingLoad = false;
			return;
		}
		ApiClient2 client = getClient();
		if ((client == null) || (!client.isConnected())
				|| (this.loaderCallbacks == null)) {
			this.pendingLoad = true;
			return;
		}
		// Loader callbacks exist only after a successful QueryCompletedCallback, so this point is
		// reached only after the first query succeeded.
		this.pendingLoad = false;
		((FragmentActivity) getContext()).getSupportLoaderManager().b(0,
				null, this.loaderCallbacks);
	}

	@Override
	public final void release() {
		super.release();
		// Both outstanding requests are cancelled after the base release.
		cancelRequest(this.syncRequest);
		cancelRequest(this.queryRequest);
	}

	public final NavigationPreset getMainFilter() {
		NavigationPreset preset=null;
		// Falls back to NavigationPreset.NONE when there is no path or the path has no main
		// filter, so callers never get null.
		if (this.navigationPath != null)
			preset = this.navigationPath.criterionSet.getMainFilter();
		
		return preset == null ? NavigationPreset.NONE : preset;
	}

	@Override
	public final DriveId getDriveId() {
		return this.driveId;
	}

	// on item click
	@Override
	public final void onDocClick(View clickedView, int position, DriveId driveId) {
		if (this.selectionListener != null) {
			// The scroll state is saved into the path so QueryCompletedCallback can restore it
			// when that path is shown again.
			this.navigationPath.listState = this.listView.onSaveInstanceState();
			this.selectionListener.onDocClick(clickedView, position, driveId);
		}
	}
}
