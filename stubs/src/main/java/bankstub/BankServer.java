// Stand-in: the bank's HTTP API (api2.CorporateApi and the app's other api interfaces) is a server that can't be
// had. This small HTTP server (the JDK's com.sun.net.httpserver, JSON by Gson) serves, on this machine, each
// endpoint that a job calls, from the state that Bank keeps. Errors answer {"code", "message"} with a 4xx status.
// Run: java -cp <class path> bankstub.BankServer [port]   (prints the base URL to give the app as bank.url)
package bankstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BankServer {

    /** One request as the handlers see it: path parameters, query, body fields and the Authorization header. */
    public static final class Request {
        public final String method;
        public final List<String> pathParams = new ArrayList<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final JsonObject body;
        public final String authorization;

        Request(String method, JsonObject body, String authorization) {
            this.method = method;
            this.body = body;
            this.authorization = authorization;
        }

        /** A body field as text, also looked for one level down (e.g. deviceInfo.deviceId); null if absent. */
        public String field(String name) {
            JsonElement value = body.get(name);
            if (value == null) {
                for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                    if (entry.getValue().isJsonObject() && entry.getValue().getAsJsonObject().has(name)) {
                        value = entry.getValue().getAsJsonObject().get(name);
                    }
                }
            }
            return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }
    }

    interface Handler {
        Object handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replaceAll("\\{[^/]+}", "([^/]+)"));
            this.handler = handler;
        }
    }

    /** Every endpoint sits under this prefix; the app's base URL ends with it. */
    public static final String PREFIX = "/api/";

    private final Bank bank;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** The saved tax settings: organisation id -> the app's last TaxDeclarationRequest. */
    private final Map<Long, JsonObject> taxSettings = new java.util.concurrent.ConcurrentHashMap<>();
    /** The messenger registrations: user login -> the push key of the registered device. */
    private final Map<String, String> vskRegistrations = new java.util.concurrent.ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private BankServer(Bank bank, int port) throws IOException {
        this.bank = bank;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "bank-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        addRoutes();
    }

    /** Starts a server for the given bank on the loopback address; port 0 picks a free one. */
    public static BankServer start(Bank bank, int port) throws IOException {
        BankServer bankServer = new BankServer(bank, port);
        bankServer.server.start();
        return bankServer;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("bank.port", 8089);
        BankServer bankServer = start(Bank.withDemoData(), port);
        System.out.println("[bank] serving " + bankServer.url());
    }

    /** The base URL that the app's bank.url setting takes, e.g. http://127.0.0.1:8089/api/ */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + PREFIX;
    }

    public Bank bank() {
        return bank;
    }

    public void stop() {
        server.stop(0);
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void addRoutes() {
        // Before log-in: the app's settings and update check, then the three log-in steps.
        route("GET", "environment", request -> bank.environment());
        route("POST", "auth/otp", request -> bank.sendOtp(request.field("username"), request.field("password"),
                request.field("grantType"), request.field("challengeCode")));
        route("POST", "auth/bind", request -> bank.bind(request.field("username"), request.field("otpCodeNumber"),
                request.field("otpCode"), request.field("codeChallenge"), request.field("grantType"), request.field("deviceId")));
        route("POST", "auth/token", request -> bank.accountToken(request.field("grantType"), request.field("internalId"),
                request.field("password")));
        route("POST", "auth/organizationToken", request -> bank.organizationToken(request.field("grantType"),
                request.field("internalId"), request.field("password"), request.field("organizationId")));
        route("POST", "auth/refresh", request -> bank.refresh(request.field("refreshToken")));
        route("POST", "auth/logout", request -> {
            bank.logout(request.authorization);
            return null;
        });
        // After log-in: the client's organisations, the chosen one with its accounts.
        route("GET", "mobile/clients", request -> clients(bank.session(request.authorization)));
        route("GET", "client/info", request -> clientInfo(bank.organizationSession(request.authorization)));
        route("GET", "client/accounts", request -> accounts(bank.organizationSession(request.authorization).organization));
        route("GET", "datetime", request -> new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        route("GET", "notifications/unreadCount", request -> {
            bank.organizationSession(request.authorization);
            return 0;
        });
        // The organisation's tax settings (tax calendar): what was last saved, else a company on OSN paying monthly.
        route("GET", "settings/tax", request -> taxSettings(bank.organizationSession(request.authorization).organization));
        route("POST", "settings/tax", request -> {
            taxSettings.put(bank.organizationSession(request.authorization).organization.id, request.body.deepCopy());
            return null;
        });
        // The device's registration with the secure messenger (VSK), one per user: its push key and public key.
        route("GET", "mobile/vsk/registration", request -> {
            String registered = vskRegistrations.get(bank.organizationSession(request.authorization).user.login);
            String tokenHash = request.query.get("tokenHash");
            String state = registered == null ? "NOTHING"
                    : registered.equals(tokenHash) || sha256(registered).equals(tokenHash) ? "CURRENT" : "ANOTHER";
            return Map.of("state", state);
        });
        route("POST", "mobile/vsk/registration", request -> {
            Bank.Session session = bank.organizationSession(request.authorization);
            vskRegistrations.put(session.user.login, request.field("pushKey"));
            return Map.of("recipientId", "vsk-" + session.user.id);
        });
        route("DELETE", "mobile/vsk/registration", request -> {
            vskRegistrations.remove(bank.organizationSession(request.authorization).user.login);
            return null;
        });
        // Unread documents of a type (incoming letters): the stand-in delivers no documents to the client yet.
        route("GET", "documents/unreadCount", request -> {
            bank.organizationSession(request.authorization);
            return 0L;
        });
    }

    /** The app's TaxSettingsResponse from the saved request (the request names the tax office's bank fields bic and rcptBankAccount). */
    private Map<String, Object> taxSettings(Bank.Organization organization) {
        JsonObject saved = taxSettings.get(organization.id);
        Map<String, Object> policy = new LinkedHashMap<>();
        Map<String, Object> taxOffice = new LinkedHashMap<>();
        Map<String, Object> insurance = new LinkedHashMap<>();
        if (saved == null) {
            policy.put("taxSystem", "OSN");
            policy.put("taxPeriodType", "MONTHLY");
            policy.put("taxObject", null);
            policy.put("hasEmployees", true);
            policy.put("notificationPeriod", 3);
            policy.put("fillRequisitesFromIndicator", false);
        } else {
            JsonObject p = saved.getAsJsonObject("taxPolicySettings");
            policy.put("taxSystem", text(p, "taxSystem"));
            policy.put("taxPeriodType", text(p, "taxPeriodType"));
            policy.put("taxObject", text(p, "taxObject"));
            policy.put("hasEmployees", p.has("hasEmployees") && p.get("hasEmployees").getAsBoolean());
            String period = text(p, "notificationPeriod");
            policy.put("notificationPeriod", period == null || period.isEmpty() ? 0 : Integer.parseInt(period));
            policy.put("fillRequisitesFromIndicator", p.has("fillRequisitesFromIndicator") && p.get("fillRequisitesFromIndicator").getAsBoolean());
            JsonObject t = saved.getAsJsonObject("taxOffice");
            if (t != null) {
                for (String field : new String[]{"inn", "kpp", "name", "bankName", "account", "oktmo"}) {
                    taxOffice.put(field, text(t, field));
                }
                taxOffice.put("bankBic", text(t, "bic"));
                taxOffice.put("bankAccount", text(t, "rcptBankAccount"));
            }
            JsonObject i = saved.getAsJsonObject("insuranceOffice");
            if (i != null) {
                for (String field : new String[]{"inn", "kpp", "oktmo", "name"}) {
                    insurance.put(field, text(i, field));
                }
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("taxPolicySettings", policy);
        answer.put("taxOffice", taxOffice);
        answer.put("insuranceOffice", insurance);
        return answer;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Map<String, Object>> clients(Bank.Session session) {
        List<Map<String, Object>> clients = new ArrayList<>();
        for (Bank.Organization organization : session.user.organizations) {
            Map<String, Object> client = new LinkedHashMap<>();
            client.put("id", organization.id);
            client.put("name", organization.name);
            client.put("inn", organization.inn);
            client.put("kpp", organization.kpp);
            clients.add(client);
        }
        return clients;
    }

    /**
     * The app's ClientInfoResponse: the organisation (id equals the organisation token's organization_id), its
     * bank with the accounts held there, the employee, and the session's permissions.
     */
    private static Map<String, Object> clientInfo(Bank.Session session) {
        Bank.Organization organization = session.organization;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", organization.id);
        info.put("clientId", organization.id);
        Map<String, Object> bank = new LinkedHashMap<>();
        bank.put("id", 1);
        bank.put("guid", "bank-" + organization.bic);
        bank.put("clientId", organization.id);
        bank.put("name", organization.bankName);
        bank.put("code", organization.bic);
        bank.put("bic", organization.bic);
        bank.put("bankName", organization.bankName);
        bank.put("corrAccount", "30101810400000000225");
        bank.put("statementAccounts", statementAccounts(organization, session.user));
        info.put("accounts", List.of(bank));
        info.put("client", Map.of("id", String.valueOf(organization.id), "inn", organization.inn, "name", organization.name));
        Map<String, Object> org = new LinkedHashMap<>();
        org.put("name", organization.name);
        org.put("fullName", organization.name);
        org.put("inn", organization.inn);
        org.put("kpp", organization.kpp);
        org.put("type", "CORPORATE");
        info.put("organization", org);
        Map<String, Object> defaults = new LinkedHashMap<>();
        defaults.put("defaultInn", organization.inn);
        defaults.put("defaultKpp", organization.kpp);
        info.put("defaults", defaults);
        Map<String, Object> employee = new LinkedHashMap<>();
        employee.put("id", String.valueOf(session.user.id));
        employee.put("name", session.user.login);
        employee.put("fullName", session.user.fullName);
        employee.put("role", "BOSS");
        info.put("employee", employee);
        info.put("settings", Map.of("code", "default"));
        info.put("properties", new LinkedHashMap<String, Object>());
        Map<String, Object> permissions = new LinkedHashMap<>();
        for (String document : new String[] {"letter", "payment", "statement"}) {
            permissions.put(document, "READ,CREATE,EDIT,SIGN,SEND");
        }
        info.put("permissions", permissions);
        return info;
    }

    private static List<Map<String, Object>> statementAccounts(Bank.Organization organization, Bank.User user) {
        List<Map<String, Object>> accounts = new ArrayList<>();
        for (Bank.Account account : organization.accounts) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(account.id));
            item.put("accountNumber", account.number);
            item.put("name", account.name);
            item.put("alias", account.name);
            item.put("balance", account.balance);
            item.put("currency", account.currency);
            item.put("status", "ACTIVE");
            item.put("type", "SETTLEMENT");
            item.put("bic", organization.bic);
            item.put("bankName", organization.bankName);
            item.put("ownerId", String.valueOf(user.id));
            item.put("access", "WITH_ACCESS");
            accounts.add(item);
        }
        return accounts;
    }

    private static List<Map<String, Object>> accounts(Bank.Organization organization) {
        List<Map<String, Object>> accounts = new ArrayList<>();
        for (Bank.Account account : organization.accounts) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", account.id);
            item.put("number", account.number);
            item.put("currency", account.currency);
            item.put("name", account.name);
            item.put("balance", account.balance);
            item.put("bic", organization.bic);
            item.put("bankName", organization.bankName);
            accounts.add(item);
        }
        return accounts;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith(PREFIX)) {
                answer(exchange, 404, error("notFound", "Нет такого адреса: " + path));
                return;
            }
            String relative = path.substring(PREFIX.length());
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(relative);
                if (!matcher.matches()) {
                    continue;
                }
                pathKnown = true;
                if (!route.method.equals(exchange.getRequestMethod())) {
                    continue;
                }
                Request request = new Request(exchange.getRequestMethod(), readBody(exchange), exchange.getRequestHeaders().getFirst("Authorization"));
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    request.pathParams.add(decode(matcher.group(i)));
                }
                parseForm(exchange.getRequestURI().getRawQuery(), request.query);
                answer(exchange, 200, gson.toJson(route.handler.handle(request)));
                return;
            }
            answer(exchange, pathKnown ? 405 : 404, error(pathKnown ? "methodNotAllowed" : "notFound", "Нет такого адреса: " + path));
        } catch (Bank.BankException e) {
            answer(exchange, e.status, error(e.code, e.getMessage()));
        } catch (RuntimeException e) {
            answer(exchange, 400, error("badRequest", String.valueOf(e.getMessage())));
        }
    }

    private String error(String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        return gson.toJson(body);
    }

    /** The body as JSON fields: a JSON object as it is, a form body as its fields. */
    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        JsonObject body = new JsonObject();
        if (text.isEmpty()) {
            return body;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded") && !text.startsWith("{")) {
            Map<String, String> fields = new LinkedHashMap<>();
            parseForm(text, fields);
            fields.forEach(body::addProperty);
            return body;
        }
        JsonElement json = JsonParser.parseString(text);
        if (!json.isJsonObject()) {
            throw new IllegalArgumentException("Ожидался объект JSON");
        }
        return json.getAsJsonObject();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
