package com.android.cts.gms.wallet.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

/**
 * The screen a wallet flow ends on when it crashed (CrashHandler starts it before the process is
 * killed): it tells the buyer that the flow failed; a tap closes it, with the flow's exit
 * animation.
 */
public class CrashActivity extends Activity {
    private BuyFlowConfig buyFlowConfig;

    public static Intent createIntent(BuyFlowConfig buyFlowConfig) {
        Intent intent = new Intent();
        // The component is named explicitly, so the intent reaches this activity in that package
        // whatever context starts it.
        intent.setClassName("com.android.cts.gms", CrashActivity.class.getName());
        intent.putExtra("com.android.cts.gms.wallet.buyFlowConfig", buyFlowConfig);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the intent has no such extra. It is passed on to getExitAnimation as it is.
        buyFlowConfig = getIntent().getParcelableExtra("com.android.cts.gms.wallet.buyFlowConfig");
        TextView message = new TextView(this);
        message.setText(StringResources.generic_error_message);
        message.setOnClickListener(view -> finish());
        setContentView(message);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so it applies to this close. 0 gives the screen below no enter
        // animation.
        overridePendingTransition(0, WalletUiUtils.getExitAnimation(buyFlowConfig));
    }
}
