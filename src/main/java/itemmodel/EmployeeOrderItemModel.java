package itemmodel;

import app.account.types.ClientStatus;
import app.model.identified.IdentifiedContent;

import java.util.Date;

/**
 * A row of the employee's access tab: a key order (the certificate request document) with its name, date and
 * state. Tapping it opens the order.
 */
public final class EmployeeOrderItemModel implements IdentifiedContent {
    private final long orderId;
    private final String alias;
    private final Date date;
    private final ClientStatus status;

    public EmployeeOrderItemModel(long orderId, String alias, Date date, ClientStatus status) {
        this.orderId = orderId;
        this.alias = alias;
        this.date = date;
        this.status = status;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getAlias() {
        return alias;
    }

    public Date getDate() {
        return date;
    }

    public ClientStatus getStatus() {
        return status;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return "order" + orderId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EmployeeOrderItemModel)) {
            return false;
        }
        EmployeeOrderItemModel other = (EmployeeOrderItemModel) o;
        return orderId == other.orderId && java.util.Objects.equals(alias, other.alias)
                && java.util.Objects.equals(date, other.date) && status == other.status;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(orderId, alias, date, status);
    }
}
