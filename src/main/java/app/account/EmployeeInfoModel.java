package app.account;

import app.account.types.ConfirmationStatus;
import app.account.types.EmployeeRole;

import java.math.BigDecimal;

/**
 * An employee's card as the bank sends it (mapper2.AccountMapper2 makes it from EmployeeInfoResponse): id, name,
 * number, alias, title (his position), IBAN, role, limits, flags, and whether he is enabled and the main one.
 */
public final class EmployeeInfoModel {
    private final long id;
    private final String name;
    private final String number;
    private final String alias;
    private final String title;
    private final String iban;
    private final EmployeeRole role;
    private final Limits limits;
    private final Flags flags;
    private final boolean enabled;
    private final boolean main;

    public EmployeeInfoModel(long id, String name, String number, String alias, String title, String iban, EmployeeRole role,
                             Limits limits, Flags flags, boolean enabled, boolean main) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.alias = alias;
        this.title = title;
        this.iban = iban;
        this.role = role;
        this.limits = limits;
        this.flags = flags;
        this.enabled = enabled;
        this.main = main;
    }

    /** The employee's position: his title. */
    public String getPosition() {
        return title;
    }

    public static final class Limits {
        private final Integer maxCount;
        private final String period;
        private final BigDecimal minAmount;
        private final String currency;
        private final String unit;
        private final Integer priority;
        private final Boolean active;

        public Limits(Integer maxCount, String period, BigDecimal minAmount, String currency, String unit, Integer priority,
                      Boolean active) {
            this.maxCount = maxCount;
            this.period = period;
            this.minAmount = minAmount;
            this.currency = currency;
            this.unit = unit;
            this.priority = priority;
            this.active = active;
        }
    }

    public static final class Flags {
        private final Boolean open;
        private final Boolean closed;
        private final Boolean blocked;
        private final Details details;

        public Flags(Boolean open, Boolean closed, Boolean blocked, Details details) {
            this.open = open;
            this.closed = closed;
            this.blocked = blocked;
            this.details = details;
        }
    }

    public static final class Details {
        private final String code;
        private final String name;
        private final ConfirmationStatus status;
        private final Integer priority;
        private final Boolean isDefault;
        private final Integer limit;

        public Details(String code, String name, ConfirmationStatus status, Integer priority, Boolean isDefault, Integer limit) {
            this.code = code;
            this.name = name;
            this.status = status;
            this.priority = priority;
            this.isDefault = isDefault;
            this.limit = limit;
        }
    }
}
