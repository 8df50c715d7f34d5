package rights;

/**
 * Which additional services the bank allows the client on a payment: a prolonged operating day, an urgent payment, a
 * counter payment, and paying on credit.
 */
public final class AddServicesRight {
    private final boolean prolongedOperDay;
    private final boolean urgentPayment;
    private final boolean counterPayment;
    private final boolean useCredit;

    public AddServicesRight(boolean prolongedOperDay, boolean urgentPayment, boolean counterPayment, boolean useCredit) {
        this.prolongedOperDay = prolongedOperDay;
        this.urgentPayment = urgentPayment;
        this.counterPayment = counterPayment;
        this.useCredit = useCredit;
    }

    public boolean getProlongedOperDay() {
        return prolongedOperDay;
    }

    public boolean getUrgentPayment() {
        return urgentPayment;
    }

    public boolean getCounterPayment() {
        return counterPayment;
    }

    public boolean getUseCredit() {
        return useCredit;
    }
}
