package templateitems;

import java.util.Map;

import app.model.identified.IdentifiedContent;

/**
 * One payment template in the templates list: its document id, its name (the client's comment that the
 * template is saved and renamed under), its recipient and amount, the document content that a payment made from it starts with, and
 * whether it can be picked (select mode with the right to make payments).
 */
public final class TemplateItem implements IdentifiedContent {
    private final String id;
    private final String name;
    private final String recipient;
    private final String amount;
    private final Map<String, String> content;
    private final boolean selectable;

    public TemplateItem(String id, String name, String recipient, String amount, Map<String, String> content, boolean selectable) {
        this.id = id;
        this.name = name;
        this.recipient = recipient;
        this.amount = amount;
        this.content = content;
        this.selectable = selectable;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getAmount() {
        return amount;
    }

    public Map<String, String> getContent() {
        return content;
    }

    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public Object id() {
        return id;
    }

    @Override
    public Object content() {
        return content;
    }
}
