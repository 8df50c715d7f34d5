/*
 * Each zza call asks the delegate for a Context and wraps it in a new SplitInstallInfo.
 */
package splitinstall;

import android.content.Context;

import jg0.c0_2;

public final class SplitInstallInfoFactory implements c0_2 {
  private final c0_2 delegate;

  public SplitInstallInfoFactory(c0_2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object zza() {
    // If the delegate returns anything but a Context, the cast throws ClassCastException.
    Context context = (Context)delegate.zza();
    return new SplitInstallInfo(context);
  }
}
