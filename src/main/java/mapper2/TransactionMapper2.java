package mapper2;

import java.util.List;

import api.response.EventResponse;
import app.account.AccountEvent;
import app.domain.constructor.ConstructorDocModel;
import app.mapper3.ListMapper;

/**
 * Maps an event of the feed (any type but the QR payment link) to the screen's AccountEvent. The constructor
 * documents are held for QrDocumentMapper's call; the event as the bank sends it already carries its title.
 */
public final class TransactionMapper2 extends ListMapper<EventResponse, AccountEvent> {
    private final List<ConstructorDocModel> docs;

    public TransactionMapper2(List<ConstructorDocModel> docs) {
        this.docs = docs;
    }

    @Override
    public AccountEvent map(EventResponse from) {
        return from.toAccountEvent();
    }
}
