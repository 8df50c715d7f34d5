package app.thesaurus.callback;

import result.ResultData;

/**
 * Single-method listener that is handed a ResultData.
 */
public interface ResultCallback {
    void onResult(ResultData result);
}
