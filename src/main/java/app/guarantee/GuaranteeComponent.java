package app.guarantee;

/**
 * Handed out by di.AppComponent.guaranteeComponentBuilder(); no screen reaches it yet.
 */
public interface GuaranteeComponent {

    interface Builder {
    }
}
