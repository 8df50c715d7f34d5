/*
 * Singleton function reference that the fragment passes to its base constructor to create the view
 * binding. Its invoke calls the binding class's static inflate with only the LayoutInflater and
 * returns the new binding. The reference metadata names that same inflate method.
 */
package velleren;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentMerchantQrCodesBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class QrCodesBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentMerchantQrCodesBinding> {

    static final QrCodesBindingInflater INSTANCE = new QrCodesBindingInflater();

    QrCodesBindingInflater() {
        super(1, FragmentMerchantQrCodesBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentMerchantQrCodesBinding;",
                0
        );
    }

    @Override
    public final FragmentMerchantQrCodesBinding invoke(LayoutInflater layoutInflater) {
        return FragmentMerchantQrCodesBinding.inflate(layoutInflater);
    }
}
