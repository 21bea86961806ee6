/*
 * Creates a request on demand; BitmapRequestFactory implements it for sized bitmap loads.
 */
package com.google.android.play.image;

abstract interface RequestFactory
{
  public abstract com.android.volley.p createRequest();
}
