package app.account.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The string, not the constant name, is the reference-book name held here, and they often differ
 * (KBK carries "cbc"). Renaming a constant keeps the name, while editing the string changes it.
 */
public enum ThesaurusKey {
    RUSSIAN_SWIFT("russian_swift", false),          // Российские SWIFT-коды
    WEBLITE_RECENT_RECIPIENT("weblite_recent_recipient", false),       // Недавние РФ получатели в Weblite

    MAILBOXES("mailboxes", false), // Справочник почтовых ящиков банка

    BRANCHES("branches", false), // Справочник филиалов банка

    RCPT_CHARGE_ACCOUNTS("rcpt_charge_accounts", false),  // Счета получателей на начисление

    HCS_PROVIDER("hcs_provider", false), // Справочник поставщиков услуг для ЖКХ

    KBK_UNUSED("kbk_unused", false),  // Укорач. КБК, неиспользуются

    KBK("cbc", false),  // Полный справочник КБК

    NON_RESIDENTIAL_ACCOUNT_MASK("nonresidential_account_masks", true),  // Выделенная маска счета на конкретного нерезидента

    CODE_PURPOSE("code_purpose", true),  // Коды назначения платежа

    CHARGE_BASIS("charge_basis", true),  // Основания налоговых и таможенных платежей

    CHARGE_CREATOR("charge_creator", true),  // Основание принудительного взыскания

    SBP_QR_CODE_REF("sbp_qr_code_ref", false),  // Справочник допустимых статических qr-кодов СБП (для физических лиц)

    SBP_MERCHANT_REF("sbp_merchant_ref", false),  // Справочник реестра ТСП системы быстрых платежей

    SBP_MEMBER_REF("sbp_member_ref", false),  // Справочник участников системы быстрых платежей

    WEBLITE_NDFL_RATE_REF("weblite_ndfl_rate_ref", false),  // Справочник ставок НДФЛ

    WEBLAYT_SALARY_PAY_METHOD_REF("weblite_salary_pay_method_ref", false),  // Способы выплаты заработной платы

    CREDIT_TERMS_CHANGES("credit_terms_changes", false),  // Основания изменения условий предоставления кредита

    SBP_CUSTOMERS_REF("sbp_customer_ref", false),  // Справочник плательщиков СБП

    CORP_CARD_BLOCK_REASON("corp_card_block_reason_ref", false),  // Коды блокировки УРК

    MCC_CODE_REF("mcc_ref", false),  // MCC коды

    CORP_CARD_LIMITS_REF("corp_card_limit_ref", false),  // Лимиты для УРК

    PURPOSE("purpose", true),              // Коды цели

    INCOME_SOURCE("income_source", true),            // Источник возмещения

    IDENTITY_TYPE("id_card_type", true),         // Коды видов удостоверения личности

    EMPLOYEE("employee", false),              // Наименование списка сотруднков

    SWIFT("swift", false),
    COUNTRY("country", false),
    CRYPTO_TYPE("crypto_type", true),

    SBP_B2B_QR_CODE_REF("sbp_b2b_qr_code_ref", false),                //Коды Qr-кода
    SBP_B2B_CONTRACTORS_REF("sbp_b2b_contractors_ref", false),        //Справочник участников СБП для b2b переводы
    DEFAULT_ACCOUNTS("default_accounts", true),                       //Сообщения помощи для выпадающих меню из счетов Default menu
    BANK_WITH_MAILBOXES("bank_with_mailboxes", false);                //Справочик банков, имеющих почтовый ящик для связи

    /**
     * Built once from values() when the class loads. getEntries() returns this same list, in
     * declaration order.
     */
    private static final EnumEntries<ThesaurusKey> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String thesaurusName;

    /**
     * Fixed per constant when the enum is created. Nothing here changes it at runtime.
     */
    private final boolean isSinglePage;

    ThesaurusKey(String thesaurusName, boolean isSinglePage) {
        this.thesaurusName = thesaurusName;
        this.isSinglePage = isSinglePage;
    }

    public static EnumEntries<ThesaurusKey> getEntries() {
        return ENTRIES;
    }

    public final String getThesaurusName() {
        return this.thesaurusName;
    }

    public final boolean isSinglePage() {
        return this.isSinglePage;
    }
}
