/*
 * Validates and clears a linked account field that becomes required once either of two source
 * fields has a value. bindSecondaryField applies the field's input filters to the edit text.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.di.provider.DependencyProvider;

import app.resources.ResourceIds2;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.ui.field.FieldModel;

import app.util.StringUtils;

public final class SecondaryAccountController extends PaymentFieldBase {
   private final Context context;

   public SecondaryAccountController(DependencyProvider modelProvider, Context context) {
      super(modelProvider);
      Intrinsics.checkNotNullParameter(modelProvider, "modelHolder");
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   @Override
   protected FieldModel getActiveField() {
      return this.getModel().getLinkedField();
   }

   @Override
   public boolean validate() {
      boolean valid;
      // When both sources are empty, only the base validation decides, and the linked field's own
      // error is left as it was.
      if (!(this.getModel().getFirstSourceField().getValue().length() > 0) && !(this.getModel().getSecondSourceField().getValue().length() > 0)) {
         valid = super.validate();
      } else {
         boolean hasValue;
         // When a source is filled, an empty linked field fails with the required-field error and
         // the base validation is not called. A filled one clears its error and defers to the
         // base.
         if (this.getModel().getLinkedField().getValue().length() > 0) {
            hasValue = true;
         } else {
            hasValue = false;
         }

         if (hasValue) {
            this.getModel().getLinkedField().setError(StringUtils.empty(StringCompanionObject.INSTANCE));
            valid = super.validate();
         } else {
            valid = false;
            FieldModel linkedField = this.getModel().getLinkedField();
            String error = this.context.getString(ResourceIds2.requiredFieldError);
            Intrinsics.checkNotNullExpressionValue(error, "getString(...)");
            linkedField.setError(error);
         }
      }

      return valid;
   }

   public final void bindSecondaryField(EditFieldView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.setupInputFilters(this.getModel().getLinkedField().getMeta(), view.getEditText());
   }

   public final void clearSecondary() {
      // Clears both the value and the error, so a later validate with a source filled reports the
      // field as required again.
      FieldModel linkedField = this.getModel().getLinkedField();
      StringCompanionObject companion = StringCompanionObject.INSTANCE;
      linkedField.setValue(StringUtils.empty(companion));
      this.getModel().getLinkedField().setError(StringUtils.empty(companion));
   }
}
