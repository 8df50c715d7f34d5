package app.bank.mailboxes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.model.identified.IdentifiedContent;
import thesaurus.model.ThesaurusModel;

/**
 * A bank (the client's account at a branch) with the mailboxes that letters can be sent to there. The
 * secondary field groups the mailboxes (null when the bank has none).
 */
public final class BankWithMailboxesItemModel implements ThesaurusModel {
    public static final Parcelable.Creator<BankWithMailboxesItemModel> CREATOR = new Parcelable.Creator<BankWithMailboxesItemModel>() {
        @Override
        public BankWithMailboxesItemModel createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            String secondaryField = in.readString();
            String code = in.readString();
            List<Mailbox> mailBoxes = new ArrayList<>();
            in.readTypedList(mailBoxes, Mailbox.CREATOR);
            return new BankWithMailboxesItemModel(id, name, secondaryField, code, mailBoxes);
        }

        @Override
        public BankWithMailboxesItemModel[] newArray(int size) {
            return new BankWithMailboxesItemModel[size];
        }
    };

    private final String id;
    private final String name;
    private final String secondaryField;
    private final String code;
    private final List<Mailbox> mailBoxes;

    public BankWithMailboxesItemModel(String id, String name, String secondaryField, String code, List<Mailbox> mailBoxes) {
        this.id = id;
        this.name = name;
        this.secondaryField = secondaryField;
        this.code = code;
        this.mailBoxes = mailBoxes;
    }

    /** Bit 4 of mask leaves the secondary field out (null). */
    public BankWithMailboxesItemModel(String id, String name, String secondaryField, String code, List<Mailbox> mailBoxes,
                                      int mask, Object marker) {
        this(id, name, (mask & 4) != 0 ? null : secondaryField, code, mailBoxes);
    }

    /** A copy; each set bit of mask (1 id, 2 name, 4 secondary field, 8 code, 16 mailboxes) keeps the model's value. */
    public static BankWithMailboxesItemModel copy$default(BankWithMailboxesItemModel model, String id, String name,
                                                          String secondaryField, String code, List<Mailbox> mailBoxes,
                                                          int mask, Object marker) {
        return new BankWithMailboxesItemModel((mask & 1) != 0 ? model.id : id, (mask & 2) != 0 ? model.name : name,
                (mask & 4) != 0 ? model.secondaryField : secondaryField, (mask & 8) != 0 ? model.code : code,
                (mask & 16) != 0 ? model.mailBoxes : mailBoxes);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getSecondaryField() {
        return secondaryField;
    }

    public List<Mailbox> getMailBoxes() {
        return mailBoxes;
    }

    /** What the list shows and sorts the banks by. */
    public String getSearchText() {
        return name;
    }

    @Override
    public Object id() {
        return id + '/' + secondaryField;
    }

    @Override
    public Object content() {
        return hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankWithMailboxesItemModel)) {
            return false;
        }
        BankWithMailboxesItemModel that = (BankWithMailboxesItemModel) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name)
                && Objects.equals(secondaryField, that.secondaryField) && Objects.equals(code, that.code)
                && Objects.equals(mailBoxes, that.mailBoxes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, secondaryField, code, mailBoxes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(secondaryField);
        out.writeString(code);
        out.writeTypedList(mailBoxes);
    }

    /** One mailbox of the bank. */
    public static final class Mailbox implements IdentifiedContent, Parcelable {
        public static final Parcelable.Creator<Mailbox> CREATOR = new Parcelable.Creator<Mailbox>() {
            @Override
            public Mailbox createFromParcel(Parcel in) {
                return new Mailbox(in.readString(), in.readString(), in.readString(), in.readString());
            }

            @Override
            public Mailbox[] newArray(int size) {
                return new Mailbox[size];
            }
        };

        private final String id;
        private final String name;
        private final String secondaryField;
        private final String code;

        public Mailbox(String id, String name, String secondaryField, String code) {
            this.id = id;
            this.name = name;
            this.secondaryField = secondaryField;
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSecondaryField() {
            return secondaryField;
        }

        public String getCode() {
            return code;
        }

        @Override
        public Object id() {
            return id;
        }

        @Override
        public Object content() {
            return hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Mailbox)) {
                return false;
            }
            Mailbox that = (Mailbox) other;
            return Objects.equals(id, that.id) && Objects.equals(name, that.name)
                    && Objects.equals(secondaryField, that.secondaryField) && Objects.equals(code, that.code);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, secondaryField, code);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(id);
            out.writeString(name);
            out.writeString(secondaryField);
            out.writeString(code);
        }
    }
}
