package com.melrinia.mobile.presentation.feature.products.requisites.mvp;

import android.graphics.Bitmap;

import app.account.RequisiteItem;
import app.bank.view.BankView;

import io.reactivex.Observable;
import java.io.File;


import requisites.RequisitesScreenModel;

/** An account's requisites: shown, their QR code, and shared as text, by e-mail or as a file. */
public interface RequisitesView extends BankView {

    void showRequisites(RequisitesScreenModel requisitesScreenModel);

    void showQrCode(Bitmap bitmap);

    void shareText(String data);

    void showDetailsDialog(RequisiteItem requisiteItem);

    void openFile(File file);

    Observable<Boolean> requestStoragePermissions();
}
