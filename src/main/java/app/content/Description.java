package app.content;

/**
 * A text that describes something; app.payment.util.ValueExtensions.toSpanned shows it as HTML (the one member it reads).
 */
public interface Description {
    String getText();
}
