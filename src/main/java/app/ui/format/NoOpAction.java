/*
 * Holds one shared, stateless Function0 that returns Unit; showHcsWarning passes it for both
 * non-confirm choices of its dialog.
 */
package app.ui.format;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
// Does nothing; serves as the dialog's dismiss action.
final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    public final void run() {
    }
}
