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
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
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
        /** The body as sent: an object, or a bare value such as true, "text" or a list. */
        public final JsonElement raw;
        public final String authorization;
        /** The language that the app asks its answers' words in (Accept-Language), or null. */
        public String language;
        /** The parts of a multipart/form-data body (files). */
        public final List<Part> parts = new ArrayList<>();

        Request(String method, JsonElement raw, String authorization) {
            this.method = method;
            this.raw = raw;
            this.body = raw.isJsonObject() ? raw.getAsJsonObject() : new JsonObject();
            this.authorization = authorization;
        }

        /** A bare text or number body ("text" or 12), or "" when there is none. */
        public String value() {
            return raw.isJsonPrimitive() ? raw.getAsString() : "";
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

    /** One part of a multipart/form-data body. */
    public record Part(String name, String fileName, String type, byte[] bytes) {
    }

    /** An answer that is a file (a PDF ...), not JSON. */
    record FileAnswer(byte[] bytes, String type, String fileName) {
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

    /** The fields of the document types that the wizards fill: name, type, format (DocFieldMapper's), "required" if so. */
    private static final Map<String, String[][]> FIELDS = Map.of(
            "payment", new String[][] {{"AMOUNT", "number", "0.2d;18", "required"}, {"RCPT_NAME", "text", "160", "required"},
                {"RCPT_INN", "text", "12;!0123456789"}, {"RCPT_KPP", "text", "9;!0123456789"},
                {"RCPT_ACCOUNT", "text", "20;!0123456789", "required"}, {"RCPT_BANK_BIC", "text", "9;!0123456789", "required"},
                {"DETAILS", "text", "210", "required"}, {"DATE_DOC", "date", ""}, {"CHARGE_CREATOR", "text", "2", "required"},
                {"CHARGE_KBK", "text", "20;!0123456789", "required"}, {"CHARGE_OKATO", "text", "11;!0123456789"},
                {"CHARGE_BASIS", "text", "2", "required"},
                {"THIRD_PARTY_INN", "text", "12;!0123456789"}, {"THIRD_PARTY_KPP", "text", "9;!0123456789"}},
            "letter", new String[][] {{"SUBJ_LETTER", "text", "255", "required"}, {"LETTER_BODY", "text", "4000"}},
            "currency_convert_online", new String[][] {{"SALE_ACCOUNT", "text", "20;!0123456789", "required"},
                {"SALE_AMOUNT", "number", "0.2d;18", "required"}, {"SALE_CURRENCY", "text", "3"},
                {"PURCHASE_ACCOUNT", "text", "20;!0123456789", "required"}, {"PURCHASE_AMOUNT", "number", "0.2d;18", "required"},
                {"PURCHASE_CURRENCY", "text", "3"}, {"COMMISSION_ACCOUNT", "text", "20;!0123456789", "required"},
                {"EXECUTE_DATE", "date", "", "required"}},
            "turnover_certificate", new String[][] {{"PERIOD_FROM", "date", "", "required"}, {"PERIOD_TO", "date", "", "required"},
                {"ADDRESSEE", "text", "255"}},
            "foreign_transfer_application", new String[][] {{"TRANSFER_DATE", "date", "", "required"}, {"BENEF_BANK_NAME", "text", "255", "required"},
                {"BENEF_BANK_ADDRESS", "text", "255"}, {"BENEF_BANK_SWIFT", "text", "11", "required"}, {"BENEF_BANK_COUNTRY", "text", "2"},
                {"RU_BANK_NAME", "text", "255", "required"}, {"RU_BANK_BIC", "text", "9;!0123456789", "required"}, {"RU_BANK_CORR_ACCOUNT", "text", "20;!0123456789"}},
            "credit_tranche", new String[][] {{"AMOUNT", "number", "0.2d;18", "required"}},
            "sbp_qr_code_activation", new String[][] {{"AMOUNT", "number", "0.2d;18", "required"}, {"PAYMENT_PURPOSE", "text", "140"},
                {"QR_TTL_VALUE", "number", "0;4", "required"}});

    /**
     * The constructed document types that the bank offers (AccountResponse's shape): a certificate of the account's
     * turnover, its form's components (the content field each fills, its label, its kind and whether it is required);
     * an application for a transfer to a foreign bank, whose bank components name the content fields that a bank
     * picked from the SWIFT book and one from the Russian banks' book fill.
     */
    private static final List<Map<String, Object>> CONSTRUCTED = List.of(Map.of("id", "1", "name", "Справка об оборотах по счёту",
            "root", true, "type", "doc/turnover_certificate", "entries", List.of(
                Map.of("name", "PERIOD_FROM", "id", "1", "description", "Начало периода", "enabled", true,
                    "params", Map.of("type", "date", "required", true)),
                Map.of("name", "PERIOD_TO", "id", "2", "description", "Конец периода", "enabled", true,
                    "params", Map.of("type", "date", "required", true)),
                Map.of("name", "ADDRESSEE", "id", "3", "description", "Для предоставления в", "enabled", true,
                    "params", Map.of("type", "input")))),
            Map.of("id", "2", "name", "Заявление на перевод в иностранный банк", "root", true, "type", "doc/foreign_transfer_application",
                "entries", List.of(
                Map.of("name", "TRANSFER_DATE", "id", "1", "description", "Дата перевода", "enabled", true,
                    "params", Map.of("type", "date", "required", true)),
                // The bank's fields in the order that the form shows them.
                Map.of("name", "BENEF_BANK", "id", "2", "description", "Банк получателя", "enabled", true, "params", row(
                    "type", "bank_account_requisites_swift", "required", "true", "bankNameFieldName", "BENEF_BANK_NAME",
                    "bankAddressFieldName", "BENEF_BANK_ADDRESS", "bankBicFieldName", "BENEF_BANK_SWIFT", "bankCountryCodeFieldName", "BENEF_BANK_COUNTRY")),
                Map.of("name", "RU_BANK", "id", "3", "description", "Банк-корреспондент в России", "enabled", true, "params", row(
                    "type", "bank_account_requisites_ru", "required", "true", "bankNameFieldName", "RU_BANK_NAME",
                    "bankBicFieldName", "RU_BANK_BIC", "bankAccountFieldName", "RU_BANK_CORR_ACCOUNT")))));

    /** Every endpoint sits under this prefix; the app's base URL ends with it. */
    public static final String PREFIX = "/api/";

    private final Bank bank;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** Push notifications: user login -> the device's registered push key body, and whether pushes are on. */
    private final Map<String, String> pushKeys = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, Boolean> pushEnabled = new java.util.concurrent.ConcurrentHashMap<>();
    /** The saved tax settings: organisation id -> the app's last TaxDeclarationRequest. */
    private final Map<Long, JsonObject> taxSettings = new java.util.concurrent.ConcurrentHashMap<>();
    /** The chat service's files: the name each is served by -> the file as the chat sent it. */
    private final Map<String, Part> chatFiles = new java.util.concurrent.ConcurrentHashMap<>();
    /** The messenger server's notifications (messenger/ routes) by id, each to one of its clients (a user's id). */
    private final Map<Long, MessengerNotification> messengerNotifications = new java.util.concurrent.ConcurrentHashMap<>();
    /** The messenger's senders (the bank's chats) by id: name, short name, logo, colour. */
    private final Map<Long, Map<String, Object>> messengerSenders = new java.util.concurrent.ConcurrentHashMap<>();

    /** A notification that the messenger server keeps for a client: whether it was delivered, answered or rejected. */
    public static final class MessengerNotification {
        public final long id;
        public final long clientId;
        public final long senderId;
        public final String title;
        public final String contentType;
        public final String text;
        /** The id that the push carries; the device signs it to load the notification. */
        public final String pushId;
        public final long date = System.currentTimeMillis();
        public volatile boolean delivered;
        /** The client's answer (its confirm payload) and the sender's rejection (reason and comment), null until given. */
        public volatile String reply;
        public volatile String rejection;

        MessengerNotification(long id, long clientId, long senderId, String title, String contentType, String text) {
            this.id = id;
            this.clientId = clientId;
            this.senderId = senderId;
            this.title = title;
            this.contentType = contentType;
            this.text = text;
            this.pushId = "push-" + id;
        }
    }

    /** The messenger server takes a notification from a sender (the bank's chat of that id and name) for a client. */
    public MessengerNotification messengerNotify(long clientId, long senderId, String senderName, String title, String contentType,
            String text) {
        messengerSenders.putIfAbsent(senderId, Map.of("id", senderId, "name", senderName, "shortName", senderName, "logo", "",
                "color", "#1E5AA8"));
        MessengerNotification notification = new MessengerNotification(messengerNotifications.size() + 1L, clientId, senderId,
                title, contentType, text);
        messengerNotifications.put(notification.id, notification);
        return notification;
    }

    /** The messenger registrations: user login -> the push key of the registered device. */
    private final Map<String, String> vskRegistrations = new java.util.concurrent.ConcurrentHashMap<>();

    /** Registers a device of the user with the secure messenger, as the messenger's own registration does (for tests and tries). */
    public void registerMessenger(String login, String pushKey) {
        vskRegistrations.put(login, pushKey);
    }

    /** The means that each user chose to confirm payments by (user login -> SMS or VSK); none chosen: the messenger once registered. */
    private final Map<String, String> confirmDefaults = new java.util.concurrent.ConcurrentHashMap<>();

    /** The means that the user chose to confirm payments by (SMS or VSK), or null while none is chosen. */
    public String confirmMeans(String login) {
        return confirmDefaults.get(login);
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /** The reference books: name (lower case, as the app sends it) -> rows of fields. */
    private final Map<String, List<Map<String, String>>> refs = new java.util.concurrent.ConcurrentHashMap<>();
    /** Private persons that a fast-payment transfer reaches by phone: phone (11 digits) -> their bank (member_id) and masked name (pam). */
    private final Map<String, Map<String, String>> sbpPersons = new java.util.concurrent.ConcurrentHashMap<>();
    private long nextRefId = 1000;
    /** While set, each call's connection is closed unanswered, as a bank that can't be reached; the port stays taken (a test's outage). */
    public volatile boolean unreachable;
    /** While set, the next call whose body holds this text is answered a second late, as a slow network's (a test's); "" while held, null once answered. */
    public volatile String late;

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
        addRefs();
        bank.registered = this::register;
    }

    private static Map<String, String> row(String... fieldsAndValues) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            row.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return row;
    }

    /** A QR code's picture as the bank gives it in a row's content: the code of its payload drawn as a PNG, in Base64. */
    private static String picture(String payload) {
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 256, 256), "PNG", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void addRefs() {
        // Columns as the app's ThesaurusColumns reads them; "id" keys a row for GET refs/{name}/{id}.
        refs.put("russian_swift", new ArrayList<>(List.of(
                row("id", "044525225", "bik", "044525225", "bank_name", "Мелриния Банк", "bill_corr", "30101810400000000225", "city", "Москва", "is_federal_treasury", "0"),
                row("id", "044525593", "bik", "044525593", "bank_name", "АО «Альфа-Банк»", "bill_corr", "30101810200000000593", "city", "Москва", "is_federal_treasury", "0"),
                row("id", "044030653", "bik", "044030653", "bank_name", "Северо-Западный банк ПАО Сбербанк", "bill_corr", "30101810500000000653",
                        "city", "Санкт-Петербург", "is_federal_treasury", "0"),
                row("id", "004525988", "bik", "004525988", "bank_name", "ГУ Банка России по ЦФО//УФК по г. Москве", "bill_corr", "",
                        "city", "Москва", "is_federal_treasury", "1", "eks_account", "40102810545370000003"),
                // The tax office's bank (the single tax payment, ЕНП): its BIC, name and the treasury's single account.
                row("id", "017003983", "bik", "017003983", "bank_name", "ОТДЕЛЕНИЕ ТУЛА БАНКА РОССИИ//УФК по Тульской области г Тула",
                        "bill_corr", "40102810445370000059", "city", "Тула"))));
        // The accounts that take budget charges (bic_mask, acc_mask as BicAccountChecker reads them): the treasury's accounts at its banks.
        refs.put("rcpt_charge_accounts", new ArrayList<>(refs.get("russian_swift").stream().filter(r -> "1".equals(r.get("is_federal_treasury")))
                .map(r -> row("id", r.get("bik"), "bic_mask", r.get("bik"), "acc_mask", "03100")).toList()));
        refs.put("swift", new ArrayList<>(List.of(row("id", "SABRRUMM", "bic", "SABRRUMM", "name", "SBERBANK", "country_code", "RU",
                "address", "19 Vavilova St", "city", "Moscow"), row("id", "DEUTDEFF", "bic", "DEUTDEFF", "name", "DEUTSCHE BANK AG", "country_code", "DE",
                "address", "Taunusanlage 12", "city", "Frankfurt am Main"))));
        // The bank's offices (branch_id: the bank that keeps the accounts, client/info's branchId 1, has two) and another bank's branch.
        refs.put("branches", new ArrayList<>(List.of(row("id", "1", "branch_id", "1", "name", "Головной офис", "branch_code", "001"),
                row("id", "3", "branch_id", "1", "name", "Дополнительный офис «Тверской»", "branch_code", "003"),
                row("id", "2", "branch_id", "2", "name", "Филиал в Санкт-Петербурге", "branch_code", "002"))));
        // A country's code and name are its first two columns, which the country book's search asks for ([0], [1]).
        refs.put("country", new ArrayList<>(List.of(row("id", "643", "country", "Россия", "code", "643"),
                row("id", "398", "country", "Казахстан", "code", "398"), row("id", "112", "country", "Беларусь", "code", "112"))));
        refs.put("id_card_type", new ArrayList<>(List.of(row("id", "21", "name", "Паспорт гражданина РФ", "description", "Паспорт гражданина РФ",
                "isDeprecated", "false"), row("id", "10", "name", "Паспорт иностранного гражданина", "description", "Паспорт иностранного гражданина",
                "isDeprecated", "false"), row("id", "03", "name", "Свидетельство о рождении", "description", "Свидетельство о рождении", "isDeprecated", "true"))));
        refs.put("cbc", new ArrayList<>(List.of(row("id", "18210102010011000110", "kbk", "18210102010011000110", "description", "НДФЛ",
                "payment_type", "budget"), row("id", "18210301000011000110", "kbk", "18210301000011000110", "description", "НДС", "payment_type", "budget"),
                row("id", "15310202000010000160", "kbk", "15310202000010000160", "description", "Таможенные платежи", "payment_type", "customs"))));
        refs.put("charge_creator", new ArrayList<>(List.of(row("id", "01", "code", "01", "name", "Налогоплательщик — юридическое лицо",
                "payment_type", "tax", "third_party", "false"), row("id", "02", "code", "02", "name", "Налоговый агент", "payment_type",
                "tax", "third_party", "false"), row("id", "08", "code", "08", "name", "Плательщик страховых взносов — юридическое лицо",
                "payment_type", "budget", "third_party", "false"), row("id", "06", "code", "06", "name", "Участник ВЭД — юридическое лицо",
                "payment_type", "customs", "third_party", "false"))));
        refs.put("charge_basis", new ArrayList<>(List.of(row("id", "ТП", "name", "Платежи текущего года"),
                row("id", "ЗД", "name", "Добровольное погашение задолженности"), row("id", "ТР", "name", "Требование налогового органа"))));
        refs.put("purpose", new ArrayList<>(List.of(row("id", "1", "description", "Оплата товаров и услуг"),
                row("id", "2", "description", "Заработная плата"))));
        refs.put("income_source", new ArrayList<>(List.of(row("id", "1", "description", "Выручка"), row("id", "2", "description", "Кредит"))));
        // A purpose code's name is its description (the app lists the description and searches by the name).
        refs.put("code_purpose", new ArrayList<>(List.of(row("id", "1", "name", "Заработная плата и иные доходы", "description",
                "Заработная плата и иные доходы"), row("id", "2", "name", "Доходы, на которые не обращается взыскание", "description",
                "Доходы, на которые не обращается взыскание"))));
        refs.put("weblite_recent_recipient", new ArrayList<>(List.of(row("id", "1", "rcpt_name", "ООО «Вектор»", "rcpt_inn", "7712345678",
                "rcpt_kpp", "771201001", "rcpt_account", "40702810900000012345", "rcpt_bank_bic", "044525225", "act_time", "2026-01-10T10:00:00"))));
        refs.put("sbp_merchant_ref", new ArrayList<>(List.of(row("id", "MB0000000001", "name", "Кофейня на Тверской", "mcc", "5814",
                "mcc_name", "Рестораны быстрого питания", "phone", "+74951234567", "country", "Россия", "postal_index", "125009",
                "country_code", "RU", "country_subdivision_code", "77", "city", "Москва", "address", "ул. Тверская, 1", "hidden", "0"))));
        refs.put("sbp_customer_ref", new ArrayList<>(List.of(row("id", "1", "doc_id", "1", "status", "2", "customer_id", "CUST000001",
                "customer_name", "ООО «Вектор»", "merchant_id", "MB0000000001"), row("id", "2", "doc_id", "2", "status", "1",
                "customer_id", "CUST000002", "customer_name", "ИП Петров П. П.", "merchant_id", "MB0000000001"))));
        refs.put("sbp_qr_code_ref", new ArrayList<>(List.of(row("id", "3", "qr_id", "AS10000000000000000000000000001",
                "merchant_id", "MB0000000001", "merchant_name", "Кофейня на Тверской", "amount", "", "account", "40702810900000000001",
                "payment_purpose", "Оплата заказа", "payload", "https://qr.nspk.ru/AS10000000000000000000000000001", "content",
                picture("https://qr.nspk.ru/AS10000000000000000000000000001"),
                "nds_rate", "", "qr_type", "CONSTANT", "description", "Касса 1", "date_reg", "02.11.2026"))));
        // Each demo customer's QR code (the one above with the customer's fields) and the customer's fields that its view reads; the
        // customers' list opens it by its document's id, the code's row id (its first column: the app asks for "[0]==" that id). The
        // codes list newest document first: the demo documents' ids (1 to 3) stand below those of the documents that the bank makes later.
        for (Map<String, String> customer : refs.get("sbp_customer_ref")) {
            Map<String, String> qr = new LinkedHashMap<>(refs.get("sbp_qr_code_ref").get(0));
            String qrId = "AS10000000000000000000000000" + customer.get("doc_id");
            qr.putAll(Map.of("id", customer.get("doc_id"), "qr_id", qrId, "doc_id", customer.get("doc_id"), "payload", "https://qr.nspk.ru/" + qrId, "payment_purpose",
                    "Абонемент " + customer.get("customer_name"), "status", customer.get("status"), "customer_id", customer.get("customer_id"),
                    "customer_name", customer.get("customer_name"), "subscription_purpose", "Абонемент", "content", picture("https://qr.nspk.ru/" + qrId)));
            refs.get("sbp_qr_code_ref").add(qr);
            customer.putAll(Map.of("qr_id", qrId, "merchant_name", qr.get("merchant_name"), "subscription_purpose", "Абонемент", "member_id", "100000000111",
                    "comments", "", "redirect_link", ""));
        }
        refs.get("sbp_qr_code_ref").get(0).put("doc_id", "3");
        // The crypto types of the bank's signature keys (its cloud keys are of the first).
        refs.put("crypto_type", new ArrayList<>(List.of(row("id", "1", "name", "ГОСТ Р 34.10-2012 (256 бит)"),
                row("id", "2", "name", "ГОСТ Р 34.10-2012 (512 бит)"))));
        refs.put("weblite_ndfl_rate_ref", new ArrayList<>(List.of(row("id", "13", "rate", "13", "description", "Доход до 5 млн ₽ в год"),
                row("id", "15", "rate", "15", "description", "Доход свыше 5 млн ₽ в год"))));
        refs.put("weblite_salary_pay_method_ref", new ArrayList<>(List.of(row("id", "1", "description", "На карту"),
                row("id", "2", "description", "Наличными"))));
        // Why a corporate card is blocked (its block request's REASON_CODE); the last asks for the client's words.
        refs.put("corp_card_block_reason_ref", new ArrayList<>(List.of(row("id", "1", "appearance_id", "1", "code", "1", "reason_ru",
                "Утеря карты", "reason_en", "The card is lost", "added_info_required", "0"), row("id", "2", "appearance_id", "2", "code", "2",
                "reason_ru", "Другое", "reason_en", "Other", "added_info_required", "1"))));
        // A mailbox's branch (the client's bank by its id), its department (a row of the branches book) and its status (0 active).
        refs.put("mailboxes", new ArrayList<>(List.of(row("id", "1", "name", "Операционный отдел", "department_id", "1", "branch_id", "1",
                "status", "0"), row("id", "2", "name", "Кредитный отдел", "department_id", "2", "branch_id", "1", "status", "0"))));
        refs.put("sbp_member_ref", new ArrayList<>(List.of(row("id", "100000000111", "name", "Сбербанк"),
                row("id", "100000000008", "name", "Альфа-Банк"))));
        sbpPersons.put("79031112233", row("member_id", "100000000008", "pam", "Пётр Петрович П."));
        sbpPersons.put("79265554433", row("member_id", "100000000111", "pam", "Мария Сергеевна К."));
        refs.put("sbp_b2b_contractors_ref", new ArrayList<>(List.of(row("id", "BD20000000000000000000000000001", "qr_id",
                "BD20000000000000000000000000001", "member_id", "100000000111", "legal_name", "ООО «Вектор»", "inn", "7708123456", "amount", "2500.00",
                "payment_purpose", "Оплата по счёту 7"))));
        // The client's default account of a document's account field (its context "<document type>.<field>"), which the
        // app's account list stars and chooses while the field is empty; the client stars another (POST) or none (remove).
        Bank.Organization demo = bank.user("client").organizations.get(0);
        refs.put("default_accounts", new ArrayList<>(List.of(
                row("id", "1", "context", "currency_convert_online.SALE_ACCOUNT", "account_id", String.valueOf(demo.accounts.get(0).id)),
                row("id", "2", "context", "currency_convert_online.PURCHASE_ACCOUNT", "account_id", String.valueOf(demo.accounts.get(1).id)))));
        refs.put("sbp_b2b_qr_code_ref", new ArrayList<>(List.of(row("id", "1", "qr_id", "BD10000000000000000000000000001", "qr_type", "ONE_TIME",
                "merchant_id", "MB0000000001", "merchant_name", "Кофейня на Тверской", "account", "40702810900000000001", "amount", "1500.00",
                "payment_purpose", "Оплата по счёту 15", "payload", "https://qr.nspk.ru/BD10000000000000000000000000001", "content",
                picture("https://qr.nspk.ru/BD10000000000000000000000000001"), "status", "1",
                "can_delete", "true", "date_reg", "2026-11-02T10:00:00"))));
    }

    /**
     * A registration that the bank carried out, in its books: a payment link (sbp_b2b_qr_code_reg) in sbp_b2b_qr_code_ref; a QR
     * code (sbp_qr_code_reg) in sbp_qr_code_ref, and its customer, where it names one, in sbp_customer_ref. Each row carries the
     * document's id (doc_id), by which the app opens what it registered; the customer's row its QR code's id. A link is created
     * (status 1) with its link (payload), the form's type (QR_TYPE: ONE_TIME or REUSABLE) and its VAT (HAS_NDS, NDS_AMOUNT); a QR code's registration date is
     * its day, dd.MM.yyyy, as the app reads it (its list puts the codes of one day under one header).
     */
    private void register(Bank.Organization organization, Bank.Document d) {
        String now = Bank.format(new Date(), "yyyy-MM-dd'T'HH:mm:ss");
        Map<String, String> merchant = refs.get("sbp_merchant_ref").stream().filter(m -> m.get("id").equals(d.text("MERCHANT_ID"))
                || m.get("name").equals(d.text("MERCHANT_NAME"))).findFirst().orElse(refs.get("sbp_merchant_ref").get(0));
        String docId = String.valueOf(d.id);
        if ("sbp_b2b_qr_code_reg".equals(d.type)) {
            String qrId = "BD1" + "0".repeat(Math.max(0, 29 - docId.length())) + docId;
            refs.get("sbp_b2b_qr_code_ref").add(row("id", docId, "doc_id", docId, "qr_id", qrId, "qr_type", d.text("QR_TYPE"), "merchant_id",
                    merchant.get("id"), "merchant_name", merchant.get("name"), "account", d.text("ACCOUNT"), "amount", d.text("AMOUNT"),
                    "payment_purpose", d.text("PAYMENT_PURPOSE"), "payload", "https://qr.nspk.ru/" + qrId, "content", picture("https://qr.nspk.ru/" + qrId),
                    "status", "1", "can_delete", "true",
                    "has_nds", d.text("HAS_NDS"), "nds_amount", d.text("NDS_AMOUNT"), "date_reg", now, "expiration_date", d.text("EXPIRATION_DATE"), "uip", d.text("UIP"), "redirect_url", d.text("REDIRECT_URL")));
            return;
        }
        String qrId = "AS1" + "0".repeat(Math.max(0, 29 - docId.length())) + docId;
        String type = d.text("QR_TYPE").isEmpty() ? "CONSTANT" : d.text("QR_TYPE");
        refs.get("sbp_qr_code_ref").add(row("id", docId, "qr_id", qrId, "doc_id", docId, "merchant_id", merchant.get("id"), "merchant_name",
                merchant.get("name"), "amount", d.text("AMOUNT").matches("[0.,]*") ? "" : d.text("AMOUNT"), "account", d.text("ACCOUNT"), "payment_purpose", d.text("PAYMENT_DETAILS"),
                "payload", "https://qr.nspk.ru/" + qrId, "content", picture("https://qr.nspk.ru/" + qrId), "nds_rate", d.text("NDS_RATE"), "qr_type", type, "status", "1", "description",
                d.text("DESCRIPTION"), "date_reg", Bank.format(new Date(), "dd.MM.yyyy"), "customer_id", d.text("CUSTOMER_ID"), "customer_name", d.text("CUSTOMER_NAME")));
        if (!d.text("CUSTOMER_ID").isEmpty()) {
            refs.get("sbp_customer_ref").add(row("id", docId, "doc_id", docId, "qr_id", qrId, "status", "1",
                    "customer_id", d.text("CUSTOMER_ID"), "customer_name", d.text("CUSTOMER_NAME"), "merchant_id", merchant.get("id"),
                    "merchant_name", merchant.get("name"), "subscription_purpose", d.text("SUBSCRIPTION_PURPOSE"), "member_id", "",
                    "comments", "", "redirect_link", d.text("REDIRECT_LINK")));
        }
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

    /** The rows of a reference book that the bank keeps (refs/{name}); a test adds rows to a new book through them. */
    public List<Map<String, String>> refRows(String name) {
        return refs.computeIfAbsent(name, book -> new ArrayList<>());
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
                request.field("grantType"), request.field("challengeCode"), request.field("authType")));
        route("POST", "auth/bind", request -> bank.bind(request.field("username"), request.field("otpCodeNumber"),
                request.field("otpCode"), request.field("codeChallenge"), request.field("grantType"), request.field("deviceId"),
                java.util.Objects.toString(request.field("deviceModel"), ""), request.field("deviceType") == null ? 1 : Integer.parseInt(request.field("deviceType")),
                java.util.Objects.toString(request.field("osVersion"), "")));
        route("POST", "auth/token", request -> bank.accountToken(request.field("grantType"), request.field("internalId"),
                request.field("password")));
        route("POST", "auth/organizationToken", request -> bank.organizationToken(request.field("grantType"),
                request.field("internalId"), request.field("password"), request.field("organizationId")));
        route("POST", "auth/refresh", request -> bank.refresh(request.field("refreshToken")));
        route("POST", "auth/logout", request -> {
            bank.logout(request.authorization);
            return null;
        });
        // The user's bound devices (trusted devices), and unbinding some of them.
        route("GET", "mobile/devices", request -> bank.devices(bank.session(request.authorization).user));
        route("POST", "mobile/unbindDevice", request -> {
            List<String> ids = new ArrayList<>();
            request.raw.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            bank.unbind(bank.session(request.authorization).user, ids);
            return null;
        });
        // After log-in: the client's organisations, the chosen one with its accounts.
        route("GET", "mobile/clients", request -> clients(bank.session(request.authorization)));
        route("GET", "client/info", request -> clientInfo(bank.organizationSession(request.authorization)));
        route("GET", "client/accounts", request -> accounts(bank.organizationSession(request.authorization).organization));
        // The server's time as a JSON string "dd.MM.yyyy HH:mm GMT" (the app strips the quotes and parses the rest).
        route("GET", "datetime", request -> {
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm 'GMT'");
            format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
            return format.format(new Date());
        });
        // The treasury (EKS) accounts under a bank's BIC (TreasuryAccountResponse): those that the BIC book gives the bank.
        route("GET", "treasuryAccounts/{bic}", request -> refRows("russian_swift").stream()
                .filter(row -> request.pathParams.get(0).equals(row.get("bik")) && row.containsKey("eks_account"))
                .map(row -> Map.of("account", row.get("eks_account"), "bankName", row.get("bank_name"))).toList());
        // The chat visitor (WebimVisitor) for the chat service: the user's id, name and phone, signed until the day's end.
        route("GET", "chat/webim/visitor/lite", request -> {
            Bank.User user = bank.organizationSession(request.authorization).user;
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("id", String.valueOf(user.id));
            fields.put("display_name", user.fullName);
            fields.put("phone", user.phone);
            long expires = Bank.startOfDay(new Date()).getTime() / 1000 + 86_400;
            return Map.of("fields", fields, "expires", expires, "hash", sha256(fields + "|" + expires));
        });
        // The chat service's files (its account is this server's chat/, client/info below): a file that the chat sends is kept
        // under a name of its own and served as it was sent.
        route("POST", "chat/files", request -> {
            Part file = request.parts.stream().filter(part -> !part.fileName().isEmpty()).findFirst()
                    .orElseThrow(() -> new Bank.BankException(400, "noFile", "Файл не передан"));
            String name = (chatFiles.size() + 1) + "-" + file.fileName();
            chatFiles.put(name, file);
            return Map.of("name", name);
        });
        route("GET", "chat/files/{name}", request -> {
            Part file = chatFiles.get(request.pathParams.get(0));
            if (file == null) {
                throw new Bank.BankException(404, "notFound", "Нет такого файла: " + request.pathParams.get(0));
            }
            return new FileAnswer(file.bytes(), file.type(), file.fileName());
        });
        // The client's notifications (NotificationsResponse): a tax calendar task due within 30 days or overdue, from 30 days
        // before its date; read and removed ones are kept as such. Removing "NEW" ones removes those up to the given time.
        route("GET", "notifications", request -> Map.of("notifications", clientNotifications(org(request))));
        route("POST", "notifications/{id}/read", request -> {
            org(request).clientNotificationStates.put(Long.parseLong(request.pathParams.get(0)), "READ");
            return null;
        });
        route("POST", "notifications/remove", request -> {
            Bank.Organization organization = org(request);
            Date until = parseDate(request.field("latestUpdateTime"));
            int removed = 0;
            for (Map<String, Object> item : clientNotifications(organization)) {
                if ("ID".equals(request.field("filterType")) ? item.get("notificationId").equals(request.field("notificationId"))
                        : until != null && !parseDate((String) item.get("notificationTime")).after(until)) {
                    organization.clientNotificationStates.put(Long.parseLong((String) item.get("notificationId")), "DELETED");
                    removed++;
                }
            }
            return removed;
        });
        route("GET", "notifications/unreadCount", request -> {
            bank.organizationSession(request.authorization);
            return 0;
        });
        // The bank's notifications to the user's organisations but one that blocks the user (kinds = the ids asked for, none all), newest first,
        // by text and period; the device's push key and the on/off state are kept per user.
        route("POST", "push/messages", request -> notifications(bank.organizationSession(request.authorization).user, request.body));
        route("POST", "push/messages/remove", request -> {
            List<String> ids = new ArrayList<>();
            request.raw.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            bank.organizationSession(request.authorization).user.organizations.forEach(o -> o.notifications.removeIf(n -> ids.contains(n.id())));
            return null;
        });
        route("POST", "push/message/confirm", request -> {
            bank.organizationSession(request.authorization);
            return null;
        });
        route("POST", "push/key", request -> {
            pushKeys.put(bank.organizationSession(request.authorization).user.login, String.valueOf(request.body));
            return Map.of();
        });
        route("POST", "push/enabled", request ->
                pushEnabled.getOrDefault(bank.organizationSession(request.authorization).user.login, Boolean.TRUE));
        route("POST", "push/state", request -> {
            Bank.Session session = bank.organizationSession(request.authorization);
            String enabled = request.field("enabled");
            pushEnabled.put(session.user.login, enabled == null || Boolean.parseBoolean(enabled));
            return pushEnabled.get(session.user.login);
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
        // A document's confirmation through the messenger: the bank sends the push to the registered device.
        route("POST", "mobile/vsk/confirmation/{docType}", request -> {
            Bank.Session session = bank.organizationSession(request.authorization);
            if (!vskRegistrations.containsKey(session.user.login)) {
                throw new Bank.BankException(400, "vskNotRegistered", "Устройство не подключено к защищённому мессенджеру");
            }
            return Map.of("confirmCase", "REQUIRES_CONFIRMATION", "vskConfirmRequestId", java.util.UUID.randomUUID().toString());
        });
        route("DELETE", "mobile/vsk/registration", request -> {
            vskRegistrations.remove(bank.organizationSession(request.authorization).user.login);
            return null;
        });
        // The messenger server (the app's push.url): a client's notification loaded with its signed push id and its receipt
        // confirmed with the signed text, the ones not delivered yet (id -> push id), the client's answers, a sender's
        // rejections, and the senders.
        route("GET", "messenger/notifications/undelivered", request -> {
            signed(request.authorization);
            long from = Long.parseLong(request.query.getOrDefault("from", "0"));
            long to = Long.parseLong(request.query.getOrDefault("to", String.valueOf(Long.MAX_VALUE)));
            Map<Long, String> undelivered = new java.util.TreeMap<>();
            messengerNotifications.values().stream().filter(n -> !n.delivered && n.date >= from && n.date <= to)
                    .forEach(n -> undelivered.put(n.id, n.pushId));
            return undelivered;
        });
        route("GET", "messenger/clients/{id}/notifications/{nid}", request -> {
            signed(request.authorization);
            MessengerNotification n = messengerNotification(request.pathParams.get(0), request.pathParams.get(1));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("notificationId", n.id);
            info.put("senderId", n.senderId);
            info.put("title", n.title);
            info.put("contentType", n.contentType);
            info.put("url", "");
            info.put("messageId", n.id);
            info.put("text", n.text);
            info.put("date", n.date);
            info.put("encrypted", false);
            return info;
        });
        route("POST", "messenger/clients/{id}/notifications/{nid}/receipt", request -> {
            signed(request.authorization);
            messengerNotification(request.pathParams.get(0), request.pathParams.get(1)).delivered = true;
            return null;
        });
        route("POST", "messenger/clients/{id}/replies", request -> {
            MessengerNotification n = messengerNotification(request.pathParams.get(0), request.field("notificationId"));
            if (request.field("signature") == null || request.field("signature").isEmpty()) {
                throw new Bank.BankException(400, "notSigned", "Ответ не подписан");
            }
            n.reply = java.util.Objects.toString(request.field("confirmPayload"), "");
            return null;
        });
        route("POST", "messenger/senders/{sid}/notifications/{nid}/reject", request -> {
            signed(request.authorization);
            MessengerNotification n = messengerNotifications.get(Long.valueOf(request.pathParams.get(1)));
            if (n == null || n.senderId != Long.parseLong(request.pathParams.get(0))) {
                throw new Bank.BankException(404, "notFound", "Нет такого уведомления");
            }
            n.rejection = request.field("reason") + " " + java.util.Objects.toString(request.field("comment"), "");
            return null;
        });
        route("GET", "messenger/senders/{sid}", request -> {
            Map<String, Object> sender = messengerSenders.get(Long.valueOf(request.pathParams.get(0)));
            if (sender == null) {
                throw new Bank.BankException(404, "notFound", "Нет такого отправителя");
            }
            return sender;
        });
        // The user's means of confirming documents: SMS to the user's phone, and the messenger (VSK) once a device is
        // registered with it, which is then the default.
        route("GET", "client/confirmSettings", request -> {
            Bank.User user = bank.organizationSession(request.authorization).user;
            boolean vsk = vskRegistrations.containsKey(user.login);
            String chosen = confirmDefaults.getOrDefault(user.login, vsk ? "VSK" : "SMS");
            List<Map<String, Object>> types = new ArrayList<>();
            types.add(Map.of("type", "SMS", "label", user.phone, "tokenId", "sms-" + user.id, "isDefault", !vsk || chosen.equals("SMS")));
            if (vsk) {
                types.add(Map.of("type", "VSK", "phone", user.phone, "label", "vsk-" + user.id, "tokenId", "vsk-" + user.id, "isDefault", chosen.equals("VSK")));
            }
            return Map.of("types", types);
        });
        // The means chosen to confirm payments by ({confirmSettingsType: PAYMENT, confirmType, hash}); VSK needs a registered device.
        route("POST", "client/confirmSettings", request -> {
            Bank.User user = bank.organizationSession(request.authorization).user;
            List<Object> saved = new ArrayList<>();
            request.raw.getAsJsonArray().forEach(item -> {
                String type = text(item.getAsJsonObject(), "confirmType");
                if ("VSK".equals(type) && !vskRegistrations.containsKey(user.login)) {
                    throw new Bank.BankException(400, "vskNotRegistered", "Устройство для подтверждения не зарегистрировано");
                }
                confirmDefaults.put(user.login, type);
                saved.add(Map.of("confirmSettingsType", text(item.getAsJsonObject(), "confirmSettingsType"), "confirmType", type));
            });
            return saved;
        });
        // Unread documents of a type (incoming letters): the stand-in delivers no documents to the client yet.
        route("GET", "documents/unreadCount", request -> org(request).documents.stream()
                .filter(d -> d.incoming && !d.read && d.type.equals(request.query.get("docType"))).count());
        // Products: account aliases, credits and their repayment schedules; the restrictions on the accounts (the sums blocked
        // on them for their overdrafts' overdue debts, RestrictionsResponse.Restriction).
        route("POST", "client/accounts/{accountId}/alias", request -> {
            Bank.checkAlias(request.value());
            bank.account(org(request), request.pathParams.get(0)).alias = request.value();
            return null;
        });
        route("GET", "client/accounts/restrictions", request -> {
            Bank.Organization organization = org(request);
            synchronized (bank) {
                return organization.accounts.stream().map(a -> Map.of("accountId", String.valueOf(a.id), "blockedAmount",
                        organization.credits.stream().filter(c -> c.account() == a).map(c -> organization.overdue.getOrDefault(c.id(), BigDecimal.ZERO))
                                .reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString()))
                        .filter(r -> new BigDecimal(r.get("blockedAmount")).signum() > 0).toList();
            }
        });
        route("GET", "investments", request -> {
            org(request);
            Bank.Organization organization = org(request);
            return Map.of("investments", organization.accounts.stream().filter(a -> "INVESTMENT".equals(a.type))
                    .map(a -> investment(organization, a, request.language)).toList(), "lastSuccessfulOnlineRequestTimestamp", System.currentTimeMillis());
        });
        route("GET", "investments/{id}", request -> {
            Bank.Organization organization = org(request);
            return investment(organization, organization.accounts.stream().filter(a -> "INVESTMENT".equals(a.type)
                    && String.valueOf(a.id).equals(request.pathParams.get(0))).findFirst()
                    .orElseThrow(() -> new Bank.BankException(404, "investmentNotFound", "Депозит не найден")), request.language);
        });
        // A deposit's alias is its account's (the deposit's id is its account's).
        route("POST", "investments/{id}/alias", request -> {
            Bank.checkAlias(request.value());
            bank.account(org(request), request.pathParams.get(0)).alias = request.value();
            return null;
        });
        // The credit lines that tranches may still be drawn on (CreditLineShortInfoResponse).
        route("GET", "credits/paymentCreditLines", request -> {
            Bank.Organization organization = org(request);
            return Map.of("paymentCreditLines", organization.credits.stream().filter(c -> "CREDIT_LINE".equals(c.type()))
                    .map(c -> Map.of("id", c.id(), "name", "Кредитная линия " + c.contractNumber(), "contractNumber", c.contractNumber(),
                            "contractBeginDate", Bank.format(c.begin(), "dd.MM.yyyy"), "currency", c.currency(), "availableLimit",
                            available(organization, c), "subtype", "", "trancheIssuingDeadline",
                            Bank.format(c.paymentDate(c.months()), "dd.MM.yyyy"))).toList());
        });
        // The credits in the states asked for (ACTIVE, OVERDUE, CLOSED; all when none is named).
        route("GET", "credits/", request -> {
            List<String> states = List.of(request.query.getOrDefault("states", "").split(","));
            return Map.of("credits", org(request).credits.stream().map(c -> credit(org(request), c))
                    .filter(c -> states.contains("") || states.contains(c.get("status"))).toList());
        });
        // A company's fast-payment (SBP) QR code to pay: the contractors' codes, then the client's own.
        route("GET", "sbpB2b/qrCodeData/{qrId}", request -> sbpB2bQrCodeData(request.pathParams.get(0)));
        route("GET", "credits/{id}", request -> credit(org(request), bank.credit(org(request), request.pathParams.get(0))));
        route("GET", "credits/{id}/payments", request -> creditPayments(bank.credit(org(request), request.pathParams.get(0))));
        route("POST", "credits/{id}/alias", request -> {
            Bank.checkAlias(request.value());
            bank.credit(org(request), request.pathParams.get(0)).alias()[0] = request.value();
            return null;
        });
        // Account events: the operations on the accounts and the client's documents on their way.
        route("GET", "eventsFeed/list", request -> page(events(org(request), request.query), request.query.get("offset"),
                request.query.get("limit")));
        route("GET", "weblite/opersSummary", request -> opersSummary(org(request), request));
        route("POST", "statement/{bic}/{account}/filter", request -> statement(org(request), request));
        // An account's turnover by day (OverturnBalanceReportResponse) over beginDate..endDate: each day's debits, credits
        // and closing balance, the period's totals in the header.
        route("GET", "reports/overturnBalance", request -> overturnBalance(bank.account(org(request), request.query.get("accountId")),
                parseDate(request.query.get("beginDate")), parseDate(request.query.get("endDate"))));
        // One operation of the statement (OperationResponse, by its JSON names), by its id as the statement lists it (operUid).
        route("GET", "statement/{bic}/{account}/filter", request -> {
            Bank.Organization organization = org(request);
            for (Bank.Account a : organization.accounts) {
                for (Bank.Operation o : a.operations) {
                    String id = String.valueOf(o.document() == null ? o.id() : o.document().id);
                    if (a.number.equals(request.pathParams.get(1)) && id.equals(request.query.get("operUid"))) {
                        return operation(organization, a, o, id);
                    }
                }
            }
            throw new Bank.BankException(404, "operationNotFound", "Операция не найдена");
        });
        // A new payment's content made from an operation (a repeat), by its account (id or number) and its operationHash: its
        // document's fields where it is the money's way out, else the account, the counterparty (its INN where a contractor), sum
        // and purpose, an incoming one made by a document (a transfer between own accounts) going back to the account the money left.
        route("GET", "docs/createPaymentContentFromOperation", request -> {
            Bank.Organization organization = org(request);
            for (Bank.Account a : organization.accounts) {
                for (Bank.Operation o : a.operations) {
                    String id = String.valueOf(o.document() == null ? o.id() : o.document().id);
                    if ((a.number.equals(request.query.get("accountId")) || String.valueOf(a.id).equals(request.query.get("accountId")))
                            && sha256(a.number + "|" + id).equals(request.query.get("operHash"))) {
                        Map<String, Object> content = new LinkedHashMap<>();
                        if (o.document() != null && !o.incoming()) {
                            content.putAll(o.document().content);
                            content.put("DETAILS", o.document().purpose());
                        } else {
                            content.put("ACCOUNT", a.number);
                            content.put("RCPT_NAME", o.counterparty());
                            organization.contractors.stream().filter(c -> c.name.equals(o.counterparty())).findFirst()
                                    .ifPresent(c -> content.put("RCPT_INN", c.inn));
                            content.put("AMOUNT", o.amount().toPlainString());
                            content.put("DETAILS", o.description());
                            payingAccount(organization, o).ifPresent(b -> content.putAll(Map.of("RCPT_ACCOUNT", b.number, "RCPT_BANK_BIC", organization.bic)));
                        }
                        return content;
                    }
                }
            }
            throw new Bank.BankException(404, "operationNotFound", "Операция не найдена");
        });
        // A held amount (SbpOperationResponse: a page holding the one OperationResponse), by the operation's id (operationUid).
        route("GET", "statement/sbp/merchant", request -> {
            Bank.Operation o = operation(org(request), request.query.get("operationUid"));
            return Map.of("header", Map.of(), "content", List.of(operation(org(request), o.account(), o, String.valueOf(o.id()))));
        });
        // A card operation (SbpB2bTransactionReportResponse): written off ("0"), its sum, merchant and card (its description's
        // "*card>" prefix), by the operation's id.
        route("GET", "reports/sbpB2bTransactions/{id}", request -> {
            Bank.Operation o = operation(org(request), request.pathParams.get(0));
            return Map.of("sbpOperId", "C" + o.id(), "sbpOperTime", Bank.format(o.date(), "dd.MM.yyyy"), "status", "0",
                    "amount", o.amount().toPlainString(), "currency", o.account().currency, "merchantName", o.counterparty(),
                    "cardNumber", o.description().contains(">") ? o.description().substring(0, o.description().indexOf('>')) : "");
        });
        // A buyer's fast payment to the client as a merchant (SbpB2CTransactionsResponse), by the operation's id.
        route("GET", "reports/sbpB2cTransactions/{id}", request -> {
            Bank.Organization organization = org(request);
            Bank.Operation o = operation(organization, request.pathParams.get(0));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("id", String.valueOf(o.id()));
            answer.put("sbpOperId", "B" + o.id());
            answer.put("sbpOperTime", Bank.format(o.date(), "dd.MM.yyyy"));
            answer.put(o.incoming() ? "amountCredit" : "amountDebit", o.amount().toPlainString());
            answer.put("clientAccount", o.account().number);
            answer.put("contractorName", o.counterparty());
            answer.put("paymentPurpose", o.description());
            answer.put("merchantId", String.valueOf(organization.id));
            answer.put("merchantName", organization.name);
            return answer;
        });
        // A fast payment's refund to its payer (sbp_refund): how much of it may still go back (TalleDorMaxAmountResponse), by its
        // SBP id; the bank's check of a refund (SbpCheckRefundResponse): a sum within that limit passes, with the payment's SBP data.
        route("GET", "sbp/refundMaxAmount/{sbpRefId}", request -> {
            Bank.Organization organization = org(request);
            return Map.of("result", "OK", "amountLimit", refundLimit(organization, sbpOperation(organization, request.pathParams.get(0))));
        });
        route("POST", "sbp/checkRefundDetails", request -> {
            Bank.Organization organization = org(request);
            Bank.Operation o = operation(organization, request.field("sbpRefOperId"));
            BigDecimal limit = refundLimit(organization, o);
            if (new BigDecimal(request.field("operAmount")).compareTo(limit) > 0) {
                return Map.of("status", "ERROR", "message", "Сумма возврата больше доступной: " + limit.toPlainString());
            }
            return Map.of("status", "OK", "data", Map.of("sbpOperId", "B" + o.id(), "operTime", Bank.format(o.date(), "dd.MM.yyyy"),
                    "pam", o.counterparty(), "operControlValue", o.amount().toPlainString(), "amountLimit", limit.intValue()));
        });
        // The bank's check of a fast-payment transfer to a private person (B2cTransferResponse): the person whom the phone
        // reaches at the chosen bank, by the masked name (PAM) that the bank shows.
        route("POST", "sbp/checkB2cTransferDetails", request -> {
            org(request);
            Map<String, String> person = sbpPersons.get(request.field("rcptId").replaceAll("\\D", ""));
            if (person == null || !person.get("member_id").equals(request.field("rcptBankSbpMemberId"))) {
                throw new Bank.BankException(400, "recipientNotFound", "Получатель с этим номером телефона не найден в выбранном банке");
            }
            String amount = String.valueOf(request.field("amount"));
            if (!amount.matches("\\d+(\\.\\d+)?") || new BigDecimal(amount).signum() <= 0) {
                throw new Bank.BankException(400, "invalidAmount", "Укажите сумму больше нуля");
            }
            return Map.of("pam", person.get("pam"));
        });
        // The recipient's default bank in the fast payment system (SbpDefaultBankResponse), by the phone (rcptId): the bank at
        // which the phone reaches its person; a phone that the stand-in does not know has none (an empty id and the reason).
        route("POST", "sbp/recipientDefaultBankId", request -> {
            org(request);
            Map<String, String> person = sbpPersons.get(String.valueOf(request.field("rcptId")).replaceAll("\\D", ""));
            if (person == null) {
                return Map.of("status", "ERROR", "message", "У получателя нет банка по умолчанию", "data", Map.of("rcptBankSbpMemberId", ""));
            }
            return Map.of("status", "OK", "data", Map.of("rcptBankSbpMemberId", person.get("member_id")));
        });
        // Documents of every type (payment, letter ...): new, check, save, list, view, sign, recall, delete.
        route("GET", "docs/confirmSessionId", request -> {
            org(request);
            return java.util.UUID.randomUUID().toString();
        });
        route("GET", "docs/{type}/new", request -> {
            Map<String, Object> content = bank.newContent(org(request), request.pathParams.get(0), request.query.get("bic"), request.query.get("account"));
            // A card's block request names the card's holder (the user, who holds the cards): last, first and middle name.
            if ("corp_card_block".equals(request.pathParams.get(0))) {
                String[] holder = (session(request).user.fullName + "  ").split(" ", 3);
                content.putAll(Map.of("LAST_NAME", holder[0], "FIRST_NAME", holder[1], "MIDDLE_NAME", holder[2].trim()));
            }
            return content;
        });
        route("GET", "docs/{type}/meta", request -> {
            org(request);
            List<Map<String, Object>> fields = new ArrayList<>();
            for (String[] field : FIELDS.getOrDefault(request.pathParams.get(0), new String[0][])) {
                fields.add(Map.of("name", field[0], "type", field[1], "format", field[2], "required", field.length > 3));
            }
            return Map.of("title", request.pathParams.get(0), "name", request.pathParams.get(0), "properties", Map.of(), "fields", fields);
        });
        route("GET", "docs/{type}/unprocessedCount", request -> org(request).documents.stream()
                .filter(d -> d.type.equals(request.pathParams.get(0)) && d.incoming && !d.read).count());
        route("POST", "docs/{type}/validate", request -> {
            Map<String, Object> content = content(request.body.get("content"));
            Map<String, String> errors = bank.validate(org(request), request.pathParams.get(0), content);
            // A constructed document's required components must be filled.
            if (CONSTRUCTED.stream().anyMatch(type -> type.get("type").equals("doc/" + request.pathParams.get(0)))) {
                for (String[] field : FIELDS.get(request.pathParams.get(0))) {
                    if (field.length > 3 && String.valueOf(content.getOrDefault(field[0], "")).isBlank()) {
                        errors.put(field[0], "Заполните поле");
                    }
                }
            }
            return errors;
        });
        route("POST", "docs/{type}/filter", request -> Map.of("documentList", filter(org(request), request.pathParams.get(0), request.body)));
        route("POST", "docs/{type}/list", request -> {
            Bank.Organization organization = org(request);
            List<Object> documents = new ArrayList<>();
            request.raw.getAsJsonArray().forEach(id -> documents.add(document(organization, bank.document(organization, request.pathParams.get(0), id.getAsString()))));
            return documents;
        });
        route("POST", "docs/{type}/signPrerequisites", request -> {
            Bank.Organization organization = org(request);
            List<Object> hashes = new ArrayList<>();
            request.body.getAsJsonArray("documentIds").forEach(id -> hashes.add(Map.of("id", id.getAsString(),
                    "hash", java.util.Base64.getEncoder().encodeToString(Bank.hash(bank.document(organization, request.pathParams.get(0), id.getAsString()))))));
            return Map.of("timestamp", Bank.format(new Date(), "yyyy-MM-dd'T'HH:mm:ss"), "hashes", hashes);
        });
        route("POST", "docs/{type}", request -> {
            Map<String, Object> content = content(request.body.get("content"));
            if (request.body.has("linkedDocument") && request.body.get("linkedDocument").isJsonObject()) {
                // A recall names the document that it recalls.
                content.put("LINKED_DOC_ID", text(request.body.getAsJsonObject("linkedDocument"), "docId"));
                content.put("LINKED_DOC_TYPE", text(request.body.getAsJsonObject("linkedDocument"), "docType"));
            }
            Bank.Document saved = bank.save(org(request), request.pathParams.get(0), text(request.body, "docId"), content,
                    "true".equals(text(request.body, "pattern")), text(request.body, "clientComment"));
            if ("DRAFT".equals(text(request.body, "contentType"))) {
                // A form left with "Save the document as a draft?" keeps it as a draft, which opens in its form again.
                saved.status = Bank.DRAFT;
            }
            bank.linkTaxDocument(org(request), content(request.body.get("extContent")), saved);
            return String.valueOf(saved.id);
        });
        route("GET", "docs/{type}/{docId}", request -> document(org(request), bank.read(doc(request))));
        route("POST", "docs/{type}/{docId}/status", request -> {
            Bank.Document document = doc(request);
            if (request.field("keyId") != null) {
                bank.checkKey(bank.organizationSession(request.authorization).user, request.field("keyId"), request.field("keyPassword"));
            }
            String currentStatus = request.field("currentStatus");
            if (currentStatus != null && currentStatus.matches("\\d+") && Integer.parseInt(currentStatus) != document.status) {
                throw new Bank.BankException(409, "statusChanged", "Статус документа уже изменился");
            }
            bank.setStatus(org(request), document, Integer.parseInt(request.field("status")));
            return null;
        });
        // Document confirmation: its case (the client confirms it by a code), the code "sent", the check that carries the document out.
        route("GET", "docs/{type}/{docId}/confirmCase", request -> {
            doc(request);
            return "REQUIRES_CONFIRMATION";
        });
        route("POST", "otp_by_sms/doc/{type}", request -> {
            bank.sendDocumentCode(bank.organizationSession(request.authorization).user, request.field("sessionId"));
            return null;
        });
        route("POST", "docs/{type}/{docId}/confirm", request -> {
            Bank.Document document = doc(request);
            bank.checkDocumentCode(request.field("sessionId"), request.field("otp"));
            bank.setStatus(org(request), document, Bank.ON_EXECUTE);
            return document(org(request), document);
        });
        // A document's files: added (multipart, one part a file), removed by id, fetched as a file.
        route("POST", "docs/{type}/{docId}/attachments", request -> {
            Bank.Document document = doc(request);
            request.parts.stream().filter(part -> !part.fileName().isEmpty())
                    .forEach(part -> bank.attach(document, part.fileName(), part.type(), part.bytes()));
            return null;
        });
        route("POST", "docs/{type}/{docId}/attachments/remove", request -> {
            Bank.Document document = doc(request);
            List<String> ids = new ArrayList<>();
            request.raw.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            document.attachments.removeIf(a -> ids.contains(String.valueOf(a.id)));
            return null;
        });
        route("GET", "docs/{type}/{docId}/attachments/{attachId}/asFile", request -> doc(request).attachments.stream()
                .filter(a -> String.valueOf(a.id).equals(request.pathParams.get(2))).findFirst()
                .map(a -> new FileAnswer(a.bytes, a.mimeType, a.name))
                .orElseThrow(() -> new Bank.BankException(404, "notFound", "Нет такого файла")));
        // Printed forms: a one-page PDF of the document or the card's transactions; sending one by e-mail.
        route("POST", "export/document", request -> {
            // The document by filterId, or, when that is empty, the first of exportData's [{"id","type":"doc/<type>"}].
            String id = request.field("filterId") == null || request.field("filterId").isEmpty()
                    ? text(JsonParser.parseString(request.field("exportData")).getAsJsonArray().get(0).getAsJsonObject(), "id") : request.field("filterId");
            Bank.Document document = org(request).documents.stream().filter(d -> String.valueOf(d.id).equals(id))
                    .findFirst().orElseThrow(() -> new Bank.BankException(404, "notFound", "Документ не найден"));
            return new FileAnswer(pdf(document.type + " " + document.id), "application/pdf", document.type + "_" + document.id + ".pdf");
        });
        // An account's statement for a period as a file in the format asked for (exportType PDF, XLSX, CSV, RTF or 1C); exportData
        // {"accountId", "beginDate", "endDate", "format"}: the account's operations of those days, with the balances.
        route("POST", "export/statement", request -> {
            Bank.Organization organization = org(request);
            JsonObject data = JsonParser.parseString(String.valueOf(request.field("exportData"))).getAsJsonObject();
            Bank.Account account = bank.account(organization, text(data, "accountId"));
            Date from = parseDate(text(data, "beginDate"));
            Date to = parseDate(text(data, "endDate"));
            if (from == null || to == null || from.after(to)) {
                throw new Bank.BankException(400, "badPeriod", "Неверный период выписки");
            }
            return statementFile(organization, account, from, to, String.valueOf(request.field("exportType")).toUpperCase());
        });
        // The same statement for the app's other formats (AccountsExportRequest: the period, exportFormat as the app's DocumentFormat
        // name, XLSX, CSV, RTF or _1C, and the account).
        route("POST", "machineExport/statement", request -> {
            Bank.Organization organization = org(request);
            JsonElement accounts = request.body.get("accountsList");
            if (accounts == null || !accounts.isJsonArray() || accounts.getAsJsonArray().size() != 1) {
                throw new Bank.BankException(400, "badRequest", "Укажите один счёт выписки");
            }
            return periodStatementFile(organization, bank.account(organization, text(accounts.getAsJsonArray().get(0).getAsJsonObject(), "accountId")), request);
        });
        // An account's requisites as a file: the organisation, the account and its bank.
        route("POST", "export/accountInfo", request -> {
            Bank.Organization organization = org(request);
            String number = text(JsonParser.parseString(request.field("exportData")).getAsJsonObject(), "accountNumber");
            organization.accounts.stream().filter(account -> account.number.equals(number)).findFirst()
                    .orElseThrow(() -> new Bank.BankException(404, "notFound", "Счёт не найден"));
            return new FileAnswer(pdf(organization.name + " INN " + organization.inn + " KPP " + organization.kpp + " account " + number
                    + " " + organization.bankName + " BIC " + organization.bic), "application/pdf", "requisites_" + number + ".pdf");
        });
        route("POST", "export/operationDocument", request -> {
            org(request);
            return new FileAnswer(pdf("operation " + request.field("filterId")), "application/pdf", "payment_" + request.field("filterId") + ".pdf");
        });
        route("POST", "export/obdeDex/transactions", request -> {
            org(request);
            return new FileAnswer(pdf("card transactions " + request.field("exportData")), "application/pdf", "card_transactions.pdf");
        });
        // A card's transactions for a period in the app's other formats (CorporateCardExportBody: obdeDexId, the period, exportFormat as the
        // app's DocumentFormat name, XLSX, CSV, RTF or _1C): the statement of the card's account.
        route("POST", "machineExport/obdeDexTransactions", request -> {
            Bank.Session session = session(request);
            Map<String, Object> card = cards(session).stream().filter(c -> String.valueOf(c.get("id")).equals(request.field("obdeDexId")))
                    .findFirst().orElseThrow(() -> new Bank.BankException(404, "notFound", "Карта не найдена"));
            return periodStatementFile(session.organization, bank.account(session.organization, (String) card.get("accountId")), request);
        });
        route("POST", "export/thesaurus", request -> {
            org(request);
            JsonObject data = JsonParser.parseString(request.field("exportData")).getAsJsonObject();
            return new FileAnswer(pdf(text(data, "refName") + " " + text(data, "topicId")), "application/pdf", "receipt_" + text(data, "topicId") + ".pdf");
        });
        route("POST", "emailExport/operationDocument", request -> {
            org(request);
            return null;
        });
        // An account's requisites by e-mail (RequisitesEmailRequestBody): the organisation's account (content.accountNumber) to each
        // of recipients, e-mail addresses.
        route("POST", "emailExport/accountInfo", request -> {
            Bank.Organization organization = org(request);
            String number = text(request.body.getAsJsonObject("content"), "accountNumber");
            organization.accounts.stream().filter(account -> account.number.equals(number)).findFirst()
                    .orElseThrow(() -> new Bank.BankException(404, "notFound", "Счёт не найден"));
            for (JsonElement recipient : request.body.getAsJsonArray("recipients")) {
                if (!recipient.getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw new Bank.BankException(400, "invalidEmail", "Некорректный адрес электронной почты: " + recipient.getAsString());
                }
                synchronized (bank) {
                    organization.emailedDocuments.add(recipient.getAsString() + " account_info/" + number);
                }
            }
            return null;
        });
        // Documents by e-mail: each of docDataList [{"docId","docType"}] must be the organisation's; each goes to each of recipientsList,
        // which must be e-mail addresses (name@domain.zone).
        route("POST", "emailExport/documentsInfo", request -> {
            Bank.Organization organization = org(request);
            for (JsonElement recipient : request.body.getAsJsonArray("recipientsList")) {
                if (!recipient.getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw new Bank.BankException(400, "invalidEmail", "Некорректный адрес электронной почты: " + recipient.getAsString());
                }
            }
            for (JsonElement data : request.body.getAsJsonArray("docDataList")) {
                String id = text(data.getAsJsonObject(), "docId");
                Bank.Document document = organization.documents.stream().filter(d -> String.valueOf(d.id).equals(id)).findFirst()
                        .orElseThrow(() -> new Bank.BankException(404, "notFound", "Документ не найден"));
                for (JsonElement recipient : request.body.getAsJsonArray("recipientsList")) {
                    synchronized (bank) {
                        organization.emailedDocuments.add(recipient.getAsString() + " " + document.type + "/" + document.id);
                    }
                }
            }
            return null;
        });
        // Constructed documents: the lists by document type group.
        route("GET", "construction/docLists/weblite", request -> {
            org(request);
            return List.of(Map.of("title", "Платёжные поручения", "listType", "ALL", "scenario", "payment", "docTypes", List.of("payment")),
                    Map.of("title", "Письма в банк", "listType", "ALL", "scenario", "letter", "docTypes", List.of("letter")));
        });
        // The constructed documents' types, and the web menu: an item for each type that opens its form.
        route("GET", "construction/docs/weblite", request -> {
            org(request);
            return CONSTRUCTED;
        });
        route("GET", "menu/weblite", request -> {
            org(request);
            List<Map<String, Object>> menu = new ArrayList<>();
            for (Map<String, Object> type : CONSTRUCTED) {
                menu.add(Map.of("id", type.get("type"), "label", type.get("name"), "link", "/" + type.get("type"), "items", List.of()));
            }
            return menu;
        });
        route("POST", "docs/{type}/{docId}/mark", request -> {
            doc(request).marked = request.raw.isJsonPrimitive() && request.raw.getAsBoolean();
            return null;
        });
        // The mailboxes a document (a letter) goes to: the list of their banks' ids.
        route("POST", "docs/{type}/{docId}/recipients", request -> {
            List<String> recipients = new ArrayList<>();
            if (request.raw.isJsonArray()) {
                request.raw.getAsJsonArray().forEach(id -> recipients.add(id.getAsString()));
            }
            doc(request).content.put("RECIPIENTS", recipients);
            return null;
        });
        route("POST", "docs/{type}/{docId}/setRead", request -> {
            doc(request).read = request.raw.isJsonPrimitive() && request.raw.getAsBoolean();
            return null;
        });
        route("POST", "docs/{type}/{docId}/comment", request -> {
            Bank.Document document = doc(request);
            if (document.status == Bank.TEMPLATE) {
                Bank.checkTemplateName(request.value());
            }
            document.clientComment = request.value();
            return null;
        });
        route("POST", "docs/{type}/{docId}/comment/remove", request -> {
            doc(request).clientComment = "";
            return null;
        });
        route("POST", "docs/{type}/{docId}/remove", request -> {
            bank.delete(org(request), doc(request));
            return null;
        });
        route("POST", "transaction/execute", this::transaction);
        // Signing keys: each user has one cloud key (its id is the user's id).
        route("GET", "keys", request -> keys(org(request), bank.organizationSession(request.authorization).user));
        // A key of one of the organisation's users, with its owner's details (DetailedKeyInfoResponse).
        route("GET", "keys/new/{keyId}", request -> org(request).employees.stream().map(e -> bank.user(org(request), e.id()))
                .filter(java.util.Objects::nonNull).flatMap(u -> keys(org(request), u).stream())
                .filter(k -> k.get("keyId").equals(request.pathParams.get(0))).findFirst().map(k -> keyDetails(org(request), k))
                .orElseThrow(() -> new Bank.BankException(404, "notFound", "Нет такого ключа")));
        // How an employee's certificate (a cloud key order) is issued: remotely, with no scans, or at the bank's office.
        route("POST", "certIssueSettings/employee", request -> {
            org(request);
            Map<String, Object> settings = new LinkedHashMap<>();
            settings.put("allowRemoteIssue", true);
            settings.put("employeeCategory", "");
            settings.put("scansRequired", false);
            settings.put("scansInstructionRu", "");
            settings.put("scansInstructionEn", "");
            settings.put("visitBankInstructionRu", "Посетите отделение банка с паспортом");
            settings.put("visitBankInstructionEn", "Visit a branch of the bank with your passport");
            return settings;
        });
        // Cloud keys issued to the user and awaiting its confirmation (CloudKeyInfo); confirmed with a name and a password of
        // the user's own (KeyCredentials), or refused.
        route("GET", "cloudEs/keys/notConfirmed", request -> bank.cloudKeys(bank.organizationSession(request.authorization).user, false)
                .stream().map(k -> Map.of("keyId", k.id, "alias", k.alias)).toList());
        // A cloud key ordered for the user (CreateEsRequestBody: its name, the owner's position and ID card): the bank issues it
        // and it awaits the user's confirmation; answers the order's id and the key's (CertificateResponse: id, number).
        route("POST", "cloudEs/keys", request -> {
            Bank.User user = bank.organizationSession(request.authorization).user;
            if (request.field("alias") == null || request.field("alias").isBlank() || !request.body.has("idCard")) {
                throw new Bank.BankException(400, "badRequest", "Укажите название ключа и документ владельца");
            }
            Bank.CloudKey key = bank.issueCloudKey(user, request.field("alias"));
            // The order stays with the organisation as its certificate_cloud_es_order document (the employee's key orders).
            Bank.Organization organization = org(request);
            Map<String, Object> order = new LinkedHashMap<>(Map.of("EMPLOYEE_ID", String.valueOf(user.id), "KEY_ID", key.id,
                    "KEY_ALIAS", key.alias, "CERT_OWNER_NAME", user.fullName, "CERT_OWNER_POSITION", java.util.Objects.toString(request.field("ownerPosition"), ""),
                    "BANK_NAME", organization.bankName, "VISIT_BANK_INSTRUCTION_RU", "Посетите отделение банка с паспортом",
                    "SCANS_INSTRUCTION_RU", "", "CRYPTO_TYPE", "1", "PUBLIC_KEY", sha256(user.login + "|" + key.id)));
            return Map.of("id", String.valueOf(bank.save(organization, "certificate_cloud_es_order", null, order, false, null).id), "number", key.id);
        });
        route("POST", "cloudEs/keys/{keyId}/confirm", request -> bank.confirmCloudKey(bank.organizationSession(request.authorization).user,
                request.pathParams.get(0), request.field("alias"), request.field("password")));
        // The user changes its key's password (PasswordChangeRequest: the old one and the new one).
        route("POST", "cloudEs/keys/{keyId}/password", request -> {
            bank.changeKeyPassword(bank.organizationSession(request.authorization).user, request.pathParams.get(0), request.field("oldPassword"),
                    request.field("newPassword"));
            return null;
        });
        route("POST", "cloudEs/keys/{keyId}/notConfirmed/remove", request -> {
            bank.refuseCloudKey(bank.organizationSession(request.authorization).user, request.pathParams.get(0));
            return null;
        });
        // An employee's signature keys (CertKeyResponse): its key orders (entries: the organisation's certificate_cloud_es_order
        // documents for the employee, each with its key's name, valid a year from the order, in its state: new, waiting for
        // activation once signed, active once its key is confirmed) and its keys (the user's first cloud
        // key and those it confirmed); an employee who is no user of the bank has no keys.
        route("GET", "weblite/es/employee/{id}", request -> {
            Bank.Organization organization = org(request);
            Bank.Employee employee = employee(request);
            Bank.User user = bank.user(organization, employee.id());
            List<Map<String, Object>> entries = new ArrayList<>();
            List<Map<String, Object>> keys = new ArrayList<>();
            List<Bank.CloudKey> confirmed = bank.cloudKeys(user, true);
            organization.documents.stream().filter(d -> d.type.equals("certificate_cloud_es_order") && d.text("EMPLOYEE_ID")
                    .equals(String.valueOf(employee.id()))).forEach(d -> entries.add(keyEntry(d.id, d.text("KEY_ALIAS"), d.stateTime,
                    confirmed.stream().anyMatch(k -> k.id.equals(d.text("KEY_ID"))) ? "ACTIVE"
                            : d.status == Bank.READY || d.status == Bank.ON_EXECUTE || d.status == Bank.EXECUTED ? "WAITING_ACTIVATION" : "NEW")));
            if (user != null) {
                keys.add(key(user.id, "Облачная подпись " + user.login, true));
                confirmed.forEach(k -> keys.add(key(Long.parseLong(k.id), k.alias, false)));
            }
            return Map.of("entries", entries, "keys", keys);
        });
        route("POST", "cloudEs/signDocument/{cloudKeyId}", request -> {
            Bank.Session session = bank.organizationSession(request.authorization);
            bank.checkKey(session.user, request.pathParams.get(0), request.field("cloudKeyPassword"));
            // The type comes as its right code ("doc/<type>").
            return bank.sign(session.organization, bank.document(session.organization, String.valueOf(request.field("docType")).replaceFirst("^doc/", ""),
                    request.field("docId")));
        });
        // Counterparties.
        route("GET", "contractors", request -> org(request).contractors.stream().map(BankServer::contractor).toList());
        route("POST", "contractors", request -> String.valueOf(bank.addContractor(org(request), request.field("name"),
                request.field("inn"), request.field("kpp"), request.field("comment")).id));
        route("GET", "contractors/{id}", request -> contractor(contractor(request)));
        route("POST", "contractors/{id}/mark", request -> {
            contractor(request).marked = request.raw.isJsonPrimitive() && request.raw.getAsBoolean();
            return null;
        });
        route("POST", "contractors/{id}/remove", request -> {
            org(request).contractors.remove(contractor(request));
            return null;
        });
        route("POST", "contractors/{id}/name", request -> {
            contractor(request).name = request.field("name");
            return null;
        });
        route("POST", "contractors/{id}/comment", request -> {
            contractor(request).comment = request.value();
            return null;
        });
        route("POST", "contractors/{id}/accounts", request -> String.valueOf(bank.putEntry(contractor(request).accounts, null, entry(request,
                "account", "bic", "bankAccount", "bankName"))));
        route("POST", "contractors/{id}/accounts/{accountId}", request -> {
            bank.putEntry(contractor(request).accounts, request.pathParams.get(1), entry(request, "account", "bic", "bankAccount", "bankName"));
            return null;
        });
        route("POST", "contractors/{id}/accounts/{accountId}/remove", request -> {
            contractor(request).accounts.removeIf(a -> String.valueOf(a.get("id")).equals(request.pathParams.get(1)));
            return null;
        });
        route("POST", "contractors/{id}/contacts", request -> String.valueOf(bank.putEntry(contractor(request).contacts, null,
                entry(request, "fio", "position", "phone", "email"))));
        route("POST", "contractors/{id}/contacts/{contactId}", request -> {
            bank.putEntry(contractor(request).contacts, request.pathParams.get(1), entry(request, "fio", "position", "phone", "email"));
            return null;
        });
        route("POST", "contractors/{id}/contacts/{contactId}/remove", request -> {
            contractor(request).contacts.removeIf(c -> String.valueOf(c.get("id")).equals(request.pathParams.get(1)));
            return null;
        });
        // Reference books (thesauri), by the name that the app sends: the whole book, a filtered page of rows with the
        // fields asked for, one row (topic) by its id, an added or changed row, a removed row.
        // The payer statuses (ChargeCreatorStatusResponse: code, desc) for a kind of payment, from the book charge_creator.
        route("GET", "refs/charge_creator", request -> refs.get("charge_creator").stream()
                .filter(r -> request.query.getOrDefault("chargePaymentType", "").isEmpty()
                        || r.get("payment_type").equalsIgnoreCase(request.query.get("chargePaymentType")))
                .map(r -> Map.of("code", r.get("code"), "desc", r.get("name"))).toList());
        // The book of the organisation's employees (id, name), from its employees.
        route("POST", "refs/employee/filter", request -> refPage(org(request).employees.stream()
                .map(e -> row("id", String.valueOf(e.id()), "name", e.name())).toList(), request.body));
        route("GET", "refs/{refName}", request -> Map.of("header", header(ref(request)), "content", ref(request)));
        // The client's default accounts: a document field without a default gets the bank's row without an account.
        route("POST", "refs/default_accounts/filter", request -> {
            boolean known = refs.get("default_accounts").stream().anyMatch(row -> matches(row, text(request.body, "query"), true));
            return known ? refPage(refs.get("default_accounts"), request.body) : refPage(List.of(row("id", "0", "account_id", "")), new JsonObject());
        });
        route("POST", "refs/{refName}/filter", request -> refPage(ref(request), request.body));
        route("GET", "refs/{refName}/{topicId}", request -> topic(ref(request), request.pathParams.get(1)));
        route("POST", "refs/{refName}/{topicId}/remove", request -> {
            ref(request).removeIf(row -> request.pathParams.get(1).equals(row.get("id")));
            return null;
        });
        // The row goes into the book's own rows, which ref() lists for weblite_recent_recipient beside the paid recipients.
        route("POST", "refs/{refName}", request -> {
            List<Map<String, String>> rows = refs.computeIfAbsent(request.pathParams.get(0).toLowerCase(), name -> new ArrayList<>());
            String id = text(request.body, "topicId");
            // A kept row named by its topicId keeps the fields that the update does not name.
            Map<String, String> row = new LinkedHashMap<>(rows.stream().filter(r -> r.get("id").equals(id)).findFirst().orElse(Map.of()));
            // TopicBody {topicId, content}, or the fields themselves.
            JsonObject content = request.body.has("content") && request.body.get("content").isJsonObject()
                    ? request.body.getAsJsonObject("content") : request.body;
            content.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                    .forEach(e -> row.put(e.getKey().toLowerCase(), e.getValue().getAsString()));
            row.put("id", id == null || id.isEmpty() ? String.valueOf(nextRefId++) : id);
            row.remove("topicid");
            row.put("act_time", Bank.format(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
            rows.removeIf(r -> r.get("id").equals(row.get("id")));
            rows.add(0, row);
            return row.get("id");
        });
        // Currency conversion at the bank's online rates (the rates against the rouble).
        route("GET", "currencyConvertOnline/rates", request -> {
            org(request);
            // The quotes hold for a minute (the app counts the time to live in milliseconds). The rates are the client's, as
            // currencyConvertOnline/rate quotes them: it buys a unit at the bank's sale rate and sells one at the bank's buy rate.
            // The directions are those of the rates' moves since the bank last quoted them: UP, DOWN or NONE.
            return Map.of("timeToLive", 60_000, "rates", bank.rates.stream().map(r -> {
                Bank.Rate last = quotedRates.put(r.charCode(), r);
                return Map.of("baseCurrency", r.charCode(), "quoteCurrency", "RUB",
                    "buyRate", r.sell().divide(BigDecimal.valueOf(r.nominal()), 4, java.math.RoundingMode.HALF_UP).toPlainString(),
                    "saleRate", r.buy().divide(BigDecimal.valueOf(r.nominal()), 4, java.math.RoundingMode.HALF_UP).toPlainString(),
                    "buyDirection", move(last == null ? r.sell() : last.sell(), r.sell()), "saleDirection", move(last == null ? r.buy() : last.buy(), r.buy()));
            }).toList());
        });
        route("GET", "currencyConvertOnline/rate", request -> conversion(org(request), request.query));
        // Credit tranches: the payment orders of the account that a tranche may cover.
        route("POST", "creditTranche", request -> Map.of("payments", org(request).documents.stream()
                .filter(d -> "payment".equals(d.type) && !d.incoming && d.text("ACCOUNT").equals(request.field("account")))
                .map(d -> paymentOrder(d, request.field("creditLineId"))).toList()));
        route("GET", "creditTranche/payments", request -> {
            List<String> ids = List.of(request.query.getOrDefault("ids", "").split(","));
            return Map.of("payments", org(request).documents.stream().filter(d -> "payment".equals(d.type) && ids.contains(String.valueOf(d.id)))
                    .map(d -> paymentOrder(d, "")).toList());
        });
        // Employees: the list, those responsible for the client's access (ResponsibleEmployeeResponse), one employee's card.
        route("GET", "weblite/employees", request -> org(request).employees.stream().map(e -> Map.of("id", e.id(), "code",
                e.position(), "name", e.name(), "position", e.position())).toList());
        route("GET", "weblite/employees/responsible", request -> org(request).employees.stream().limit(1)
                .map(e -> Map.of("id", String.valueOf(e.id()), "fullName", e.name(), "occupation", e.position())).toList());
        // An employee's salary settings (kept as the app sends them) and ID card.
        route("POST", "weblite/employees/{id}/salary", request -> {
            // The pay method and the income-tax rate are rows of their books (the app sends "null" for none picked).
            Map<String, Object> salary = content(request.body);
            if (refs.get("weblite_salary_pay_method_ref").stream().noneMatch(row -> row.get("id").equals(salary.get("payMethodId")))) {
                throw new Bank.BankException(400, "noPayMethod", "Укажите способ выплаты");
            }
            if (refs.get("weblite_ndfl_rate_ref").stream().noneMatch(row -> row.get("id").equals(salary.get("ndflRateId")))) {
                throw new Bank.BankException(400, "noNdflRate", "Укажите ставку НДФЛ");
            }
            org(request).salaries.put(employee(request).id(), salary);
            return null;
        });
        route("POST", "weblite/employees/{id}/salary/remove", request -> {
            org(request).salaries.remove(employee(request).id());
            return null;
        });
        // The client blocks an employee's access to the bank (the body is true) or restores it (false).
        route("POST", "weblite/employees/{id}/setBlocked", request -> {
            if (request.raw.isJsonPrimitive() && request.raw.getAsBoolean()) {
                org(request).blockedEmployees.add(employee(request).id());
            } else {
                org(request).blockedEmployees.remove(employee(request).id());
            }
            return null;
        });
        route("GET", "employees/{id}/idCard", request -> java.util.Optional.ofNullable(org(request).idCards.get(employee(request).id()))
                .orElseThrow(() -> new Bank.BankException(404, "notFound", "Документ сотрудника не найден")));
        route("GET", "weblite/employees/{id}", request -> java.util.Optional.of(employee(request))
                .map(e -> {
                    Map<String, Object> card = new LinkedHashMap<>(Map.of("id", e.id(), "number", String.valueOf(e.id()), "name", e.name(),
                            "title", e.position(), "role", e.role(), "enabled", !org(request).blockedEmployees.contains(e.id())));
                    // The salary project saved for the employee, as it was sent.
                    if (org(request).salaries.containsKey(e.id())) {
                        card.put("salary", org(request).salaries.get(e.id()));
                    }
                    return card;
                }).orElseThrow());
        // Corporate cards: one active card on each rouble account of the organisation; its transactions are the account's
        // operations, newest first.
        route("GET", "raltaTia", request -> {
            String statuses = request.query.getOrDefault("statuses", "ACTIVE");
            return Map.of("cards", cards(session(request)).stream().filter(c -> List.of(statuses.split(";")).contains(c.get("status"))).toList());
        });
        route("GET", "raltaTia/{id}", request -> card(request));
        // The client's name for a card (the body is the name).
        route("POST", "raltaTia/{id}/alias", request -> {
            org(request).cardAliases.put(((Number) card(request).get("id")).longValue(), request.value());
            return null;
        });
        route("GET", "raltaTia/{id}/transactions", request -> {
            card(request);
            return page(cardTransactions(request, request.query.get("beginDate"), request.query.get("endDate")), request.query.get("firstIndex"),
                    request.query.get("pageSize"));
        });
        route("GET", "raltaTia/{id}/transactions/{transactionId}", request -> cardTransactions(request, null, null).stream()
                .filter(t -> t.get("id").equals(request.pathParams.get(1))).findFirst()
                .orElseThrow(() -> new Bank.BankException(404, "notFound", "Операция не найдена")));
        route("GET", "raltaTia/{id}/transactionsTotalAmount", request -> {
            Map<String, Map<String, BigDecimal[]>> months = new java.util.TreeMap<>();
            for (Map<String, Object> t : cardTransactions(request, request.query.get("bdate"), request.query.get("edate"))) {
                BigDecimal[] sums = months.computeIfAbsent(((String) t.get("date")).substring(0, 7), m -> new LinkedHashMap<>())
                        .computeIfAbsent((String) t.get("currency"), c -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
                int i = (Boolean) t.get("incoming") ? 1 : 0;
                sums[i] = sums[i].add((BigDecimal) t.get("amount"));
            }
            Map<String, Object> byMonths = new LinkedHashMap<>();
            months.forEach((month, currencies) -> byMonths.put(month, currencies.entrySet().stream().map(c -> Map.of("currency", c.getKey(),
                    "debet", c.getValue()[0].toPlainString(), "credit", c.getValue()[1].toPlainString())).toList()));
            return Map.of("transactionsTotalAmountByMonths", byMonths);
        });
        // Counterparty checks (a service the client subscribes to, Bank.INDICATOR_LICENCE); a check and its report answer what the bank knows.
        route("GET", "indicator/license", request -> {
            Map<String, String> properties = org(request).properties;
            return Map.of("hasLicense", "true".equals(properties.get(Bank.INDICATOR_LICENCE)), "serviceId", "",
                    "enableAllowed", "true".equals(properties.get("ONLINE.INDICATOR.SERVICE_ENABLE")));
        });
        route("GET", "indicator/{inn}/report", request -> org(request).contractors.stream().filter(c -> c.inn.equals(request.pathParams.get(0)))
                .findFirst().map(c -> new FileAnswer(("<html><body><h3>" + c.name + "</h3><p>ИНН " + c.inn + (c.kpp.isEmpty() ? "" : ", КПП " + c.kpp)
                        + "</p><p>Статус: действующая</p><p>Счетов в банке: " + c.accounts.size() + "</p></body></html>").getBytes(StandardCharsets.UTF_8),
                        "text/html; charset=UTF-8", "report.html"))
                .orElseThrow(() -> new Bank.BankException(404, "notFound", "Нет сведений по ИНН " + request.pathParams.get(0))));
        // A counterparty's check: its state and no note (the app fills a payment's recipient from a check only when its note, the
        // service's warning, is empty); its INN and KPP also as code and number, which the app reads as the checked INN and KPP.
        java.util.function.Function<Bank.Contractor, Map<String, Object>> contractorCheck = c -> Map.ofEntries(Map.entry("inn", c.inn),
                Map.entry("name", c.name), Map.entry("status", "Действующая организация"), Map.entry("title", c.name), Map.entry("code", c.inn),
                Map.entry("value", ""), Map.entry("secondaryValue", ""), Map.entry("number", c.kpp), Map.entry("date", ""),
                Map.entry("address", ""), Map.entry("description", ""));
        // The organisation's own INN: its state, the bank's note and its founders, where the bank keeps them; a counterparty: its check.
        route("GET", "indicator/{inn}/check", request -> org(request).inn.equals(request.pathParams.get(0)) && !org(request).founders.isEmpty()
                ? Map.of("inn", org(request).inn, "name", org(request).name, "title", org(request).name, "status", "Действующая",
                        "description", "Сведений о долгах и банкротстве нет", "founders", org(request).founders)
                : org(request).contractors.stream().filter(c -> c.inn.equals(request.pathParams.get(0)))
                .findFirst().map(contractorCheck)
                .orElseThrow(() -> new Bank.BankException(404, "notFound", "Нет сведений по ИНН " + request.pathParams.get(0))));
        // The service's search: the checks of the organisation's counterparties whose INN starts with the typed digits (or is them).
        route("GET", "indicator/contractors", request -> Map.of("data", org(request).contractors.stream()
                .filter(c -> "true".equals(request.query.get("searchByInnPrefix")) ? c.inn.startsWith(request.query.getOrDefault("searchString", ""))
                        : c.inn.equals(request.query.get("searchString")))
                .map(contractorCheck).toList()));
        // A counterparty's events: the account events whose counterparty is it (by name), by category and document type.
        route("GET", "contractors/{id}/events", request -> {
            Bank.Contractor contractor = contractor(request);
            Map<String, String> query = new LinkedHashMap<>();
            query.put("bdate", request.query.get("bdate"));
            query.put("edate", request.query.get("edate"));
            query.put("search", request.query.getOrDefault("searchQuery", ""));
            String category = request.query.getOrDefault("category", "ALL");
            String types = request.query.getOrDefault("type", "");
            List<Map<String, Object>> events = events(org(request), query);
            events.removeIf(e -> !contractor.name.equalsIgnoreCase(String.valueOf(e.get("title")))
                    || "INCOME".equals(category) && !(Boolean) e.get("incoming") || "EXPENSE".equals(category) && (Boolean) e.get("incoming")
                    || "DOCUMENT".equals(category) && "".equals(e.get("docType")) || "DRAFT".equals(category) && !Integer.valueOf(1).equals(e.get("status"))
                    || !types.isEmpty() && !"".equals(e.get("docType")) && !List.of(types.split(",")).contains(e.get("docType")));
            return page(events, request.query.get("firstIndex"), "20");
        });
        // What waits for the client (the settings' badge on the employees): its employee requests not yet signed.
        route("GET", "weblite/count/actionRequired", request -> Map.of("count", org(request).documents.stream()
                .filter(d -> "employee_management".equals(d.type) && d.status == Bank.NEW).count()));
        // The organisation's employees (EmployeeResponse, the position is the role) and those its employee_management
        // documents add; an employee whose request is with the bank carries that document's status.
        route("GET", "employees", request -> {
            Bank.Organization organization = org(request);
            Map<String, Map<String, Object>> employees = new LinkedHashMap<>();
            organization.employees.forEach(e -> employees.put(String.valueOf(e.id()), employee(e.id(), e.position(), e.name(), e.role(), null,
                    organization.blockedEmployees.contains(e.id()) ? "BLOCKED" : "ACTIVE")));
            for (Bank.Document d : organization.documents) {
                if ("employee_management".equals(d.type) && "1".equals(d.text("ACTION_TYPE"))) {
                    employees.put("doc" + d.id, employee(d.id, d.text("EMPLOYEE_POSITION"), d.text("EMPLOYEE_FIO"), d.text("PARAMS").replace(" ", "")
                            .contains("\"ROLE\",\"PARAM_VALUE\":\"1\"") ? "ADMINISTRATOR" : "ORDINARY_EMPLOYEE", d.status, "NONE"));
                } else if ("employee_management".equals(d.type) && employees.containsKey(d.text("EMPLOYEE_ID"))) {
                    employees.get(d.text("EMPLOYEE_ID")).put("documentStatus", String.valueOf(d.status));
                }
            }
            // Each row says whether the employee has a salary project (one is saved) and may sign (a user of the bank, with a cloud key).
            employees.values().forEach(e -> e.putAll(Map.of("salaryProject", organization.salaries.containsKey((Long) e.get("id")),
                    "signRight", bank.user(organization, (Long) e.get("id")) == null ? "NONE" : "SIGN")));
            return new ArrayList<>(employees.values());
        });
        // Currency rates against the rouble, only the pairs the client shows.
        route("GET", "complexCurrencyRates", request -> {
            Bank.Organization organization = org(request);
            return Map.of("rates", bank.rates.stream().filter(r -> organization.rateSettings.getOrDefault(r.charCode() + "/RUB", 0) == 1)
                    .map(r -> Map.of("isoCode", r.isoCode(), "charCode", r.charCode(), "name", r.name(), "nominal", r.nominal(),
                            "buyRate", r.buy(), "sellRate", r.sell())).toList());
        });
        route("GET", "currencyRatesSettings", request -> Map.of("rates", org(request).rateSettings.entrySet().stream()
                .map(e -> Map.of("currencyFrom", e.getKey().split("/")[0], "currencyTo", e.getKey().split("/")[1], "state", e.getValue())).toList()));
        route("POST", "currencyRatesSettings", request -> {
            Bank.Organization organization = org(request);
            for (JsonElement item : request.body.getAsJsonArray("newCurrencyRatesSettings")) {
                JsonObject rate = item.getAsJsonObject();
                organization.rateSettings.put(text(rate, "currencyFrom") + "/" + text(rate, "currencyTo"), rate.get("state").getAsInt());
            }
            return null;
        });
        // Tax calendar: the organisation's tasks by category; completing one keeps the comment.
        route("GET", "tax_calendar/available", request -> {
            org(request);
            return true;
        });
        route("GET", "tax_calendar/tasks", request -> taxTasks(org(request), request.query));
        // The task of a tax calendar event that a client notification names (TaxCalendarEventResponse): the payment's fields
        // to prefill and whom it goes to.
        route("GET", "tax_calendar/events/{eventId}/task", request -> {
            Bank.Organization organization = org(request);
            Bank.TaxTask task = bank.taxTask(organization, null, Long.parseLong(request.pathParams.get(0)));
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("id", task.id);
            event.put("eventId", task.eventId);
            event.put("fields", taxPayment(organization, task));
            event.put("recipientType", task.paymentForm);
            return event;
        });
        route("POST", "tax_calendar/task/complete", request -> {
            String id = request.field("id");
            Bank.TaxTask task = bank.taxTask(org(request), id == null ? null : Long.valueOf(id), Long.parseLong(request.field("eventId")));
            task.completed = true;
            task.comments = request.field("comment") == null ? "" : request.field("comment");
            return null;
        });
        route("POST", "tax_calendar/task/{id}/restore", request -> {
            bank.taxTask(org(request), Long.valueOf(request.pathParams.get(0)), 0).completed = false;
            return null;
        });
    }

    /** The app's Notification list for a NotificationsRequest {filter, skip, kinds, fromDate, toDate}. */
    private static List<Map<String, Object>> notifications(Bank.User user, JsonObject body) {
        List<Long> kinds = new ArrayList<>();
        if (body.has("kinds") && body.get("kinds").isJsonArray()) {
            body.getAsJsonArray("kinds").forEach(k -> kinds.add(k.getAsLong()));
        }
        String filter = text(body, "filter") == null ? "" : text(body, "filter").toLowerCase();
        Date from = parseDate(text(body, "fromDate"));
        Date to = parseDate(text(body, "toDate"));
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Bank.Organization organization : user.organizations) {
            for (Bank.Notification n : organization.notifications) {
                if (!organization.blockedEmployees.contains(user.id) && (kinds.isEmpty() || kinds.contains(organization.id)) && (n.title() + " " + n.text()).toLowerCase().contains(filter)
                        && (from == null || !n.date().before(Bank.startOfDay(from))) && (to == null || !Bank.startOfDay(n.date()).after(to))) {
                    answer.add(Map.of("id", n.id(), "title", n.title(), "text", n.text(), "timestamp", n.date().getTime(),
                            "clientId", organization.id));
                }
            }
        }
        answer.sort((a, b) -> Long.compare((Long) b.get("timestamp"), (Long) a.get("timestamp")));
        int skip = body.has("skip") ? body.get("skip").getAsInt() : 0;
        return answer.subList(Math.min(skip, answer.size()), answer.size());
    }

    private Bank.Employee employee(Request request) {
        return org(request).employees.stream().filter(e -> String.valueOf(e.id()).equals(request.pathParams.get(0))).findFirst()
                // An employee that a request of the client adds is known by that request's id (its card, salary, keys, ID card).
                .or(() -> requestedEmployee(org(request), request.pathParams.get(0)).map(e -> new Bank.Employee((Long) e.get("id"),
                        (String) e.get("name"), (String) e.get("title"), (String) e.get("role"))))
                .orElseThrow(() -> new Bank.BankException(404, "notFound", "Сотрудник не найден"));
    }

    private Bank.Session session(Request request) {
        return bank.organizationSession(request.authorization);
    }

    /** The organisation's corporate cards (CorporateCardResponse): one a rouble account (not a deposit's), its id the account's id. */
    private static List<Map<String, Object>> cards(Bank.Session session) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Bank.Account account : session.organization.accounts) {
            if (!"RUB".equals(account.currency) && !"810".equals(account.currency) && !"643".equals(account.currency)
                    || "INVESTMENT".equals(account.type)) {
                continue;
            }
            Map<String, Object> card = new LinkedHashMap<>();
            String number = "2200 70** **** " + account.number.substring(account.number.length() - 4);
            card.put("id", account.id);
            card.put("number", number);
            card.put("cardNumber", number);
            card.put("name", "Корпоративная карта");
            // The card opens with its account, or on the account's first operation where that is dated earlier.
            card.put("openDate", Bank.format(account.operations.stream().map(Bank.Operation::date).filter(account.opened::after)
                    .min(Date::compareTo).orElse(account.opened), "dd.MM.yyyy"));
            card.put("account", account.number);
            card.put("accountId", String.valueOf(account.id));
            card.put("holder", session.user.fullName);
            card.put("cardHolder", session.user.fullName);
            card.put("type", "DEBIT");
            card.put("cardType", "DEBIT");
            // The card's last day (dd.MM.yyyy, as the app reads a card's dates).
            card.put("expiry", "31.12.2029");
            card.put("cardExpiry", "31.12.2029");
            card.put("paymentSystem", "MIR");
            card.put("product", "Корпоративная карта");
            // A card whose block request the bank has taken is closed to payments: it lists among the closed ones.
            String status = session.organization.documents.stream().anyMatch(d -> "corp_card_block".equals(d.type)
                    && d.text("CARD_ID").equals(String.valueOf(account.id)) && (d.status == Bank.ON_EXECUTE || d.status == Bank.EXECUTED)) ? "CLOSED" : "ACTIVE";
            card.put("status", status);
            card.put("cardStatus", status);
            card.put("enabledFlag", true);
            card.put("currency", account.currency);
            card.put("balance", account.balance);
            card.put("limit", new BigDecimal("100000"));
            card.put("description", session.organization.cardAliases.getOrDefault(account.id, account.alias == null ? "" : account.alias));
            card.put("design", "");
            card.put("limits", List.of());
            cards.add(card);
        }
        return cards;
    }

    private Map<String, Object> card(Request request) {
        return cards(session(request)).stream().filter(c -> String.valueOf(c.get("id")).equals(request.pathParams.get(0))).findFirst()
                .orElseThrow(() -> new Bank.BankException(404, "notFound", "Карта не найдена"));
    }

    /** The card's transactions (CorporateCardTransactionResponse) over the period: its account's operations, newest first. */
    private List<Map<String, Object>> cardTransactions(Request request, String from, String to) {
        Bank.Session session = session(request);
        Bank.Account account = bank.account(session.organization, request.pathParams.get(0));
        Date begin = parseDate(from);
        Date end = parseDate(to);
        List<Map<String, Object>> transactions = new ArrayList<>();
        for (Bank.Operation operation : account.operations) {
            if (begin != null && operation.date().before(Bank.startOfDay(begin))
                    || end != null && operation.date().after(new Date(Bank.startOfDay(end).getTime() + 86_400_000L))) {
                continue;
            }
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", String.valueOf(operation.id()));
            t.put("date", Bank.format(operation.date(), "yyyy-MM-dd'T'HH:mm:ss"));
            t.put("amount", operation.amount());
            t.put("currency", account.currency);
            t.put("accountAmount", operation.amount());
            t.put("accountCurrency", account.currency);
            t.put("description", operation.description());
            t.put("merchant", operation.counterparty());
            t.put("mcc", "5411");
            t.put("group", operation.incoming() ? "Возврат" : "Покупка");
            t.put("status", "Проведена");
            t.put("operationType", operation.incoming() ? "CREDIT" : "DEBIT");
            t.put("incoming", operation.incoming());
            t.put("authCode", String.format("%06d", operation.id()));
            t.put("holder", session.user.fullName);
            transactions.add(t);
        }
        transactions.sort((x, y) -> ((String) y.get("date")).compareTo((String) x.get("date")));
        return transactions;
    }

    /** CreditTranchePaymentOrdersResponse.PaymentOrder of a payment document. */
    private static Map<String, Object> paymentOrder(Bank.Document d, String creditLineId) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("paymentId", String.valueOf(d.id));
        order.put("numDoc", d.text("NUM_DOC"));
        order.put("dateDoc", d.text("DATE_DOC"));
        order.put("amount", d.text("AMOUNT"));
        order.put("payerAccount", d.text("ACCOUNT"));
        order.put("rcptName", d.text("RCPT_NAME"));
        order.put("paymentDetails", d.text("DETAILS"));
        order.put("creditLineId", creditLineId);
        order.put("statusDoc", d.status);
        order.put("alreadyUsed", false);
        return order;
    }

    /** The rates as currencyConvertOnline/rates last quoted them, by currency. */
    private final Map<String, Bank.Rate> quotedRates = new java.util.concurrent.ConcurrentHashMap<>();

    private static String move(BigDecimal before, BigDecimal now) {
        return now.compareTo(before) > 0 ? "UP" : now.compareTo(before) < 0 ? "DOWN" : "NONE";
    }

    /**
     * CurrencyRateOnlineResponse: the client buys a currency at the bank's sale rate and sells one at its buy rate; the amount
     * is of the purchase when purchaseAmountType is true, else of the sale.
     */
    private Map<String, Object> conversion(Bank.Organization organization, Map<String, String> query) {
        String sale = query.getOrDefault("saleCurrency", "RUB");
        String purchase = query.getOrDefault("purchaseCurrency", "RUB");
        boolean buying = "RUB".equals(sale);
        String foreign = buying ? purchase : sale;
        Bank.Rate rate = bank.rates.stream().filter(r -> r.charCode().equals(foreign) || r.isoCode().equals(foreign)).findFirst()
                .orElseThrow(() -> new Bank.BankException(400, "noRate", "Нет курса для " + foreign));
        BigDecimal perUnit = (buying ? rate.sell() : rate.buy()).divide(BigDecimal.valueOf(rate.nominal()), 4, java.math.RoundingMode.HALF_UP);
        BigDecimal amount = new BigDecimal(query.getOrDefault("amount", "0"));
        boolean ofPurchase = Boolean.parseBoolean(query.get("purchaseAmountType"));
        // Roubles are the foreign amount times the rate; the foreign amount is the roubles divided by it.
        boolean amountInRoubles = ofPurchase ? !buying : buying;
        BigDecimal converted = amountInRoubles ? amount.divide(perUnit, 2, java.math.RoundingMode.HALF_UP)
                : amount.multiply(perUnit).setScale(2, java.math.RoundingMode.HALF_UP);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("convertRate", perUnit.toPlainString());
        answer.put("convertedAmount", converted.toPlainString());
        String executeDate = query.getOrDefault("executeDate", "");
        answer.put("executeDate", executeDate.isBlank() ? Bank.format(new Date(), "yyyy-MM-dd") : executeDate);
        answer.put("onlineRequestFailed", false);
        answer.put("requestId", java.util.UUID.randomUUID().toString());
        answer.put("timeToLive", 60_000);
        answer.put("errorMessage", null);
        return answer;
    }

    /** A one-page PDF that says what it prints (ASCII text). */
    static byte[] pdf(String text) {
        // Each line of the text a line of the page.
        StringBuilder lines = new StringBuilder();
        for (String line : text.split("\n")) {
            lines.append(lines.length() == 0 ? "" : " T* ").append("(").append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\")
                    .replace("(", "\\(").replace(")", "\\)")).append(") Tj");
        }
        String stream = "BT /F1 14 Tf 16 TL 72 760 Td " + lines + " ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(offset -> pdf.append(String.format("%010d 00000 n \n", offset)));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The account's statement for the request's period (beginDate, endDate) in its exportFormat (the app's DocumentFormat name). */
    private static FileAnswer periodStatementFile(Bank.Organization organization, Bank.Account account, Request request) {
        Date from = parseDate(request.field("beginDate"));
        Date to = parseDate(request.field("endDate"));
        if (from == null || to == null || from.after(to)) {
            throw new Bank.BankException(400, "badPeriod", "Неверный период выписки");
        }
        return statementFile(organization, account, from, to, String.valueOf(request.field("exportFormat")).replace("_", ""));
    }

    /** A statement of the account's operations from one day to another as a file: PDF, XLSX, CSV, RTF or 1C's exchange text. */
    private static FileAnswer statementFile(Bank.Organization organization, Bank.Account account, Date from, Date to, String type) {
        Date end = new Date(Bank.startOfDay(to).getTime() + 86_400_000L);
        List<Bank.Operation> operations = account.operations.stream().filter(o -> !o.date().before(Bank.startOfDay(from)) && o.date().before(end))
                .toList();
        BigDecimal closing = account.balance;
        for (Bank.Operation o : account.operations) {
            if (!o.date().before(end)) {
                closing = o.incoming() ? closing.subtract(o.amount()) : closing.add(o.amount());
            }
        }
        BigDecimal opening = closing;
        for (Bank.Operation o : operations) {
            opening = o.incoming() ? opening.subtract(o.amount()) : opening.add(o.amount());
        }
        String period = Bank.format(from, "dd.MM.yyyy") + "-" + Bank.format(to, "dd.MM.yyyy");
        String name = "statement_" + account.number + "_" + Bank.format(from, "ddMMyyyy") + "_" + Bank.format(to, "ddMMyyyy");
        List<String[]> rows = new ArrayList<>();
        for (Bank.Operation o : operations) {
            rows.add(new String[] {Bank.format(o.date(), "dd.MM.yyyy"), (o.incoming() ? "" : "-") + o.amount().toPlainString(), o.counterparty(),
                o.description()});
        }
        switch (type) {
            case "PDF" -> {
                StringBuilder text = new StringBuilder("Statement " + account.number + " " + account.currency + " " + period + "\nOpening balance "
                        + opening.toPlainString());
                rows.forEach(r -> text.append("\n").append(String.join("  ", r)));
                text.append("\nClosing balance ").append(closing.toPlainString());
                return new FileAnswer(pdf(text.toString()), "application/pdf", name + ".pdf");
            }
            case "CSV" -> {
                StringBuilder csv = new StringBuilder("Дата;Сумма;Контрагент;Назначение\n");
                rows.forEach(r -> csv.append(String.join(";", java.util.Arrays.stream(r).map(v -> "\"" + v.replace("\"", "\"\"") + "\"")
                        .toList())).append("\n"));
                return new FileAnswer(csv.toString().getBytes(StandardCharsets.UTF_8), "text/csv", name + ".csv");
            }
            case "RTF" -> {
                StringBuilder rtf = new StringBuilder("{\\rtf1\\ansi Statement " + account.number + " " + period + "\\par ");
                rows.forEach(r -> rtf.append(String.join(" ", r).replaceAll("[^\\x20-\\x7e]", "?")).append("\\par "));
                return new FileAnswer(rtf.append("}").toString().getBytes(StandardCharsets.US_ASCII), "application/rtf", name + ".rtf");
            }
            case "1C" -> {
                StringBuilder exchange = new StringBuilder("1CClientBankExchange\nВерсияФормата=1.03\nКодировка=Windows\nДатаНачала="
                        + Bank.format(from, "dd.MM.yyyy") + "\nДатаКонца=" + Bank.format(to, "dd.MM.yyyy") + "\nРасчСчет=" + account.number
                        + "\nСекцияРасчСчет\nНачальныйОстаток=" + opening.toPlainString() + "\nКонечныйОстаток=" + closing.toPlainString()
                        + "\nКонецРасчСчет\n");
                for (Bank.Operation o : operations) {
                    exchange.append("СекцияДокумент=Платежное поручение\nДата=").append(Bank.format(o.date(), "dd.MM.yyyy")).append("\nСумма=")
                            .append(o.amount().toPlainString()).append(o.incoming() ? "\nПлательщик=" : "\nПолучатель=").append(o.counterparty())
                            .append(o.incoming() ? "\nПолучательСчет=" : "\nПлательщикСчет=").append(account.number)
                            .append("\nНазначениеПлатежа=").append(o.description()).append("\nКонецДокумента\n");
                }
                return new FileAnswer(exchange.append("КонецФайла\n").toString().getBytes(java.nio.charset.Charset.forName("windows-1251")),
                        "text/plain", name + ".txt");
            }
            case "XLSX" -> {
                return new FileAnswer(xlsx(rows), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", name + ".xlsx");
            }
            default -> throw new Bank.BankException(400, "badExportType", "Формат выписки не поддерживается: " + type);
        }
    }

    /** A one-sheet workbook (Office Open XML) of the rows, their cells as text. */
    private static byte[] xlsx(List<String[]> rows) {
        StringBuilder sheet = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><worksheet xmlns=\"http://schemas.openxmlformats.org/"
                + "spreadsheetml/2006/main\"><sheetData>");
        for (String[] row : rows) {
            sheet.append("<row>");
            for (String cell : row) {
                sheet.append("<c t=\"inlineStr\"><is><t>").append(cell.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                        .append("</t></is></c>");
            }
            sheet.append("</row>");
        }
        sheet.append("</sheetData></worksheet>");
        String[][] files = {
            {"[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Types xmlns=\"http://schemas.openxmlformats.org/package/2006/"
                + "content-types\"><Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                + "<Default Extension=\"xml\" ContentType=\"application/xml\"/><Override PartName=\"/xl/workbook.xml\" ContentType=\"application/"
                + "vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/><Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType="
                + "\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/></Types>"},
            {"_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/"
                + "relationships\"><Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/"
                + "officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>"},
            {"xl/workbook.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><workbook xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/"
                + "2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"><sheets><sheet name=\"Statement\" "
                + "sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>"},
            {"xl/_rels/workbook.xml.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/"
                + "package/2006/relationships\"><Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/"
                + "relationships/worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>"},
            {"xl/worksheets/sheet1.xml", sheet.toString()}};
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (String[] file : files) {
                zip.putNextEntry(new java.util.zip.ZipEntry(file[0]));
                zip.write(file[1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The rows of the reference book that the request names (any case); an unknown book is empty. */
    private List<Map<String, String>> ref(Request request) {
        List<Map<String, String>> rows = refs.computeIfAbsent(request.pathParams.get(0).toLowerCase(), name -> new ArrayList<>());
        if (!"weblite_recent_recipient".equals(request.pathParams.get(0).toLowerCase())) {
            return rows;
        }
        // The recipients of the organisation's payments that the bank took, newest first, before the book's own rows.
        List<Map<String, String>> recent = new ArrayList<>();
        List<String> accounts = new ArrayList<>();
        List<Bank.Document> documents = org(request).documents;
        for (int i = documents.size() - 1; i >= 0; i--) {
            Bank.Document d = documents.get(i);
            if ("payment".equals(d.type) && !d.incoming && (d.status == Bank.EXECUTED || d.status == Bank.ON_EXECUTE)
                    && !accounts.contains(d.text("RCPT_ACCOUNT"))) {
                accounts.add(d.text("RCPT_ACCOUNT"));
                recent.add(row("id", "doc" + d.id, "rcpt_name", d.text("RCPT_NAME"), "rcpt_inn", d.text("RCPT_INN"), "rcpt_kpp",
                        d.text("RCPT_KPP"), "rcpt_account", d.text("RCPT_ACCOUNT"), "rcpt_bank_bic", d.text("RCPT_BANK_BIC"), "act_time",
                        Bank.format(d.stateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS")));
            }
        }
        rows.stream().filter(r -> !accounts.contains(r.get("rcpt_account"))).forEach(recent::add);
        return recent;
    }

    private static Map<String, String> header(List<Map<String, String>> rows) {
        Map<String, String> header = new LinkedHashMap<>();
        rows.forEach(row -> row.keySet().forEach(key -> header.put(key, key)));
        return header;
    }

    /** One row by its id (or, for a book without ids, by its first column). */
    private static Map<String, String> topic(List<Map<String, String>> rows, String id) {
        return rows.stream().filter(row -> id.equals(row.getOrDefault("id", row.values().stream().findFirst().orElse(""))))
                .findFirst().orElseThrow(() -> new Bank.BankException(404, "notFound", "Нет такой записи справочника: " + id));
    }

    /** ThesaurusFilteredRequestBody {fields, query, pageNumber, pageSize, sortingFields} -> {header, content}. */
    private static Map<String, Object> refPage(List<Map<String, String>> rows, JsonObject body) {
        List<Map<String, String>> found = new ArrayList<>(rows.stream().filter(row -> matches(row, text(body, "query"), true)).toList());
        if (body.has("sortingFields") && body.get("sortingFields").isJsonArray() && body.getAsJsonArray("sortingFields").size() > 0) {
            String sort = body.getAsJsonArray("sortingFields").get(0).getAsString();
            String field = sort.replaceFirst("^[-+]", "").toLowerCase();
            java.util.Comparator<Map<String, String>> order = java.util.Comparator.comparing(row -> row.getOrDefault(field, ""), (x, y) ->
                    x.matches("\\d+") && y.matches("\\d+") ? new java.math.BigInteger(x).compareTo(new java.math.BigInteger(y)) : x.compareTo(y));
            found.sort(sort.startsWith("-") ? order.reversed() : order);
        }
        String size = text(body, "pageSize");
        if (size != null && Integer.parseInt(size) > 0) {
            String number = text(body, "pageNumber");
            found = page(found, String.valueOf((number == null ? 0 : Integer.parseInt(number)) * Integer.parseInt(size)), size);
        }
        List<String> fields = new ArrayList<>();
        if (body.has("fields") && body.get("fields").isJsonArray()) {
            body.getAsJsonArray("fields").forEach(f -> fields.add(f.getAsString().toLowerCase()));
        }
        List<Map<String, String>> content = new ArrayList<>();
        for (Map<String, String> row : found) {
            // A row always carries its id (the topic id), asked for or not.
            Map<String, String> shown = new LinkedHashMap<>(fields.isEmpty() ? row : Map.of("id", row.getOrDefault("id", "")));
            // A field asked for by another case than the row's (isDeprecated) keeps the row's name.
            fields.forEach(f -> {
                String name = row.keySet().stream().filter(f::equalsIgnoreCase).findFirst().orElse(f);
                shown.put(name, row.getOrDefault(name, ""));
            });
            content.add(shown);
        }
        return Map.of("header", header(content), "content", content);
    }

    private Bank.Organization org(Request request) {
        return bank.organizationSession(request.authorization).organization;
    }

    private Bank.Document doc(Request request) {
        return bank.document(org(request), request.pathParams.get(0), request.pathParams.get(1));
    }

    private Bank.Contractor contractor(Request request) {
        return bank.contractor(org(request), request.pathParams.get(0));
    }

    private static Map<String, Object> entry(Request request, String... fields) {
        Map<String, Object> entry = new LinkedHashMap<>();
        for (String field : fields) {
            entry.put(field, request.field(field));
        }
        return entry;
    }

    /** The client's notifications (NotificationsResponse items) that are not removed. */
    private static List<Map<String, Object>> clientNotifications(Bank.Organization organization) {
        List<Map<String, Object>> items = new ArrayList<>();
        Date now = new Date();
        for (Bank.TaxTask task : organization.taxTasks) {
            String state = organization.clientNotificationStates.getOrDefault(task.id, "NEW");
            if (!List.of("ACTUAL", "OVERDUE").contains(Bank.category(task, now)) || "DELETED".equals(state)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("notificationId", String.valueOf(task.id));
            item.put("notificationType", "TAX");
            item.put("notificationTime", Bank.format(new Date(task.endDate.getTime() - 30 * 86_400_000L), "dd.MM.yyyy"));
            item.put("relatedId", String.valueOf(task.eventId));
            item.put("notificationStatus", state);
            item.put("payload", Map.of("taxName", task.name, "taxDescription", task.description, "taxDate", Bank.format(task.endDate, "dd.MM.yyyy")));
            items.add(item);
        }
        return items;
    }

    /** The card of an employee that a request of the client adds (an employee_management document, by its id), from that request. */
    private static java.util.Optional<Map<String, Object>> requestedEmployee(Bank.Organization organization, String id) {
        return organization.documents.stream().filter(d -> "employee_management".equals(d.type) && "1".equals(d.text("ACTION_TYPE"))
                && String.valueOf(d.id).equals(id)).findFirst().map(d -> Map.of("id", d.id, "number", String.valueOf(d.id), "name",
                d.text("EMPLOYEE_FIO"), "title", d.text("EMPLOYEE_POSITION"), "role", d.text("PARAMS").replace(" ", "")
                .contains("\"ROLE\",\"PARAM_VALUE\":\"1\"") ? "ADMINISTRATOR" : "ORDINARY_EMPLOYEE", "enabled", true));
    }

    /** An item of the employee list (EmployeeResponse): code is the employee's position, shown under the name; position its role. */
    private static Map<String, Object> employee(long id, String code, String name, String role, Integer documentStatus, String accountStatus) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("code", code);
        item.put("name", name);
        item.put("position", role);
        item.put("documentStatus", documentStatus == null ? null : String.valueOf(documentStatus));
        item.put("accountStatus", accountStatus);
        item.put("modifiable", documentStatus == null);
        return item;
    }

    /** A document's fields as the app sends them: each value as text (a list or object as its JSON). */
    private static Map<String, Object> content(JsonElement json) {
        Map<String, Object> content = new LinkedHashMap<>();
        if (json != null && json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : json.getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                content.put(field.getKey(), value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return content;
    }

    /** The app's ContractorDto. */
    private static Map<String, Object> contractor(Bank.Contractor contractor) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("id", contractor.id);
        dto.put("clientId", contractor.id);
        dto.put("name", contractor.name);
        dto.put("inn", contractor.inn);
        dto.put("kpp", contractor.kpp);
        dto.put("comment", contractor.comment);
        dto.put("isMarked", contractor.marked);
        dto.put("lastEventDate", iso(contractor.lastEventDate));
        dto.put("paymentForm", "COUNTERPARTY");
        dto.put("accounts", contractor.accounts);
        dto.put("contacts", contractor.contacts);
        return dto;
    }

    /** The app's CreditResponse: the debt after the payments made so far, the next payment. */
    /** What is left of a credit line's limit after the tranches drawn on it. */
    private static BigDecimal available(Bank.Organization organization, Bank.Credit line) {
        return organization.credits.stream().filter(c -> line.contractNumber().equals(c.creditLine())).map(Bank.Credit::amount)
                .reduce(line.amount(), BigDecimal::subtract);
    }

    /** The app's CreditResponse; a credit line owes what its tranches owe and offers the rest of its limit. */
    private Map<String, Object> credit(Bank.Organization organization, Bank.Credit credit) {
        boolean line = "CREDIT_LINE".equals(credit.type());
        int paid = credit.paid(new Date());
        BigDecimal rest = !line ? credit.rest(paid) : organization.credits.stream().filter(c -> credit.contractNumber().equals(c.creditLine()))
                .map(c -> c.rest(c.paid(new Date()))).reduce(BigDecimal.ZERO, BigDecimal::add);
        boolean closed = paid >= credit.months();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", credit.id());
        item.put("branchId", organization.id);  // the client at the bank that keeps its account (client info's clientId)
        item.put("debtMain", rest);
        item.put("debtPercent", BigDecimal.ZERO);
        item.put("debtOther", BigDecimal.ZERO);
        item.put("debtTotal", rest);
        item.put("availableLimit", line ? available(organization, credit) : BigDecimal.ZERO);
        BigDecimal overdue = organization.overdue.getOrDefault(credit.id(), BigDecimal.ZERO);
        item.put("debtOverdueTotal", overdue);
        item.put("status", closed ? "CLOSED" : overdue.signum() > 0 ? "OVERDUE" : "ACTIVE");
        item.put("updateDate", Bank.format(new Date(), "dd.MM.yyyy"));
        if ("TRANCHE".equals(credit.type())) {
            item.put("trancheCreditLineRef", credit.creditLine());
            item.put("trancheNum", organization.credits.stream().filter(c -> credit.creditLine().equals(c.creditLine()))
                    .toList().indexOf(credit) + 1);
        }
        if (!closed && !line) {
            BigDecimal main = rest.min(credit.principalPart());
            item.put("nextPaymentMain", main);
            item.put("nextPaymentPercent", credit.interest(paid));
            item.put("nextPaymentOther", BigDecimal.ZERO);
            item.put("nextPaymentTotal", main.add(credit.interest(paid)));
            item.put("nextPaymentDate", Bank.format(credit.paymentDate(paid + 1), "dd.MM.yyyy"));
        } else if (closed && !line) {
            item.put("nextPaymentTotal", BigDecimal.ZERO);  // a paid-off credit: nothing more to pay
        }
        item.put("paymentAccount", credit.account().number);
        item.put("contractNumber", credit.contractNumber());
        item.put("contractBeginDate", Bank.format(credit.begin(), "dd.MM.yyyy"));
        item.put("contractEndDate", Bank.format(credit.paymentDate(credit.months()), "dd.MM.yyyy"));
        // A closed credit closed on the day of its last payment.
        item.put("contractCloseDate", closed ? Bank.format(credit.paymentDate(credit.months()), "dd.MM.yyyy") : null);
        item.put("name", (line ? "Кредитная линия " : "TRANCHE".equals(credit.type()) ? "Транш " : "Кредит ") + credit.contractNumber());
        item.put("type", credit.type());
        item.put("paymentWay", "DIFFERENTIATED");
        item.put("amount", credit.amount());
        item.put("currency", credit.currency());
        item.put("rate", credit.rate());
        item.put("term", credit.months());
        item.put("termUnit", "MONTH");
        item.put("attachments", List.of());
        item.put("clientComments", credit.alias()[0]);
        return item;
    }

    /** The app's CreditPaymentListResponse: the whole schedule. */
    private static Map<String, Object> creditPayments(Bank.Credit credit) {
        List<Map<String, Object>> payments = new ArrayList<>();
        for (int n = 1; n <= credit.months(); n++) {
            BigDecimal main = credit.rest(n - 1).min(credit.principalPart());
            if (n == credit.months()) {
                main = credit.rest(n - 1);
            }
            Map<String, Object> payment = new LinkedHashMap<>();
            payment.put("id", n);
            payment.put("payDate", Bank.format(credit.paymentDate(n), "dd.MM.yyyy"));
            payment.put("amount", main.add(credit.interest(n - 1)));
            payment.put("debtAmount", main);
            payment.put("rateAmount", credit.interest(n - 1));
            payment.put("commissionAmount", BigDecimal.ZERO);
            payment.put("debtRest", credit.rest(n - 1).subtract(main));
            payments.add(payment);
        }
        return Map.of("payments", payments);
    }

    /**
     * The events of the feed, newest first (EventResponse): operations and, by category, the client's documents that the
     * bank has not carried out yet (ON_SIGN new, ON_PROCESSING signed or sent, REJECTED, INCOMING credited operations).
     */
    private static List<Map<String, Object>> events(Bank.Organization organization, Map<String, String> query) {
        String category = query.getOrDefault("type", "ALL");
        String account = query.get("accessAccountId");
        String search = query.getOrDefault("search", "").toLowerCase();
        Date from = parseDate(query.get("bdate"));
        Date to = parseDate(query.get("edate"));
        List<Map<String, Object>> events = new ArrayList<>();
        for (Bank.Account a : organization.accounts) {
            if (account != null && !account.isEmpty() && !account.equals(String.valueOf(a.id))) {
                continue;
            }
            for (Bank.Operation operation : a.operations) {
                if ("ALL".equals(category) || "INCOMING".equals(category) && operation.incoming()) {
                    // An own transfer's payment comes on the receiving account as an incoming operation, not as the client's document; its id is the document's, as the one-operation lookup files it.
                    Bank.Document document = operation.incoming() && operation.document() != null && operation.document().type.equals("payment") ? null : operation.document();
                    Map<String, Object> event = event(organization, document, a, operation.date(), operation.amount(), operation.incoming(),
                            operation.counterparty(), operation.description(), operation.document() == null ? operation.id() : operation.document().id);
                    event.put("docType", document == null ? operation.kind() : document.type);
                    events.add(event);
                }
            }
            for (Bank.Document d : organization.documents) {
                int st = d.status;
                boolean shown = "ALL".equals(category) && (st == Bank.DRAFT || st == 1 || st == 2 || st == 3 || st == 4 || st == 6 || st == 8)
                        || "ON_SIGN".equals(category) && (st == Bank.DRAFT || st == 1 || st == 2 || st == 8)
                        || "ON_PROCESSING".equals(category) && (st == 3 || st == 4 || st == 17)
                        || "REJECTED".equals(category) && st == 6;
                // A constructed document (a certificate, of no account) shows in the feed of all accounts, with the first one, named by its type.
                Map<String, Object> constructed = (account == null || account.isEmpty()) && a == organization.accounts.get(0) ? CONSTRUCTED.stream()
                        .filter(type -> type.get("type").equals("doc/" + d.type)).findFirst().orElse(null) : null;
                if (shown && !d.incoming && (a.number.equals(d.text("ACCOUNT")) || constructed != null)) {
                    events.add(event(organization, d, a, d.stateTime, parseAmount(d.text("AMOUNT")), false, d.text("RCPT_NAME"),
                            constructed != null ? (String) constructed.get("name") : d.purpose(), d.id));
                    if (d.type.equals("cash_request")) {
                        cashRequestRow(events.get(events.size() - 1), d);
                    } else if (d.type.equals("credit_tranche")) {  // named by its credit line, described by its contract
                        events.get(events.size() - 1).putAll(Map.of("title", d.text("CREDIT_LINE_NAME"), "description", "Транш по договору " + d.text("CONTRACT_NUMBER")));
                    }
                }
            }
        }
        events.removeIf(e -> {
            Date date = parseDate((String) e.get("date"));
            String text = (e.get("title") + " " + e.get("description")).toLowerCase();
            return from != null && date.before(Bank.startOfDay(from)) || to != null && date.after(new Date(Bank.startOfDay(to).getTime() + 86_400_000L))
                    || !search.isEmpty() && !text.contains(search);
        });
        events.sort((x, y) -> ((String) y.get("date")).compareTo((String) x.get("date")));
        return events;
    }

    /**
     * A cash request's row: its CASH_SUM, incoming for a deposit (TYPE 1) and outgoing for a withdrawal, named by its kind, with
     * its cash symbols (RECEPTION_CASH_DETAILS, else each of DETAILS' symbols as "code - description").
     */
    private static void cashRequestRow(Map<String, Object> event, Bank.Document request) {
        boolean deposit = "1".equals(request.text("TYPE"));
        event.put("amount", parseAmount(request.text("CASH_SUM")));
        event.put("incoming", deposit);
        event.put("operationType", deposit ? "CREDIT" : "DEBIT");
        event.put("title", deposit ? "Взнос наличных" : "Выдача наличных");
        List<String> symbols = new ArrayList<>();
        java.util.regex.Matcher symbol = java.util.regex.Pattern.compile("CODE=([^,}]*), DESCRIPTION=(.*?)(?=, AMOUNT=|\\}, \\{|\\}])").matcher(request.text("DETAILS"));
        while (symbol.find()) {
            symbols.add(symbol.group(1) + " - " + symbol.group(2));
        }
        String reception = request.text("RECEPTION_CASH_DETAILS");
        event.put("description", reception.isBlank() ? String.join(", ", symbols) : reception);
    }

    private static Map<String, Object> event(Bank.Organization organization, Bank.Document document, Bank.Account account, Date date,
            BigDecimal amount, boolean incoming, String counterparty, String description, long id) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("id", String.valueOf(id));
        event.put("docType", document == null ? "" : document.type);
        event.put("accountId", String.valueOf(account.id));
        event.put("clientAccount", account.number);
        event.put("clientBankBic", organization.bic);
        event.put("date", Bank.format(date, "yyyy-MM-dd'T'HH:mm:ss"));
        event.put("title", counterparty);
        event.put("description", description);
        event.put("amount", amount);
        event.put("currency", account.currency);
        event.put("incoming", incoming);
        event.put("status", document == null ? null : document.status);
        event.put("statusDesc", document == null ? "" : document.statusDesc);
        event.put("canCreateDocument", document != null && !incoming);
        event.put("canDeleteDocument", document != null && (document.status == Bank.DRAFT || document.status == 1 || document.status == 6));
        event.put("canPrintDocument", document != null);
        event.put("merchantName", "");
        event.put("operationType", incoming ? "CREDIT" : "DEBIT");
        return event;
    }

    /** One operation of the statement (OperationResponse, by its JSON names); id is its id as the statement lists it. */
    private static Map<String, Object> operation(Bank.Organization organization, Bank.Account a, Bank.Operation o, String id) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("operationUid", id);
        answer.put("operationId", id);
        answer.put("operationDate", Bank.format(o.date(), "dd.MM.yyyy"));
        answer.put("dateDoc", Bank.format(o.date(), "dd.MM.yyyy"));
        answer.put("numDoc", o.document() == null ? id : o.document().text("NUM_DOC"));
        answer.put(o.incoming() ? "operationCredit" : "operationDebet", o.amount().toPlainString());
        answer.put("operationAmount", o.amount().toPlainString());
        answer.put("paymentNote", o.description());
        answer.put("account", a.number);
        answer.put("clientAccount", a.number);
        if ("acquiring_operation".equals(o.kind()) && o.incoming()) {  // a fast payment received: its SBP id (a refund's)
            answer.put("sbpOperId", "B" + o.id());
        }
        if ("hold_operation".equals(o.kind())) {  // a card's hold: the merchant that holds the sum
            answer.put("sbpMerchantName", o.counterparty());
        }
        answer.put("currency", a.currency);
        answer.put("clientBankBic", organization.bic);
        answer.put("clientBankName", organization.bankName);
        answer.put("clientInn", organization.inn);
        answer.put("clientKPP", organization.kpp);
        answer.put("clientName", organization.name);
        answer.put("correspondentName", o.counterparty());
        payingAccount(organization, o).ifPresent(x -> answer.put("correspondentAccount", x.number));
        answer.put("operationHash", sha256(a.number + "|" + id));  // a repeat asks for the payment made from it by this
        organization.contractors.stream().filter(c -> c.name.equals(o.counterparty())).findFirst()
                .ifPresent(c -> answer.put("correspondentInn", c.inn));
        return answer;
    }

    /** An incoming operation by its SBP id ("B" and its id, as the acquiring report gives it). */
    private static Bank.Operation sbpOperation(Bank.Organization organization, String sbpId) {
        return operation(organization, sbpId.startsWith("B") ? sbpId.substring(1) : "");
    }

    /** What may still be refunded of an incoming operation: its sum less the refunds of it that the client has saved (unless rejected). */
    private static BigDecimal refundLimit(Bank.Organization organization, Bank.Operation o) {
        BigDecimal limit = o.incoming() ? o.amount() : BigDecimal.ZERO;
        for (Bank.Document d : organization.documents) {
            if (d.type.equals("sbp_refund") && d.status != Bank.REJECTED && d.text("REF_OPER_UID").equals(String.valueOf(o.id()))
                    && !d.text("AMOUNT").isEmpty()) {
                limit = limit.subtract(new BigDecimal(d.text("AMOUNT")));
            }
        }
        return limit.max(BigDecimal.ZERO);
    }

    /** An operation without a document (a card, held or acquiring one), by its id. */
    private static Bank.Operation operation(Bank.Organization organization, String id) {
        for (Bank.Account a : organization.accounts) {
            for (Bank.Operation o : a.operations) {
                if (o.document() == null && String.valueOf(o.id()).equals(id)) {
                    return o;
                }
            }
        }
        throw new Bank.BankException(404, "operationNotFound", "Операция не найдена");
    }

    /** The account that an incoming operation's document took its money from (a transfer between own accounts), if it has one. */
    private static java.util.Optional<Bank.Account> payingAccount(Bank.Organization organization, Bank.Operation o) {
        return o.incoming() && o.document() != null ? organization.accounts.stream()
                .filter(x -> x.operations.stream().anyMatch(p -> p.document() == o.document() && !p.incoming())).findFirst()
                : java.util.Optional.empty();
    }

    private static <T> List<T> page(List<T> items, String offset, String limit) {
        int from = offset == null || offset.isEmpty() ? 0 : Math.min(items.size(), Integer.parseInt(offset));
        int size = limit == null || limit.isEmpty() ? items.size() : Integer.parseInt(limit);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    /** The debit and credit per month and currency over the period and accounts (OperationsTotalResponse). */
    private static List<Map<String, Object>> opersSummary(Bank.Organization organization, Request request) {
        Map<String, String> query = new LinkedHashMap<>(request.query);
        Map<String, Map<String, BigDecimal[]>> months = new java.util.TreeMap<>();
        for (Map<String, Object> event : events(organization, query)) {
            String accId = (String) event.get("accountId");
            if (query.get("accId") != null && !query.get("accId").isEmpty() && !List.of(query.get("accId").split(",")).contains(accId)
                    || event.get("status") != null && (Integer) event.get("status") != Bank.EXECUTED) {
                continue;
            }
            BigDecimal[] sums = months.computeIfAbsent(((String) event.get("date")).substring(0, 7), m -> new LinkedHashMap<>())
                    .computeIfAbsent((String) event.get("currency"), c -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
            int i = (Boolean) event.get("incoming") ? 1 : 0;
            sums[i] = sums[i].add((BigDecimal) event.get("amount"));
        }
        List<Map<String, Object>> answer = new ArrayList<>();
        months.forEach((month, currencies) -> answer.add(Map.of("yearMonth", month, "amountsByCurrencies", currencies.entrySet().stream()
                .map(c -> Map.of("currency", c.getKey(), "debit", c.getValue()[0].toPlainString(), "credit", c.getValue()[1].toPlainString()))
                .toList())));
        return answer;
    }

    private static Map<String, Object> overturnBalance(Bank.Account account, Date begin, Date end) {
        List<Map<String, Object>> topics = new ArrayList<>();
        BigDecimal debits = BigDecimal.ZERO;
        BigDecimal credits = BigDecimal.ZERO;
        for (Date day = Bank.startOfDay(begin); !day.after(end); day = new Date(day.getTime() + 86_400_000L)) {
            Date next = new Date(day.getTime() + 86_400_000L);
            BigDecimal debit = BigDecimal.ZERO;
            BigDecimal credit = BigDecimal.ZERO;
            BigDecimal closing = account.balance;  // the balance now, less what came after the day
            for (Bank.Operation operation : account.operations) {
                if (!operation.date().before(next)) {
                    closing = operation.incoming() ? closing.subtract(operation.amount()) : closing.add(operation.amount());
                } else if (!operation.date().before(day)) {
                    debit = operation.incoming() ? debit : debit.add(operation.amount());
                    credit = operation.incoming() ? credit.add(operation.amount()) : credit;
                }
            }
            debits = debits.add(debit);
            credits = credits.add(credit);
            topics.add(Map.of("currency", account.currency, "saldoDate", Bank.format(day, "dd.MM.yyyy"), "saldoDebit", debit.toPlainString(),
                    "saldoCredit", credit.toPlainString(), "outRemainder", closing.toPlainString()));
        }
        return Map.of("header", Map.of("beginDate", Bank.format(begin, "dd.MM.yyyy"), "endDate", Bank.format(end, "dd.MM.yyyy"),
                "debitValue", debits.toPlainString(), "creditValue", credits.toPlainString()), "topics", topics);
    }

    /** An account's statement (FilteredStatement): its operations over the period, with the balances when asked. */
    private static Map<String, Object> statement(Bank.Organization organization, Request request) {
        Bank.Account account = null;
        for (Bank.Account a : organization.accounts) {
            if (a.number.equals(request.pathParams.get(1))) {
                account = a;
            }
        }
        if (account == null) {
            throw new Bank.BankException(404, "accountNotFound", "Счёт не найден");
        }
        Map<String, String> query = new LinkedHashMap<>();
        query.put("accessAccountId", String.valueOf(account.id));
        query.put("bdate", request.field("dateFrom") != null ? request.field("dateFrom") : request.field("formattedFrom"));
        query.put("edate", request.field("dateTo"));
        query.put("search", request.field("query") == null ? "" : request.field("query"));
        List<Map<String, Object>> operations = events(organization, query);
        operations.removeIf(e -> e.get("status") != null && (Integer) e.get("status") != Bank.EXECUTED);
        // The period's start balance is the account's, whatever the direction that the statement lists.
        BigDecimal net = BigDecimal.ZERO;
        for (Map<String, Object> e : operations) {
            net = (Boolean) e.get("incoming") ? net.add((BigDecimal) e.get("amount")) : net.subtract((BigDecimal) e.get("amount"));
        }
        operations.removeIf(e -> "1".equals(request.field("direction")) && !(Boolean) e.get("incoming")
                || "-1".equals(request.field("direction")) && (Boolean) e.get("incoming"));
        BigDecimal debit = BigDecimal.ZERO;
        BigDecimal credit = BigDecimal.ZERO;
        for (Map<String, Object> e : operations) {
            if ((Boolean) e.get("incoming")) {
                credit = credit.add((BigDecimal) e.get("amount"));
            } else {
                debit = debit.add((BigDecimal) e.get("amount"));
            }
        }
        BigDecimal end = account.balance;
        Date to = parseDate(query.get("edate"));
        for (Bank.Operation o : account.operations) {
            if (to != null && o.date().after(new Date(Bank.startOfDay(to).getTime() + 86_400_000L))) {
                end = o.incoming() ? end.subtract(o.amount()) : end.add(o.amount());
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("operations", page(operations, request.field("offset"), request.field("limit")));
        JsonObject info = request.body.getAsJsonObject("info");
        if (info != null) {
            answer.put("info", Map.of("value", "true", "startBalance", end.subtract(net), "debit", debit, "credit", credit,
                    "endBalance", end, "currency", account.currency));
        }
        return answer;
    }

    /** One row of a document list: its fields as text and the list's own keys (DOC_ID, STATUS_DOC ...). */
    private static Map<String, String> row(Bank.Document document) {
        Map<String, String> row = new LinkedHashMap<>();
        if ("letter".equals(document.type)) {
            for (String key : new String[] {"MAILBOX_ID", "SUBJ_LETTER", "LETTER_BODY", "RECIPIENT", "SENDER", "CLN_ACCOUNT", "DATE_DOC"}) {
                row.put(key, "");
            }
            row.put("IMPORTANCE", "0");
        }
        document.content.forEach((key, value) -> row.put(key, String.valueOf(value)));
        row.put("DOC_ID", String.valueOf(document.id));
        row.put("STATUS_DOC", String.valueOf(document.status));
        row.put("STATUS_DOC_EXTRA", "1/1");
        row.put("COMMENTS", document.comment);
        row.put("CLIENT_COMMENTS", document.clientComment);
        row.put("OWNER_ID", "");
        row.put("VERSION", String.valueOf(document.version));
        row.put("ACT_TIME", Bank.format(document.stateTime, "dd.MM.yyyy HH:mm"));
        row.put("ATT_CNT", "0");
        row.put("READED", document.read || !document.incoming ? "1" : "0");
        row.put("MARKED", document.marked ? "1" : "0");
        return row;
    }

    /** The documents of a type that the list asks for (DocListRequestBody), newest first, one page. */
    private static List<Map<String, String>> filter(Bank.Organization organization, String type, JsonObject body) {
        List<Integer> statuses = new ArrayList<>();
        if (body.has("statuses") && body.get("statuses").isJsonArray()) {
            body.getAsJsonArray("statuses").forEach(s -> statuses.add(s.isJsonNull() ? null : s.getAsInt()));
        }
        String filterId = text(body, "filterId");
        Date from = parseDate(text(body, "bdate"));
        Date to = parseDate(text(body, "edate"));
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = organization.documents.size() - 1; i >= 0; i--) {
            Bank.Document document = organization.documents.get(i);
            Date date = parseDate(document.text("DATE_DOC"));
            if (!document.type.equals(type) || !statuses.isEmpty() && !statuses.contains(document.status)
                    || statuses.isEmpty() && document.status == Bank.TEMPLATE
                    || "inbox".equals(filterId) && !document.incoming || "outbox".equals(filterId) && document.incoming
                    || date != null && (from != null && date.before(Bank.startOfDay(from)) || to != null && date.after(to))) {
                continue;
            }
            Map<String, String> row = row(document);
            if (matches(row, text(body, "query"), false)) {
                rows.add(row);
            }
        }
        int first = body.has("firstIndex") ? body.get("firstIndex").getAsInt() : 0;
        return page(rows, String.valueOf(first), text(body, "pageSize"));
    }

    /**
     * The list's query: clauses joined by || and && (&& binds tighter), grouped by parentheses, each [FIELD] hasIgnoreCase
     * 'text', [FIELD] has text, [FIELD]=='value' (quoted, \' and \\ escaped, or bare) or [FIELD] IN ('a','b') (or in); a column given by
     * number is a book's column in the order of its row (byColumn), a document list's looked for in every field.
     */
    static boolean matches(Map<String, String> row, String query, boolean byColumn) {
        if (query == null || query.isBlank()) {
            return true;
        }
        List<String> tokens = new ArrayList<>();
        Matcher token = Pattern.compile("\\(|\\)|&&|\\|\\||\\[[^\\]]+]\\s*(?:hasIgnoreCase|has|==|IN|in)\\s*(?:\\((?:'(?:\\\\.|[^'\\\\])*'|[^)'])*\\)|'(?:\\\\.|[^'\\\\])*'|[^\\s()&|]*)")
                .matcher(query);
        while (token.find()) {
            tokens.add(token.group());
        }
        return new Object() {
            int at;

            boolean or() {
                boolean value = and();
                while (at < tokens.size() && tokens.get(at).equals("||")) {
                    at++;
                    value |= and();
                }
                return value;
            }

            boolean and() {
                boolean value = primary();
                while (at < tokens.size() && tokens.get(at).equals("&&")) {
                    at++;
                    value &= primary();
                }
                return value;
            }

            boolean primary() {
                String next = at < tokens.size() ? tokens.get(at++) : "";
                if (!next.equals("(")) {
                    return clause(row, next, byColumn);
                }
                boolean value = or();
                if (at < tokens.size() && tokens.get(at).equals(")")) {
                    at++;
                }
                return value;
            }
        }.or();
    }

    private static boolean clause(Map<String, String> row, String clause, boolean byColumn) {
        Matcher m = Pattern.compile("\\[([^\\]]+)]\\s*(hasIgnoreCase|has|==|IN|in)\\s*(.*)", Pattern.DOTALL).matcher(clause);
        if (!m.matches()) {
            return true;
        }
        String value = m.group(3).trim();
        String column = m.group(1);
        List<String> values = !column.matches("\\d+") ? List.of(row.getOrDefault(column, ""))
                : byColumn ? row.values().stream().skip(Long.parseLong(column)).limit(1).toList() : new ArrayList<>(row.values());
        if (m.group(2).equalsIgnoreCase("IN")) {
            // [FIELD] IN ('a','b'): one of the quoted values
            List<String> wanted = new ArrayList<>();
            Matcher item = Pattern.compile("'((?:\\\\.|[^'\\\\])*)'").matcher(value);
            while (item.find()) {
                wanted.add(item.group(1).replaceAll("\\\\(.)", "$1"));
            }
            if (wanted.isEmpty()) {
                // [FIELD] IN (7,12): unquoted values
                wanted.addAll(List.of(value.replaceAll("^\\(|\\)$", "").split("\\s*,\\s*")));
            }
            return wanted.stream().anyMatch(w -> values.stream().anyMatch(w::equalsIgnoreCase));
        }
        if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
            value = value.substring(1, value.length() - 1).replaceAll("\\\\(.)", "$1");
        }
        String wanted = value.trim().toLowerCase();
        return values.stream().anyMatch(v -> m.group(2).equals("==") ? v.equalsIgnoreCase(wanted) : v.toLowerCase().contains(wanted));
    }

    /** The app's DocResponse. */
    private Map<String, Object> document(Bank.Organization organization, Bank.Document document) {
        Map<String, Object> answer = new LinkedHashMap<>();
        // The organisation's bank: its BIC, name and correspondent account (from the book of Russian banks).
        answer.put("bankBic", organization.bic);
        answer.put("bankName", organization.bankName);
        answer.put("bankAccount", refs.getOrDefault("russian_swift", List.of()).stream().filter(r -> organization.bic.equals(r.get("bik")))
                .map(r -> r.get("bill_corr")).findFirst().orElse(""));
        answer.put("confirmed", false);
        answer.put("cryptoTypeName", "");
        answer.put("id", String.valueOf(document.id));
        answer.put("type", document.type);
        answer.put("status", String.valueOf(document.status));
        answer.put("statusDesc", document.statusDesc);
        answer.put("stateTime", Bank.format(document.stateTime, "dd.MM.yyyy HH:mm"));
        answer.put("version", document.version);
        answer.put("content", document.content);
        answer.put("attachments", document.attachments.stream().map(a -> Map.of("id", a.id, "name", a.name, "size", a.bytes.length,
                "type", a.mimeType)).toList());
        answer.put("unread", document.incoming && !document.read);
        answer.put("comment", document.comment);
        answer.put("clientComment", document.clientComment);
        answer.put("observeAddresses", List.of());
        answer.put("ownerId", "");
        answer.put("recipient", document.text("RECIPIENT"));
        boolean signed = document.status != 1 && document.status != 16 && !document.incoming;
        answer.put("signers", signed ? List.of(Map.of("type", 1, "group", 1, "owner", "", "timestamp", Bank.format(document.stateTime,
                "dd.MM.yyyy HH:mm"), "principal", 1)) : List.of());
        answer.put("signsCount", signed ? 1 : 0);
        answer.put("requiredSignsCount", "1");
        answer.put("hasOwnSign", signed);
        answer.put("hasBankSign", document.incoming);
        answer.put("signable", document.status == 1 || document.status == 2 || document.status == 8);
        answer.put("marked", document.marked ? 1 : 0);
        return answer;
    }

    /**
     * transaction/execute: the commands in order (SAVE_DOCUMENT, SIGN_DOCUMENT, DELETE_DOCUMENT); a parameter named
     * "x:resultRef" takes the result "command.key" of an earlier command. Answers each command's results. A command that
     * fails (a wrong key password) undoes the transaction's new documents, as the bank keeps none of a failed one.
     */
    private List<Map<String, Object>> transaction(Request request) {
        Bank.Session session = bank.organizationSession(request.authorization);
        List<Bank.Document> kept = new ArrayList<>(session.organization.documents);
        try {
            return commands(request, session);
        } catch (RuntimeException e) {
            session.organization.documents.retainAll(kept);
            throw e;
        }
    }

    private List<Map<String, Object>> commands(Request request, Bank.Session session) {
        Map<String, Object> results = new LinkedHashMap<>();
        List<Map<String, Object>> answer = new ArrayList<>();
        for (JsonElement item : request.body.getAsJsonArray("commandList")) {
            JsonObject command = item.getAsJsonObject();
            Map<String, String> params = new LinkedHashMap<>();
            JsonObject given = command.has("params") && command.get("params").isJsonObject() ? command.getAsJsonObject("params") : new JsonObject();
            for (Map.Entry<String, JsonElement> param : given.entrySet()) {
                String value = param.getValue().isJsonNull() ? null : param.getValue().isJsonPrimitive() ? param.getValue().getAsString() : null;
                if (param.getKey().endsWith(":resultRef")) {
                    params.put(param.getKey().substring(0, param.getKey().length() - 10), value == null ? null : String.valueOf(results.get(value)));
                } else {
                    params.put(param.getKey(), value);
                }
            }
            String id = text(command, "id");
            String name = text(command, "commandName");
            Map<String, Object> result = new LinkedHashMap<>();
            if ("SAVE_DOCUMENT".equals(name)) {
                Bank.Document d = bank.save(session.organization, params.get("docType"), params.get("id"), content(given.get("content")), false,
                        params.get("clientComment"));
                bank.linkTaxDocument(session.organization, content(given.get("extContent")), d);
                result.put("id", String.valueOf(d.id));
                result.put("docType", d.type);
                result.put("statusCode", String.valueOf(d.status));
            } else if ("SIGN_DOCUMENT".equals(name)) {
                String keyId = params.containsKey("cloudKeyId") ? params.get("cloudKeyId") : params.get("keyId");
                Bank.Document d = bank.document(session.organization, params.get("docType"), params.get("id"));
                Bank.TokenKey token = bank.tokenKey(session.user, keyId);
                if (token != null) {  // signed by the user's USB token: its signature is checked
                    bank.checkTokenSignature(token, d, params.get("signature"));
                } else {
                    bank.checkKey(session.user, keyId, params.containsKey("keyPassword") ? params.get("keyPassword")
                            : params.get("signature") == null || params.get("signature").isEmpty() ? "" : null);
                }
                result.put("id", String.valueOf(d.id));
                result.put("docType", d.type);
                result.put("statusCode", String.valueOf(bank.sign(session.organization, d, token != null)));
                result.put("cloudKeyId", keyId);
            } else if ("DELETE_DOCUMENT".equals(name)) {
                bank.delete(session.organization, bank.document(session.organization, params.get("docType"), params.get("id")));
            } else {
                throw new Bank.BankException(400, "unknownCommand", "Неизвестная команда: " + name);
            }
            result.forEach((key, value) -> results.put(id + "." + key, value));
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("requestId", id);
            response.put("commandName", name);
            response.put("results", result);
            answer.add(response);
        }
        return answer;
    }

    /** The tax calendar's tasks of a category (TaxTaskResponse); the payment prepared from the task's fields. */
    private static List<Map<String, Object>> taxTasks(Bank.Organization organization, Map<String, String> query) {
        String search = query.getOrDefault("searchQuery", "").toLowerCase();
        Date now = new Date();
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Bank.TaxTask task : organization.taxTasks) {
            if (!Bank.category(task, now).equals(query.getOrDefault("category", "ACTUAL"))
                    || !(task.name + " " + task.description).toLowerCase().contains(search)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", task.id);
            item.put("eventId", task.eventId);
            item.put("name", task.name);
            item.put("description", task.description);
            item.put("eventDate", Bank.format(task.endDate, "dd.MM.yyyy"));
            item.put("endDate", Bank.format(task.endDate, "dd.MM.yyyy"));
            item.put("comments", task.comments);
            item.put("paymentForm", task.paymentForm);
            item.put("paymentContent", taxPayment(organization, task));
            item.put("penaltyContent", Map.of());
            item.put("paymentDoc", taxDocument(organization, task.paymentDoc));
            item.put("penaltyDoc", taxDocument(organization, task.penaltyDoc));
            tasks.add(item);
        }
        return tasks;
    }

    /** A document made for a tax task (TaxTaskResponse.Document: id, date, status) while the organisation keeps it. */
    private static Map<String, Object> taxDocument(Bank.Organization organization, Bank.Document document) {
        if (document == null || !organization.documents.contains(document)) {
            return null;
        }
        return Map.of("id", String.valueOf(document.id), "date", document.text("DATE_DOC"), "status", document.status);
    }

    /** The payment that a tax task prepares: the task's fields, the payer's INN and KPP, the task's description as details. */
    private static Map<String, String> taxPayment(Bank.Organization organization, Bank.TaxTask task) {
        Map<String, String> payment = new LinkedHashMap<>(task.paymentContent);
        payment.putIfAbsent("PAYER_INN", organization.inn);
        payment.putIfAbsent("KPP", organization.kpp);
        payment.putIfAbsent("DETAILS", task.description);
        return payment;
    }

    /** One of an employee's signature keys (CertKeyResponse.Entry): a cloud key, valid a year from its issue. */
    /** The user's signing keys: its first cloud key (its id is the user's id) and those it confirmed. */
    private List<Map<String, Object>> keys(Bank.Organization organization, Bank.User user) {
        Map<String, Object> key = new LinkedHashMap<>();
        key.put("keyId", String.valueOf(user.id));
        key.put("keyAlias", "Облачная подпись " + user.login);
        key.put("storageType", "CLOUD");
        key.put("esType", "UNQUALIFIED");
        key.put("cryptoType", "1");
        key.put("status", "ACTIVE");
        // The key is valid for a year from today (the key list shows its end day, dd.MM.yyyy).
        key.put("endDate", new SimpleDateFormat("dd.MM.yyyy").format(new Date(System.currentTimeMillis() + 365L * 86_400_000L)));
        key.put("ownerFullName", user.fullName);
        key.put("employeeId", String.valueOf(user.id));
        key.put("clientName", organization.name);
        List<Map<String, Object>> keys = new ArrayList<>(List.of(key));
        // The key on the user's USB token, as the bank registered it.
        Bank.TokenKey token = bank.tokenKey(user, null);
        if (token != null) {
            Map<String, Object> onToken = new LinkedHashMap<>(key);
            onToken.putAll(Map.of("keyId", token.id(), "keyAlias", token.alias(), "storageType", "TOKEN", "esType", "HARDWARE_DEVICE"));
            keys.add(onToken);
        }
        // The keys that the user confirmed after the first, with the names it gave them.
        for (Bank.CloudKey confirmed : bank.cloudKeys(user, true)) {
            Map<String, Object> more = new LinkedHashMap<>(key);
            more.put("keyId", confirmed.id);
            more.put("keyAlias", confirmed.alias);
            more.put("endDate", new SimpleDateFormat("dd.MM.yyyy").format(new Date(confirmed.issued.getTime() + 365L * 86_400_000L)));
            keys.add(more);
        }
        return keys;
    }

    /**
     * A key's details (DetailedKeyInfoResponse): the key as listed, its certificate (valid for the year up to its end day, with
     * the time; its number; issued by the bank) and its owner's position and ID card as the bank keeps them.
     */
    private static Map<String, Object> keyDetails(Bank.Organization organization, Map<String, Object> listed) {
        Map<String, Object> key = new LinkedHashMap<>(listed);
        Date end = parseDate((String) listed.get("endDate"));
        key.put("beginDate", Bank.format(new Date(end.getTime() - 365L * 86_400_000L), "dd.MM.yyyy HH:mm:ss"));
        key.put("endDate", Bank.format(end, "dd.MM.yyyy HH:mm:ss"));
        key.put("certFingerprint", "CES-" + listed.get("keyId"));
        key.put("issuerOrganization", organization.bankName);
        long owner = Long.parseLong((String) listed.get("employeeId"));
        organization.employees.stream().filter(e -> e.id() == owner).findFirst().ifPresent(e -> key.put("ownerPosition", e.position()));
        Map<String, Object> idCard = organization.idCards.getOrDefault(owner, Map.of());
        key.put("idCardType", idCard.get("type"));
        key.put("idCardSerial", idCard.get("series"));
        key.put("idCardNumber", idCard.get("number"));
        key.put("idCardIssueDate", idCard.get("issueDate"));
        key.put("idCardIssuer", idCard.get("issuer"));
        key.put("idCardCodeSubdivision", idCard.get("issuerCode"));
        return key;
    }

    private static Map<String, Object> key(long id, String name, boolean first) {
        return Map.of("id", id, "name", name, "version", 1, "storageType", "CLOUD_ES", "first", first, "level", 1, "limit", 0);
    }

    private static Map<String, Object> keyEntry(long id, String alias, Date issued, String status) {
        return Map.of("id", id, "alias", alias, "date", Bank.format(new Date(issued.getTime() + 365L * 86_400_000L), "dd.MM.yyyy HH:mm:ss"),
                "storageType", "CLOUD_ES", "status", status);
    }

    /** A date the app sends: dd.MM.yyyy, yyyy-MM-dd or with the time after it; null if none. */
    static Date parseDate(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        for (String pattern : new String[] {"yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm", "dd.MM.yyyy", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern).parse(text.trim());
            } catch (java.text.ParseException e) {
                // the next form
            }
        }
        return null;
    }

    private static BigDecimal parseAmount(String text) {
        try {
            return new BigDecimal(text.replace(" ", "").replace(',', '.'));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(date);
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
        StringBuilder hex = new StringBuilder();
        for (byte b : Bank.sha256(text)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static List<Map<String, Object>> clients(Bank.Session session) {
        List<Map<String, Object>> clients = new ArrayList<>();
        for (Bank.Organization organization : session.user.organizations) {
            Map<String, Object> client = new LinkedHashMap<>();
            client.put("id", organization.id);
            client.put("name", organization.name);
            client.put("employeeFio", session.user.fullName);
            // The user's access to it, blocked as an employee's is (the user is its employee under the user's id).
            client.put("blocked", organization.blockedEmployees.contains(session.user.id));
            clients.add(client);
        }
        return clients;
    }

    /**
     * The app's ClientInfoResponse: the organisation (id equals the organisation token's organization_id), its
     * bank with the accounts held there, the employee, and the session's permissions.
     */
    private Map<String, Object> sbpB2bQrCodeData(String qrId) {
        Map<String, String> qr = java.util.stream.Stream.concat(refs.get("sbp_b2b_contractors_ref").stream(), refs.get("sbp_b2b_qr_code_ref").stream())
                .filter(row -> qrId.equals(row.get("qr_id"))).findFirst()
                .orElseThrow(() -> new Bank.BankException(404, "notFound", "QR-код не найден"));
        String memberId = qr.getOrDefault("member_id", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("qrId", qrId);
        // A one-time payment link is a dynamic QR code at the fast-payment system; a reusable one and a contractor's are static.
        data.put("qrType", "ONE_TIME".equals(qr.get("qr_type")) ? "QRDynamic" : "QRStatic");
        data.put("legalName", qr.getOrDefault("legal_name", qr.getOrDefault("merchant_name", "")));
        data.put("inn", qr.getOrDefault("inn", ""));
        data.put("merchantId", qr.getOrDefault("merchant_id", ""));
        data.put("merchantName", qr.getOrDefault("merchant_name", qr.getOrDefault("legal_name", "")));
        data.put("memberId", memberId);
        data.put("memberName", refs.get("sbp_member_ref").stream().filter(row -> memberId.equals(row.get("id")))
                .map(row -> row.get("name")).findFirst().orElse(""));
        data.put("amount", qr.getOrDefault("amount", ""));
        data.put("paymentPurpose", qr.getOrDefault("payment_purpose", ""));
        return data;
    }

    private Map<String, Object> clientInfo(Bank.Session session) {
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
        // The branch that keeps the accounts (the first of the branches reference) and the bank's correspondent bank.
        bank.put("branchId", 1);
        bank.put("bankCity", "Москва");
        bank.put("bankAddress", "г. Москва, ул. Тверская, д. 1");
        bank.put("bankFullName", "Акционерное общество «" + organization.bankName + "»");
        bank.put("correspondentBank", Map.of("name", "ГУ Банка России по ЦФО", "account", "30101810400000000225"));
        bank.put("statementAccounts", statementAccounts(organization, session.user));
        info.put("accounts", List.of(bank));
        // kppList: the KPPs a payer may state, ";"-separated (the organisation has one); sbpId: its id in the fast payment
        // system (a fast-payment merchant's client), empty when it is not connected.
        info.put("client", Map.of("id", String.valueOf(organization.id), "inn", organization.inn, "name", organization.name, "kppList", organization.kpp,
            "sbpId", organization.sbpId));
        Map<String, Object> org = new LinkedHashMap<>();
        org.put("name", organization.name);
        org.put("fullName", organization.name);
        org.put("inn", organization.inn);
        org.put("kpp", organization.kpp);
        org.put("registrationNumber", organization.registrationNumber);
        org.put("registrationDate", organization.registrationDate);
        org.put("type", "CORPORATE");
        info.put("organization", org);
        info.put("address", Map.of("value", organization.address));
        info.put("director", Map.of("name", organization.director));
        // The payer's address on a payment: the organisation keeps one address, its legal and actual one.
        info.put("addresses", Map.of("legal", organization.address, "actual", organization.address));
        // The client's name as a payer states it (a person's name parts stay empty for an organisation).
        info.put("details", Map.of("name", organization.name, "clientName", organization.name, "surname", "", "patronymic", "",
            "payerType", "CORPORATE"));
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
        // The client's department (a row of the branches book): it sees that department's mailboxes and those of none.
        info.put("settings", Map.of("code", "1"));
        // The bank's settings for the client (Organization.properties): a full (BASE) account, the ways of signing documents
        // that it allows, how many seconds the online conversion marks a moved rate with its arrow and with its colour, the
        // features of the app that the bank offers, its service licences.
        Map<String, String> properties = new LinkedHashMap<>(organization.properties);
        // The chat service's account: its server here (chat/), as the chat SDK takes a server's address for an account name.
        properties.replace("CHAT.WEBIM.ACCOUNT_NAME", url() + "chat/");
        info.put("properties", properties);
        // The rights on each document type, as DocumentFlags reads them: "doc/<type>" -> r(ead), w(rite and sign), e(dit).
        Map<String, Object> permissions = new LinkedHashMap<>();
        for (String document : new String[] {"letter", "payment", "statement", "recall", "corp_card_report", "sbp_qr_code_reg", "sbp_b2b_qr_code_reg",
            "sbp_b2b_transfer", "sbp_b2c_transfer", "cash_request", "credit_tranche", "credit_advanced_repayment", "channels_settings", "delivery_logged_on", "delivery_incoming", "delivery_funds",
            "turnover_certificate", "foreign_transfer_application", "currency_convert_online", "not_document", "investment_withdrawal", "investment_replenishment"}) {
            permissions.put("doc/" + document, "rw--e");
        }
        // The right to read the accounts' operations (statements, the corporate cards' statements, analytics) and the credits;
        // the app asks for it under both of its names.
        permissions.put("opers", "r");
        permissions.put("doc/opers", "r");
        permissions.put("doc/credit", "r");
        // The corporate cards' report, which the More tab's check of the cards asks for under its bare name.
        permissions.put("corp_card_report", "rw--e");
        // The right to block a corporate card (its corp_card_block request).
        permissions.put("doc/corp_card_block", "rw--e");
        // The right to make a purchase by a changeable QR code (its sbp_qr_code_activation).
        permissions.put("doc/sbp_qr_code_activation", "rw--e");
        // The right to move a changeable QR code to another account (its sbp_qr_code_change_account); the code's view offers Share with it.
        permissions.put("doc/sbp_qr_code_change_account", "rw--e");
        // The right to write in the chat with the bank (its service licence stays the bank's to switch on).
        permissions.put("chat", "rw--e");
        permissions.put("doc/employee_management", "rw--e");
        // The right to order an employee's cloud key (its certificate_cloud_es_order).
        permissions.put("doc/certificate_cloud_es_order", "rw--e");
        info.put("permissions", permissions);
        return info;
    }

    /** A deposit (InvestmentResponse) held on its INVESTMENT account: placed and withdrawn on that account, from its first operation. */
    /** A deposit (InvestmentResponse); its parameters' names in the app's language (English unless it asks for Russian). */
    private static Map<String, Object> investment(Bank.Organization organization, Bank.Account account, String language) {
        boolean russian = language != null && language.toLowerCase().startsWith("ru");
        Map<String, Object> item = new LinkedHashMap<>();
        String placed = account.operations.isEmpty() ? "" : Bank.format(account.operations.get(0).date(), "dd.MM.yyyy");
        item.put("id", account.id);
        item.put("number", "ДС-" + account.id);
        item.put("accountNumber", account.number);
        item.put("status", "ACTIVE");
        item.put("createdDate", placed);
        item.put("updatedDate", placed);
        item.put("ownerName", organization.name);
        item.put("ownerInn", organization.inn);
        item.put("bankName", organization.bankName);
        item.put("bankBic", organization.bic);
        item.put("correspondentAccount", "30101810400000000225");  // the bank's, as the book of Russian banks gives it
        item.put("purpose", account.alias == null ? account.name : account.alias);
        item.put("payerName", organization.name);
        item.put("payerInn", organization.inn);
        item.put("payerKpp", organization.kpp);
        item.put("payerAccount", organization.accounts.stream().filter(a -> "SETTLEMENT".equals(a.type) && a.currency.equals(account.currency))
                .findFirst().orElse(account).number);  // the settlement account it was placed from
        item.put("debitEnabled", true);
        item.put("debitAccount", account.id);
        item.put("debitCurrency", account.currency);
        item.put("creditEnabled", true);
        item.put("creditAccount", account.id);
        item.put("creditAmount", account.balance);
        item.put("creditCurrency", account.currency);
        item.put("termEnabled", false);
        item.put("operationType", "CREDIT");
        item.put("files", List.of());
        // Its sum is creditAmount above (the app shows it as the feed does); the rate is a parameter.
        item.put("parameters", account.rate == null ? List.of() : List.of(Map.of("name", russian ? "Ставка" : "Rate", "value", account.rate + " %")));
        return item;
    }

    private static List<Map<String, Object>> statementAccounts(Bank.Organization organization, Bank.User user) {
        List<Map<String, Object>> accounts = new ArrayList<>();
        for (Bank.Account account : organization.accounts) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(account.id));
            item.put("accountNumber", account.number);
            item.put("name", account.alias == null ? account.name : account.alias);  // the name the client gave it, once it has one
            item.put("alias", account.alias == null ? account.name : account.alias);
            item.put("clientComments", account.alias == null ? "" : account.alias);  // the client's own note on the account
            item.put("comments", "");
            item.put("balance", account.balance);
            item.put("currency", account.currency);
            item.put("status", account.status);
            item.put("type", account.type);
            if ("INVESTMENT".equals(account.type)) {
                item.put("linkedAccountNumber", account.number);  // the deposit (investments' accountNumber) the account holds
            }
            item.put("limit", "0");  // no overdraft limit on the stand-in's accounts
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
        if (unreachable) {
            exchange.close();
            return;
        }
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
                byte[] bytes;
                try (InputStream in = exchange.getRequestBody()) {
                    bytes = in.readAllBytes();
                }
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                Request request = new Request(exchange.getRequestMethod(), readBody(bytes, type), exchange.getRequestHeaders().getFirst("Authorization"));
                request.language = exchange.getRequestHeaders().getFirst("Accept-Language");
                if (type != null && type.startsWith("multipart/form-data")) {
                    request.parts.addAll(parts(bytes, type));
                }
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    request.pathParams.add(decode(matcher.group(i)));
                }
                parseForm(exchange.getRequestURI().getRawQuery(), request.query);
                String lateText = late;
                if (lateText != null && !lateText.isEmpty() && String.valueOf(request.body).contains(lateText)) {
                    late = "";
                    java.util.concurrent.locks.LockSupport.parkNanos(1_000_000_000L);
                    late = null;
                }
                Object result;
                synchronized (bank) {
                    result = route.handler.handle(request);
                }
                if (result instanceof FileAnswer file) {
                    exchange.getResponseHeaders().set("Content-Type", file.type());
                    exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + file.fileName() + "\"");
                    exchange.sendResponseHeaders(200, file.bytes().length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(file.bytes());
                    }
                    return;
                }
                answer(exchange, 200, gson.toJson(result));
                return;
            }
            answer(exchange, pathKnown ? 405 : 404, error(pathKnown ? "methodNotAllowed" : "notFound", "Нет такого адреса: " + path));
        } catch (Bank.BankException e) {
            answer(exchange, e.status, error(e.code, e.getMessage()));
        } catch (RuntimeException e) {
            answer(exchange, 400, error("badRequest", String.valueOf(e.getMessage())));
        }
    }

    /** The messenger's calls that the device signs carry the signature as their bearer token. */
    private static void signed(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length() <= "Bearer ".length()) {
            throw new Bank.BankException(401, "notSigned", "Запрос не подписан");
        }
    }

    /** The client's notification by id, or an error when the client has no such notification. */
    private MessengerNotification messengerNotification(String clientId, String id) {
        MessengerNotification n = id == null ? null : messengerNotifications.get(Long.valueOf(id));
        if (n == null || n.clientId != Long.parseLong(clientId)) {
            throw new Bank.BankException(404, "notFound", "Нет такого уведомления: " + id);
        }
        return n;
    }

    private String error(String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        return gson.toJson(body);
    }

    /** The body as JSON: as it is, a form body as an object of its fields, a body that is no JSON as a text. */
    private static JsonElement readBody(byte[] bytes, String type) {
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        JsonObject body = new JsonObject();
        if (text.isEmpty() || type != null && type.startsWith("multipart/form-data")) {
            return body;
        }
        if (type != null && type.startsWith("application/x-www-form-urlencoded") && !text.startsWith("{")) {
            Map<String, String> fields = new LinkedHashMap<>();
            parseForm(text, fields);
            fields.forEach(body::addProperty);
            return body;
        }
        try {
            return JsonParser.parseString(text);
        } catch (com.google.gson.JsonParseException e) {
            return new com.google.gson.JsonPrimitive(text);
        }
    }

    /** The parts of a multipart/form-data body: each one's name, file name, type and bytes. */
    private static List<Part> parts(byte[] bytes, String type) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        for (String chunk : text.split(Pattern.quote(boundary))) {
            int end = chunk.indexOf("\r\n\r\n");
            if (end < 0 || chunk.startsWith("--")) {
                continue;
            }
            String headers = chunk.substring(0, end);
            String content = chunk.substring(end + 4, chunk.endsWith("\r\n") ? chunk.length() - 2 : chunk.length());
            Matcher name = Pattern.compile("(?i)\\bname=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            Matcher partType = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
            parts.add(new Part(name.find() ? name.group(1) : "", fileName.find() ? new String(fileName.group(1).getBytes(StandardCharsets.ISO_8859_1),
                    StandardCharsets.UTF_8) : "", partType.find() ? partType.group(1).trim() : "application/octet-stream",
                    content.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            // A repeated key (a list such as accId=1&accId=2) keeps all its values, joined by commas.
            into.merge(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)), (x, y) -> x + "," + y);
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
