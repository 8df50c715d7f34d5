// Stand-in: the bank behind the app's HTTP API (api2.CorporateApi and the other api interfaces) can't be had.
// This is its state and rules, kept in memory: clients with a login and password, the OTP sent at log-in, the
// devices bound with it, the tokens handed out, the organisations and their accounts. BankServer serves it.
package bankstub;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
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
        public final List<Account> accounts = new ArrayList<>();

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

        Device(User user, String internalId, String password, String deviceId) {
            this.user = user;
            this.internalId = internalId;
            this.password = password;
            this.deviceId = deviceId;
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
    /** The codes "sent by SMS", newest last: what a person would read on the phone. */
    private final List<String> sentCodes = new ArrayList<>();
    private final Map<String, Object> environment = new LinkedHashMap<>();
    private long nextId = 1;

    /** The bank as README describes it: one client, two organisations with their accounts. */
    public static Bank withDemoData() {
        Bank bank = new Bank();
        User user = bank.addUser("client", "client123", "+79161234567", "Иванов Иван Иванович");
        Organization first = bank.addOrganization(user, "ООО «Ромашка»", "7701234567", "770101001", "044525225", "Мелриния Банк");
        bank.addAccount(first, "40702810900000000001", "RUB", "Расчётный счёт", new BigDecimal("1250000.00"));
        bank.addAccount(first, "40702840900000000002", "USD", "Валютный счёт", new BigDecimal("15300.50"));
        Organization second = bank.addOrganization(user, "ИП Иванов И. И.", "770987654321", "", "044525225", "Мелриния Банк");
        bank.addAccount(second, "40802810900000000003", "RUB", "Расчётный счёт", new BigDecimal("98000.00"));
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
    }

    public synchronized User addUser(String login, String password, String phone, String fullName) {
        User user = new User(nextId++, login, password, phone, fullName);
        users.put(login.toLowerCase(), user);
        return user;
    }

    public synchronized Organization addOrganization(User user, String name, String inn, String kpp, String bic, String bankName) {
        Organization organization = new Organization(nextId++, name, inn, kpp, bic, bankName);
        user.organizations.add(organization);
        return organization;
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

    // ---- log-in: password, then OTP, then the bound device's own credentials ----

    /** Checks login and password and sends an OTP; answers the fields of the app's SendOtpResponse. */
    public synchronized Map<String, Object> sendOtp(String username, String password, String grantType, String challengeCode) {
        checkGrantType(grantType);
        if (challengeCode == null || challengeCode.length() < 43 || challengeCode.length() > 128) {
            throw new BankException(400, "invalidChallenge", "Неверный код устройства");
        }
        User user = username == null ? null : users.get(username.trim().toLowerCase());
        if (user == null) {
            throw new BankException(400, "invalidCredentials", "Неверный логин или пароль");
        }
        if (user.isBlocked()) {
            throw new BankException(403, "accountBlocked", "Учётная запись заблокирована: превышено число попыток входа");
        }
        if (password == null || !password.equals(user.password)) {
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
        checkGrantType(grantType);
        Otp otp = otpCodeNumber == null ? null : otps.get(otpCodeNumber);
        if (otp == null || username == null || !otp.user.login.equalsIgnoreCase(username.trim())) {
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
        Device device = new Device(otp.user, UUID.randomUUID().toString(), newSecret(), deviceId);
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
        String token = newSecret();
        tokens.put(token, new Session(device.user, null));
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
        return organizationTokenAnswer(new Session(device.user, organization(device.user, organizationId)));
    }

    /** A new token pair for the refresh token's user and organisation. */
    public synchronized Map<String, Object> refresh(String refreshToken) {
        Session session = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (session == null) {
            throw new BankException(401, "invalidToken", "Сессия истекла, войдите снова");
        }
        return organizationTokenAnswer(session);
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
