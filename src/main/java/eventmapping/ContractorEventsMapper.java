package eventmapping;

import app.account.AccountEvent;
import app.mapper3.ListMapper;

import eventfilter.ItemType;

import eventitems.ContractorProductEventItemModel;

import java.util.List;

/**
 * Makes a counterparty's event rows from the loaded events: a payment document stays a payment, anything else is
 * an operation (a fast-payment one where the operation type says so).
 */
public final class ContractorEventsMapper extends ListMapper<AccountEvent, ContractorProductEventItemModel> {
    public static final ContractorEventsMapper INSTANCE = new ContractorEventsMapper();

    private ContractorEventsMapper() {
    }

    @Override
    public ContractorProductEventItemModel map(AccountEvent from) {
        ItemType type;
        if ("payment".equalsIgnoreCase(from.getDocType())) {
            type = ItemType.PAYMENT;
        } else if (from.getOperationType() != null && from.getOperationType().toLowerCase().startsWith("sbp")) {
            type = ItemType.SBP_OPERATION;
        } else {
            type = ItemType.OPERATION;
        }
        return new ContractorProductEventItemModel(from.getId(), type, from.getAccountId(), from.getDate(),
                from.getTitle(), from.getDescription(), from.getAmount(), from.getCurrency(), from.isIncoming(),
                from.getStatus(), from.getStatusDesc(), from.isCanCreateDocument(), from.isCanDeleteDocument(),
                from.isCanPrintDocument());
    }

    public List<ContractorProductEventItemModel> map(List<? extends AccountEvent> from) {
        return mapList(from);
    }
}
