package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;
import app.data.api.ProfileApi;
import app.rx.ext.SingleSchedulersKt;
import app.scan.QrSource;
import app.thesaurus.qr.ThesaurusSbpQrCodeItem;

import com.melrinia.mobile.R;

import di.AppComponent;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import qr.payment.mapping.QrPaymentInfoMapper;

/**
 * One fast-payment QR code (or the customer that it was issued for) opened by its id: loads the code's fields, then
 * shows the QR screen or the customer screen with it. Its result (RESULT_OK after a change) goes back to the caller.
 */
public final class DortaNiaCodeViewHostActivity extends BaseActivity<ViewBinding> {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_KEY_QR_ID = "EXTRA_KEY_QR_ID";
    private static final String EXTRA_KEY_QR_SOURCE = "EXTRA_KEY_QR_SOURCE";

    /** The QR codes' interactor: reads a code's fields by its id. */
    public ProfileApi interactor;
    public String qrId;
    public QrSource qrSource;

    private Disposable loading;

    public DortaNiaCodeViewHostActivity() {
        super(DortaNiaCodeViewHostActivity::inflateContainer);
    }

    private static ViewBinding inflateContainer(LayoutInflater inflater) {
        FrameLayout container = new FrameLayout(inflater.getContext());
        container.setId(R.id.fragment_host_container);
        return () -> container;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        String id = getIntent().getStringExtra(EXTRA_KEY_QR_ID);
        QrSource source = (QrSource) getIntent().getSerializableExtra(EXTRA_KEY_QR_SOURCE);
        if (id == null || source == null) {
            throw new IllegalStateException("Не передан обязательный параметр " + EXTRA_KEY_QR_ID);
        }
        appComponent.sbpQrCodeViewComponentBuilder().withQrId(id).withParams(source).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_host_container) == null) {
            loading = SingleSchedulersKt.ioToMain(interactor.getProfileFields(qrId).map(new QrPaymentInfoMapper(false)::map))
                    .doOnSubscribe(d -> setLoading(true))
                    .doFinally(() -> setLoading(false))
                    .subscribe(this::showQrCode, error -> showError(error.getMessage()));
        }
    }

    private void showQrCode(ThesaurusSbpQrCodeItem item) {
        Fragment fragment = qrSource == QrSource.CUSTOMER
                ? SbpCustomerViewFragment.Companion.newInstance(item)
                : QrInfoFragment.Companion.newInstance(item);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_host_container, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String qrId, QrSource qrSource) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(qrId, "qrId");
            Intrinsics.checkNotNullParameter(qrSource, "qrSource");
            return new Intent(context, DortaNiaCodeViewHostActivity.class)
                    .putExtra(EXTRA_KEY_QR_ID, qrId)
                    .putExtra(EXTRA_KEY_QR_SOURCE, qrSource);
        }
    }
}
