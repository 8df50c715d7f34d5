package app.bills;

/**
 * Handed out by di.AppComponent.billsComponentBuilder(); no screen reaches it yet.
 */
public interface BillsComponent {

    interface Builder {
    }
}
