package tormevo;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentTormeVoViewBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the static FragmentTormeVoViewBinding.inflate, handed to the base
 * fragment. The signature string must match that method exactly.
 */
final class InflaterFunction
	extends FunctionReferenceImpl
	implements Function1<LayoutInflater, FragmentTormeVoViewBinding> {
	public static final InflaterFunction INSTANCE = new InflaterFunction();

	InflaterFunction() {
		super(1, FragmentTormeVoViewBinding.class, "inflate",
			"inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentTormeVoViewBinding;",
			0
		);
	}

	@Override
	public final FragmentTormeVoViewBinding invoke(LayoutInflater layoutInflater) {
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		return FragmentTormeVoViewBinding.inflate(layoutInflater);
	}
}
