package eventitems;

import app.document.status.DocumentStatus;
import app.model.identified.IdentifiedContent;

import eventfilter.ItemType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * One row of a counterparty's events: a payment document or an account operation with its account, date, title,
 * description, amount, direction, status and what the user may do with it.
 */
public final class ContractorProductEventItemModel implements IdentifiedContent {
    private final String id;
    private final ItemType type;
    private final String accountId;
    private final Date date;
    private final String title;
    private final String description;
    private final BigDecimal amount;
    private final String currency;
    private final boolean incoming;
    private final DocumentStatus status;
    private final String statusDesc;
    private final boolean canCreate;
    private final boolean canDelete;
    private final boolean canPrint;

    public ContractorProductEventItemModel(String id, ItemType type, String accountId, Date date, String title,
                                           String description, BigDecimal amount, String currency, boolean incoming,
                                           DocumentStatus status, String statusDesc, boolean canCreate,
                                           boolean canDelete, boolean canPrint) {
        this.id = id;
        this.type = type;
        this.accountId = accountId;
        this.date = date;
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.currency = currency;
        this.incoming = incoming;
        this.status = status;
        this.statusDesc = statusDesc;
        this.canCreate = canCreate;
        this.canDelete = canDelete;
        this.canPrint = canPrint;
    }

    public String getId() {
        return id;
    }

    public ItemType getType() {
        return type;
    }

    public String getAccountId() {
        return accountId == null ? "" : accountId;
    }

    public Date getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isIncoming() {
        return incoming;
    }

    public DocumentStatus getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public boolean getCanCreate() {
        return canCreate;
    }

    public boolean getCanDelete() {
        return canDelete;
    }

    public boolean getCanPrint() {
        return canPrint;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContractorProductEventItemModel)) {
            return false;
        }
        ContractorProductEventItemModel other = (ContractorProductEventItemModel) o;
        return Objects.equals(id, other.id) && type == other.type && Objects.equals(accountId, other.accountId)
                && Objects.equals(date, other.date) && Objects.equals(title, other.title)
                && Objects.equals(description, other.description) && Objects.equals(amount, other.amount)
                && Objects.equals(currency, other.currency) && incoming == other.incoming
                && Objects.equals(status, other.status) && Objects.equals(statusDesc, other.statusDesc)
                && canCreate == other.canCreate && canDelete == other.canDelete && canPrint == other.canPrint;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, date);
    }
}
