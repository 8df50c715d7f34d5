package app.account;

import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.account.types.EmployeeRole;
import app.document.status.AccessMode;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * The signed-in client as the bank describes it: its banks (Account), each with the client's
 * statement accounts there, the organization, the employee who signed in, and the settings and
 * permissions that the session loads from it.
 */
public final class ClientInfo {
    private final long id;
    private final long clientId;
    private final List<Account> accounts;
    private final Client client;
    private final Organization organization;
    private final ClientInfoDetails details;
    private final Defaults defaults;
    private final Employee employee;
    private final Settings settings;
    private final Map<String, String> properties;
    private final Map<String, String> permissions;
    private final Addresses addresses;
    /** The organisation's address and director, as the organisation's info screen shows them. */
    private final Address address;
    private final Director director;

    public ClientInfo(long id, long clientId, List<Account> accounts, Client client, Organization organization, ClientInfoDetails details, Defaults defaults, Employee employee, Settings settings, Map<String, String> properties, Map<String, String> permissions) {
        this(id, clientId, accounts, client, organization, details, defaults, employee, settings, properties, permissions, null);
    }

    public ClientInfo(long id, long clientId, List<Account> accounts, Client client, Organization organization, ClientInfoDetails details, Defaults defaults, Employee employee, Settings settings, Map<String, String> properties, Map<String, String> permissions, Addresses addresses) {
        this(id, clientId, accounts, client, organization, details, defaults, employee, settings, properties, permissions, addresses, null, null);
    }

    public ClientInfo(long id, long clientId, List<Account> accounts, Client client, Organization organization, ClientInfoDetails details, Defaults defaults, Employee employee, Settings settings, Map<String, String> properties, Map<String, String> permissions, Addresses addresses, Address address, Director director) {
        this.id = id;
        this.clientId = clientId;
        this.accounts = accounts;
        this.client = client;
        this.organization = organization;
        this.details = details;
        this.defaults = defaults;
        this.employee = employee;
        this.settings = settings;
        this.properties = properties;
        this.permissions = permissions;
        this.addresses = addresses;
        this.address = address;
        this.director = director;
    }

    public final long getId() {
        return this.id;
    }

    public final long getClientId() {
        return this.clientId;
    }

    public final List<Account> getAccounts() {
        return this.accounts;
    }

    /** The banks the client holds accounts in: the same list as getAccounts(). */
    public final List<Account> getBanks() {
        return this.accounts;
    }

    public final Client getClient() {
        return this.client;
    }

    public final Organization getOrganization() {
        return this.organization;
    }

    public final ClientInfoDetails getDetails() {
        return this.details;
    }

    public final Defaults getDefaults() {
        return this.defaults;
    }

    public final Employee getEmployee() {
        return this.employee;
    }

    /** The employee who signed in, as the session's callers name it. */
    public final Employee getUser() {
        return this.employee;
    }

    public final Employee getClientInfo() {
        return this.employee;
    }

    public final Settings getSettings() {
        return this.settings;
    }

    public final Map<String, String> getProperties() {
        return this.properties;
    }

    public final Map<String, String> getPermissions() {
        return this.permissions;
    }

    /** The client's legal and actual addresses. */
    public final Addresses getAddresses() {
        return this.addresses;
    }

    /** The organisation's address. */
    public final Address getAddress() {
        return this.address;
    }

    /** The organisation's director. */
    public final Director getDirector() {
        return this.director;
    }

    /** The BIC of the bank that holds the given account number (the payer's or recipient's bank of a transfer); null if none does. */
    public final String findAccountName(String accountNumber) {
        for (Account bank : this.accounts) {
            for (Account.StatementAccount account : bank.getStatementAccounts()) {
                if (accountNumber.equals(account.getAccountNumber())) {
                    return bank.getBic();
                }
            }
        }
        return null;
    }

    /** An address as the bank writes it out. */
    public static final class Address {
        private final String value;

