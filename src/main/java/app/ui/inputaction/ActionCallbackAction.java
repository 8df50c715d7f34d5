/*
 * Action whose icon click runs a caller-supplied callback; the callback goes to the base class
 * with a readOnly flag and is also kept in a field that setActionListener can replace.
 */
package app.ui.inputaction;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ColorRes;

import kotlin.Unit;

public final class ActionCallbackAction extends ActionClickAction {
    private Function0<Unit> actionListener;

    public ActionCallbackAction(boolean readOnly, Function0<Unit> onActionListener) {
        super(ColorRes.icSelect, onActionListener, readOnly);

        Intrinsics.checkNotNullParameter(onActionListener, "onActionListener");
        this.actionListener = onActionListener;
    }

    /**
     * Bit 1 of defaultsMask means readOnly was omitted, so it becomes false; the marker is
     * ignored.
     */
    public ActionCallbackAction(boolean readOnly, Function0 onActionListener, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? false : readOnly, onActionListener);
    }

    /**
     * Returns this class's own field, so a listener set through setActionListener replaces the one
     * given at construction.
     */
    @Override
    public Function0<Unit> getActionListener() {
        return this.actionListener;
    }

    public void setActionListener(Function0<Unit> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.actionListener = value;
    }

}
