/*
 * Supplies one shared function object that turns a LayoutInflater into a
 * FragmentLocaleChangeBinding through its static inflate. LocaleChangeFragment hands it to its
 * base class, which builds the screen's binding.
 */
package app.settings.localechange;

import android.view.LayoutInflater;

import app.ui.binding.FragmentLocaleChangeBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LocaleChangeBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentLocaleChangeBinding> {
   public static final LocaleChangeBindingInflater INSTANCE = new LocaleChangeBindingInflater();

   LocaleChangeBindingInflater() {
      // The super arguments only describe the referenced method (one parameter, owner class, name
      // and signature); invoke does the inflation.
      super(1, FragmentLocaleChangeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentLocaleChangeBinding;", 0);
   }

   @Override
   public final FragmentLocaleChangeBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return FragmentLocaleChangeBinding.inflate(p0);
   }
}
