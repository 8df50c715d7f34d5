/*
 * Wraps FragmentInvestmentInfoBinding.inflate as a one-argument function that
 * InvestmentInfoFragment hands to the BaseFragment constructor. invoke rejects a null inflater and
 * returns a new binding, and one shared INSTANCE serves every fragment.
 */
package app.investment.info;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentInvestmentInfoBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InvestmentInfoFragmentInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentInvestmentInfoBinding> {

    public static final InvestmentInfoFragmentInflater INSTANCE = new InvestmentInfoFragmentInflater();

    InvestmentInfoFragmentInflater() {
        // The arguments describe the referenced method: one parameter, its owner class, its name
        // and its JVM signature.
        super(1, FragmentInvestmentInfoBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentInvestmentInfoBinding;",
                0);
    }

    @Override
    public final FragmentInvestmentInfoBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentInvestmentInfoBinding.inflate(inflater);
    }
}
