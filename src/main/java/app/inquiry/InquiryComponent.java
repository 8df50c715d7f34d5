package app.inquiry;

/**
 * Handed out by di.AppComponent.inquiryComponentBuilder(); no screen reaches it yet.
 */
public interface InquiryComponent {

    interface Builder {
    }
}
