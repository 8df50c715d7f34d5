package app.thesaurus.callback;

import result.CallbackResult;

/**
 * Single-method listener that is handed a CallbackResult.
 */
public interface ResultCallback {
    void onResult(CallbackResult result);
}
