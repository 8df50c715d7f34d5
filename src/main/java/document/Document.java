package document;

/**
 * A document whose text the screens show with its links (app.ui.format.DocumentTextFormatter): the text and
 * the type of the text ("1": text with markup).
 */
public interface Document {
    String getText();

    String getTextType();
}
