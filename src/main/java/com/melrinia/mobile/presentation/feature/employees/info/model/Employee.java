package com.melrinia.mobile.presentation.feature.employees.info.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.types.EmployeeRole;

import java.util.Objects;

/**
 * An employee as the employee screens show and edit him: names, position, SNILS, role, salary project, e-mail,
 * the approval and form flags, and his access to the bank (login and phone). copy$default keeps what it is not
 * given, the access info included.
 */
public final class Employee implements Parcelable {
    public static final Parcelable.Creator<Employee> CREATOR = new Parcelable.Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel in) {
            long id = in.readLong();
            String lastName = in.readString();
            String firstName = in.readString();
            String middleName = in.readString();
            String position = in.readString();
            String snils = in.readString();
            String role = in.readString();
            SalaryProject salaryProject = SalaryProject.CREATOR.createFromParcel(in);
            String email = in.readString();
            boolean[] flags = new boolean[5];
            in.readBooleanArray(flags);
            Info info = new Info(in.readInt() == 0 ? null : new Name(in.readString(), in.readString()));
            boolean readOnly = in.readInt() != 0;
            return new Employee(id, lastName, firstName, middleName, position, snils,
                    role == null ? null : EmployeeRole.valueOf(role), salaryProject, email, flags[0], flags[1], flags[2],
                    flags[3], flags[4], info, readOnly);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };

    private final long id;
    private final String lastName;
    private final String firstName;
    private final String middleName;
    private final String position;
    private final String snils;
    private final EmployeeRole role;
    private final SalaryProject salaryProject;
    private final String email;
    private final boolean pendingApproval;
    private final boolean emailOptional;
    private final boolean withoutMiddleName;
    private final boolean administrator;
    private final boolean remote;
    private final Info info;
    private final boolean readOnly;

    public Employee(long id, String lastName, String firstName, String middleName, String position, String snils,
                    EmployeeRole role, SalaryProject salaryProject, String email, boolean pendingApproval,
                    boolean emailOptional, boolean withoutMiddleName, boolean administrator, boolean remote, Info info,
                    boolean readOnly) {
        this.id = id;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.position = position;
        this.snils = snils;
        this.role = role;
        this.salaryProject = salaryProject;
        this.email = email;
        this.pendingApproval = pendingApproval;
        this.emailOptional = emailOptional;
        this.withoutMiddleName = withoutMiddleName;
        this.administrator = administrator;
        this.remote = remote;
        this.info = info;
        this.readOnly = readOnly;
    }

    /** A copy with the fields whose bit is clear in mask replaced (bit 0 the id … bit 13 remote). */
    public static Employee copy$default(Employee e, long id, String lastName, String firstName, String middleName,
                                        String position, String snils, EmployeeRole role, SalaryProject salaryProject,
                                        String email, boolean pendingApproval, boolean emailOptional,
                                        boolean withoutMiddleName, boolean administrator, boolean remote, int mask,
                                        Object marker) {
        return new Employee(
                (mask & 1) != 0 ? e.id : id,
                (mask & 2) != 0 ? e.lastName : lastName,
                (mask & 4) != 0 ? e.firstName : firstName,
                (mask & 8) != 0 ? e.middleName : middleName,
                (mask & 16) != 0 ? e.position : position,
                (mask & 32) != 0 ? e.snils : snils,
                (mask & 64) != 0 ? e.role : role,
                (mask & 128) != 0 ? e.salaryProject : salaryProject,
                (mask & 256) != 0 ? e.email : email,
                (mask & 512) != 0 ? e.pendingApproval : pendingApproval,
                (mask & 1024) != 0 ? e.emailOptional : emailOptional,
                (mask & 2048) != 0 ? e.withoutMiddleName : withoutMiddleName,
                (mask & 4096) != 0 ? e.administrator : administrator,
                (mask & 8192) != 0 ? e.remote : remote,
                e.info, e.readOnly);
    }

    public long getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getPosition() {
        return position;
    }

    public String getSnils() {
        return snils;
    }

    public EmployeeRole getRole() {
        return role;
    }

    public SalaryProject getSalaryProject() {
        return salaryProject;
    }

    public String getEmail() {
        return email;
    }

    public boolean isPendingApproval() {
        return pendingApproval;
    }

    public boolean isEmailOptional() {
        return emailOptional;
    }

    public boolean isWithoutMiddleName() {
        return withoutMiddleName;
    }

    public boolean isAdministrator() {
        return administrator;
    }

    public boolean isRemote() {
        return remote;
    }

    public Info getInfo() {
        return info;
    }

    /** The phone of the employee's access to the bank; empty without access. */
    public String getPhone() {
        Name name = info == null ? null : info.getName();
        return name == null || name.getPhone() == null ? "" : name.getPhone();
    }

    /** Whether the employee may only view documents. */
    public boolean isReadOnly() {
        return readOnly;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Employee)) {
            return false;
        }
        Employee other = (Employee) o;
        return id == other.id && Objects.equals(lastName, other.lastName) && Objects.equals(firstName, other.firstName)
                && Objects.equals(middleName, other.middleName) && Objects.equals(position, other.position)
                && Objects.equals(snils, other.snils) && role == other.role
                && Objects.equals(salaryProject, other.salaryProject) && Objects.equals(email, other.email)
                && pendingApproval == other.pendingApproval && emailOptional == other.emailOptional
                && withoutMiddleName == other.withoutMiddleName && administrator == other.administrator
                && remote == other.remote && Objects.equals(info, other.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, lastName, firstName, middleName, position, snils, role, salaryProject, email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(lastName);
        out.writeString(firstName);
        out.writeString(middleName);
        out.writeString(position);
        out.writeString(snils);
        out.writeString(role == null ? null : role.name());
        salaryProject.writeToParcel(out, flags);
        out.writeString(email);
        out.writeBooleanArray(new boolean[]{pendingApproval, emailOptional, withoutMiddleName, administrator, remote});
        Name name = info == null ? null : info.getName();
        out.writeInt(name == null ? 0 : 1);
        if (name != null) {
            out.writeString(name.getLastName());
            out.writeString(name.getPhone());
        }
        out.writeInt(readOnly ? 1 : 0);
    }

    /** The employee's access to the bank. */
    public static final class Info {
        private final Name name;

        public Info(Name name) {
            this.name = name;
        }

        /** The login and the phone; null while the employee has no access. */
        public Name getName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Info && Objects.equals(name, ((Info) o).name);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(name);
        }
    }

    /** The name the employee logs in with, and the phone for his one-time codes. */
    public static final class Name {
        private final String lastName;
        private final String phone;

        public Name(String lastName, String phone) {
            this.lastName = lastName;
            this.phone = phone;
        }

        public String getLastName() {
            return lastName;
        }

        public String getPhone() {
            return phone;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Name && Objects.equals(lastName, ((Name) o).lastName)
                    && Objects.equals(phone, ((Name) o).phone);
        }

        @Override
        public int hashCode() {
            return Objects.hash(lastName, phone);
        }
    }

    /**
     * The salary project: the NDFL rate id, the bank's BIC and name, the account, the salary, the pay method id
     * and the EFS flag.
     */
    public static final class SalaryProject implements Parcelable {
        public static final Companion Companion = new Companion();
        public static final Parcelable.Creator<SalaryProject> CREATOR = new Parcelable.Creator<SalaryProject>() {
            @Override
            public SalaryProject createFromParcel(Parcel in) {
                Integer ndflRate = (Integer) in.readValue(Integer.class.getClassLoader());
                String bic = in.readString();
                String bankName = in.readString();
                String account = in.readString();
                String amount = in.readString();
                Integer payMethodId = (Integer) in.readValue(Integer.class.getClassLoader());
                Boolean efs = (Boolean) in.readValue(Boolean.class.getClassLoader());
                return new SalaryProject(ndflRate, bic, bankName, account, amount, payMethodId, efs);
            }

            @Override
            public SalaryProject[] newArray(int size) {
                return new SalaryProject[size];
            }
        };

        private final Integer ndflRate;
        private final String bic;
        private final String bankName;
        private final String account;
        private final String amount;
        private final Integer payMethodId;
        private final Boolean efs;

        public SalaryProject(Integer ndflRate, String bic, String bankName, String account, String amount,
                             Integer payMethodId, Boolean efs) {
            this.ndflRate = ndflRate;
            this.bic = bic;
            this.bankName = bankName;
            this.account = account;
            // No salary is the empty amount field's text: a save takes the salary as set.
            this.amount = amount != null ? amount : "";
            this.payMethodId = payMethodId;
            this.efs = efs;
        }

        public static SalaryProject copy$default(SalaryProject p, Integer ndflRate, String bic, String bankName,
                                                 String account, String amount, Integer payMethodId, Boolean efs,
                                                 int mask, Object marker) {
            return new SalaryProject(
                    (mask & 1) != 0 ? p.ndflRate : ndflRate,
                    (mask & 2) != 0 ? p.bic : bic,
                    (mask & 4) != 0 ? p.bankName : bankName,
                    (mask & 8) != 0 ? p.account : account,
                    (mask & 16) != 0 ? p.amount : amount,
                    (mask & 32) != 0 ? p.payMethodId : payMethodId,
                    (mask & 64) != 0 ? p.efs : efs);
        }

        public Integer getNdflRate() {
            return ndflRate;
        }

        public String getBic() {
            return bic;
        }

        public String getBankBic() {
            return bic;
        }

        public String getBankName() {
            return bankName;
        }

        /** The bank's name as the bank search field shows it. */
        public String getBankTitle() {
            return bankName;
        }

        public String getAccount() {
            return account;
        }

        public String getAccountNumber() {
            return account;
        }

        public String getAmount() {
            return amount;
        }

        public Integer getPayMethodId() {
            return payMethodId;
        }

        public Boolean getEfs() {
            return efs;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof SalaryProject)) {
                return false;
            }
            SalaryProject other = (SalaryProject) o;
            return Objects.equals(ndflRate, other.ndflRate) && Objects.equals(bic, other.bic)
                    && Objects.equals(bankName, other.bankName) && Objects.equals(account, other.account)
                    && Objects.equals(amount, other.amount) && Objects.equals(payMethodId, other.payMethodId)
                    && Objects.equals(efs, other.efs);
        }

        @Override
        public int hashCode() {
            return Objects.hash(ndflRate, bic, bankName, account, amount, payMethodId, efs);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeValue(ndflRate);
            out.writeString(bic);
            out.writeString(bankName);
            out.writeString(account);
            out.writeString(amount);
            out.writeValue(payMethodId);
            out.writeValue(efs);
        }

        public static final class Companion {
            private Companion() {
            }

            /** No salary project. */
            public SalaryProject empty() {
                return new SalaryProject(null, null, null, null, null, null, null);
            }
        }
    }
}
