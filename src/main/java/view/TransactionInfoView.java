package view;

import app.bank.view.BankView;

import model.DocumentModel;

/**
 * The corporate card transaction screen: shows the transaction (and, through BankView, loading and errors).
 */
public interface TransactionInfoView extends BankView {
    void showDocument(DocumentModel model);
}
