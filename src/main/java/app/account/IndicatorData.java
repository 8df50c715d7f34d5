package app.account;

/**
 * The indicator check result as the response mapper builds it; it is the IndicatorCheckModel.
 */
public final class IndicatorData extends IndicatorCheckModel {
    public IndicatorData(String name, String inn, String kpp, String status, String date, String address,
                         String firstIndicator, String thirdIndicator, String secondIndicator, String fourthIndicator,
                         String notice, int totalCount, String errorCode, String errorMessage) {
        super(name, inn, kpp, status, date, address, firstIndicator, thirdIndicator, secondIndicator, fourthIndicator,
                notice, totalCount, errorCode, errorMessage);
    }
}
