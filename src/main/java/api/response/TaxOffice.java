package api.response;

public final class TaxOffice {
    private String name;
    private String inn;
    private String kpp;
    private String account;
    private String bankName;
    private String oktmo;
    private String bik;
    private String corrAccount;

    public String e() {
        return name;
    }

    public String f() {
        return inn;
    }

    public String g() {
        return kpp;
    }

    public String c() {
        return account;
    }

    public String b() {
        return bankName;
    }

    public String i() {
        return oktmo;
    }

    public String a() {
        return bik;
    }

    public String h() {
        return corrAccount;
    }
}
