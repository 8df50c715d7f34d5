/*
 * Immutable wrapper around one non-null VskRegistrationState. Equality and the hash depend on that
 * state alone, so two models holding the same constant compare equal and hash alike.
 */
package app.vsk.model;

import kotlin.jvm.internal.Intrinsics;

public final class VskRegistrationStateModel {
    private final VskRegistrationState state;

    public VskRegistrationStateModel(VskRegistrationState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    public final VskRegistrationState getState() {
        return this.state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VskRegistrationStateModel)) {
            return false;
        }
        // Identity comparison suffices because each enum constant exists once.
        if (this.state == ((VskRegistrationStateModel) other).state) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        // Prints, for example, VskRegistrationStateModel(state=CURRENT).
        return "VskRegistrationStateModel(state=" + this.state + ")";
    }
}
