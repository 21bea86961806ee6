package com.android.cts.gms.wallet.common.ui;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.cts.gms.wallet.accounts.AccountTokenTracker;

import java.io.IOException;

/**
 * A fragment without a view that fetches an account's auth tokens ahead of the flow's requests,
 * used by PaymentFormActivity and RequestUserAddressActivity. The tokens are marked
 * pending in AccountTokenTracker until fetched, so a request that waits for them finds them ready.
 * The hosting screen (a ProgressListener) is then told that the fragment can go, or that fetching
 * failed (3 for a network failure, 1 for a refused token).
 */
public final class AuthTokenFragment extends Fragment {
    private ProgressListener listener;
    private Integer result;

    public static AuthTokenFragment newInstance(Account account, String[] tokenTypes) {
        AuthTokenFragment fragment = new AuthTokenFragment();
        Bundle args = new Bundle();
        args.putParcelable("account", account);
        args.putStringArray("tokenTypes", tokenTypes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (ProgressListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        final Account account = getArguments().getParcelable("account");
        final String[] tokenTypes = getArguments().getStringArray("tokenTypes");
        final Context context = getActivity().getApplicationContext();
        final AccountTokenTracker tracker = AccountTokenTracker.getInstance();
        tracker.markRequested(account, tokenTypes);
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                int status = 0;
                for (String tokenType : tokenTypes) {
                    try {
                        if (status == 0) {
                            AuthTokenProvider.getToken(context, account, tokenType);
                        }
                    } catch (IOException e) {
                        status = 3;
                    } catch (AuthException e) {
                        status = 1;
                    } finally {
                        synchronized (tracker.pendingKeys) {
                            tracker.pendingKeys.remove(AccountTokenTracker.keyFor(account, tokenType));
                            tracker.pendingKeys.notifyAll();
                        }
                    }
                }
                return status;
            }

            @Override
            protected void onPostExecute(Integer status) {
                result = status;
                deliverResult();
            }
        }.execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        deliverResult();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private void deliverResult() {
        if (result == null || listener == null || !isResumed()) {
            return;
        }
        ProgressListener target = listener;
        if (result == 0) {
            target.onAuthTokensDismissed();
        } else {
            target.onLoadError(result);
        }
        result = null;
    }
}
