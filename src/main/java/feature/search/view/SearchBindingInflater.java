/*
 * Supplies the fragment's layout inflation as a function: given a LayoutInflater, it returns a new
 * FragmentSearchBinding from FragmentSearchBinding.inflate. SearchFragment passes the shared
 * INSTANCE to its base class constructor.
 */
package feature.search.view;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentSearchBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SearchBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentSearchBinding> {

	public static final SearchBindingInflater INSTANCE = new SearchBindingInflater();

	@Override
	public FragmentSearchBinding invoke(LayoutInflater p0) {
		// A null inflater fails here before inflation is attempted.
		Intrinsics.checkNotNullParameter(p0, "p0");
		return FragmentSearchBinding.inflate(p0);
	}

	SearchBindingInflater() {
		super(1, FragmentSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSearchBinding;", 0);
	}

}
