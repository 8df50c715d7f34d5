package actions;

import app.model.identified.IdentifiedContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** One action of an action sheet: its text, its icon and what a tap runs. */
public final class ActionItem implements IdentifiedContent {
    private final String text;
    private final int icon;
    private final Function0<Unit> action;

    public ActionItem(String text, int icon, Function0<Unit> action) {
        this.text = text;
        this.icon = icon;
        this.action = action;
    }

    public final String getText() {
        return text;
    }

    public final int getIcon() {
        return icon;
    }

    public final Function0<Unit> getAction() {
        return action;
    }

    @Override
    public Object content() {
        return text;
    }

    @Override
    public Object id() {
        return text;
    }
}
