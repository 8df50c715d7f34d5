package com.melrinia.mobile.presentation.feature.contractor.create_contractor.model;

/**
 * The indicator check as the add-counterparty screen shows it: a summary line, the name and KPP that fill
 * the form, the four fact counts, and the error text when the check failed (then nothing else is shown);
 * the state, the check's date and its source for the payment view's indicator card.
 */
public final class IndicatorCheckResultScreenModel {
    private final CharSequence summary;
    private final String name;
    private final String kpp;
    private final String firstIndicator;
    private final String secondIndicator;
    private final String thirdIndicator;
    private final String fourthIndicator;
    private final CharSequence errorText;
    private final String status;
    private final String date;
    private final String source;

    public IndicatorCheckResultScreenModel(CharSequence summary, String name, String kpp, String firstIndicator,
                                           String secondIndicator, String thirdIndicator, String fourthIndicator,
                                           CharSequence errorText, String status, String date, String source) {
        this.summary = summary;
        this.name = name;
        this.kpp = kpp;
        this.firstIndicator = firstIndicator;
        this.secondIndicator = secondIndicator;
        this.thirdIndicator = thirdIndicator;
        this.fourthIndicator = fourthIndicator;
        this.errorText = errorText;
        this.status = status;
        this.date = date;
        this.source = source;
    }

    public final CharSequence getSummary() { return summary; }
    public final String getName() { return name; }
    public final String getKpp() { return kpp; }
    public final String getFirstIndicator() { return firstIndicator; }
    public final String getSecondIndicator() { return secondIndicator; }
    public final String getThirdIndicator() { return thirdIndicator; }
    public final String getFourthIndicator() { return fourthIndicator; }
    public final CharSequence getErrorText() { return errorText; }

    /** The payment view's indicator card: the summary as link text, the name as title, the state as message. */
    public final CharSequence getLinkText() { return summary; }
    public final String getTitle() { return name; }
    public final String getMessage() { return status; }
    public final String getDate() { return date; }
    public final String getSource() { return source; }
}
