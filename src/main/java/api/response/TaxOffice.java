package api.response;

public final class TaxOffice {
    private String inn;
    private String kpp;
    private String name;
    private String bankBic;
    private String bankName;
    private String account;
    private String okato;
    private String bankAccount;
    private String oktmo;
    private String bik;
    private String corrAccount;

    public String getInn() {
        return inn;
    }

    public String getKpp() {
        return kpp;
    }

    public String getName() {
        return name;
    }

    public String getBankBic() {
        return bankBic;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccount() {
        return account;
    }

    public String getOkato() {
        return okato;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String e() {
        return inn;
    }

    public String f() {
        return kpp;
    }

    public String g() {
        return name;
    }

    public String c() {
        return bankBic;
    }

    public String b() {
        return bankName;
    }

    public String i() {
        return bankAccount;
    }

    public String a() {
        return account;
    }

    public String h() {
        return oktmo;
    }

    /** Whether the settings hold no tax office yet (no INN), so that it is to be fetched from the indicator. */
    public boolean needsLoading() {
        return inn == null || inn.isEmpty();
    }
}
