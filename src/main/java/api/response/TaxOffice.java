package api.response;

public final class TaxOffice {
    private String inn;
    private String kpp;
    private String name;
    private Object bankBic;
    private String bankName;
    private String account;
    private Object okato;
    private Object bankAccount;
    private String oktmo;
    private String bik;
    private String corrAccount;

    public Object getInn() {
        return inn;
    }

    public Object getKpp() {
        return kpp;
    }

    public Object getName() {
        return name;
    }

    public Object getBankBic() {
        return bankBic;
    }

    public Object getBankName() {
        return bankName;
    }

    public Object getAccount() {
        return account;
    }

    public Object getOkato() {
        return okato;
    }

    public Object getBankAccount() {
        return bankAccount;
    }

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
