package app.bank.mailboxes;

import app.util.StringUtils;
import thesaurus.model.ThesaurusModel;
import thesaurus.query.ModelMatcher;

/**
 * The local search of the banks-with-mailboxes book: a bank matches by its own fields or by the name of one of
 * its mailboxes.
 */
public final class BankThesaurusFilter extends ModelMatcher {
    @Override
    public boolean matches(String queryText, ThesaurusModel model) {
        if (super.matches(queryText, model)) {
            return true;
        }
        if (model instanceof BankWithMailboxesItemModel) {
            for (BankWithMailboxesItemModel.Mailbox mailbox : ((BankWithMailboxesItemModel) model).getMailBoxes()) {
                if (StringUtils.containsIgnoreCase(mailbox.getName(), queryText)) {
                    return true;
                }
            }
        }
        return false;
    }
}
