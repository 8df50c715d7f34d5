/*
 * Shows a key's certificate details and status, and lets the user share the printed certificate.
 * The factory stores the KeyEsParam in the fragment arguments, and injectComponent reads it back
 * to build the component that injects the presenter. onViewCreated attaches the view, which starts
 * the presenter's load, and onDestroyView detaches it. The presenter then calls the SigningView
 * methods to fill the fields, show the status, instruction and print button, or share the PDF.
 */
package com.melrinia.mobile.presentation.feature.es.view.key;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import certkey.CertIssueKey;
import certkey.KeyEsParam;
import certkey.SbpB2bPreProcessor;

import com.melrinia.mobile.presentation.feature.es.view.key.mvp.KeyEsViewPresenter;

import component.KeyEsComponent;

import com.melrinia.mobile.databinding.FragmentKeyEsViewBinding;

import di.AppComponent;

import app.sign.SigningView;

import app.base.BaseFragment;

import app.ui.format.IntentHelper;

import java.io.File;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import app.payment.util.ViewExtensions;

public final class KeyEsViewFragment extends BaseFragment<FragmentKeyEsViewBinding> implements SigningView {

    public static final Factory FACTORY = new Factory();

    public KeyEsViewFragment() {
        super(KeyEsViewFragmentInflater.INSTANCE);
    }

    @Inject
    public KeyEsViewPresenter presenter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        KeyEsComponent.Builder builder = appComponent.keyEsComponent();

        Bundle arguments = getArguments();
        if (arguments != null) {
            Parcelable paramAny;
            if (Build.VERSION.SDK_INT >= 33) {
                paramAny = arguments.getParcelable("EXTRA_KEY_PARAM", KeyEsParam.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("EXTRA_KEY_PARAM");
                paramAny = parcelable instanceof KeyEsParam ? parcelable : null;
            }
            if (paramAny != null) {
                builder
                        .param((KeyEsParam) paramAny)
                        .build()
                        .inject(this);
                return;
            }
        }
        // Reached when there are no arguments, or when the parameter is absent or of another type.
        throw new IllegalStateException(
                "Не передан обязательный параметр с ключом " + "EXTRA_KEY_PARAM");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching triggers the presenter's loadData, whose results arrive later through the
        // SigningView callbacks below.
        getPresenter().attachView(this);
        getBinding().toolbar.setNavigationOnClickListener(this::onNavigationClick);
        Button btnPrintCertificate = getBinding().btnPrintCertificate;
        // The click forwards to the presenter's printCertificate, which fetches the file and calls
        // showFile.
        ViewExtensions.setClickAction(btnPrintCertificate,
                                      new PrintCertificateAction(getPresenter())
        );
    }

    private void onNavigationClick(View view) {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void setCertificate(CertIssueKey certIssueKey) {
        FragmentKeyEsViewBinding b = getBinding();
        b.tvOwnerName.setText(certIssueKey.getOwnerName());
        b.tvSerialNumber.setText(certIssueKey.getSerialNumber());
        b.tvIssuerName.setText(certIssueKey.getIssuerName());
        b.tvValidFrom.setText(certIssueKey.getValidFrom());
        b.tvValidTo.setText(certIssueKey.getValidTo());
    }

    @Override
    public void setLoading3(boolean b) {
        Button btnPrintCertificate = getBinding().btnPrintCertificate;
        ViewExtensions.setVisible(btnPrintCertificate, b);
    }

    @Override
    public void showDocument(SbpB2bPreProcessor statusParam) {
        getBinding().tvStatus.setText(statusParam.getName());
        getBinding().tvStatus.setTextColor(statusParam.getTextColor());
    }

    @Override
    public void showFile(File file) {
        IntentHelper intentHelper = IntentHelper.instance;
        Context context = requireContext();
        intentHelper.sharePdf(file, context);
    }

    @Override
    public void showMessage(boolean b, String s) {
        TextView tvVisitInstruction = getBinding().tvVisitInstruction;
        ViewExtensions.setVisible(tvVisitInstruction, b);
        getBinding().tvVisitInstruction.setText(s);
    }

    /**
     * Returns the injected presenter, or throws an exception naming the property if injection has
     * not run, so the trailing return is never reached.
     */
    public final KeyEsViewPresenter getPresenter() {
        KeyEsViewPresenter keyEsViewPresenter = presenter;
        if (keyEsViewPresenter != null) {
            return keyEsViewPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Uses the same key that injectComponent reads.
         */
        public final KeyEsViewFragment newInstance(KeyEsParam keyEsParam) {
            KeyEsViewFragment fragment = new KeyEsViewFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_PARAM", keyEsParam)));
            return fragment;
        }
    }
}
