package app.budget;

/**
 * Handed out by di.AppComponent.budgetNavigatorBuilder(); no screen reaches it yet.
 */
public interface BudgetNavigator {

    interface BudgetBuilder {
    }
}
