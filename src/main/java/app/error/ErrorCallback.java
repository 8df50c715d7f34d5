/*
 * Callback contract that receives a FatalErrorFragment through onError.
 */
package app.error;

import com.melrinia.mobile.presentation.feature.error.FatalErrorFragment;

public interface ErrorCallback {

    void onError(FatalErrorFragment probableFatalErrorFragment);
}
