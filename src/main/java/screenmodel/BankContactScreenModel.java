package screenmodel;

/**
 * What the bank contact screen shows: the bank's contact title and the text under it.
 */
public final class BankContactScreenModel {
    private final String title;
    private final String description;

    public BankContactScreenModel(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
