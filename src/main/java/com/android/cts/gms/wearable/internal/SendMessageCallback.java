package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.ResultCallback;

final class SendMessageCallback
  extends ResultHolder
{
  public SendMessageCallback(ResultCallback resultCallback)
  {
    super(resultCallback);
  }
  
  @Override
  public final void onSendMessageResponse(SendMessageResponse response)
  {
    setResult(new SendMessageResultImpl(WearableStatusCodes.statusFromCode(response.statusCode), response.requestId));
  }
}
