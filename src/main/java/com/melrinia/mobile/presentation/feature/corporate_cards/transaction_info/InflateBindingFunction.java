/*
 * Exposes CorporateCardTransactionInfoBinding.inflate as one shared single-argument function
 * object, so code that needs a factory from LayoutInflater to binding can pass INSTANCE.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info;

import android.view.LayoutInflater;

import app.ui.binding.CorporateCardTransactionInfoBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InflateBindingFunction extends FunctionReferenceImpl
    implements Function1<LayoutInflater, CorporateCardTransactionInfoBinding> {

  public final static InflateBindingFunction INSTANCE = new
      InflateBindingFunction();

  InflateBindingFunction() {
    // The arity, owner, name and signature describe the referenced inflate method; invoke calls it
    // directly and does not read them.
    super(1, CorporateCardTransactionInfoBinding.class, "inflate",
        "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCorporateCardTransactionInfoBinding;", 0);
  }

  @Override
  public final CorporateCardTransactionInfoBinding invoke(final LayoutInflater p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    // A null inflater throws before inflate runs.
    return CorporateCardTransactionInfoBinding.inflate(p0);
  }

}
