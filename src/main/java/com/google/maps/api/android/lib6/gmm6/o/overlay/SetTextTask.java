package com.google.maps.api.android.lib6.gmm6.o.overlay;

/**
 * Runnable that sets the text of a label's text view.
 */
public final class SetTextTask implements Runnable {

  private TextLabel label;
  private String text;

  public SetTextTask(TextLabel label, String text) {
    this.label = label;
    this.text = text;
  }

  /**
   * Touches a TextView, so this must run on the UI thread.
   */
  @Override
  public void run() {
    label.textView.setText(this.text);
  }
}
