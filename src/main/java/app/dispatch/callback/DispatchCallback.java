/*
 * Single-method callback interface that receives a TaxCalendarFragment through accept.
 */
package app.dispatch.callback;

import jalnevel.TaxCalendarFragment;

public interface DispatchCallback {
    void accept(TaxCalendarFragment taxCalendarFragment);
}
