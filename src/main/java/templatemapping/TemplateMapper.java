package templatemapping;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import templateitems.TemplateItem;

/**
 * Turns a page of template documents (each the content map of a payment saved as a template: DOC_ID,
 * CLIENT_COMMENTS, RCPT_NAME, AMOUNT …) into list items; selectable says whether the items can be picked.
 */
public final class TemplateMapper {
    private final boolean selectable;

    public TemplateMapper(boolean selectable) {
        this.selectable = selectable;
    }

    public List<TemplateItem> map(List<? extends Map<String, String>> documents) {
        List<TemplateItem> items = new ArrayList<>(documents.size());
        for (Map<String, String> content : documents) {
            String name = content.get("CLIENT_COMMENTS");
            String recipient = content.get("RCPT_NAME");
            String amount = content.get("AMOUNT");
            items.add(new TemplateItem(content.get("DOC_ID"), name == null ? "" : name, recipient == null ? "" : recipient,
                    amount == null ? "" : amount, content, selectable));
        }
        return items;
    }
}
