package app.account;

/**
 * What the indicator service knows of a company by its INN: its name and requisites, its state, and the
 * numbers of facts of four kinds (achievements, activity facts, facts to pay attention to and critical
 * facts) with their total; the notice is the service's summary text. errorCode and errorMessage are set
 * when the service could not check the INN.
 */
public class IndicatorCheckModel {
    private final String name;
    private final String inn;
    private final String kpp;
    private final String status;
    private final String date;
    private final String address;
    private final String firstIndicator;
    private final String thirdIndicator;
    private final String secondIndicator;
    private final String fourthIndicator;
    private final String notice;
    private final int totalCount;
    private final String errorCode;
    private final String errorMessage;
    /** The organisation's founders where the check names them (the response mapper sets them); empty otherwise. */
    private java.util.List<String> founders = java.util.Collections.emptyList();

    public IndicatorCheckModel(String name, String inn, String kpp, String status, String date, String address,
                               String firstIndicator, String thirdIndicator, String secondIndicator, String fourthIndicator,
                               String notice, int totalCount, String errorCode, String errorMessage) {
        this.name = name;
        this.inn = inn;
        this.kpp = kpp;
        this.status = status;
        this.date = date;
        this.address = address;
        this.firstIndicator = firstIndicator;
        this.thirdIndicator = thirdIndicator;
        this.secondIndicator = secondIndicator;
        this.fourthIndicator = fourthIndicator;
        this.notice = notice;
        this.totalCount = totalCount;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** Each set bit of the mask leaves that field, by position, at its default: no value (0 for the count). */
    public IndicatorCheckModel(String name, String inn, String kpp, String status, String date, String address,
                               String firstIndicator, String thirdIndicator, String secondIndicator, String fourthIndicator,
                               String notice, int totalCount, String errorCode, String errorMessage, int mask, Object marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : inn, (mask & 4) != 0 ? null : kpp,
                (mask & 8) != 0 ? null : status, (mask & 0x10) != 0 ? null : date, (mask & 0x20) != 0 ? null : address,
                (mask & 0x40) != 0 ? null : firstIndicator, (mask & 0x80) != 0 ? null : thirdIndicator,
                (mask & 0x100) != 0 ? null : secondIndicator, (mask & 0x200) != 0 ? null : fourthIndicator,
                (mask & 0x400) != 0 ? null : notice, (mask & 0x800) != 0 ? 0 : totalCount,
                (mask & 0x1000) != 0 ? null : errorCode, (mask & 0x2000) != 0 ? null : errorMessage);
    }

    public final String getName() { return name; }
    public final String getInn() { return inn; }
    public final String getKpp() { return kpp; }
    public final String getStatus() { return status; }
    public final String getDate() { return date; }
    public final String getAddress() { return address; }
    public final String getFirstIndicator() { return firstIndicator; }
    public final String getSecondIndicator() { return secondIndicator; }
    public final String getThirdIndicator() { return thirdIndicator; }
    public final String getFourthIndicator() { return fourthIndicator; }
    public final CharSequence getNotice() { return notice; }
    public final int getTotalCount() { return totalCount; }
    public final String getErrorCode() { return errorCode; }
    public final String getErrorMessage() { return errorMessage; }

    /** The counterparty screen's names: the error (null when the check went through), its title and the counts. */
    public final String getError() { return errorCode == null || errorCode.isEmpty() ? null : errorCode; }
    public final String getTitle() { return notice == null || notice.isEmpty() ? status : notice; }
    public final String getPositiveCount() { return firstIndicator; }
    public final String getNeutralCount() { return secondIndicator; }
    public final String getAttentionCount() { return thirdIndicator; }
    public final String getCriticalCount() { return fourthIndicator; }

    /** The payment wizard's indicator names, in the constructor's order: info, attention, warning, critical. */
    public final String getInfoCount() { return firstIndicator; }
    public final String getWarningCount() { return secondIndicator; }

    public final java.util.List<String> getFounders() { return founders; }
    public final void setFounders(java.util.List<String> founders) { this.founders = founders == null ? java.util.Collections.emptyList() : founders; }
}
