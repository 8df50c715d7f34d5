package app.loan;

/**
 * Handed out by di.AppComponent.loanComponentBuilder(); no screen reaches it yet.
 */
public interface LoanComponent {

    interface Builder {
    }
}
