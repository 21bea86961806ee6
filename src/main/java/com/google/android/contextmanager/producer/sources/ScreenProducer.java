package com.google.android.contextmanager.producer.sources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.android.cts.gms.common.api.v;
import com.android.cts.gms.contextmanager.ContextDataBuilder;
import com.android.cts.gms.contextmanager.proto.LevelHolder;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.producer.BlockTransform;
import com.google.android.contextmanager.producer.CipherState;
import com.google.android.contextmanager.producer.client.MerchantStore;
import com.google.protobuf.nano.MessageNano;

/**
 * Produces the SCREEN context (type 7) of an account: the screen's state when it starts, then each
 * change the system broadcasts; the level is 2 for on, 1 for off (ScreenStateStream reads it).
 */
public final class ScreenProducer extends MerchantStore {
  public static final int SCREEN = 7;
  public static final int LEVEL_OFF = 1;
  public static final int LEVEL_ON = 2;

  public static final CipherState MODULE = new CipherState(new BlockTransform() {
    @Override
    public MerchantStore create(Context context, AccountId accountId) {
      return new ScreenProducer(context, accountId);
    }
  }, "com.google.android.contextmanager.module.ScreenModule", new int[] {SCREEN});

  private final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Only ON and OFF are registered, so any action other than ACTION_SCREEN_ON writes OFF.
      write(Intent.ACTION_SCREEN_ON.equals(intent.getAction()) ? LEVEL_ON : LEVEL_OFF);
    }
  };

  ScreenProducer(Context context, AccountId accountId) {
    super(context, accountId, MODULE);
  }

  @Override
  protected final void onStart() {
    IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
    filter.addAction(Intent.ACTION_SCREEN_OFF);
    // The receiver is registered before the current state is read. A change in between still gets
    // written, possibly as a repeated level.
    context.registerReceiver(receiver, filter);
    PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    // With no PowerManager the screen counts as on. isInteractive stands for screen on.
    write(power == null || power.isInteractive() ? LEVEL_ON : LEVEL_OFF);
  }

  @Override
  protected final void onStop() {
    // Pairs with the registerReceiver in onStart; Android throws IllegalArgumentException for a
    // receiver that is not registered.
    context.unregisterReceiver(receiver);
  }

  @Override
  protected final v buildClient(Context context, AccountId account, String clientPackage) {
    // Writes go straight to the store, in this process.
    return null;
  }

  /**
   * Each call writes a new context, even when the level equals the last one written.
   */
  final void write(int level) {
    LevelHolder state = new LevelHolder();
    state.level = level;
    Modules.getContextManagerStore().insert(
        new ContextDataBuilder(SCREEN, SCREEN, 2).setExtension(MessageNano.toByteArray(state), 0).build(),
        accountId);
  }
}
