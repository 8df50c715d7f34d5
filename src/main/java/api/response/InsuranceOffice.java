package api.response;

public final class InsuranceOffice {
    private String name;
    private String code;
    private String account;
    private String bik;

    public String a() {
        return name;
    }

    public String b() {
        return code;
    }

    public String c() {
        return account;
    }

    public String d() {
        return bik;
    }
}