        public Address(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /** The organisation's director. */
    public static final class Director {
        private final String name;

        public Director(String name) {
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }
    }

    /** The client's addresses: the legal one and the actual one. */
    public static final class Addresses {
        private final String legal;
        private final String actual;

        public Addresses(String legal, String actual) {
            this.legal = legal;
            this.actual = actual;
        }

        public final String getLegal() {
            return this.legal;
        }

        public final String getActual() {
            return this.actual;
        }
    }

    /** A bank the client works with, and the client's statement accounts in it. */
    public static final class Account {
        private final long id;
        private final String guid;
        private final long clientId;
        private final String name;
        private final String code;
        private final String bic;
        private final String bankName;
        private final String corrAccount;
        private final List<StatementAccount> statementAccounts;
        /** The bank's branch that keeps the accounts, its city, address and full name, and its correspondent bank. */
        private long branchId;
        private String bankCity;
        private String bankAddress;
        private String bankFullName;
        private CorrespondentBank correspondentBank;

        public Account(long id, String guid, long clientId, String name, String code, String bic, String bankName, String corrAccount, List<StatementAccount> statementAccounts) {
            this.id = id;
            this.guid = guid;
            this.clientId = clientId;
            this.name = name;
            this.code = code;
            this.bic = bic;
            this.bankName = bankName;
            this.corrAccount = corrAccount;
            this.statementAccounts = statementAccounts;
        }

        public final long getId() {
            return this.id;
        }

        public final String getAccountId() {
            return String.valueOf(this.id);
        }

        public final long getBankId() {
            return this.id;
        }

        public final String getGuid() {
            return this.guid;
        }

        public final long getClientId() {
            return this.clientId;
        }

        public final String getName() {
            return this.name;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getBankBic() {
            return this.bic;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getCorrAccount() {
            return this.corrAccount;
        }

        public final String getBankAccount() {
            return this.corrAccount;
        }

        public final List<StatementAccount> getStatementAccounts() {
            return this.statementAccounts;
        }

        public final List<StatementAccount> getStatementAccount() {
            return this.statementAccounts;
        }

        public final List<StatementAccount> getStatements() {
            return this.statementAccounts;
        }

        public final long getBranchId() {
            return this.branchId;
        }

        public final String getBankCity() {
            return this.bankCity;
        }

        public final String getBankAddress() {
            return this.bankAddress;
        }

        public final String getBankFullName() {
            return this.bankFullName;
        }

        public final CorrespondentBank getCorrespondentBank() {
            return this.correspondentBank;
        }

        /** The bank that holds the bank's correspondent account. */
        public static final class CorrespondentBank {
            private String name;
            private String account;

            public final String getName() {
                return this.name;
            }

            public final String getAccount() {
                return this.account;
            }
        }

        /** One of the client's accounts in a bank. */
        public static final class StatementAccount {
            private final String id;
            private final String accountNumber;
            private final String name;
            private final String alias;
            private final BigDecimal balance;
            private final String currency;
            private final AccountStatus status;
            private final AccountType type;
            private final String bic;
            private final String bankName;
            private final String branchId;
            private final String clientComments;
            private final String comments;
            private final String description;
            private final String investmentAccountId;
            private final String limit;
            private final String openDate;
            private String closeDate;
            private final String ownerId;
            private final boolean blocked;
            private final boolean flagged;
            private final boolean incoming;
            private final boolean restricted;
            private final AccessMode access;
            private final String linkedAccountNumber;
            /** The bank's system that keeps the account (a deposit is replenished from and withdrawn to its system's accounts). */
            private String sourceId;
            /** The expense items that payments from this account may be booked to. */
            private List<String> expenseItems;

            public StatementAccount(String id, String accountNumber, String name, String alias, BigDecimal balance, String currency, AccountStatus status, AccountType type, String bic, String bankName, String branchId, String clientComments, String comments, String description, String investmentAccountId, String limit, String openDate, String ownerId, boolean blocked, boolean flagged, boolean incoming, boolean restricted, AccessMode access, String linkedAccountNumber) {
                this.id = id;
                this.accountNumber = accountNumber;
                this.name = name;
                this.alias = alias;
                this.balance = balance;
                this.currency = currency;
                this.status = status;
                this.type = type;
                this.bic = bic;
                this.bankName = bankName;
                this.branchId = branchId;
                this.clientComments = clientComments;
                this.comments = comments;
                this.description = description;
                this.investmentAccountId = investmentAccountId;
                this.limit = limit;
                this.openDate = openDate;
                this.ownerId = ownerId;
                this.blocked = blocked;
                this.flagged = flagged;
                this.incoming = incoming;
                this.restricted = restricted;
                this.access = access;
                this.linkedAccountNumber = linkedAccountNumber;
            }

            public final String getId() {
                return this.id;
            }

            public final String getAccountId() {
                return this.id;
            }

            public final String getAccountNumber() {
                return this.accountNumber;
            }

            public final String getNumber() {
                return this.accountNumber;
            }

            public final String getAccount() {
                return this.accountNumber;
            }

            public final String getName() {
                return this.name;
            }

            public final String getAccountName() {
                return this.name;
            }

            public final String getAlias() {
                return this.alias;
            }

            public final BigDecimal getBalance() {
                return this.balance;
            }

            public final String getCurrency() {
                return this.currency;
            }

            public final String getCurrencyCode() {
                return this.currency;
            }

            public final AccountStatus getStatus() {
                return this.status;
            }

            public final AccountStatus getAccountStatus() {
                return this.status;
            }

            public final AccountType getType() {
                return this.type;
            }

            public final AccountType getAccountType() {
                return this.type;
            }

            public final String getBic() {
                return this.bic;
            }

            public final String getClientBankBic() {
                return this.bic;
            }

            public final String getBankName() {
                return this.bankName;
            }

            public final String getBranchId() {
                return this.branchId;
            }

            public final String getClientComments() {
                return this.clientComments;
            }

            public final String getComments() {
                return this.comments;
            }

            public final String getDescription() {
                return this.description;
            }

            public final String getInvestmentAccountId() {
                return this.investmentAccountId;
            }

            public final String getLimit() {
                return this.limit;
            }

            public final String getOpenDate() {
                return this.openDate;
            }

            /** The day the account was closed, as the bank sends it; empty for an open account. */
            public final String getCloseDate() {
                return this.closeDate != null ? this.closeDate : "";
            }

            public final String getOwnerId() {
                return this.ownerId;
            }

            public final boolean isBlocked() {
                return this.blocked;
            }

            public final boolean isFlagged() {
                return this.flagged;
            }

            public final boolean isIncoming() {
                return this.incoming;
            }

            public final boolean isRestricted() {
                return this.restricted;
            }

            public final boolean isClosed() {
                return this.status == AccountStatus.CLOSED;
            }

            /** Whether the signed-in employee may use the account. */
            public final AccessMode getAccess() {
                return this.access;
            }

            public final AccessMode getAccessMode() {
                return this.access;
            }

            /** For an investment account, the account it was funded from. */
            public final String getLinkedAccountNumber() {
                return this.linkedAccountNumber;
            }

            public final String getSourceId() {
                return this.sourceId;
            }

            public final List<String> getExpenseItems() {
                return this.expenseItems;
            }

            public final boolean hasExpenseItems() {
                return this.expenseItems != null && !this.expenseItems.isEmpty();
            }
        }
    }

    /** The client as a payer: its id, INN and name. */
    public static final class Client {
        private final String id;
        private final String inn;
        private final String name;
        /** The company's id in the fast payment system (SBP); empty when it is not connected. */
        private String sbpId;
        /** The client's further KPPs, ";"-separated. */
        private String kppList;

        public Client(String id, String inn, String name) {
            this.id = id;
            this.inn = inn;
            this.name = name;
        }

        public final String getId() {
            return this.id;
        }

        public final String getInn() {
            return this.inn;
        }

        public final String getName() {
            return this.name;
        }

        public final String getSbpId() {
            return this.sbpId;
        }

        public final String getKppList() {
            return this.kppList;
        }
    }

    public static final class Organization {
        private final String name;
        private final String fullName;
        private final String inn;
        private final String kpp;
        /** The kind of organisation (the bank sends it by name). */
        private app.config.ClientType type;
        /** The state registration number (OGRN) and its date. */
        private String registrationNumber;
        private String registrationDate;

        public Organization(String name, String fullName, String inn, String kpp) {
            this.name = name;
            this.fullName = fullName;
            this.inn = inn;
            this.kpp = kpp;
        }

        public final String getName() {
            return this.name;
        }

        public final String getFullName() {
            return this.fullName;
        }

        public final String getShortName() {
            return this.name;
        }

        public final String getRegistrationNumber() {
            return this.registrationNumber;
        }

        public final String getRegistrationDate() {
            return this.registrationDate;
        }

        public final String getInn() {
            return this.inn;
        }

        public final String getKpp() {
            return this.kpp;
        }

        public final app.config.ClientType getType() {
            return this.type;
        }
    }

    /** The payer's own name parts, for a client that pays as a person. */
    public static final class ClientInfoDetails {
        private final String name;
        private final String surname;
        private final String patronymic;
        private final String clientName;
        private final String primaryValue;
        private final String secondaryValue;
        /** The kind of payer (the bank sends it by name). */
        private app.config.ClientType payerType;

        public ClientInfoDetails(String name, String surname, String patronymic, String clientName, String primaryValue, String secondaryValue) {
            this.name = name;
            this.surname = surname;
            this.patronymic = patronymic;
            this.clientName = clientName;
            this.primaryValue = primaryValue;
            this.secondaryValue = secondaryValue;
        }

        public final String getName() {
            return this.name;
        }

        public final String getSurname() {
            return this.surname;
        }

        public final String getPatronymic() {
            return this.patronymic;
        }

        public final String getClientName() {
            return this.clientName;
        }

        public final String getPrimaryValue() {
            return this.primaryValue;
        }

        public final String getSecondaryValue() {
            return this.secondaryValue;
        }

        public final app.config.ClientType getPayerType() {
            return this.payerType;
        }
    }

    public static final class Defaults {
        private final String defaultInn;
        private final String defaultKpp;

        public Defaults(String defaultInn, String defaultKpp) {
            this.defaultInn = defaultInn;
            this.defaultKpp = defaultKpp;
        }

        public final String getDefaultInn() {
            return this.defaultInn;
        }

        public final String getDefaultKpp() {
            return this.defaultKpp;
        }
    }

    /** The employee who signed in. */
    public static final class Employee {
        private final String id;
        private final String name;
        private final String fullName;
        private final EmployeeRole role;

        public Employee(String id, String name, String fullName, EmployeeRole role) {
            this.id = id;
            this.name = name;
            this.fullName = fullName;
            this.role = role;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getFullName() {
            return this.fullName;
        }

        public final EmployeeRole getRole() {
            return this.role;
        }

        public final EmployeeRole getEmployeeRole() {
            return this.role;
        }
    }

    public static final class Settings {
        private final String code;

        public Settings(String code) {
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }
    }
}
