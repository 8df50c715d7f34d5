package recipients;

import app.model.identified.IdentifiedContent;

/** A section title in the payment chooser's list, a string resource. */
public final class RecipientHeader implements IdentifiedContent {
    private final int titleRes;

    public RecipientHeader(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public Object content() {
        return titleRes;
    }

    @Override
    public Object id() {
        return "header_" + titleRes;
    }
}
