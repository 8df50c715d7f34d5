package contractor.list.element;

import app.model.identified.IdentifiedContent;

import java.util.Objects;

/**
 * The last cell of a counterparty's accounts or contacts: the action that adds one, under its title.
 */
public final class ContractorElement implements IdentifiedContent {
    private final String title;

    public ContractorElement(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public Object content() {
        return title;
    }

    @Override
    public Object id() {
        return "element:" + title;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContractorElement && Objects.equals(title, ((ContractorElement) o).title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(title);
    }
}
