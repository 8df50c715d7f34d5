/*
 * Bottom sheet that displays one CreditModel through its data binding. Callers create it with
 * Companion.newInstance, which stores the model in the arguments Bundle under
 * EXTRA_KEY_CREDIT_MODEL; onViewCreated reads it back and sets it on the binding, and fails if it
 * is absent.
 */
package app.credit;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.os.BundleKt;

import app.credit.model.CreditModel;
import app.ui.base.BaseBottomSheet;
import app.ui.binding.CreditInfoBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

public final class CreditInfoSheet extends BaseBottomSheet<CreditInfoBinding> {
  public static final CreditInfoCompanion Companion = new CreditInfoCompanion(null);

  public CreditInfoSheet() {
    super(CreditInfoBindingInflater.INSTANCE);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    Bundle arguments = getArguments();
    CreditModel model = null;
    // With no arguments Bundle the model stays null and the check below throws.
    if (arguments != null) {
      Intrinsics.checkNotNull(arguments);
      Parcelable parcelable;
      // The typed getParcelable overload exists from API 33 on.
      if (Build.VERSION.SDK_INT >= 33) {
        parcelable = arguments.getParcelable("EXTRA_KEY_CREDIT_MODEL", CreditModel.class);
      } else {
        Parcelable legacyParcelable = arguments.getParcelable("EXTRA_KEY_CREDIT_MODEL");
        // A value stored under the key with another type is treated as missing, not cast.
        parcelable = legacyParcelable instanceof CreditModel ? legacyParcelable : null;
      }
      if (parcelable != null) {
        model = (CreditModel) parcelable;
      }
    }
    if (model != null) {
      getBinding().setModel(model);
      return;
    }
    // Reached when the key is absent or holds the wrong type; the sheet cannot render without its
    // model, so it fails with an IllegalStateException naming the key.
    throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_CREDIT_MODEL").toString());
  }

  public static final class CreditInfoCompanion {
    public CreditInfoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    private CreditInfoCompanion() {
    }

    /**
     * The only route here that sets the model argument; a sheet built with the bare constructor
     * throws in onViewCreated.
     */
    public final CreditInfoSheet newInstance(CreditModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      CreditInfoSheet creditInfoSheet = new CreditInfoSheet();
      creditInfoSheet.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_CREDIT_MODEL", model)));
      return creditInfoSheet;
    }
  }
}
