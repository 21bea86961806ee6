package com.android.cts.gms.wallet.common.ui;

import android.accounts.Account;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.android.cts.gms.wallet.service.LocalPaymentsRequestHandler;
import com.android.cts.gms.wallet.service.NetworkPaymentServiceConnection;
import com.android.cts.gms.wallet.service.PaymentConnection;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

/**
 * A wallet screen's headless fragment that holds its payment connection across recreation: the
 * network connection to the payment services (bind flags 1 in-app, 2 internal wallet), or in local
 * mode the local request handler. It connects when created and disconnects when destroyed.
 */
public class PaymentFragment extends Fragment {
    /**
     * Null until onCreate. Because the fragment is retained, it lives through configuration
     * changes.
     */
    public PaymentConnection serviceConnection;

    public static String buildTag(String name) {
        // For example "PaymentFragment.checkout": each name has its own tag, and so its own
        // fragment and connection.
        return "PaymentFragment." + name;
    }

    public static PaymentFragment newInstance(int bindFlags, BuyFlowConfig buyFlowConfig,
            Account account) {
        Bundle args = new Bundle();
        args.putInt("bindFlags", bindFlags);
        args.putParcelable("buyFlowConfig", buyFlowConfig);
        args.putParcelable("account", account);
        PaymentFragment fragment = new PaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PaymentFragment newLocalModeInstance(BuyFlowConfig buyFlowConfig,
            Account account, String sessionId) {
        // Local mode never reads the bind flags, so 0 is passed here.
        PaymentFragment fragment = newInstance(0, buyFlowConfig, account);
        fragment.getArguments().putBoolean("localMode", true);
        fragment.getArguments().putString("sessionId", sessionId);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained, so a configuration change skips onCreate and onDestroy and the connection
        // stays open instead of reconnecting.
        setRetainInstance(true);
        Bundle args = getArguments();
        BuyFlowConfig buyFlowConfig = args.getParcelable("buyFlowConfig");
        Account account = args.getParcelable("account");
        if (args.getBoolean("localMode")) {
            // The application context is used so the connection keeps no activity alive, which
            // matters because the retained fragment outlives its activities.
            serviceConnection = new LocalPaymentsRequestHandler(buyFlowConfig, account,
                    getActivity().getApplicationContext(), args.getString("sessionId"));
        } else {
            serviceConnection = new NetworkPaymentServiceConnection(args.getInt("bindFlags"),
                    buyFlowConfig, account, getActivity().getApplicationContext());
        }
        serviceConnection.connect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reached only when the fragment is finally destroyed, not on a configuration change.
        serviceConnection.disconnect();
    }
}
