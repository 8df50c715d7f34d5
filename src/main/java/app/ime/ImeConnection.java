/*
 * An InputConnection that adds a single commit step on top of the platform input contract.
 */
package app.ime;

import android.view.inputmethod.InputConnection;

public interface ImeConnection extends InputConnection {

    void commit();
}
