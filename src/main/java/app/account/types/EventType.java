package app.account.types;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The kind of an event or document in the feeds, and the mode a document screen opens in. Each
 * kind carries the document type code that the bank's document endpoints take (getCode()). Most
 * kinds are single instances (INSTANCE); a cash request carries its direction, and generic,
 * constructor and custom kinds carry their own code. Travels in intents as a Parcelable.
 */
public abstract class EventType implements Parcelable {
    private final String code;

    protected EventType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDocType() {
        return this.code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getClass().getName());
        dest.writeString(this.code);
        dest.writeInt(this instanceof CashRequest && ((CashRequest) this).getDirection() != null ? ((CashRequest) this).getDirection().ordinal() : -1);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + this.code + ")";
    }

    public static final Parcelable.Creator<EventType> CREATOR = new Parcelable.Creator<EventType>() {
        @Override
        public EventType createFromParcel(Parcel source) {
            String name = source.readString();
            String code = source.readString();
            int direction = source.readInt();
            if (CashRequest.class.getName().equals(name)) {
                return new CashRequest(direction < 0 ? null : OperationDirection.values()[direction]);
            }
            if (Generic.class.getName().equals(name)) {
                return new Generic(code);
            }
            if (Constructor.class.getName().equals(name)) {
                return new Constructor(code);
            }
            if (Custom.class.getName().equals(name)) {
                return new Custom(code);
            }
            try {
                return (EventType) Class.forName(name).getField("INSTANCE").get(null);
            } catch (ReflectiveOperationException e) {
                return Unknown.INSTANCE;
            }
        }

        @Override
        public EventType[] newArray(int size) {
            return new EventType[size];
        }
    };

    public static final class AcquiringOperation extends EventType {
        public static final AcquiringOperation INSTANCE = new AcquiringOperation();

        private AcquiringOperation() {
            super("acquiring_operation");
        }
    }

    public static final class Archived extends EventType {
        public static final Archived INSTANCE = new Archived();

        private Archived() {
            super("archived");
        }
    }

    public static final class CardOperation extends EventType {
        public static final CardOperation INSTANCE = new CardOperation();

        private CardOperation() {
            super("card_operation");
        }
    }

    public static final class Cash extends EventType {
        public static final Cash INSTANCE = new Cash();

        private Cash() {
            super("cash");
        }
    }

    public static final class Copy extends EventType {
        public static final Copy INSTANCE = new Copy();

        private Copy() {
            super("copy");
        }
    }

    public static final class Create extends EventType {
        public static final Create INSTANCE = new Create();

        private Create() {
            super("create");
        }
    }

    public static final class CreditRepayment extends EventType {
        public static final CreditRepayment INSTANCE = new CreditRepayment();

        private CreditRepayment() {
            super("credit_advanced_repayment");
        }
    }

    public static final class CreditTranche extends EventType {
        public static final CreditTranche INSTANCE = new CreditTranche();

        private CreditTranche() {
            super("credit_tranche");
        }
    }

    public static final class CurrencyConversion extends EventType {
        public static final CurrencyConversion INSTANCE = new CurrencyConversion();

        private CurrencyConversion() {
            super("currency_conversion");
        }
    }

    public static final class CurrencyConvertOnline extends EventType {
        public static final CurrencyConvertOnline INSTANCE = new CurrencyConvertOnline();

        private CurrencyConvertOnline() {
            super("currency_convert_online");
        }
    }

    public static final class CurrencyPurchase extends EventType {
        public static final CurrencyPurchase INSTANCE = new CurrencyPurchase();

        private CurrencyPurchase() {
            super("currency_purchase");
        }
    }

    public static final class CurrencySale extends EventType {
        public static final CurrencySale INSTANCE = new CurrencySale();

        private CurrencySale() {
            super("currency_sale");
        }
    }

    public static final class DebitOrder extends EventType {
        public static final DebitOrder INSTANCE = new DebitOrder();

        private DebitOrder() {
            super("debit_order");
        }
    }

    public static final class Default extends EventType {
        public static final Default INSTANCE = new Default();

        private Default() {
            super("default");
        }
    }

    public static final class Deposit extends EventType {
        public static final Deposit INSTANCE = new Deposit();

        private Deposit() {
            super("deposit");
        }
    }

    public static final class Document extends EventType {
        public static final Document INSTANCE = new Document();

        private Document() {
            super("document");
        }
    }

    public static final class External extends EventType {
        public static final External INSTANCE = new External();

        private External() {
            super("external");
        }
    }

    public static final class SbpB2bTransfer extends EventType {
        public static final SbpB2bTransfer INSTANCE = new SbpB2bTransfer();

        private SbpB2bTransfer() {
            super("sbp_b2b_transfer");
        }
    }

    public static final class Hidden extends EventType {
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
            super("hidden");
        }
    }

    public static final class History extends EventType {
        public static final History INSTANCE = new History();

        private History() {
            super("history");
        }
    }

    public static final class HoldOperation extends EventType {
        public static final HoldOperation INSTANCE = new HoldOperation();

        private HoldOperation() {
            super("hold_operation");
        }
    }

    public static final class Internal extends EventType {
        public static final Internal INSTANCE = new Internal();

        private Internal() {
            super("internal");
        }
    }

    public static final class Investment extends EventType {
        public static final Investment INSTANCE = new Investment();

        private Investment() {
            super("investment");
        }
    }

    public static final class Letter extends EventType {
        public static final Letter INSTANCE = new Letter();

        private Letter() {
            super("letter");
        }
    }

    public static final class Notification extends EventType {
        public static final Notification INSTANCE = new Notification();

        private Notification() {
            super("notification");
        }
    }

    public static final class Online extends EventType {
        public static final Online INSTANCE = new Online();

        private Online() {
            super("online");
        }
    }

    public static final class Operation extends EventType {
        public static final Operation INSTANCE = new Operation();

        private Operation() {
            super("operation");
        }
    }

    public static final class Payment extends EventType {
        public static final Payment INSTANCE = new Payment();

        private Payment() {
            super("payment");
        }
    }

    public static final class PaymentAdditional extends EventType {
        public static final PaymentAdditional INSTANCE = new PaymentAdditional();

        private PaymentAdditional() {
            super("payment");
        }
    }

    public static final class Repayment extends EventType {
        public static final Repayment INSTANCE = new Repayment();

        private Repayment() {
            super("credit_advanced_repayment");
        }
    }

    public static final class SalaryRegistry extends EventType {
        public static final SalaryRegistry INSTANCE = new SalaryRegistry();

        private SalaryRegistry() {
            super("salary_registry");
        }
    }

    public static final class SbpB2cTransfer extends EventType {
        public static final SbpB2cTransfer INSTANCE = new SbpB2cTransfer();

        private SbpB2cTransfer() {
            super("sbp_b2c_transfer");
        }
    }

    public static final class SbpOperation extends EventType {
        public static final SbpOperation INSTANCE = new SbpOperation();

        private SbpOperation() {
            super("sbp_operation");
        }
    }

    public static final class SbpPaymentLink extends EventType {
        public static final SbpPaymentLink INSTANCE = new SbpPaymentLink();

        private SbpPaymentLink() {
            super("sbp_payment_link");
        }
    }

    public static final class SbpSelf extends EventType {
        public static final SbpSelf INSTANCE = new SbpSelf();

        private SbpSelf() {
            super("sbp_self");
        }
    }

    public static final class SbpToPerson extends EventType {
        public static final SbpToPerson INSTANCE = new SbpToPerson();

        private SbpToPerson() {
            super("sbp_to_person");
        }
    }

    public static final class SelfTransfer extends EventType {
        public static final SelfTransfer INSTANCE = new SelfTransfer();

        private SelfTransfer() {
            super("self_transfer");
        }
    }

    public static final class SelfTransferIn extends EventType {
        public static final SelfTransferIn INSTANCE = new SelfTransferIn();

        private SelfTransferIn() {
            super("self_transfer_in");
        }
    }

    public static final class SelfTransferOut extends EventType {
        public static final SelfTransferOut INSTANCE = new SelfTransferOut();

        private SelfTransferOut() {
            super("self_transfer_out");
        }
    }

    public static final class Sign extends EventType {
        public static final Sign INSTANCE = new Sign();

        private Sign() {
            super("sign");
        }
    }

    public static final class Statement extends EventType {
        public static final Statement INSTANCE = new Statement();

        private Statement() {
            super("statement");
        }
    }

    public static final class CurrencyControl extends EventType {
        public static final CurrencyControl INSTANCE = new CurrencyControl();

        private CurrencyControl() {
            super("synevex");
        }
    }

    public static final class TalleDor extends EventType {
        public static final TalleDor INSTANCE = new TalleDor();

        private TalleDor() {
            super("talledor");
        }
    }

    public static final class Template extends EventType {
        public static final Template INSTANCE = new Template();

        private Template() {
            super("template");
        }
    }

    public static final class CurrencyPayment extends EventType {
        public static final CurrencyPayment INSTANCE = new CurrencyPayment();

        private CurrencyPayment() {
            super("currency_payment");
        }
    }

    public static final class Transfer extends EventType {
        public static final Transfer INSTANCE = new Transfer();

        private Transfer() {
            super("transfer");
        }
    }

    public static final class Unknown extends EventType {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
            super("unknown");
        }
    }

    public static final class View extends EventType {
        public static final View INSTANCE = new View();

        private View() {
            super("view");
        }
    }

    /** A cash request, to deposit or to withdraw. */
    public static final class CashRequest extends EventType {
        private final OperationDirection direction;

        public CashRequest(OperationDirection direction) {
            super("cash_request");
            this.direction = direction;
        }

        public final OperationDirection getDirection() {
            return this.direction;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CashRequest && ((CashRequest) other).direction == this.direction;
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(this.direction);
        }
    }

    /** A document of a type that has no screen of its own, by its type code. */
    public static final class Generic extends EventType {
        public Generic(String code) {
            super(code);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Generic && Objects.equals(((Generic) other).getCode(), getCode());
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(getCode());
        }
    }

    /** A constructed document, by its constructor code. */
    public static final class Constructor extends EventType {
        public Constructor(String code) {
            super(code);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Constructor && Objects.equals(((Constructor) other).getCode(), getCode());
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(getCode());
        }
    }

    /** A document that a wizard builds by its own type code. */
    public static final class Custom extends EventType {
        public Custom(String code) {
            super(code);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Custom && Objects.equals(((Custom) other).getCode(), getCode());
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(getCode());
        }
    }
}
