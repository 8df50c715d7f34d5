package api.response;

import java.util.List;

public final class ContractorDto {
    private String inn;
    private String name;
    private String code;
    private String value;
    private ContractorDto.Info info;
    private int id;
    private int ownerId;
    private List<Integer> categoryIds;
    private boolean isActive;
    private boolean isFavourite;
    private String comment;

    public String getInn() {
        return inn;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public ContractorDto.Info getInfo() {
        return info;
    }

    public int e() {
        return id;
    }

    public int b() {
        return ownerId;
    }

    public List<Integer> c() {
        return categoryIds;
    }

    public boolean g() {
        return isActive;
    }

    public boolean l() {
        return isFavourite;
    }

    public String h() {
        return comment;
    }

    public static final class AccountDto {
        private int accountId;
        private String accountName;
        private String accountNumber;
        private String accountCode;
        private String accountComment;

        public int e() {
            return accountId;
        }

        public String a() {
            return accountName;
        }

        public String d() {
            return accountNumber;
        }

        public String b() {
            return accountCode;
        }

        public String c() {
            return accountComment;
        }
    }

    public static final class ContactDto {
        private int contactId;
        private String contactName;
        private String contactPhone;
        private String contactEmail;
        private String contactComment;

        public int c() {
            return contactId;
        }

        public String a() {
            return contactName;
        }

        public String b() {
            return contactPhone;
        }

        public String d() {
            return contactEmail;
        }

        public String e() {
            return contactComment;
        }
    }

    public static final class Info {
    }

    public static final class PaymentFormDto {
    }

    public static final class SubjectDto {
        private String fullName;
        private String shortName;
        private String inn;
        private String kpp;
        private String ogrn;
        private String okpo;
        private String address;
        private String head;
        private String phone;
        private String email;
        private String site;

        public String a() {
            return fullName;
        }

        public String b() {
            return shortName;
        }

        public String c() {
            return inn;
        }

        public String i() {
            return kpp;
        }

        public String d() {
            return ogrn;
        }

        public String e() {
            return okpo;
        }

        public String f() {
            return address;
        }

        public String g() {
            return head;
        }

        public String h() {
            return phone;
        }

        public String j() {
            return email;
        }

        public String k() {
            return site;
        }
    }
}
