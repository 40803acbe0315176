package o;

import android.view.View;

import click.ClickThrottle;

public final class ThrottledClickListener implements View.OnClickListener {

  // The delay is always one second; the delayMillis argument is not used.
  public ThrottledClickListener(final View view, final long delayMillis,
      final View.OnClickListener delegate) {
    this.view = view;
    this.delayMillis = 1000L;
    this.delegate = delegate;
  }

  private long delayMillis;
  private View.OnClickListener delegate;
  private View view;

  @Override
  public final void onClick(View view) {
    // The clicked view is ignored; throttling always uses the view given to the constructor.
    ClickThrottle.handleClick(this.view, this.delayMillis, this.delegate);
  }
}
