package contactview;

import app.bank.view.BankView;

import screenmodel.BankContactScreenModel;

public interface BankContactView extends BankView {
    void showScreen(BankContactScreenModel screen);

    void setTitle(String title);

    void setDescription(String description);
}
