/*
 * BankView contract for a signing screen: it receives a certificate key, a file, a preprocessed
 * document, a loading flag and a message flagged as success or failure.
 */
package app.sign;

import app.bank.view.BankView;

import certkey.CertIssueKey;
import certkey.SbpB2bPreProcessor;

import java.io.File;

public interface SigningView extends BankView {
    void setCertificate(CertIssueKey certIssueInfo);

    void showFile(File file);

    void showMessage(boolean success, String message);

    void setLoading3(boolean visible);

    void showDocument(SbpB2bPreProcessor document);
}
