package api.response;

public final class OperationDto {
    private Integer idUnifiedState;
    private String orderId;
    private String operationName;
    private String typeUnifiedState;
    private String status;
    private String amount;
    private String documentType;
    private String documentDate;
    private String nds;
    private String documentStatusId;
    private String typeOnerror;
    private String type;
    private String owner;
    private String onerror;
    private String taxInfoNumber;
    private Boolean rowIdUnifiedState;

    public Integer f() {
        return idUnifiedState;
    }

    public String o() {
        return orderId;
    }

    public String k() {
        return operationName;
    }

    public String q() {
        return typeUnifiedState;
    }

    public String j() {
        return status;
    }

    public String b() {
        return amount;
    }

    public String e() {
        return documentType;
    }

    public String d() {
        return documentDate;
    }

    public String i() {
        return nds;
    }

    public String p() {
        return documentStatusId;
    }

    public String m() {
        return typeOnerror;
    }

    public String n() {
        return type;
    }

    public String a() {
        return owner;
    }

    public String c() {
        return onerror;
    }

    public String h() {
        return taxInfoNumber;
    }

    public Boolean l() {
        return rowIdUnifiedState;
    }
}
