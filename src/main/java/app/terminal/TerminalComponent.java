package app.terminal;

/**
 * Handed out by di.AppComponent.terminalComponentBuilder(); no screen reaches it yet.
 */
public interface TerminalComponent {

    interface Builder {
    }
}
