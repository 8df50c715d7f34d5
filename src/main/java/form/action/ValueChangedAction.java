/*
 * Immutable value that describes an edited value and whether the change came from the view;
 * equals, hashCode and toString all cover both fields.
 */
package form.action;

import kotlin.jvm.internal.Intrinsics;

public final class ValueChangedAction {
	private final String newValue;
	private final boolean changedFromView;

	public ValueChangedAction(String newValue, boolean changedFromView) {
		// Rejecting null here lets hashCode call newValue.hashCode() without a null check.
		Intrinsics.checkNotNullParameter(newValue, "newValue");

		this.newValue = newValue;
		this.changedFromView = changedFromView;
	}

	public final boolean getChangedFromView() {
		return this.changedFromView;
	}

	public final String getNewValue() {
		return this.newValue;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ValueChangedAction)) {
			return false;
		} else {
			ValueChangedAction action = (ValueChangedAction) other;
			if (!Intrinsics.areEqual(this.newValue, action.newValue)) {
				return false;
			} else {
				return this.changedFromView == action.changedFromView;
			}
		}
	}

	public int hashCode() {
		// Combines the two field hashes with the usual factor 31, so actions that are equal also
		// hash equal.
		return this.newValue.hashCode() * 31 + Boolean.hashCode(this.changedFromView);
	}

	public String toString() {
		return "ValueChangedAction(newValue=" + this.newValue + ", changedFromView=" + this.changedFromView + ")";
	}
}
