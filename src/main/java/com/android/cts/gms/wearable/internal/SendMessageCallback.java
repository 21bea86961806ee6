/*
 * Converts a send-message response into a SendMessageResult carrying a Status from the response
 * code and the request id, delivered once via setResult.
 */
package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.ResultCallback2;

final class SendMessageCallback
  extends ResultHolder
{
  public SendMessageCallback(ResultCallback2 resultCallback)
  {
    super(resultCallback);
  }
  
  @Override
  public final void onSendMessage(SendMessageResponse response)
  {
    setResult(new SendMessageResult(WearableStatusCodes.statusFromCode(response.statusCode), response.requestId));
  }
}
