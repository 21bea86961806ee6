/*
 * Holds the shared send and retry state of outgoing requests: a listener, a count of sends left
 * (starting at 4), soft and hard deadlines, and a claim flag. Callers check canSend, call
 * consumeSend for each attempt, and set deadlines with scheduleRetry or scheduleSoft.
 */
package com.google.network.protocol;

import com.google.network.Info;
import java.io.IOException;
import java.io.InputStream;

public abstract class Request extends Identified implements Info {

 protected long baseDelay=2000;

 protected ResponseListener listener;

 public String label;

 public boolean reliable;

 protected int sendsLeft=4;
 public long softDeadline=-1;
 public long hardDeadline=-1;
 public long lastAttempt=-1;
 public long timeout=-1;
 public boolean taken=false;
 public boolean secure=false;

 @Override
 public abstract void reset();

 @Override
 public abstract int getLength() throws IOException;

 @Override
 public abstract InputStream getInputStream() throws IOException;

 public final synchronized ResponseListener getListener() {
  return listener;
 }

 public final synchronized void setListener(ResponseListener listener) {
  this.listener=listener;
 }

 public void markSecure() {
  secure=true;
 }

 public final synchronized boolean canSend(long now) {
  if (timeout!=-1) {
   // With a timeout set, sending stops once more than timeout ms have passed since lastAttempt,
   // whatever sendsLeft is.
   if (lastAttempt+timeout<now) return false;
  }
  return sendsLeft>0;
 }

 private void clampDeadline() {
  hardDeadline=Math.max(hardDeadline,softDeadline);
 }

 public final synchronized void scheduleRetry(long now) {
  // Backoff doubles with each call (2000, 4000, 8000 ms), so a reliable request scheduled at now=0
  // and then at now=2000 gets deadlines 2000 and 6000.
  softDeadline=now+baseDelay;
  if (reliable) hardDeadline=softDeadline;
  else hardDeadline=now+60*60*1000; // hour from now
  clampDeadline();
  baseDelay<<=1;
 }

 public final synchronized void scheduleSoft(long now) {
  softDeadline=now+3000;
  hardDeadline=now+5000;
  clampDeadline();
 }

 public final synchronized void consumeSend() {
  sendsLeft--;
 }

 public final synchronized void allowOneSend() {
  sendsLeft=1;
 }

 public final synchronized boolean tryClaim() {
  // Only the first call returns true; nothing here clears taken.
  if (taken) return false;
  return (taken=true);
 }

 @Override
 public String toString() {
  return "request[id="+getId()+",retrySoft="+softDeadline+",retryDeadline="+
         hardDeadline+",sendCount="+sendsLeft+",secure="+secure+
         ",now="+System.currentTimeMillis()+",obj="+super.toString()+"]";
 }

}
