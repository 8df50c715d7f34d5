/*
 * Single-method callback that receives a MoreFragment through onResult.
 */
package app.callback4;

import app.ui.more.MoreFragment;

public interface ActionCallback {

    void onResult(MoreFragment fragment);
}
