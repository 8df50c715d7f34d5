package model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * What the corporate card transaction screen shows, as text: the transaction's id, date, amount and currency,
 * the amount in the account's currency, the rate between the two, status, type, merchant, card holder,
 * description, MCC code, card number, MCC category name and the account's currency. copy$default keeps the
 * fields whose bit is set in the mask.
 */
public final class DocumentModel {
    private final String id;
    private final String date;
    private final String amount;
    private final String currency;
    private final String accountAmount;
    private final String rate;
    private final String status;
    private final String type;
    private final String party;
    private final String owner;
    private final String note;
    private final String mccCode;
    private final String cardNumber;
    private final String mccName;
    private final String accountCurrency;

    public DocumentModel(String id, String date, String amount, String currency, String accountAmount, String rate,
                         String status, String type, String party, String owner, String note, String mccCode,
                         String cardNumber, String mccName, String accountCurrency) {
        this.id = id;
        this.date = date;
        this.amount = amount;
        this.currency = currency;
        this.accountAmount = accountAmount;
        this.rate = rate;
        this.status = status;
        this.type = type;
        this.party = party;
        this.owner = owner;
        this.note = note;
        this.mccCode = mccCode;
        this.cardNumber = cardNumber;
        this.mccName = mccName;
        this.accountCurrency = accountCurrency;
    }

    public static DocumentModel copy$default(DocumentModel m, String id, String date, String amount, String currency,
                                             String accountAmount, String rate, String status, String type,
                                             String party, String owner, String note, String mccCode,
                                             String cardNumber, String mccName, String accountCurrency, int mask,
                                             Object marker) {
        return new DocumentModel(
                (mask & 1) != 0 ? m.id : id,
                (mask & 2) != 0 ? m.date : date,
                (mask & 4) != 0 ? m.amount : amount,
                (mask & 8) != 0 ? m.currency : currency,
                (mask & 16) != 0 ? m.accountAmount : accountAmount,
                (mask & 32) != 0 ? m.rate : rate,
                (mask & 64) != 0 ? m.status : status,
                (mask & 128) != 0 ? m.type : type,
                (mask & 256) != 0 ? m.party : party,
                (mask & 512) != 0 ? m.owner : owner,
                (mask & 1024) != 0 ? m.note : note,
                (mask & 2048) != 0 ? m.mccCode : mccCode,
                (mask & 4096) != 0 ? m.cardNumber : cardNumber,
                (mask & 8192) != 0 ? m.mccName : mccName,
                (mask & 16384) != 0 ? m.accountCurrency : accountCurrency);
    }

    /** The card number the transaction was made with. */
    public String getNumber() {
        return cardNumber;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    /** The transaction's type, with the MCC category where it is known. */
    public String getType() {
        return mccName == null || mccName.isEmpty() ? type : type + ", " + mccName;
    }

    public String getParty() {
        return party;
    }

    public String getOwner() {
        return owner;
    }

    public String getNote() {
        return note;
    }

    public String getMccCode() {
        return mccCode == null ? "" : mccCode;
    }

    public String getMccName() {
        return mccName;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    /** The amount with the transaction's currency. */
    public Spannable getCurrency(Context context) {
        return new SpannableString(currency == null ? amount : amount + " " + currency);
    }

    /** The rate between the transaction's and the account's currency, where they differ. */
    public Spannable getExchangeRate(Context context) {
        return new SpannableString(rate == null ? "" : rate);
    }

    /** The amount charged to the account, in the account's currency. */
    public Spannable getTotalAmount(Context context) {
        String value = accountAmount == null ? amount : accountAmount;
        return new SpannableString(accountCurrency == null ? value : value + " " + accountCurrency);
    }

    /** No error line: a transaction that reached the card has none. */
    public String getErrorText(Context context) {
        return "";
    }

    public int getErrorColor(Context context) {
        return android.graphics.Color.RED;
    }
}
