package app.ui.format;

import kotlin.jvm.internal.Lambda;

// Does nothing; serves as the dialog's dismiss action.
final class NoOpAction extends Lambda implements dl0.a_2 {
    /**
     * One shared instance serves every dialog, since it has no state.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public Object b() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    public final void run() {
    }
}
