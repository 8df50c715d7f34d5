package savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class responsible to control a {@link SavedStateRegistry}.
 * <p>
 * Allows to perform {@link #performAttach() attach} and {@link #performRestore(Bundle) restore}
 * actions as well as {@link #performSave(Bundle) save} its state into a bundle.
 *
 * @see SavedStateOwner
 */
public final class SavedStateRegistryController {
    /**
     * Shared factory; create() on the class and on Companion both end in the marker constructor.
     */
    public static final Companion Companion = new Companion(null);
    private final SavedStateOwner owner;
    private final SavedStateRegistry savedStateRegistry;
    /**
     * Set by performAttach, not by a restore. performRestore reads it and attaches only if it is
     * still false.
     */
    private boolean restored;

    /**
     * Instantiates a new instance of {@link SavedStateRegistryController} with the given {@code owner}.
     *
     * @param owner The {@link SavedStateOwner} instance.
     */
    private SavedStateRegistryController(SavedStateOwner owner) {
        this.owner = owner;
        savedStateRegistry = new SavedStateRegistry();
    }

    /**
     * The marker is ignored and only gives this public constructor a signature distinct from the
     * private one.
     */
    public SavedStateRegistryController(SavedStateOwner owner, DefaultConstructorMarker marker) {
        this(owner);
    }

    public static final SavedStateRegistryController create(SavedStateOwner owner) {
        return Companion.create(owner);
    }

    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    /**
     * Should be called during owner's initialization stage, while its {@link Lifecycle} state
     * is still {@link Lifecycle.State#INITIALIZED INITIALIZED}.
     *
     * @throws IllegalStateException if owner's {@link Lifecycle} has already left the
     *                               {@link Lifecycle.State#INITIALIZED INITIALIZED} state
     */
    public void performAttach() {
        Lifecycle value;
        value = owner.getLifecycle();
        // Any state past INITIALIZED, including CREATED, fails this check.
        final int i = value.getCurrentState() == Lifecycle.State.INITIALIZED ? 1 : 0;
        if (i == 0) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage".toString());
        }
        // The Recreator is handed to the lifecycle before the registry attaches to it.
        value.a(new Recreator(owner));
        savedStateRegistry.performAttach(value);
        restored = true;
    }

    /**
     * Should be called to restore previously saved state before the owner's {@link Lifecycle}
     * state is {@link Lifecycle.State#STARTED STARTED}. Attaches first if that was not done yet.
     * Accepts used {@code savedState} passed to the component during its construction or `null`
     * if there is no saved state.
     *
     * @param savedState Saved state
     * @throws IllegalStateException if owner's {@link Lifecycle} is in {@link
     *                               Lifecycle.State#STARTED STARTED} or higher state
     */
    public void performRestore(Bundle savedState) {
        // A first call with no earlier attach runs it here, so this call also throws unless the
        // owner is still INITIALIZED.
        if (!this.restored) {
            performAttach();
        }

        Lifecycle value = this.owner.getLifecycle();
        // INITIALIZED and CREATED pass; STARTED and RESUMED throw.
        if (value.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            String message = "performRestore cannot be called when owner is " + value.getCurrentState();
            throw new IllegalStateException(message.toString());
        }

        this.savedStateRegistry.f(savedState);
    }

    public void performSave(Bundle outBundle) {
        Intrinsics.checkNotNullParameter(outBundle, "outBundle");
        this.savedStateRegistry.g(outBundle);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final SavedStateRegistryController create(SavedStateOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            return new SavedStateRegistryController(owner, null);
        }
    }
}
