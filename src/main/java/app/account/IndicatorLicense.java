package app.account;

public class IndicatorLicense {
}
