package com.google.android.location.copresence.wifi;

import com.google.android.location.copresence.state.TransitionState;

/**
 * Base for Wi-Fi Direct states that belong to one WifiDirectStates.
 */
abstract class WifiDirectState
  extends TransitionState
{
  final WifiDirectStates owner;
  
  public WifiDirectState(WifiDirectStates paramWifiDirectMedium, String paramString, TransitionState... paramVarArgs)
  {
    super(paramString, paramVarArgs);
    this.owner = paramWifiDirectMedium;
  }
  
  @Override
  public long getTransitionDelay()
  {
    // Each transition waits 3000 ms, which is 3 seconds.
    return 3000L;
  }
}
