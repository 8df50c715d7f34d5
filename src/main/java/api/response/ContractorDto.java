package api.response;

import java.util.Date;
import java.util.List;

/**
 * A counterparty as the bank sends it (GET contractors, GET contractors/{id}); mapper2.DocumentMapper
 * reads it through the short accessors. JSON names are the field names.
 */
public final class ContractorDto {
    private int id;
    private int clientId;
    private List<AccountDto> accounts;
    private String comment;
    private List<ContactDto> contacts;
    private SubjectDto indicator;
    private String inn;
    private boolean isMarked;
    private String kpp;
    private Date lastEventDate;
    private String name;
    private PaymentFormDto paymentForm;
    private ContractorDto.Info info;

    public ContractorDto.Info getInfo() {
        return info;
    }

    public int e() {
        return id;
    }

    public int b() {
        return clientId;
    }

    public List<AccountDto> a() {
        return accounts;
    }

    public String c() {
        return comment;
    }

    public List<ContactDto> d() {
        return contacts;
    }

    public SubjectDto f() {
        return indicator;
    }

    public String g() {
        return inn;
    }

    public boolean l() {
        return isMarked;
    }

    public String h() {
        return kpp;
    }

    public Date i() {
        return lastEventDate;
    }

    public String j() {
        return name;
    }

    public PaymentFormDto k() {
        return paymentForm;
    }

    /** A bank account of the counterparty. */
    public static final class AccountDto {
        private int id;
        private String account;
        private String bic;
        private String bankAccount;
        private String bankName;

        public int e() {
            return id;
        }

        public String a() {
            return account;
        }

        public String d() {
            return bic;
        }

        public String b() {
            return bankAccount;
        }

        public String c() {
            return bankName;
        }
    }

    /** A contact person of the counterparty. */
    public static final class ContactDto {
        private int id;
        private String email;
        private String fio;
        private String phone;
        private String position;

        public int c() {
            return id;
        }

        public String a() {
            return email;
        }

        public String b() {
            return fio;
        }

        public String d() {
            return phone;
        }

        public String e() {
            return position;
        }
    }

    /** The counterparty check (indicator) result that the bank keeps with it. */
    public static final class SubjectDto {
        private String achievements;
        private String activityFacts;
        private String criticalFacts;
        private String payAttentionFacts;
        private String errorCode;
        private String errorMessage;
        private String inn;
        private String kpp;
        private String name;
        private String shortName;
        private String status;

        public String a() {
            return achievements;
        }

        public String b() {
            return activityFacts;
        }

        public String c() {
            return criticalFacts;
        }

        public String i() {
            return payAttentionFacts;
        }

        public String d() {
            return errorCode;
        }

        public String e() {
            return errorMessage;
        }

        public String f() {
            return inn;
        }

        public String g() {
            return kpp;
        }

        public String h() {
            return name;
        }

        public String j() {
            return shortName;
        }

        public String k() {
            return status;
        }
    }

    /** Whom payments to the counterparty go to; the same order as ContractorModel.PaymentForm. */
    public enum PaymentFormDto {
        COUNTERPARTY,
        TAX,
        CUSTOMS,
        BUDGET
    }

    /** A code and value pair (app.payment.util.ValueExtensions reads them). */
    public static final class Info {
        private String code;
        private String value;

        public String getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }
    }
}
