/*
 * Screen contract for feedback: reading and clearing user input, enabling its button, and showing
 * content.
 */
package feedback.view;

import app.bank.view.BankView;

public interface FeedbackView extends BankView {
    void clearInput();

    void setButtonEnabled(boolean isBtnEnabled);

    void showContent();

    String getInput();
}
