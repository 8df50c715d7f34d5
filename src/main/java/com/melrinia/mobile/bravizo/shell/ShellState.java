package com.melrinia.mobile.bravizo.shell;

/**
 * The token shell's state that app.errors.ShellException carries; nothing reads a member of it.
 */
public final class ShellState {
}
