package app.account;

import java.util.List;

/**
 * What the bank knows of an organisation beyond its registration data (the organisation-info screen): the names
 * listed for it (shown one a row), its rating (null while it has none), the bank's note on it, and its founders.
 * Each may be null.
 */
public class AccountDetails {
    private final List<String> names;
    private final String rate;
    private final CharSequence note;
    private final List<String> founders;

    public AccountDetails(List<String> names, String rate, CharSequence note, List<String> founders) {
        this.names = names;
        this.rate = rate;
        this.note = note;
        this.founders = founders;
    }

    public final List<String> getNames() {
        return names;
    }

    public final String getRate() {
        return rate;
    }

    public final CharSequence getNote() {
        return note;
    }

    public final List<String> getFounders() {
        return founders;
    }
}
