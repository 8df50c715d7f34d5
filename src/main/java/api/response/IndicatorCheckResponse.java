package api.response;

public final class IndicatorCheckResponse {
    private String inn;
    private String value;
    private String secondaryValue;
    private String name;
    private String code;
    private String title;
    private String number;
    private String status;
    private String date;
    private String address;
    private String firstCount;
    private String secondCount;
    private String thirdCount;
    private String fourthCount;
    private String description;
    private String errorCode;
    private String errorMessage;
    /** The organisation's founders, where the check names them. */
    private java.util.List<String> founders;

    public java.util.List<String> getFounders() {
        return founders;
    }

    public String getInn() {
        return inn;
    }

    public String getValue() {
        return value;
    }

    public String getSecondaryValue() {
        return secondaryValue;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String d() {
        return title;
    }

    public String e() {
        return code;
    }

    public String i() {
        return number;
    }

    public String m() {
        return status;
    }

    public String g() {
        return date;
    }

    public String n() {
        return address;
    }

    public String b() {
        return firstCount;
    }

    public String a() {
        return secondCount;
    }

    public String k() {
        return thirdCount;
    }

    public String c() {
        return fourthCount;
    }

    public String h() {
        return description;
    }

    /** The check's error code, when the check failed. */
    public String j() {
        return errorCode;
    }

    public String f() {
        return errorMessage;
    }
}
