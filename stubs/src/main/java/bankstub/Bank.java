// Stand-in: the bank behind the app's HTTP API (api2.CorporateApi and the other api interfaces) can't be had.
// This is its state and rules, kept in memory: clients with a login and password, the OTP sent at log-in, the
// devices bound with it, the tokens handed out, the organisations with their accounts and operations, documents,
// counterparties, loans and credit lines, employees, tax tasks, rate settings and notifications, and the rules that
// carry out a signed document. BankServer serves it.
package bankstub;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Bank {

    /** A failed request: the HTTP status and the {"code", "message"} body the app reads. */
    public static final class BankException extends RuntimeException {
        public final int status;
        public final String code;

        public BankException(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public static final class Account {
        public final long id;
        public final String number;
        public final String currency;
        public final String name;
        public BigDecimal balance;
        public String alias;
        /** A deposit's interest rate, % a year (null for other accounts). */
        public BigDecimal rate;
        /** The account's type as the client's accounts list gives it: SETTLEMENT, or INVESTMENT for a deposit's account. */
        public String type = "SETTLEMENT";
        /** The bank's restriction on the account as the accounts list gives it: ACTIVE, ONLY_CREDIT or ONLY_DEBIT. */
        public String status = "ACTIVE";
        /** The day the bank opened the account (the day it was added); its card opens with it. */
        public final Date opened = new Date();
        public final List<Operation> operations = new ArrayList<>();

        Account(long id, String number, String currency, String name, BigDecimal balance) {
            this.id = id;
            this.number = number;
            this.currency = currency;
            this.name = name;
            this.balance = balance;
        }
    }

    public static final class Organization {
        public final long id;
        public final String name;
        public final String inn;
        public final String kpp;
        public final String bic;
        public final String bankName;
        /** The state registration (OGRN) and its date, as the requisites show them; empty where not given. */
        public String registrationNumber = "";
        public String registrationDate = "";
        /** The organisation's address and director, as its info screen shows them; empty where not given. */
        public String address = "";
        public String director = "";
        /** Its founders, which the check of its own INN names (indicator/{inn}/check); none where not given. */
        public final List<String> founders = new ArrayList<>();
        public final List<Account> accounts = new ArrayList<>();
        public final List<Document> documents = new java.util.concurrent.CopyOnWriteArrayList<>(); // read by tests while the server adds
        public final List<Contractor> contractors = new ArrayList<>();
        public final List<Credit> credits = new ArrayList<>();
        /**
         * The overdue debt of a credit by its id (an overdraft not repaid in time): the credit is OVERDUE, and the bank
         * blocks the sum on the credit's account (the client's account restrictions list it).
         */
        public final Map<Long, BigDecimal> overdue = new LinkedHashMap<>();
        public final List<TaxTask> taxTasks = new ArrayList<>();
        public final List<Employee> employees = new ArrayList<>();
        /** The currency pairs of the rates list ("USD/RUB") and whether the client shows them (1) or not (0). */
        public final Map<String, Integer> rateSettings = new LinkedHashMap<>();
        /** Employees' salary settings (EmployeeSalaryBody fields) and ID cards (IdCardInfo fields), by employee id. */
        public final Map<Long, Map<String, Object>> salaries = new LinkedHashMap<>();
        public final Map<Long, Map<String, Object>> idCards = new LinkedHashMap<>();
        /** The employees whose access to the bank the client blocked, by id. */
        public final java.util.Set<Long> blockedEmployees = new java.util.HashSet<>();
        /** The names the client gave its corporate cards, by card id. */
        public final Map<Long, String> cardAliases = new LinkedHashMap<>();
        /** The bank's notifications to the organisation (push/messages), newest first. */
        public final List<Notification> notifications = new ArrayList<>();
        /** Documents sent by e-mail, each as "<recipient> <type>/<id>". */
        public final List<String> emailedDocuments = new ArrayList<>();
        /** The client's notifications (of the tax calendar's tasks, by task id) that the client read or removed. */
        public final Map<Long, String> clientNotificationStates = new LinkedHashMap<>();
        /**
         * The bank's settings for the organisation as client/info sends them ("properties"): the features of the app
         * that the bank offers (MOBILE_BANKING.*.ENABLE) and its service licences (LICENSE.SERVICE.*, off in the demo
         * data; a test switches one on with Bank.licence).
         */
        public final Map<String, String> properties = new LinkedHashMap<>();
        /** The organisation's id in the fast payment system (a fast-payment merchant's client); empty when not connected. */
        public String sbpId = "";
        int nextDocNumber = 1;

        Organization(long id, String name, String inn, String kpp, String bic, String bankName) {
            this.id = id;
            this.name = name;
            this.inn = inn;
            this.kpp = kpp;
            this.bic = bic;
            this.bankName = bankName;
        }
    }

    public static final class User {
        public final long id;
        public final String login;
        public final String password;
        public final String phone;
        public final String fullName;
        public final List<Organization> organizations = new ArrayList<>();
        int failedLogins;

        User(long id, String login, String password, String phone, String fullName) {
            this.id = id;
            this.login = login;
            this.password = password;
            this.phone = phone;
            this.fullName = fullName;
        }

        public boolean isBlocked() {
            return failedLogins >= MAX_FAILED_LOGINS;
        }
    }

    /** An OTP sent for one log-in: checked by bind. */
    static final class Otp {
        final User user;
        final String number;
        final String code;
        final long expiresAt;
        final String codeChallenge;
        int attemptsLeft = OTP_ATTEMPTS;

        Otp(User user, String number, String code, long expiresAt, String codeChallenge) {
            this.user = user;
            this.number = number;
            this.code = code;
            this.expiresAt = expiresAt;
            this.codeChallenge = codeChallenge;
        }
    }

    /** A device bound after the OTP: its own credentials (internalId, password) stand for the user. */
    static final class Device {
        final User user;
        final String internalId;
        final String password;
        final String deviceId;
        /** What the app said of the device at binding (its DeviceInfo): model, type (0 tablet, 1 phone, 2 watch), OS. */
        final String model;
        final int type;
        final String osVersion;
        final Date bound = new Date();
        Date lastLogin = new Date();

        Device(User user, String internalId, String password, String deviceId, String model, int type, String osVersion) {
            this.user = user;
            this.internalId = internalId;
            this.password = password;
            this.deviceId = deviceId;
            this.model = model;
            this.type = type;
            this.osVersion = osVersion;
        }
    }

    /** An access token: the user, and the organisation once one is chosen. */
    public static final class Session {
        public final User user;
        public final Organization organization;

        Session(User user, Organization organization) {
            this.user = user;
            this.organization = organization;
        }
    }

    /**
     * A movement of money on an account; document names the document that made it, if any; kind is the feed's kind of an
     * operation without one: "" for the account's own, card_operation, hold_operation (money held, not yet written off),
     * acquiring_operation (a buyer's fast payment to the client as a merchant).
     */
    public record Operation(long id, Account account, Date date, BigDecimal amount, boolean incoming, String counterparty,
            String description, Document document, String kind) {
    }

    /** A document of a type (payment, letter ...): its fields, its status (the app's DocumentStatus ids) and flags. */
    public static final class Document {
        public final long id;
        public final String type;
        /** Sent by the bank to the client (an incoming letter), not by the client. */
        public final boolean incoming;
        public final Map<String, Object> content = new LinkedHashMap<>();
        public int status;
        public String statusDesc = "";
        public String clientComment = "";
        public String comment = "";
        public boolean marked;
        public boolean read;
        public Date stateTime = new Date();
        public int version = 1;
        public final List<Attachment> attachments = new ArrayList<>();

        Document(long id, String type, boolean incoming) {
            this.id = id;
            this.type = type;
            this.incoming = incoming;
        }

        public String text(String field) {
            Object value = content.get(field);
            return value == null ? "" : String.valueOf(value).trim();
        }

        /** A payment's purpose: DETAILS, or PAYMENT_DETAILS where an own transfer leaves DETAILS empty. */
        public String purpose() {
            return text(text("DETAILS").isEmpty() ? "PAYMENT_DETAILS" : "DETAILS");
        }
    }

    /** A file attached to a document by the client. */
    public static final class Attachment {
        public final long id;
        public final String name;
        public final String mimeType;
        public final byte[] bytes;

        Attachment(long id, String name, String mimeType, byte[] bytes) {
            this.id = id;
            this.name = name;
            this.mimeType = mimeType;
            this.bytes = bytes;
        }
    }

    public static final class Contractor {
        public final long id;
        public String name;
        public final String inn;
        public final String kpp;
        public String comment = "";
        public boolean marked;
        public Date lastEventDate = new Date();
        public final List<Map<String, Object>> accounts = new ArrayList<>();
        public final List<Map<String, Object>> contacts = new ArrayList<>();

        Contractor(long id, String name, String inn, String kpp) {
            this.id = id;
            this.name = name;
            this.inn = inn;
            this.kpp = kpp;
        }
    }

    /**
     * A loan repaid monthly in equal parts of the principal, with interest on what is left; alias is the client's. type is the
     * app's CreditProductType (CREDIT, CREDIT_LINE, TRANCHE); a tranche names its credit line's contract in creditLine.
     */
    public record Credit(long id, String contractNumber, BigDecimal amount, String currency, BigDecimal rate, Date begin, int months,
            Account account, String[] alias, String type, String creditLine) {

        public BigDecimal principalPart() {
            return amount.divide(BigDecimal.valueOf(months), 2, RoundingMode.HALF_UP);
        }

        /** The date of the n-th payment (1-based). */
        public Date paymentDate(int n) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(begin);
            calendar.add(Calendar.MONTH, n);
            return calendar.getTime();
        }

        /** Payments whose date has passed. */
        public int paid(Date now) {
            int n = 0;
            while (n < months && !paymentDate(n + 1).after(now)) {
                n++;
            }
            return n;
        }

        public BigDecimal rest(int paid) {
            return paid >= months ? BigDecimal.ZERO : amount.subtract(principalPart().multiply(BigDecimal.valueOf(paid)));
        }

        /** The interest of the month after the given number of payments. */
        public BigDecimal interest(int paid) {
            return rest(paid).multiply(rate).divide(BigDecimal.valueOf(1200), 2, RoundingMode.HALF_UP);
        }
    }

    /** A tax calendar task: a payment or report due by endDate, completed by the client. */
    public static final class TaxTask {
        public final long id;
        public final long eventId;
        public final String name;
        public final String description;
        public final Date endDate;
        public final String paymentForm;
        public final Map<String, String> paymentContent = new LinkedHashMap<>();
        public boolean completed;
        public String comments = "";
        /** The payment and the penalty payment that the client saved from the task's form. */
        public Document paymentDoc;
        public Document penaltyDoc;

        TaxTask(long id, long eventId, String name, String description, Date endDate, String paymentForm) {
            this.id = id;
            this.eventId = eventId;
            this.name = name;
            this.description = description;
            this.endDate = endDate;
            this.paymentForm = paymentForm;
        }
    }

    public record Employee(long id, String name, String position, String role) {
    }

    /** A notification of the bank to an organisation: what happened to a document, a letter sent to it. */
    public record Notification(String id, String title, String text, Date date) {
    }

    /** A currency's rates against the rouble (units of RUB for `nominal` units). */
    public record Rate(String isoCode, String charCode, String name, int nominal, BigDecimal buy, BigDecimal sell) {
    }

    /** Document status ids (app.document.status.DocumentStatus). */
    public static final int DRAFT = 0, NEW = 1, READY = 3, ON_EXECUTE = 4, EXECUTED = 5, REJECTED = 6, FOR_ACCEPTANCE = 11, TEMPLATE = 16,
            WITHDRAWN = 19;
    /** Accepted: a purchase by a changeable QR code that the bank took, ready for its payer (app.document.status.DocumentStatus). */
    public static final int ACCEPTED = 9;
    /** The signing key password of the demo's cloud key. */
    public static final String DEMO_KEY_PASSWORD = "12345678";

    public static final int MAX_FAILED_LOGINS = 5;
    public static final int OTP_ATTEMPTS = 3;
    public static final long OTP_LIFETIME_MS = 300_000L;
    public static final long OTP_RESEND_MS = 60_000L;
    public static final long TOKEN_LIFETIME_S = 3600L;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, Otp> otps = new ConcurrentHashMap<>();
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final Map<String, Session> tokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    /** The device that each token was given to (access or refresh token -> the device's internalId). */
    private final Map<String, String> tokenDevices = new ConcurrentHashMap<>();
    /** The codes "sent by SMS", newest last: what a person would read on the phone. */
    private final List<String> sentCodes = new ArrayList<>();
    /** Document confirmation codes sent by SMS: confirmation session id -> code. */
    private final Map<String, String> documentCodes = new ConcurrentHashMap<>();
    private final Map<String, Object> environment = new LinkedHashMap<>();
    public final List<Rate> rates = new ArrayList<>();
    /** Each user's cloud signing key: key id -> password. */
    private final Map<Long, String> keyPasswords = new ConcurrentHashMap<>();
    /** The cloud keys issued after each user's first one. */
    private final List<CloudKey> cloudKeys = new ArrayList<>();
    /** The key on a user's USB token that the bank registered for the user (its id, name and public key). */
    private final Map<Long, TokenKey> tokenKeys = new ConcurrentHashMap<>();
    private long nextId = 1;

    /** The bank as README describes it: one client, two organisations with their accounts; and the demo client. */
    public static Bank withDemoData() {
        Bank bank = new Bank();
        User user = bank.addUser("client", "client123", "+79161234567", "Иванов Иван Иванович");
        // The client's USB token (the token SDK's stand-in) holds a key that the bank registered for it.
        bank.tokenKeys.put(user.id, new TokenKey(com.melrinia.mobile.bravizo.BravizoApi.KEY_ID, com.melrinia.mobile.bravizo.BravizoApi.KEY_ALIAS,
                com.melrinia.mobile.bravizo.BravizoApi.publicKey()));
        Organization first = bank.addOrganization(user, "ООО «Ромашка»", "7701234567", "770101001", "044525225", "Мелриния Банк");
        first.registrationNumber = "1027700123456";
        first.registrationDate = "15.03.2010";
        first.address = "г. Москва, ул. Ленинская Слобода, д. 19";
        first.director = user.fullName;
        first.founders.addAll(List.of(user.fullName, "Петрова Мария Сергеевна"));
        first.sbpId = "LA0000012345";  // a fast-payment merchant's client (its merchant: sbp_merchant_ref's MB0000000001)
        Account rub = bank.addAccount(first, "40702810900000000001", "RUB", "Расчётный счёт", new BigDecimal("1250000.00"));
        bank.addAccount(first, "40702840900000000002", "USD", "Валютный счёт", new BigDecimal("15300.50"));
        Organization second = bank.addOrganization(user, "ИП Иванов И. И.", "770987654321", "", "044525225", "Мелриния Банк");
        second.address = "г. Москва, ул. Тверская, д. 7, кв. 12";
        second.director = user.fullName;
        Account soleTrader = bank.addAccount(second, "40802810900000000003", "RUB", "Расчётный счёт", new BigDecimal("98000.00"));
        // The sole trader takes fast payments by QR code as a merchant.
        bank.addOperation(soleTrader, daysFromNow(-2), new BigDecimal("2400.00"), true, "Петров П. П.", "Оплата по QR-коду СБП", null,
                "acquiring_operation");
        // What the bank has already done for the first organisation: operations, a loan, counterparties, a letter, taxes.
        bank.addOperation(rub, daysFromNow(-6), new BigDecimal("350000.00"), true, "ООО «Вектор»", "Оплата по договору 12/2026", null);
        bank.addOperation(rub, daysFromNow(-3), new BigDecimal("45200.00"), false, "АО «Энергосбыт»", "Оплата электроэнергии за ноябрь, в т.ч. НДС 20% - 7533.33", null);
        bank.addOperation(rub, daysFromNow(-1), new BigDecimal("1200.00"), false, "Мелриния Банк", "Комиссия за ведение счёта", null);
        // A deposit placed from the rouble account: its own account (INVESTMENT) holds the sum.
        Account deposit = bank.addAccount(first, "42106810900000000004", "RUB", "Депозит «Доходный»", new BigDecimal("500000.00"));
        deposit.type = "INVESTMENT";
        deposit.rate = new BigDecimal("8.5");
        bank.addOperation(deposit, daysFromNow(-20), deposit.balance, true, first.name, "Размещение депозита со счёта " + rub.number, null);
        Account reserve = bank.addAccount(first, "42106810900000000005", "RUB", "Резервный фонд", new BigDecimal("300000.00"));
        reserve.type = "INVESTMENT";
        reserve.rate = new BigDecimal("7.0");
        bank.addOperation(reserve, daysFromNow(-15), reserve.balance, true, first.name, "Размещение депозита со счёта " + rub.number, null);
        // The currency account's card: a payment written off and one still held.
        Account usd = first.accounts.get(1);
        bank.addOperation(usd, daysFromNow(-10), new BigDecimal("240.00"), false, "Hotel Adlon", "*0002>Оплата проживания", null, "card_operation");
        bank.addOperation(usd, daysFromNow(-8), new BigDecimal("85.50"), false, "Lufthansa", "Блокировка суммы по карте *0002", null, "hold_operation");
        synchronized (bank) {
            first.credits.add(new Credit(bank.nextId++, "КД-2026/15", new BigDecimal("3000000.00"), "RUB", new BigDecimal("14.5"),
                    daysFromNow(-125), 24, rub, new String[] {""}, "CREDIT", ""));
            // A credit line with two tranches drawn on it.
            first.credits.add(new Credit(bank.nextId++, "КЛ-2026/7", new BigDecimal("5000000.00"), "RUB", new BigDecimal("13.0"),
                    daysFromNow(-90), 12, rub, new String[] {""}, "CREDIT_LINE", ""));
            first.credits.add(new Credit(bank.nextId++, "КЛ-2026/7-1", new BigDecimal("1500000.00"), "RUB", new BigDecimal("13.0"),
                    daysFromNow(-80), 6, rub, new String[] {""}, "TRANCHE", "КЛ-2026/7"));
            first.credits.add(new Credit(bank.nextId++, "КЛ-2026/7-2", new BigDecimal("700000.00"), "RUB", new BigDecimal("13.0"),
                    daysFromNow(-20), 6, rub, new String[] {""}, "TRANCHE", "КЛ-2026/7"));
            Contractor vector = new Contractor(bank.nextId++, "ООО «Вектор»", "7712345678", "771201001");
            vector.accounts.add(bankDetails(bank.nextId++, "40702810100000000011", "044525225", "30101810400000000225", "Мелриния Банк"));
            first.contractors.add(vector);
            first.contractors.add(new Contractor(bank.nextId++, "ИП Петров Пётр Петрович", "500123456789", ""));
            first.employees.add(new Employee(user.id, user.fullName, "Генеральный директор", "ADMINISTRATOR"));
            Map<String, Object> passport = new LinkedHashMap<>();
            for (String[] field : new String[][] {{"type", "21"}, {"docType", "21"}, {"series", "4510"}, {"serial", "4510"},
                    {"number", "123456"}, {"issuer", "ОВД Тверского района г. Москвы"}, {"issuedBy", "ОВД Тверского района г. Москвы"},
                    {"issueDate", "15.03.2015"}, {"issuerCode", "770-001"}, {"deptCode", "770-001"}, {"birthPlace", "г. Москва"},
                    {"expiryDate", ""}}) {
                passport.put(field[0], field[1]);
            }
            first.idCards.put(user.id, passport);
            first.employees.add(new Employee(bank.nextId++, "Смирнова Анна Петровна", "Главный бухгалтер", "ORDINARY_EMPLOYEE"));
            Document letter = new Document(bank.nextId++, "letter", true);
            letter.status = FOR_ACCEPTANCE;
            letter.content.put("SUBJ_LETTER", "Изменение тарифов");
            letter.content.put("LETTER_BODY", "С 1 января меняются тарифы на расчётно-кассовое обслуживание.");
            letter.content.put("SENDER", first.bankName);
            letter.content.put("RECIPIENT", first.name);
            letter.content.put("DATE_DOC", format(daysFromNow(-2), "dd.MM.yyyy"));
            first.documents.add(letter);
            // A purchase of 1000 US dollars at the bank's selling rate, sent and awaiting execution.
            Document purchase = new Document(bank.nextId++, "currency_purchase", false);
            purchase.status = READY;
            purchase.stateTime = daysFromNow(-12);
            purchase.content.putAll(Map.of("ACCOUNT", rub.number, "RCPT_NAME", first.bankName, "CURRENCY", "RUB", "DATE_DOC",
                    format(purchase.stateTime, "dd.MM.yyyy"), "AMOUNT", new BigDecimal("1000.00").multiply(bank.rates.get(0).sell()).setScale(2).toPlainString(),
                    "DETAILS", "Покупка 1000.00 USD по курсу банка"));
            first.documents.add(purchase);
            bank.addNotification(first, "Новое письмо от банка", "Изменение тарифов");
            first.taxTasks.add(new TaxTask(bank.nextId++, 1, "НДС", "Уплата НДС за 3 квартал", daysFromNow(10), "TAX"));
            first.taxTasks.add(new TaxTask(bank.nextId++, 2, "Страховые взносы", "Уплата страховых взносов за ноябрь", daysFromNow(45), "TAX"));
            first.taxTasks.add(new TaxTask(bank.nextId++, 3, "НДФЛ", "Перечисление НДФЛ за ноябрь", daysFromNow(-4), "TAX"));
        }
        // The demo client that the log-in's demo button signs in as: its device is the app's fixed demo/demo pair.
        User demo = bank.addUser("demo", bank.newSecret(), "", "Демо Клиент");
        Organization demoOrganization = bank.addOrganization(demo, "ООО «Демо»", "7707083893", "770701001", "044525225", "Мелриния Банк");
        Account demoAccount = bank.addAccount(demoOrganization, "40702810900000000009", "RUB", "Расчётный счёт", new BigDecimal("500000.00"));
        // Its overdraft is overdue: the bank blocks the overdue sum on the account (its restrictions).
        bank.addOverdraft(demoOrganization, demoAccount, "ОВ-2026/3", new BigDecimal("200000.00"), new BigDecimal("25000.00"));
        bank.devices.put("demo", new Device(demo, "demo", "demo", null, "", 1, ""));
        return bank;
    }

    /**
     * GET environment answers the fields of the app's EnvironmentInfoResponse, which mapper2.UserMapper hands to
     * app.account.EnvironmentInfoModel by position; the comment after each key says what the app reads it as.
     */
    public Bank() {
        environment.put("authorized", false);        // demo log-in offered
        environment.put("active", false);            // registration link built by the app
        environment.put("login", "");                // registration link (empty: none shown)
        environment.put("email", "");                // the manual's link
        environment.put("attempts", 0);
        environment.put("locked", true);             // the splash's environment check looks for root access too
        environment.put("pinCode", "");              // update message
        environment.put("phone", "44.3.4");          // minimum app version
        environment.put("sessionTimeout", 30);       // id
        environment.put("needsAuth", false);
        environment.put("required", false);
        environment.put("locale", "");               // update link
        environment.put("certificate", "44.3.4");    // newest app version
        environment.put("keyInfo", "");              // update description
        environment.put("authType", "NONE");         // update status: NONE, WARNING or ERROR
        environment.put("statusCode", "");
        environment.put("description", "Служба поддержки: 8 800 000-00-00, круглосуточно");
        environment.put("title", "Мелриния Банк");
        environment.put("roles", "");
        environment.put("emailNotification", true);  // contact type EMAIL: log-in with login and password
        rates.add(new Rate("840", "USD", "Доллар США", 1, new BigDecimal("90.10"), new BigDecimal("92.35")));
        rates.add(new Rate("978", "EUR", "Евро", 1, new BigDecimal("97.40"), new BigDecimal("100.20")));
        rates.add(new Rate("156", "CNY", "Китайский юань", 10, new BigDecimal("123.00"), new BigDecimal("128.50")));
    }

    public synchronized User addUser(String login, String password, String phone, String fullName) {
        User user = new User(nextId++, login, password, phone, fullName);
        users.put(login.toLowerCase(), user);
        return user;
    }

    public synchronized Organization addOrganization(User user, String name, String inn, String kpp, String bic, String bankName) {
        Organization organization = new Organization(nextId++, name, inn, kpp, bic, bankName);
        user.organizations.add(organization);
        for (Rate rate : rates) {
            organization.rateSettings.put(rate.charCode() + "/RUB", "CNY".equals(rate.charCode()) ? 0 : 1);
        }
        keyPasswords.put(user.id, DEMO_KEY_PASSWORD);
        organization.properties.putAll(Map.of("MOBILE_ACCOUNT_TYPE", "BASE", "MOBILE_BANKING.DOCUMENT_SIGN.MODE", "CLOUD,TOKEN",
                "CURRENCY_RATES_ONLINE.RATE_DIRECTION.TIME", "5", "CURRENCY_RATES_ONLINE.CHANGED_RATE.TIME", "10",
                "MOBILE_BANKING.COMPANY.HELP.ENABLE", "true", "MOBILE_BANKING.COMPANY.TAXES.ENABLE", "true",
                "MOBILE_BANKING.COMPANY.CURRENCY_RATE.ENABLE", "true", "CHAT.WEBIM.ACCOUNT_NAME", "melrinia", "CHAT.WEBIM.MOBILE.LOCATION", "mobile"));
        organization.properties.putAll(Map.of("ONLINE.LANLETIA.UI_NAME.EN", "Lanletia", "ONLINE.LANLETIA.UI_NAME.RU", "Ланлетия"));  // the secure messenger's name
        organization.properties.put("CORPORATE.EMPLOYEE.CAN_CREATE", "true");  // the client manages its employees
        organization.properties.put("DOCUMENTS.CREDIT_TRANCHE.PAYMENTS", "option");  // a tranche may name the payment orders it covers
        organization.properties.put("DOCUMENTS.CASH_REQUEST.TYPES", "receipt,deposit");  // cash requests: withdrawal and deposit
        organization.properties.put("DOCUMENTS.CASH_REQUEST.BRANCH.ENABLE", "true");  // a cash request names the office chosen from the branches book
        for (String licence : LICENCES) {
            organization.properties.put(licence, "false");
        }
        organization.properties.put("ONLINE.INDICATOR.SERVICE_ENABLE", "true");  // the bank offers counterparty checks
        return organization;
    }

    /** The bank's service licences that the app checks; each is off until switched on (Bank.licence). */
    public static final List<String> LICENCES = List.of("LICENSE.SERVICE.COMPANY.SBP.API", "LICENSE.SERVICE.COMPANY.SBP.CASH.LINKS",
            "LICENSE.SERVICE.COMPANY.CORPORATE_CARD", "LICENSE.SERVICE.COMPANY.CORPORATE_CARD_LITE",
            "LICENSE.SERVICE.COMPANY.CURRENCY_CONVERT_ONLINE", "LICENSE.SERVICE.COMPANY.MOBILE.CHAT.WEBIM",
            "LICENSE.SERVICE.COMPANY.MOBILE.PUSH", "LICENSE.SERVICE.COMPANY.SMS", Bank.INDICATOR_LICENCE);

    /** The client's subscription to counterparty checks (indicator/license answers it); off until switched on (Bank.licence). */
    public static final String INDICATOR_LICENCE = "LICENSE.SERVICE.COMPANY.INDICATOR";

    /**
     * Switches one of the bank's service licences (LICENSE.SERVICE.*) on or off for the organisation; the app reads it
     * with client/info at its next log-in.
     */
    public synchronized void licence(Organization organization, String licence, boolean on) {
        if (!LICENCES.contains(licence)) {
            throw new IllegalArgumentException("no such licence: " + licence);
        }
        organization.properties.put(licence, String.valueOf(on));
    }

    /** An overdraft of this limit on the account, opened 60 days ago for a year; a non-zero overdue sum makes it OVERDUE. */
    public synchronized Credit addOverdraft(Organization organization, Account account, String contractNumber, BigDecimal limit,
            BigDecimal overdueSum) {
        Credit overdraft = new Credit(nextId++, contractNumber, limit, account.currency, new BigDecimal("18.0"), daysFromNow(-60), 12,
                account, new String[] {""}, "OVERDRAFT", "");
        organization.credits.add(overdraft);
        if (overdueSum.signum() > 0) {
            organization.overdue.put(overdraft.id(), overdueSum);
        }
        return overdraft;
    }

    public synchronized Account addAccount(Organization organization, String number, String currency, String name, BigDecimal balance) {
        Account account = new Account(nextId++, number, currency, name, balance);
        organization.accounts.add(account);
        return account;
    }

    public Map<String, Object> environment() {
        return environment;
    }

    public synchronized List<String> sentCodes() {
        return new ArrayList<>(sentCodes);
    }

    public synchronized String lastSentCode() {
        return sentCodes.isEmpty() ? null : sentCodes.get(sentCodes.size() - 1);
    }

    public synchronized Operation addOperation(Account account, Date date, BigDecimal amount, boolean incoming, String counterparty,
            String description, Document document) {
        return addOperation(account, date, amount, incoming, counterparty, description, document, "");
    }

    public synchronized Operation addOperation(Account account, Date date, BigDecimal amount, boolean incoming, String counterparty,
            String description, Document document, String kind) {
        Operation operation = new Operation(nextId++, account, date, amount, incoming, counterparty, description, document, kind);
        account.operations.add(operation);
        return operation;
    }

    // ---- documents: saved, signed, then carried out by the bank ----

    public synchronized Document document(Organization organization, String type, String id) {
        for (Document document : organization.documents) {
            if (document.type.equals(type) && String.valueOf(document.id).equals(id)) {
                return document;
            }
        }
        throw new BankException(404, "documentNotFound", "Документ не найден");
    }

    /**
     * A document that the client reads back. An accepted purchase by QR code is ready for payment (Executed) once read again: the
     * read right after its signing finds it Accepted, a later one Executed.
     */
    public synchronized Document read(Document document) {
        if ("sbp_qr_code_activation".equals(document.type) && document.status == ACCEPTED) {
            if (document.read) {
                document.status = EXECUTED;
                document.statusDesc = "Исполнен";
                document.stateTime = new Date();
            }
            document.read = true;
        }
        return document;
    }

    /** The fields of a new document: its number and date, and the payer as the organisation and the chosen account. */
    public synchronized Map<String, Object> newContent(Organization organization, String type, String bic, String accountNumber) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("NUM_DOC", String.valueOf(organization.nextDocNumber));
        content.put("DATE_DOC", format(new Date(), "dd.MM.yyyy"));
        Account account = accountNumber == null || accountNumber.isEmpty()
                ? organization.accounts.isEmpty() ? null : organization.accounts.get(0) : account(organization, accountNumber);
        if ("letter".equals(type)) {
            content.put("SENDER", organization.name);
            content.put("RECIPIENT", organization.bankName);
        } else if ("currency_convert_online".equals(type)) {
            // A conversion between the organisation's own accounts at the bank; its commission is charged to the chosen account.
            content.put("BIC", bic == null || bic.isEmpty() ? organization.bic : bic);
            if (account != null) {
                content.put("COMMISSION_ACCOUNT", account.number);
            }
            // The currency of the accounts that the commission may be charged to, whose list the fee account field offers.
            content.put("ACCOUNT_FILTER", "RUB");
        } else if (account != null) {
            content.put("ACCOUNT", account.number);
            content.put("PAYER_NAME", organization.name);
            // The name that the payer's name (and an own account's, as a recipient) is built from, before the account's mark.
            content.put("PAYER_PREFIX", organization.name);
            content.put("PAYER_INN", organization.inn);
            content.put("KPP", organization.kpp);
            content.put("PAYER_BANK_BIC", bic == null || bic.isEmpty() ? organization.bic : bic);
            content.put("PAYER_BANK_NAME", organization.bankName);
            content.put("CURRENCY", account.currency);
            if ("sbp_b2b_transfer".equals(type)) {
                // The fast-payment transfer names its payer's account PAYER_ACCOUNT.
                content.put("PAYER_ACCOUNT", account.number);
            }
        }
        if ("cash_request".equals(type)) {
            // A cash request lists its cash symbols, each with its sum, where the bank's setting says so.
            content.put("SYMBOL_LIST_ENABLE", organization.properties.getOrDefault("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE", "false"));
            // Its bank: the branch that keeps the accounts (client/info's branchId), whose rows of the branches book the request offers.
            content.put("BANK_ID", "1");
            // The client's servicing office (a row of the branches book), which the request's branch field looks up.
            content.put("BANK_BRANCH_ID", "1");
        }
        return content;
    }

    /** Field -> message for what stops the document; empty when it may be saved and sent. */
    public synchronized Map<String, String> validate(Organization organization, String type, Map<String, Object> content) {
        Map<String, String> errors = new LinkedHashMap<>();
        if ("letter".equals(type)) {
            if (text(content, "SUBJ_LETTER").isEmpty()) {
                errors.put("SUBJ_LETTER", "Укажите тему письма");
            }
            return errors;
        }
        if ("currency_convert_online".equals(type)) {
            for (String side : new String[] {"SALE", "PURCHASE"}) {
                BigDecimal amount = decimal(text(content, side + "_AMOUNT"));
                if (amount == null || amount.signum() <= 0) {
                    errors.put(side + "_AMOUNT", "Укажите сумму больше нуля");
                }
                if (findAccount(organization, text(content, side + "_ACCOUNT")) == null) {
                    errors.put(side + "_ACCOUNT", "Счёт не найден");
                }
            }
            return errors;
        }
        // A corporate card's block request carries no sum.
        if ("corp_card_block".equals(type)) {
            return errors;
        }
        // A cash request's sum is its CASH_SUM.
        if ("cash_request".equals(type)) {
            BigDecimal sum = decimal(text(content, "CASH_SUM"));
            if (sum == null || sum.signum() <= 0) {
                errors.put("CASH_SUM", "Укажите сумму больше нуля");
            }
            return errors;
        }
        // A fast-payment QR code's registration and a reusable payment link may leave the sum out or at zero (a customer's binding, a
        // sum that the payer types).
        if (!content.containsKey("AMOUNT") || ("sbp_qr_code_reg".equals(type) || "REUSABLE".equals(text(content, "QR_TYPE")))
                && (amount(content) == null || amount(content).signum() == 0)) {
            return errors;
        }
        BigDecimal amount = amount(content);
        if (amount == null || amount.signum() <= 0) {
            errors.put("AMOUNT", "Укажите сумму больше нуля");
        }
        if (!text(content, "ACCOUNT").isEmpty() && findAccount(organization, text(content, "ACCOUNT")) == null) {
            errors.put("ACCOUNT", "Счёт списания не найден");
        }
        if (content.containsKey("RCPT_ACCOUNT") && !text(content, "RCPT_ACCOUNT").matches("\\d{20}")) {
            errors.put("RCPT_ACCOUNT", "Счёт получателя: 20 цифр");
        }
        if (content.containsKey("RCPT_BANK_BIC") && !("credit_tranche".equals(type) && text(content, "RCPT_BANK_BIC").isEmpty()) && !text(content, "RCPT_BANK_BIC").matches("\\d{9}")) {
            errors.put("RCPT_BANK_BIC", "БИК: 9 цифр");
        }
        // A budget payment for a third party names the third party's INN.
        if ("1".equals(text(content, "IS_TAX_FOR_THIRD_PARTY")) && !text(content, "THIRD_PARTY_INN").matches("\\d{10}|\\d{12}")) {
            errors.put("THIRD_PARTY_INN", "ИНН третьего лица: 10 или 12 цифр");
        }
        if (content.containsKey("RCPT_NAME") && text(content, "RCPT_NAME").isEmpty()) {
            errors.put("RCPT_NAME", "Укажите получателя");
        }
        return errors;
    }

    /** A letter that the bank sends to the organisation: it comes unread into the client's inbox (for tests). */
    public synchronized Document sendLetter(Organization organization, String subject, String body) {
        Document letter = new Document(nextId++, "letter", true);
        letter.status = FOR_ACCEPTANCE;
        letter.content.putAll(Map.of("SUBJ_LETTER", subject, "LETTER_BODY", body, "SENDER", organization.bankName,
                "RECIPIENT", organization.name, "DATE_DOC", format(new Date(), "dd.MM.yyyy")));
        organization.documents.add(letter);
        return letter;
    }

    /** Saves a new document (docId null or empty) or the client's changes to one; a pattern is a template. */
    public synchronized Document save(Organization organization, String type, String docId, Map<String, Object> content,
            boolean pattern, String clientComment) {
        if (pattern) {
            checkTemplateName(clientComment);
        }
        Document document;
        boolean created = docId == null || docId.isEmpty() || "null".equals(docId);
        if (created) {
            document = new Document(nextId++, type, false);
            if (!content.containsKey("NUM_DOC") || text(content, "NUM_DOC").isEmpty()) {
                content.put("NUM_DOC", String.valueOf(organization.nextDocNumber));
            }
            organization.nextDocNumber++;
        } else {
            document = document(organization, type, docId);
            if (document.status == TEMPLATE && !pattern) {
                // A document made from a template is a new one; the template stays.
                return save(organization, type, null, content, false, clientComment);
            }
            // A notification setting (channels_settings, delivery_*) carried out is changed by a new version of it.
            if (document.incoming || !(document.status == NEW || document.status == DRAFT || document.status == 8
                    || document.status == TEMPLATE || document.status == EXECUTED && isSetting(document))) {
                throw new BankException(400, "notEditable", "Документ в этом статусе не изменить");
            }
            document.content.clear();
            document.version++;
        }
        document.content.putAll(content);
        document.content.putIfAbsent("DATE_DOC", format(new Date(), "dd.MM.yyyy"));
        if ("sbp_b2b_transfer".equals(type)) {
            // The bank names a fast-payment transfer's recipient and merchant by the QR code's legal and merchant names.
            document.content.put("RCPT_NAME", text(content, "LEGAL_NAME"));
            document.content.put("RCPT_MERCHANT_NAME", text(content, "MERCHANT_NAME"));
        }
        if ("sbp_b2c_transfer".equals(type)) {
            // A transfer to a private person by phone names its recipient by the name that the bank's check gave (PAM).
            document.content.put("RCPT_NAME", text(content, "RCPT_SBP_PAM"));
        }
        if ("cash_request".equals(type) && text(content, "DETAILS").startsWith("[")) {
            // The bank keeps a cash request's cash symbols (CODE, DESCRIPTION and AMOUNT each) as a list, and gives them back as one.
            document.content.put("DETAILS", new com.google.gson.Gson().fromJson(text(content, "DETAILS"), List.class));
        }
        // A letter saved (and not sent yet) is a draft; other documents are new.
        document.status = pattern ? TEMPLATE : "letter".equals(type) ? DRAFT : NEW;
        if (clientComment != null) {
            document.clientComment = clientComment;
        }
        document.stateTime = new Date();
        if (created) {
            organization.documents.add(document);  // listed once whole: the app's tests read the list from their own thread
        }
        return document;
    }

    /** A template is saved under a name (its client comment). */
    /** A product's own name (an account's or a credit's alias) may not be empty. */
    static void checkAlias(String alias) {
        if (alias == null || alias.isBlank()) {
            throw new BankException(400, "emptyAlias", "Укажите название");
        }
    }

    static void checkTemplateName(String name) {
        if (name == null || name.isBlank()) {
            throw new BankException(400, "emptyTemplateName", "Укажите название шаблона");
        }
    }

    public record TokenKey(String id, String alias, java.security.PublicKey publicKey) {
    }

    /** The user's key on its USB token, if the bank registered one under this id (any id where null). */
    public TokenKey tokenKey(User user, String keyId) {
        TokenKey key = tokenKeys.get(user.id);
        return key != null && (keyId == null || key.id().equals(keyId)) ? key : null;
    }

    /** The hash of a document that its signature covers (SHA-256 of its content), as signPrerequisites gives it. */
    public static byte[] hash(Document document) {
        return sha256(String.valueOf(document.content));
    }

    /** The SHA-256 digest of the text's UTF-8 bytes. */
    static byte[] sha256(String text) {
        try {
            return java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks that the signature (Base64) is the token key's over the document's hash. */
    public void checkTokenSignature(TokenKey key, Document document, String signature) {
        try {
            java.security.Signature verifier = java.security.Signature.getInstance("NONEwithECDSA");
            verifier.initVerify(key.publicKey());
            verifier.update(hash(document));
            if (signature != null && verifier.verify(java.util.Base64.getDecoder().decode(signature))) {
                return;
            }
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            // not a signature of this key: refused below
        }
        throw new BankException(400, "invalidSignature", "Подпись документа не проверена");
    }

    /** Checks the user's cloud key password; a key named by id must be the user's (its first key, or one it confirmed). */
    public synchronized void checkKey(User user, String keyId, String password) {
        CloudKey confirmed = cloudKeys.stream().filter(k -> k.user == user && k.confirmed && k.id.equals(keyId)).findFirst().orElse(null);
        if (confirmed != null) {
            if (password != null && !password.equals(confirmed.password)) {
                throw new BankException(400, "invalidKeyPassword", "Неверный пароль ключа электронной подписи");
            }
            return;
        }
        if (keyId != null && !keyId.isEmpty() && !keyId.equals(String.valueOf(user.id))) {
            throw new BankException(404, "keyNotFound", "Ключ электронной подписи не найден");
        }
        if (password != null && !password.equals(keyPasswords.get(user.id))) {
            throw new BankException(400, "invalidKeyPassword", "Неверный пароль ключа электронной подписи");
        }
    }

    /** A cloud key that the bank issued to a user beyond its first one: awaiting the user's confirmation until confirmed. */
    /** Changes the password of the user's cloud key, given its old one; the new one is of at least 8 characters. */
    public synchronized void changeKeyPassword(User user, String keyId, String oldPassword, String newPassword) {
        checkKey(user, keyId, oldPassword == null ? "" : oldPassword);
        if (newPassword == null || newPassword.length() < 8) {
            throw new BankException(400, "weakPassword", "Пароль ключа должен быть не короче 8 знаков");
        }
        CloudKey confirmed = cloudKeys.stream().filter(k -> k.user == user && k.confirmed && k.id.equals(keyId)).findFirst().orElse(null);
        if (confirmed != null) {
            confirmed.password = newPassword;
        } else {
            keyPasswords.put(user.id, newPassword);
        }
    }

    public static final class CloudKey {
        public final String id;
        public final User user;
        public String alias;
        public final Date issued = new Date();
        public boolean confirmed;
        String password;

        CloudKey(String id, User user, String alias) {
            this.id = id;
            this.user = user;
            this.alias = alias;
        }
    }

    /** Issues a new cloud key to the user (as on a key order); it awaits the user's confirmation (cloudEs/keys/notConfirmed). */
    public synchronized CloudKey issueCloudKey(User user, String alias) {
        CloudKey key = new CloudKey(String.valueOf(nextId++), user, alias);
        cloudKeys.add(key);
        return key;
    }

    /** The user's cloud keys issued after its first one: those confirmed, or those awaiting confirmation. */
    public synchronized List<CloudKey> cloudKeys(User user, boolean confirmed) {
        return cloudKeys.stream().filter(k -> k.user == user && k.confirmed == confirmed).toList();
    }

    /**
     * The user confirms a key that awaits it, naming it and setting its password (at least 8 characters, the
     * bank's rule, MELRINIA_DSS.PASS.MIN_LENGTH's default); answers the key's status then.
     */
    public synchronized String confirmCloudKey(User user, String keyId, String alias, String password) {
        CloudKey key = pendingKey(user, keyId);
        if (alias == null || alias.isBlank()) {
            throw new BankException(400, "emptyAlias", "Укажите название ключа");
        }
        if (password == null || password.length() < 8) {
            throw new BankException(400, "weakPassword", "Пароль ключа должен быть не короче 8 знаков");
        }
        key.alias = alias.trim();
        key.password = password;
        key.confirmed = true;
        return "ACTIVE";
    }

    /** The user refuses a key that awaits confirmation: the bank withdraws it. */
    public synchronized void refuseCloudKey(User user, String keyId) {
        cloudKeys.remove(pendingKey(user, keyId));
    }

    private CloudKey pendingKey(User user, String keyId) {
        return cloudKeys.stream().filter(k -> k.user == user && !k.confirmed && k.id.equals(keyId)).findFirst()
                .orElseThrow(() -> new BankException(404, "keyNotFound", "Ключ, ожидающий подтверждения, не найден"));
    }

    /**
     * The kinds whose confirmation by SMS code the bank supports, as the app's confirmation screen knows them (its Confirm is
     * enabled for these alone). The app's screens of other kinds (a constructed document's view, a letter ...) take a
     * sign as done and never ask the code.
     */
    private static final java.util.Set<String> CONFIRMED_BY_SMS = java.util.Set.of("payment", "cur_transfer", "self_transfer",
            "cash_request", "sbp_b2b_transfer", "sbp_b2c_transfer");

    /** Signs a new document (one signature is enough) and hands it to the bank; answers the status it ends in (12 while it waits for confirmation). */
    public synchronized int sign(Organization organization, Document document) {
        return sign(organization, document, false);
    }

    /** As sign; a document signed by the user's USB token is not held for confirmation (the app confirms cloud signatures only). */
    public synchronized int sign(Organization organization, Document document, boolean byToken) {
        if (!(document.status == NEW || document.status == DRAFT || document.status == 2 || document.status == 8)) {
            throw new BankException(400, "notSignable", "Документ в этом статусе не подписать");
        }
        // Where the bank has its client confirm what is signed (MOBILE_BANKING.COMPANY.CONFIRMATION_MODE "always"), a document of
        // a kind confirmed by SMS code waits for the confirmation (8), which signs it on; the sign answers 12, its signature kept
        // and the code to be asked. Any other kind is carried out at once.
        if (!byToken && document.status != 8 && CONFIRMED_BY_SMS.contains(document.type)
                && "always".equals(organization.properties.get("MOBILE_BANKING.COMPANY.CONFIRMATION_MODE"))) {
            document.status = 8;
            return 12;
        }
        document.status = READY;
        carryOut(organization, document);
        return document.status;
    }

    /** What the bank's books do with a registration that it carried out (BankServer lists it in its books). */
    java.util.function.BiConsumer<Organization, Document> registered = (organization, document) -> { };

    /** Carries out a signed document and tells the organisation how it ended. */
    private void carryOut(Organization organization, Document document) {
        process(organization, document);
        if (document.status == EXECUTED || document.status == REJECTED) {
            addNotification(organization, "Документ №" + document.text("NUM_DOC") + (document.status == EXECUTED ? " исполнен" : " отклонён"),
                    document.statusDesc);
        }
    }

    /** Adds a notification of the bank to the organisation. */
    public synchronized Notification addNotification(Organization organization, String title, String text) {
        Notification notification = new Notification(String.valueOf(nextId++), title, text, new Date());
        organization.notifications.add(0, notification);
        return notification;
    }

    /** A status the client asks for: READY signs, ON_EXECUTE sends, WITHDRAWN recalls what the bank has not carried out. */
    public synchronized void setStatus(Organization organization, Document document, int status) {
        if ((status == READY || status == ON_EXECUTE) && document.status == READY) {
            carryOut(organization, document);
        } else if (status == READY || status == ON_EXECUTE) {
            sign(organization, document);
        } else if (status == WITHDRAWN && document.status != READY && document.status != ON_EXECUTE) {
            throw new BankException(400, "notRecallable", "Документ уже исполнен, отозвать его нельзя");
        } else {
            document.status = status;
            document.stateTime = new Date();
        }
    }

    /** The bank carries out a signed document: a payment debits its account (and credits an own account it names). */
    void process(Organization organization, Document document) {
        document.stateTime = new Date();
        if ("recall".equals(document.type)) {
            // A signed recall withdraws the document that it names (as a linked document, or in its RECALL_DOC_TYPE and
            // RECALL_DOC_ID fields, as the app's recall dialog writes it), unless the bank has carried that one out.
            Document recalled = document.text("LINKED_DOC_ID").isEmpty()
                    ? document(organization, document.text("RECALL_DOC_TYPE").replaceFirst("^doc/", ""), document.text("RECALL_DOC_ID"))
                    : document(organization, document.text("LINKED_DOC_TYPE"), document.text("LINKED_DOC_ID"));
            if (recalled.status == EXECUTED || recalled.status == REJECTED) {
                document.status = REJECTED;
                document.statusDesc = "Документ уже обработан банком, отозвать его нельзя";
                return;
            }
            recalled.status = WITHDRAWN;
            recalled.statusDesc = "Отозван";
            recalled.stateTime = new Date();
            document.status = EXECUTED;
            document.statusDesc = "Исполнен";
            return;
        }
        if ("currency_convert_online".equals(document.type)) {
            convert(organization, document);
            return;
        }
        // A fast-payment QR code's (or customer's) or payment link's registration: the bank registers it, its books list it.
        if ("sbp_qr_code_reg".equals(document.type) || "sbp_b2b_qr_code_reg".equals(document.type)) {
            document.status = EXECUTED;
            document.statusDesc = "Исполнен";
            registered.accept(organization, document);
            return;
        }
        // A purchase by a changeable QR code (sbp_qr_code_activation): the bank accepts it for the code's payer; no money moves (read).
        if ("sbp_qr_code_activation".equals(document.type)) {
            document.status = ACCEPTED;
            document.statusDesc = "Принят";
            return;
        }
        // A corporate card's block request (its AMOUNT 0.00): the bank blocks the card (it lists among the closed ones); no money moves.
        if ("corp_card_block".equals(document.type)) {
            document.status = EXECUTED;
            document.statusDesc = "Исполнен";
            return;
        }
        BigDecimal amount = amount(document.content);
        if ("credit_tranche".equals(document.type)) {
            issueTranche(organization, document, amount);
            return;
        }
        // The payer's account: PAYER_ACCOUNT where the app's payment steps fill it (a transfer to oneself), CLIENT_ACCOUNT
        // for a credit's early repayment and a deposit's replenishment (put on its INVESTMENT_ACCOUNT), else ACCOUNT.
        boolean repayment = "credit_advanced_repayment".equals(document.type);  // the bank takes it, the repayment has no details
        boolean replenishment = "investment_replenishment".equals(document.type);  // the client's own deposit is its recipient
        Account from = findAccount(organization, document.text(repayment || replenishment ? "CLIENT_ACCOUNT"
                : document.text("PAYER_ACCOUNT").isEmpty() ? "ACCOUNT" : "PAYER_ACCOUNT"));
        if (amount == null || from == null) {
            document.status = "letter".equals(document.type) || isSetting(document) ? EXECUTED : ON_EXECUTE;
            return;
        }
        if (from.balance.compareTo(amount) < 0) {
            document.status = REJECTED;
            document.statusDesc = "Недостаточно средств на счёте " + from.number;
            return;
        }
        from.balance = from.balance.subtract(amount);
        String recipient = repayment ? organization.bankName : replenishment ? organization.name : document.text("RCPT_NAME");
        addOperation(from, new Date(), amount, false, recipient, repayment ? "Досрочное погашение кредита" : document.purpose(), document);
        Account to = findAccount(organization, document.text(replenishment ? "INVESTMENT_ACCOUNT" : "RCPT_ACCOUNT"));
        if (to != null && to.currency.equals(from.currency)) {
            to.balance = to.balance.add(amount);
            addOperation(to, new Date(), amount, true, organization.name, document.purpose(), document);
        }
        for (Contractor contractor : organization.contractors) {
            if (contractor.inn.equals(document.text("RCPT_INN"))) {
                contractor.lastEventDate = new Date();
            }
        }
        document.status = EXECUTED;
        document.statusDesc = "Исполнен";
    }

    /**
     * A signed conversion between two of the organisation's accounts: the sale account pays SALE_AMOUNT and the purchase
     * account gets it at the bank's rates, through roubles (the bank buys the sold currency at its buy rate and sells the
     * bought one at its sale rate, as currencyConvertOnline/rate quotes them).
     */
    private void convert(Organization organization, Document document) {
        Account from = findAccount(organization, document.text("SALE_ACCOUNT"));
        Account to = findAccount(organization, document.text("PURCHASE_ACCOUNT"));
        BigDecimal sale = decimal(document.text("SALE_AMOUNT"));
        BigDecimal buyRate = from == null ? null : perUnit(from.currency, true);
        BigDecimal saleRate = to == null ? null : perUnit(to.currency, false);
        if (sale == null || buyRate == null || saleRate == null || from.currency.equals(to.currency)) {
            document.status = REJECTED;
            document.statusDesc = "Нет курса банка для конвертации";
            return;
        }
        if (from.balance.compareTo(sale) < 0) {
            document.status = REJECTED;
            document.statusDesc = "Недостаточно средств на счёте " + from.number;
            return;
        }
        BigDecimal bought = sale.multiply(buyRate).divide(saleRate, 2, java.math.RoundingMode.HALF_UP);
        String details = "Конвертация " + from.currency + " в " + to.currency;
        from.balance = from.balance.subtract(sale);
        addOperation(from, new Date(), sale, false, organization.bankName, details, document);
        to.balance = to.balance.add(bought);
        addOperation(to, new Date(), bought, true, organization.bankName, details, document);
        document.status = EXECUTED;
        document.statusDesc = "Исполнен";
    }

    /** Roubles for a unit of the currency when the bank buys it (or sells it); 1 for the rouble, null without a rate. */
    private BigDecimal perUnit(String currency, boolean bankBuys) {
        if ("RUB".equals(currency)) {
            return BigDecimal.ONE;
        }
        for (Rate rate : rates) {
            if (rate.charCode().equals(currency) || rate.isoCode().equals(currency)) {
                return (bankBuys ? rate.buy() : rate.sell()).divide(BigDecimal.valueOf(rate.nominal()), 4, java.math.RoundingMode.HALF_UP);
            }
        }
        return null;
    }

    /** A notification setting: a channel (channels_settings) or what the bank sends to it (delivery_*). */
    private static boolean isSetting(Document document) {
        return "channels_settings".equals(document.type) || document.type.startsWith("delivery_");
    }

    /** A signed tranche request draws a tranche on its credit line, within what is left of the limit, onto its account. */
    private void issueTranche(Organization organization, Document document, BigDecimal amount) {
        Credit line = organization.credits.stream().filter(c -> String.valueOf(c.id()).equals(document.text("CREDIT_LINE_ID")))
                .findFirst().orElse(null);
        Account to = findAccount(organization, document.text("ACCOUNT"));
        BigDecimal left = line == null ? BigDecimal.ZERO : organization.credits.stream()
                .filter(c -> line.contractNumber().equals(c.creditLine())).map(Credit::amount).reduce(line.amount(), BigDecimal::subtract);
        if (line == null || amount == null || to == null || amount.signum() <= 0 || amount.compareTo(left) > 0) {
            document.status = REJECTED;
            document.statusDesc = "Сумма транша превышает свободный лимит кредитной линии";
            return;
        }
        // TERM in TERM_UNIT (the app's PeriodUnit: DAY "2", MONTH "1", YEAR "0").
        int term = document.text("TERM").matches("\\d+") ? Integer.parseInt(document.text("TERM")) : line.months();
        String unit = document.text("TERM_UNIT");
        int months = unit.equals("DAY") || unit.equals("2") ? Math.max(1, term / 30) : unit.equals("YEAR") || unit.equals("0") ? term * 12 : term;
        long tranches = organization.credits.stream().filter(c -> line.contractNumber().equals(c.creditLine())).count();
        organization.credits.add(new Credit(nextId++, line.contractNumber() + "-" + (tranches + 1), amount, line.currency(), line.rate(),
                new Date(), months, to, new String[] {""}, "TRANCHE",
                line.contractNumber()));
        to.balance = to.balance.add(amount);
        addOperation(to, new Date(), amount, true, organization.bankName, "Выдача транша по договору " + line.contractNumber(), document);
        document.status = EXECUTED;
        document.statusDesc = "Исполнен";
    }

    /** Adds a file to the document; answers its id. */
    public synchronized long attach(Document document, String name, String mimeType, byte[] bytes) {
        Attachment attachment = new Attachment(nextId++, name, mimeType, bytes);
        document.attachments.add(attachment);
        return attachment.id;
    }

    /** "Sends by SMS" the code that confirms the documents of a confirmation session. */
    public synchronized void sendDocumentCode(User user, String sessionId) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        documentCodes.put(String.valueOf(sessionId), code);
        sentCodes.add(code);
        System.out.println("[bank] SMS to " + user.phone + ": document confirmation code " + code);
    }

    /** Checks a document confirmation code of the session; a right code is used up. */
    public synchronized void checkDocumentCode(String sessionId, String code) {
        if (code == null || !code.equals(documentCodes.get(String.valueOf(sessionId)))) {
            throw new BankException(400, "invalidOtp", "Неверный код подтверждения");
        }
        documentCodes.remove(String.valueOf(sessionId));
    }

    public synchronized void delete(Organization organization, Document document) {
        // A cloud key order may also be dropped once signed (rejected and removed by the client).
        boolean signedOrder = "certificate_cloud_es_order".equals(document.type) && document.status == ON_EXECUTE;
        // So may a notification setting carried out (a channel or what the bank sends to it, removed by the client).
        boolean setting = isSetting(document) && document.status == EXECUTED;
        // An incoming letter is deleted whenever the client deletes it; the client's own documents by their status.
        if (!document.incoming && !(signedOrder || setting || document.status == NEW || document.status == DRAFT || document.status == 8 || document.status == 2
                || document.status == READY || document.status == 15 || document.status == TEMPLATE || document.status == REJECTED)) {
            throw new BankException(400, "notDeletable", "Документ в этом статусе не удалить");
        }
        organization.documents.remove(document);
    }

    public synchronized Account account(Organization organization, String idOrNumber) {
        Account account = findAccount(organization, idOrNumber);
        if (account == null) {
            throw new BankException(404, "accountNotFound", "Счёт не найден");
        }
        return account;
    }

    private static Account findAccount(Organization organization, String idOrNumber) {
        for (Account account : organization.accounts) {
            if (account.number.equals(idOrNumber) || String.valueOf(account.id).equals(idOrNumber)) {
                return account;
            }
        }
        return null;
    }

    // ---- counterparties, credits, tax calendar ----

    public synchronized Contractor contractor(Organization organization, String id) {
        for (Contractor contractor : organization.contractors) {
            if (String.valueOf(contractor.id).equals(id)) {
                return contractor;
            }
        }
        throw new BankException(404, "contractorNotFound", "Контрагент не найден");
    }

    public synchronized Contractor addContractor(Organization organization, String name, String inn, String kpp, String comment) {
        if (name == null || name.trim().isEmpty() || inn == null || !inn.matches("\\d{10}|\\d{12}")) {
            throw new BankException(400, "invalidContractor", "Укажите наименование и ИНН (10 или 12 цифр)");
        }
        Contractor contractor = new Contractor(nextId++, name.trim(), inn, kpp == null ? "" : kpp);
        contractor.comment = comment == null ? "" : comment;
        organization.contractors.add(contractor);
        return contractor;
    }

    /** Adds (id null) or replaces an entry of a counterparty's accounts or contacts; answers its id. */
    public synchronized long putEntry(List<Map<String, Object>> entries, String id, Map<String, Object> fields) {
        long entryId = id == null ? nextId++ : Long.parseLong(id);
        fields.put("id", entryId);
        entries.removeIf(entry -> String.valueOf(entry.get("id")).equals(String.valueOf(entryId)));
        entries.add(fields);
        return entryId;
    }

    /** The user with this login (any case); for a test's set-up, e.g. to switch a licence on for its organisations. */
    public synchronized User user(String login) {
        return java.util.Optional.ofNullable(users.get(login.toLowerCase()))
                .orElseThrow(() -> new IllegalArgumentException("no such user: " + login));
    }

    /** The user of the bank whose id this is and who acts for the organisation (an employee who logs in); null if none. */
    public synchronized User user(Organization organization, long id) {
        return users.values().stream().filter(u -> u.id == id && u.organizations.contains(organization)).findFirst().orElse(null);
    }

    public synchronized Credit credit(Organization organization, String id) {
        for (Credit credit : organization.credits) {
            if (String.valueOf(credit.id).equals(id)) {
                return credit;
            }
        }
        throw new BankException(404, "creditNotFound", "Кредит не найден");
    }

    public synchronized TaxTask taxTask(Organization organization, Long id, long eventId) {
        for (TaxTask task : organization.taxTasks) {
            if (id != null ? task.id == id : task.eventId == eventId) {
                return task;
            }
        }
        throw new BankException(404, "taskNotFound", "Задача не найдена");
    }

    /** Adds a tax task (a tax payment) to the organisation's calendar, due in this many days (overdue when negative). */
    public synchronized TaxTask addTaxTask(Organization organization, String name, String description, int dueInDays) {
        TaxTask task = new TaxTask(nextId++, nextId++, name, description, daysFromNow(dueInDays), "TAX");
        organization.taxTasks.add(task);
        return task;
    }

    /** Links a document saved from a tax task's form (extContent: taxTaskId or taxEventId, taxPenalty) to that task. */
    public synchronized void linkTaxDocument(Organization organization, Map<String, Object> extContent, Document document) {
        if (text(extContent, "taxEventId").isEmpty()) {
            return;
        }
        String id = text(extContent, "taxTaskId");
        TaxTask task = taxTask(organization, id.isEmpty() ? null : Long.valueOf(id), Long.parseLong(text(extContent, "taxEventId")));
        if ("true".equals(text(extContent, "taxPenalty"))) {
            task.penaltyDoc = document;
        } else {
            task.paymentDoc = document;
        }
    }

    /** ACTUAL: due within 30 days; FUTURE: later; OVERDUE: past due; COMPLETED: done. */
    public static String category(TaxTask task, Date now) {
        if (task.completed) {
            return "COMPLETED";
        }
        long days = (task.endDate.getTime() - now.getTime()) / 86_400_000L;
        return task.endDate.before(startOfDay(now)) ? "OVERDUE" : days <= 30 ? "ACTUAL" : "FUTURE";
    }

    static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    static Date daysFromNow(int days) {
        return new Date(System.currentTimeMillis() + days * 86_400_000L);
    }

    public static String format(Date date, String pattern) {
        return new java.text.SimpleDateFormat(pattern).format(date);
    }

    static Map<String, Object> bankDetails(long id, String account, String bic, String bankAccount, String bankName) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("id", id);
        details.put("account", account);
        details.put("bic", bic);
        details.put("bankAccount", bankAccount);
        details.put("bankName", bankName);
        return details;
    }

    private static String text(Map<String, Object> content, String field) {
        Object value = content.get(field);
        return value == null ? "" : String.valueOf(value).trim();
    }

    private static BigDecimal amount(Map<String, Object> content) {
        return decimal(text(content, "AMOUNT"));
    }

    private static BigDecimal decimal(String amount) {
        String text = amount.replace(" ", "").replace(',', '.');
        try {
            return text.isEmpty() ? null : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- log-in: password, then OTP, then the bound device's own credentials ----

    /** Checks login and password and sends an OTP; answers the fields of the app's SendOtpResponse. */
    public synchronized Map<String, Object> sendOtp(String username, String password, String grantType, String challengeCode) {
        return sendOtp(username, password, grantType, challengeCode, "EMAIL");
    }

    /** authType PHONE (the app's log-in by phone, the bank's setting emailNotification false): the user is found by phone, with no password. */
    public synchronized Map<String, Object> sendOtp(String username, String password, String grantType, String challengeCode, String authType) {
        boolean byPhone = "PHONE".equals(authType);
        checkGrantType(grantType);
        if (challengeCode == null || challengeCode.length() < 43 || challengeCode.length() > 128) {
            throw new BankException(400, "invalidChallenge", "Неверный код устройства");
        }
        User user = username == null ? null : byPhone ? users.values().stream().filter(u -> !u.phone.isEmpty() && u.phone.equals(username.trim()))
                .findFirst().orElse(null) : users.get(username.trim().toLowerCase());
        if (user == null) {
            throw new BankException(400, "invalidCredentials", byPhone ? "Неверный номер телефона" : "Неверный логин или пароль");
        }
        if (user.isBlocked()) {
            throw new BankException(403, "accountBlocked", "Учётная запись заблокирована: превышено число попыток входа");
        }
        if (!byPhone && (password == null || !password.equals(user.password))) {
            user.failedLogins++;
            if (user.isBlocked()) {
                throw new BankException(403, "accountBlocked", "Учётная запись заблокирована: превышено число попыток входа");
            }
            throw new BankException(400, "invalidCredentials", "Неверный логин или пароль");
        }
        user.failedLogins = 0;
        String number = String.valueOf(1000 + random.nextInt(9000));
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(number, new Otp(user, number, code, System.currentTimeMillis() + OTP_LIFETIME_MS, challengeCode));
        sentCodes.add(code);
        System.out.println("[bank] SMS to " + user.phone + ": code " + code + " (request " + number + ")");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("maskedPhone", maskPhone(user.phone));
        answer.put("otpCodeNumber", number);
        answer.put("availableAttempts", OTP_ATTEMPTS);
        answer.put("otpCodeLifeTime", OTP_LIFETIME_MS / 1000);
        answer.put("nextOtpAvailableInTime", OTP_RESEND_MS / 1000);
        return answer;
    }

    /** Checks the OTP and binds the device: answers the device's own credentials (BindResponse). */
    public synchronized Map<String, Object> bind(String username, String otpCodeNumber, String otpCode, String codeChallenge,
            String grantType, String deviceId) {
        return bind(username, otpCodeNumber, otpCode, codeChallenge, grantType, deviceId, "", 1, "");
    }

    public synchronized Map<String, Object> bind(String username, String otpCodeNumber, String otpCode, String codeChallenge,
            String grantType, String deviceId, String deviceModel, int deviceType, String osVersion) {
        checkGrantType(grantType);
        Otp otp = otpCodeNumber == null ? null : otps.get(otpCodeNumber);
        if (otp == null || username == null || !otp.user.login.equalsIgnoreCase(username.trim()) && !otp.user.phone.equals(username.trim())) {
            throw new BankException(400, "otpNotFound", "Код подтверждения не запрашивался");
        }
        if (!otp.codeChallenge.equals(codeChallenge)) {
            throw new BankException(400, "invalidChallenge", "Код запрошен с другого устройства");
        }
        if (System.currentTimeMillis() > otp.expiresAt) {
            otps.remove(otpCodeNumber);
            throw new BankException(400, "otpExpired", "Срок действия кода истёк");
        }
        if (otpCode == null || !otp.code.equals(otpCode.trim())) {
            otp.attemptsLeft--;
            if (otp.attemptsLeft <= 0) {
                otps.remove(otpCodeNumber);
                throw new BankException(400, "otpAttemptsExceeded", "Превышено число попыток ввода кода");
            }
            throw new BankException(400, "invalidOtp", "Неверный код подтверждения, осталось попыток: " + otp.attemptsLeft);
        }
        otps.remove(otpCodeNumber);
        Device device = new Device(otp.user, UUID.randomUUID().toString(), newSecret(), deviceId, deviceModel, deviceType,
                osVersion);
        devices.put(device.internalId, device);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("internalId", device.internalId);
        answer.put("password", device.password);
        return answer;
    }

    /** Token for a bound device (AccountTokenResponse); not yet tied to an organisation. */
    public synchronized Map<String, Object> accountToken(String grantType, String internalId, String password) {
        checkGrantType(grantType);
        Device device = device(internalId, password);
        device.lastLogin = new Date();
        String token = newSecret();
        tokens.put(token, new Session(device.user, null));
        tokenDevices.put(token, device.internalId);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", token);
        answer.put("token_type", "Bearer");
        answer.put("expires_in", String.valueOf(TOKEN_LIFETIME_S));
        answer.put("exp", String.valueOf(System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_S));
        answer.put("scope", "client");
        answer.put("device", device.deviceId == null ? "" : device.deviceId);
        return answer;
    }

    /** Token for one organisation of the device's user (OrganizationTokenResponse). */
    public synchronized Map<String, Object> organizationToken(String grantType, String internalId, String password,
            String organizationId) {
        checkGrantType(grantType);
        Device device = device(internalId, password);
        Map<String, Object> answer = organizationTokenAnswer(new Session(device.user, organization(device.user, organizationId)));
        tokenDevices.put(String.valueOf(answer.get("access_token")), device.internalId);
        tokenDevices.put(String.valueOf(answer.get("refresh_token")), device.internalId);
        return answer;
    }

    /** A new token pair for the refresh token's user and organisation, given to the same device. */
    public synchronized Map<String, Object> refresh(String refreshToken) {
        Session session = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (session == null) {
            throw new BankException(401, "invalidToken", "Сессия истекла, войдите снова");
        }
        Map<String, Object> answer = organizationTokenAnswer(session);
        String device = tokenDevices.remove(refreshToken);
        if (device != null) {
            tokenDevices.put(String.valueOf(answer.get("access_token")), device);
            tokenDevices.put(String.valueOf(answer.get("refresh_token")), device);
        }
        return answer;
    }

    private Map<String, Object> organizationTokenAnswer(Session session) {
        String token = newSecret();
        String refresh = newSecret();
        tokens.put(token, session);
        refreshTokens.put(refresh, session);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", token);
        answer.put("refresh_token", refresh);
        answer.put("token_type", "Bearer");
        answer.put("expires_in", TOKEN_LIFETIME_S);
        answer.put("organization_id", String.valueOf(session.organization.id));
        answer.put("exp", System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_S);
        return answer;
    }

    /** The session behind an "Authorization: Bearer ..." header, or 401. */
    public Session session(String authorization) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        Session session = token == null ? null : tokens.get(token);
        if (session == null) {
            throw new BankException(401, "unauthorized", "Требуется авторизация");
        }
        return session;
    }

    /** Like session, but the token must belong to an organisation. */
    public Session organizationSession(String authorization) {
        Session session = session(authorization);
        if (session.organization == null) {
            throw new BankException(403, "organizationNotSelected", "Не выбрана организация");
        }
        return session;
    }

    public void logout(String authorization) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        if (token != null) {
            tokens.remove(token);
        }
    }

    private static void checkGrantType(String grantType) {
        if (!"password".equals(grantType)) {
            throw new BankException(400, "unsupportedGrantType", "Неподдерживаемый способ входа: " + grantType);
        }
    }

    /** The user's bound devices (DeviceInfoResponse: type and status as the app's DeviceType and AccountStatus2 names). */
    public synchronized List<Map<String, Object>> devices(User user) {
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Device device : devices.values()) {
            if (device.user == user) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", device.internalId);
                item.put("internalId", device.internalId);
                item.put("deviceModel", device.model);
                item.put("deviceType", new String[] {"TABLET", "SMART_PHONE", "WATCH"}[device.type >= 0 && device.type < 3 ? device.type : 1]);
                item.put("deviceStatus", "ACTIVE");
                item.put("osVersion", device.osVersion);
                item.put("bindingDate", format(device.bound, "dd.MM.yyyy"));
                item.put("loginTime", format(device.lastLogin, "dd.MM.yyyy HH:mm"));
                answer.add(item);
            }
        }
        return answer;
    }

    /** Unbinds the user's devices: their credentials and the tokens given to them stop working. */
    public synchronized void unbind(User user, List<String> internalIds) {
        devices.values().removeIf(device -> device.user == user && internalIds.contains(device.internalId));
        tokenDevices.entrySet().removeIf(entry -> {
            boolean gone = !devices.containsKey(entry.getValue());
            if (gone) {
                tokens.remove(entry.getKey());
                refreshTokens.remove(entry.getKey());
            }
            return gone;
        });
    }

    private Device device(String internalId, String password) {
        Device device = internalId == null ? null : devices.get(internalId);
        if (device == null || password == null || !device.password.equals(password)) {
            throw new BankException(401, "deviceNotFound", "Устройство не зарегистрировано");
        }
        return device;
    }

    private static Organization organization(User user, String organizationId) {
        for (Organization organization : user.organizations) {
            if (String.valueOf(organization.id).equals(organizationId)) {
                return organization;
            }
        }
        throw new BankException(404, "organizationNotFound", "Организация не найдена");
    }

    private String newSecret() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    static String maskPhone(String phone) {
        if (phone.length() < 6) {
            return phone;
        }
        return phone.substring(0, 2) + " *** ***-" + phone.substring(phone.length() - 4, phone.length() - 2) + "-" + phone.substring(phone.length() - 2);
    }
}
