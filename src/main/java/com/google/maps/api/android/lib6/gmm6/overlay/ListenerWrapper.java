/*
 * Wraps a RenderableListener so MapViewImpl2 can hold it as the base view's ViewListener.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import com.google.maps.api.android.lib6.gmm6.camera.ViewListener;

final class ListenerWrapper
  implements ViewListener
{
  private RenderableListener listener;

  ListenerWrapper(RenderableListener paramListener)
  {
    this.listener = paramListener;
  }

}
