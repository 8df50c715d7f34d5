/*
 * Checked exception that carries the ShellState given at construction, readable through getState,
 * with its message.
 */
package app.errors;

import com.melrinia.mobile.bravizo.shell.ShellState;

public class ShellException extends Exception {

    private ShellState state;

    public ShellException(ShellState state, String message) {
        super(message);
        this.state = state;
    }

    public ShellState getState() {
        return state;
    }
}
