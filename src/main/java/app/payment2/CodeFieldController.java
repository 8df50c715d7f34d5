/*
 * Binds the payment model's code field to an input view and shows a companion text view only while
 * the code is one of the allowed values. bindCodeField applies the field's input filters and sets
 * the initial visibility. It then subscribes to the field's value changes so that a
 * CodeFieldUpdater recomputes visibility on each change, and it hands that subscription to
 * addSubscription. setCode writes the field in the model.
 */
package app.payment2;

import kotlin.collections.ArraysKt;

import android.widget.TextView;

import app.di.provider.DependencyProvider;

import app.payment.util.ObservableValueRxKt;
import app.payment.util.ViewExtensions;

import app.rx.ext.FlowableNotificationsKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.functions.Function1;

import app.payment.model.BankLookupRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;


import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import io.reactivex.functions.Consumer;

public final class CodeFieldController extends PaymentFieldBase {
   public static final CodeFieldController.Companion Companion = new CodeFieldController.Companion((DefaultConstructorMarker)null);
   /**
    * Codes are matched as exact strings: 3 shows the text view, while 2, 03 or 3 followed by a
    * space hide it.
    */
   private static final String[] ALLOWED_CODES = new String[]{"1", "3", "4", "5"};

   public CodeFieldController(DependencyProvider modelProvider) {
      super(modelProvider);
      Intrinsics.checkNotNullParameter(modelProvider, "modelHolder");
   }

   /**
    * Static entry to the private isAllowedCode; CodeFieldUpdater calls it.
    */
   public static final boolean isCodeAllowedFor(CodeFieldController controller, BankLookupRequest model) {
      return controller.isAllowedCode(model);
   }

   // Applies the default arguments selected by the bit mask.
   public static void bindCodeField$default(CodeFieldController controller, EditFieldView view, TextView codeTextView, int mask, Object marker) {
      // Bit 2 of the mask replaces codeTextView with null. The input filters and the subscription
      // are still set up.
      controller.bindCodeField(view, (mask & 2) != 0 ? null : codeTextView);
   }

   private static final void callOnNext(Function1 handler, Object value) {
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      handler.invoke(value);
   }

   private static final void callOnError(Function1 handler, Object value) {
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      handler.invoke(value);
   }

   private final boolean isAllowedCode(BankLookupRequest model) {
      return ArraysKt.contains(ALLOWED_CODES, model.getCodeField().getValue());
   }

   public final void bindCodeField(EditFieldView view, TextView codeTextView) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.setupInputFilters(this.getModel().getCodeField().getMeta(), view.getEditText());
      // With no text view there is nothing to show or hide. The subscription below is still made
      // and does nothing on each change.
      if (codeTextView != null) {
         ViewExtensions.setVisible(codeTextView, this.isAllowedCode(this.getModel()));
      }

      Observable codeObservable = FlowableNotificationsKt.ioToMain(ObservableValueRxKt.valueChangesObservable(this.getModel().getCodeField()));
      Function1 updater = new CodeFieldUpdater(codeTextView, this);
      Consumer onNext = value -> callOnNext(updater, value);

      final class IgnoreErrorHandler extends Lambda implements Function1 {
         IgnoreErrorHandler() {
            super(1);
         }

         public final void ignoreError(Throwable it) {
         }

         @Override
         public Object invoke(Object value) {
            this.ignoreError((Throwable)value);
            return Unit.INSTANCE;
         }
      }

      // Stream errors are dropped without notice, and visibility keeps its last value.
      Function1 ignoreErrorHandler = new IgnoreErrorHandler();
      Disposable subscription = codeObservable.subscribe(onNext, error -> callOnError(ignoreErrorHandler, error));
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      this.addSubscription(subscription);
   }

   public final void setCode(String code) {
      Intrinsics.checkNotNullParameter(code, "code");
      // Writes the model only; the input view's text is not touched here.
      this.getModel().getCodeField().setValue(code);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
