package com.melrinia.mobile.presentation.feature.construction.session.view.mvp;

import app.bank.view.BankView;
import app.constructor.ConstructorDocumentData;
import app.constructor.ConstructorDocumentRights;
import app.document.action.DocumentAction;
import app.signkey.param.SignKeyParam;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A constructed document's view screen, as its presenter sees it. */
public interface ConstructorDocumentView extends BankView {

    void showDocumentData(ConstructorDocumentData data);

    /** The toolbar's actions that the document allows. */
    void applyRights(ConstructorDocumentRights rights);

    /** The header: the document's number and date. */
    void setDocumentTitle(String number, String date);

    /** Hides the actions that change the document (after a status change was chosen). */
    void hideDocumentActions();

    /** Asks before deleting; confirmCallBack runs on yes. */
    void showConfirmDialog(Function0<Unit> confirmCallBack);

    void openEditDocument(String docType, String docId, DocumentAction action);

    void openSelectSignKey();

    /** The key's password is to be kept under the fingerprint before signing goes on. */
    void openSetFingerprintPassword(SignKeyParam signKeyParam);

    void sharePdf(File pdfFile);

    void closeScreen();
}
