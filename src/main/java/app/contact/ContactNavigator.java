package app.contact;

/**
 * Handed out by di.AppComponent.contactNavigatorBuilder(); BankContactFragment takes its presenter through it.
 */
public interface ContactNavigator {

    interface ContactBuilder {
        void inject(bankcontact.BankContactFragment fragment);
    }
}
