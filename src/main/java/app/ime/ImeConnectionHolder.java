/*
 * Source of input connections for an editor field, exposing a factory method that takes the
 * field's EditorInfo and a readiness check.
 */
package app.ime;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public final class ImeConnectionHolder implements InputConnectionSource {

    public final InputConnection onCreateInputConnection(EditorInfo fieldInfo) {
        throw null;
    }

    @Override
    public final boolean isReady() {
        throw null;
    }
}
