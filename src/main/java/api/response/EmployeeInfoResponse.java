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

    public static final class Details {
        private Object code;
        private Object name;
        private Object status;
        private Object priority;
        @com.google.gson.annotations.SerializedName("default")
        private Object defaultValue;
        private Object limit;

        public Object getCode() {
            return code;
        }

        public Object getName() {
            return name;
        }

        public Object getStatus() {
            return status;
        }

        public Object getPriority() {
            return priority;
        }

        public Object isDefault() {
            return defaultValue;
        }

        public Object getLimit() {
            return limit;
        }
    }

    public static final class Flags {
        private Object open;
        private boolean closed;
        private boolean blocked;
        private Object details;

        public Object getOpen() {
            return open;
        }

        public boolean isClosed() {
            return closed;
        }

        public boolean isBlocked() {
            return blocked;
        }

        public Object getDetails() {
            return details;
        }
    }

    public static final class Limits {
        private int maxCount;
        private Object period;
        private Object minAmount;
        private Object currency;
        private Object unit;
        private int priority;
        private boolean active;

        public int getMaxCount() {
            return maxCount;
        }

        public Object getPeriod() {
            return period;
        }

        public Object getMinAmount() {
            return minAmount;
        }

        public Object getCurrency() {
            return currency;
        }

        public Object getUnit() {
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
