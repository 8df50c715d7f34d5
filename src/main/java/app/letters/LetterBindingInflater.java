/*
 * Singleton three-argument function that LettersAdapter hands to BaseAdapter so each row's
 * ItemLettersLetterBinding can be inflated. The untyped invoke casts its arguments and delegates
 * to the typed inflate. That method rejects a null inflater but passes the parent group through
 * unchecked.
 */
package app.letters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melrinia.mobile.databinding.ItemLettersLetterBinding;

import kotlin.jvm.functions.Function3;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LetterBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final LetterBindingInflater INSTANCE = new LetterBindingInflater();

    LetterBindingInflater() {
        super(3, ItemLettersLetterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemLettersLetterBinding;", 0);
    }

    public final ItemLettersLetterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemLettersLetterBinding.inflate(layoutInflater, viewGroup, z);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object attachToParent) {
        // The Boolean is unboxed into the attach flag, so a null third argument throws
        // NullPointerException. An argument of the wrong type fails its cast.
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) attachToParent);
    }
}
