package app.budgetpayment;

/**
 * Handed out by di.AppComponent.budgetPaymentComponentBuilder(); no screen reaches it yet.
 */
public interface BudgetPaymentComponent {

    interface Builder {
    }
}
