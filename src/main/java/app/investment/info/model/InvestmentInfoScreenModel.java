package app.investment.info.model;

import app.account.Investment;

import attachment.item.AttachmentItem;

import java.util.List;

/**
 * What an investment's info tab shows: its name and number, its purpose (the tab's title), the comment,
 * the account, when it was made, its amount (formatted as the feed shows it), its status, the bank's parameters and its files.
 */
public final class InvestmentInfoScreenModel {
    private final String name;
    private final String number;
    private final String title;
    private final String description;
    private final String accountNumber;
    private final String date;
    private final String amount;
    private final String status;
    private final List<Investment.Parameter> parameters;
    private final List<AttachmentItem> attachments;

    public InvestmentInfoScreenModel(String name, String number, String title, String description, String accountNumber, String date, String amount, String status, List<Investment.Parameter> parameters, List<AttachmentItem> attachments) {
        this.name = name;
        this.number = number;
        this.title = title;
        this.description = description;
        this.accountNumber = accountNumber;
        this.date = date;
        this.amount = amount;
        this.status = status;
        this.parameters = parameters;
        this.attachments = attachments;
    }

    public final String getName() {
        return name;
    }

    public final String getNumber() {
        return number;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getAccountNumber() {
        return accountNumber;
    }

    public final String getDate() {
        return date;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getStatus() {
        return status;
    }

    public final List<Investment.Parameter> getParameters() {
        return parameters;
    }

    public final List<AttachmentItem> getAttachments() {
        return attachments;
    }
}
