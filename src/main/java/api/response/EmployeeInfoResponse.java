package api.response;

public final class EmployeeInfoResponse {
    private long id;
    private String name;
    private String number;
    private String alias;
    private String title;
    private String iban;
    private String role;
    private EmployeeInfoResponse.Limits limits;
    private EmployeeInfoResponse.Flags flags;
    private boolean enabled;
    private boolean main;
    /** The employee's salary project as it was saved (null when there is none). */
    private Salary salary;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getAlias() {
        return alias;
    }

    public String getTitle() {
        return title;
    }

    public String getIban() {
        return iban;
    }

    public String getRole() {
        return role;
    }

    public EmployeeInfoResponse.Limits getLimits() {
        return limits;
    }

    public EmployeeInfoResponse.Flags getFlags() {
        return flags;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isMain() {
        return main;
    }

    public Salary getSalary() {
        return salary;
    }

    /** The salary project's fields, as weblite/employees/{id}/salary saves them. */
    public static final class Salary {
        private String payMethodId;
        private String bankBic;
        private String account;
        private String salary;
        private String ndflRateId;
        private boolean debtor;

        public String getPayMethodId() {
            return payMethodId;
        }

        public String getBankBic() {
            return bankBic;
        }

        public String getAccount() {
            return account;
        }

        public String getSalary() {
            return salary;
        }

        public String getNdflRateId() {
            return ndflRateId;
        }

        public boolean isDebtor() {
            return debtor;
        }
    }

    public static final class Details {
        private String code;
        private String name;
        private String status;
        private Integer priority;
        @com.google.gson.annotations.SerializedName("default")
        private Boolean defaultValue;
        private Integer limit;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public Integer getPriority() {
            return priority;
        }

        public Boolean isDefault() {
            return defaultValue;
        }

        public Integer getLimit() {
            return limit;
        }
    }

    public static final class Flags {
        private Boolean open;
        private boolean closed;
        private boolean blocked;
        private Details details;

        public Boolean getOpen() {
            return open;
        }

        public boolean isClosed() {
            return closed;
        }

        public boolean isBlocked() {
            return blocked;
        }

        public Details getDetails() {
            return details;
        }
    }

    public static final class Limits {
        private int maxCount;
        private String period;
        private java.math.BigDecimal minAmount;
        private String currency;
        private String unit;
        private int priority;
        private boolean active;

        public int getMaxCount() {
            return maxCount;
        }

        public String getPeriod() {
            return period;
        }

        public java.math.BigDecimal getMinAmount() {
            return minAmount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getUnit() {
            return unit;
        }

        public int getPriority() {
            return priority;
        }

        public boolean isActive() {
            return active;
        }
    }
}
