/*
 * Drives PIN confirmation against a SessionApi interactor. submitPin sends a four-character PIN
 * and shows loading while the request runs. On success it stores the PIN, closes the view and
 * stops the session. On a CodedException its code is taken as the attempts left: the view shows
 * the count and, at zero or below, opens a retry dialog whose action restarts the session. An
 * active session is cleared when the view pauses, and if a session is active on resume,
 * resultListener is handed to it through setSessionKey so its results reach the view.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.confirm.mvp;

import kotlin.text.Charsets;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.SessionApi;

import confirm.PinConfirmView;

import app.api.ApiError;

import app.fingerprint.FingerprintAuthCallback;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

import app.rx.ext.CompletableSchedulersKt;

import app.session.CodedException;

import app.util.ErrorMessageFormatter;

import app.bank.view.BankView;

import java.security.GeneralSecurityException;
import io.reactivex.functions.Action;

public final class PinConfirmPresenter extends BasePresenter<PinConfirmView, SessionApi> {
   /**
    * Handed to the interactor in onViewResume. Each branch looks up the view on every call and
    * does nothing when none is attached, so a result that arrives while the view is detached is
    * dropped.
    */
   private final FingerprintAuthCallback resultListener = new FingerprintAuthCallback() {
      @Override
      public void onError(String reason) {
         // An error disables the confirm button before the reason is shown, and onStart enables it
         // again.
         PinConfirmView confirmView = PinConfirmPresenter.this.getView();
         if (confirmView != null) {
            confirmView.setButtonEnabled(false);
         }

         BankView bankView = PinConfirmPresenter.this.getView();
         if (bankView != null) {
            bankView.showError(reason);
         }

      }

      @Override
      public void onHelp(String helpText) {
         BankView bankView = PinConfirmPresenter.this.getView();
         if (bankView != null) {
            bankView.showError(helpText);
         }

      }

      @Override
      public void onException(ApiError exception) {
         BankView bankView = PinConfirmPresenter.this.getView();
         if (bankView != null) {
            bankView.showDocument(exception);
         }

      }

      @Override
      public void onStart() {
         PinConfirmView confirmView = PinConfirmPresenter.this.getView();
         if (confirmView != null) {
            confirmView.setButtonEnabled(true);
         }

      }

      @Override
      public void onSuccess(byte[] data) {
         new String(data, Charsets.UTF_8);
         BankView bankView = PinConfirmPresenter.this.getView();
         if (bankView != null) {
            bankView.showError("Не реализовано");
         }

      }
   };
   public static final PinConfirmPresenter.Companion Companion = new PinConfirmPresenter.Companion((DefaultConstructorMarker)null);

   public PinConfirmPresenter(SessionApi interactor) {
      super(interactor);
   }

   private final void showRetryDialog() {
      // A retry action is registered only when a view is attached. Running it calls startSession
      // on the interactor, so the session restarts only when the view invokes that action.
      PinConfirmView confirmView = this.getView();
      if (confirmView != null) {
         final class RetryHandler extends Lambda implements Function0 {
            RetryHandler() {
               super(0);
            }

            public final void retry() {
               PinConfirmPresenter.this.getInteractor().startSession();
            }

            @Override
            public Object invoke() {
               this.retry();
               return Unit.INSTANCE;
            }
         }

         confirmView.setOnRetryListener(new RetryHandler());
      }

   }

   @Override
   public void onViewPause() {
      super.onViewPause();
      // The same isSessionActive guard is used in onViewResume, so a pause always leaves no active
      // session behind for resume to re-key.
      if (this.getInteractor().isSessionActive()) {
         this.getInteractor().clearSession();
      }

   }

   @Override
   public void onViewResume() throws GeneralSecurityException {
      super.onViewResume();
      if (this.getInteractor().isSessionActive()) {
         // setSessionKey may throw GeneralSecurityException. This method declares it and does not
         // catch it, so the caller of onViewResume must handle it.
         this.getInteractor().setSessionKey(this.resultListener);
      }

   }

   public void bindView(PinConfirmView view) {
      // The view must be attached first, because showRetryDialog below reads it through getView.
      // After that, the progress area is visible only while a session is active.
      super.attachView(view);
      view.setProgressVisible(this.getInteractor().isSessionActive());
      int count = this.getInteractor().getSessionCount();
      // The attempts left (allowed count less the wrong PINs so far) use the same threshold as
      // updateAttempts. For example, 5 allowed with 5 wrong gives 0, and the retry dialog opens.
      if (count - this.getInteractor().getSessionState() < 1) {
         this.showRetryDialog();
      }

   }

   private final void updateAttempts(int remaining) {
      PinConfirmView confirmView = this.getView();
      if (confirmView != null) {
         // The count is always shown first. At 0 or below the retry dialog opens as well: a code
         // of 2 only shows the status, while a code of 0 shows it and opens the dialog.
         confirmView.showStatus(remaining);
      }

      if (remaining < 1) {
         this.showRetryDialog();
      }

   }

   public final void goBack() {
      PinConfirmView confirmView = this.getView();
      if (confirmView != null) {
         confirmView.close();
      }

   }

   public final void submitPin(final String pin) {
      // Only a complete four-character PIN is sent
      if (pin.length() == 4) {
         // Any other length is ignored with no view call, and a null pin throws
         // NullPointerException at the length check above.
         Completable completable = CompletableSchedulersKt.ioToMain(this.getInteractor().sendMessage(pin));
         final class SubscribeHandler extends Lambda implements Function1 {
            SubscribeHandler() {
               super(1);
            }

            public final void onSubscribe(Disposable disposable) {
               BankView bankView = PinConfirmPresenter.this.getView();
               if (bankView != null) {
                  bankView.setLoading(true);
               }

            }

            @Override
            public Object invoke(Object value) {
               this.onSubscribe((Disposable)value);
               return Unit.INSTANCE;
            }
         }

         Function1 subscribeHandler = new SubscribeHandler();
         final PinConfirmPresenter linkPresenter = this;
         // Loading turns on at subscription and off in doFinally. doFinally runs after completion,
         // after an error or on disposal, so the indicator is cleared on every outcome.
         Completable withProgress = completable.doOnSubscribe(value -> acceptSuccess(subscribeHandler, value)).doFinally(() -> hideProgress(linkPresenter));
         // On completion the PIN is stored and the view closed before stopSession is called.
         Action action = () -> verifyPin(linkPresenter, pin);
         final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
               super(1);
            }

            public final void onError(Throwable error) {
               // The code of a CodedException is read as the attempts left. Any other error is
               // turned into a message by ErrorMessageFormatter, given the error and the
               // defaultError resource.
               if (error instanceof CodedException) {
                  PinConfirmPresenter.this.updateAttempts(((CodedException)error).getCode());
               } else {
                  PinConfirmView confirmView = PinConfirmPresenter.this.getView();
                  if (confirmView != null) {
                     confirmView.showErrorMessage(ErrorMessageFormatter.format(error, ResourceIds2.defaultError));
                  }
               }

            }

            @Override
            public Object invoke(Object value) {
               this.onError((Throwable)value);
               return Unit.INSTANCE;
            }
         }

         Function1 errorHandler = new ErrorHandler();
         Disposable subscription = withProgress.subscribe(action, value -> acceptError(errorHandler, value));
         // Each submit adds its own subscription, so two quick submits of a full PIN run two
         // requests side by side.
         this.addDisposable(subscription);
      }

   }

   private static final void hideProgress(PinConfirmPresenter presenter) {
      BankView bankView = presenter.getView();
      if (bankView != null) {
         bankView.setLoading(false);
      }

   }

   private static final void verifyPin(PinConfirmPresenter presenter, String pin) {
      presenter.savePin(pin);
      presenter.getInteractor().stopSession();
   }

   /**
    * These adapt the Kotlin Function1 handlers to RxJava's consumer lambdas. The Unit each returns
    * is discarded.
    */
   private static final void acceptSuccess(Function1 handler, Object value) {
      handler.invoke(value);
   }

   private static final void acceptError(Function1 handler, Object value) {
      handler.invoke(value);
   }

   public final void savePin(String pin) {
      // The view is looked up again before close, so storePin and close each run only if a view is
      // attached at that moment.
      PinConfirmView confirmView = this.getView();
      if (confirmView != null) {
         confirmView.storePin(true, pin);
      }

      confirmView = this.getView();
      if (confirmView != null) {
         confirmView.close();
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
