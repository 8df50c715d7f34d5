/*
 * Sends a chosen locale to the interactor and reports the outcome on the attached view.
 * changeLocale subscribes to the Single from verifyToken. An emitted true shows the locale-changed
 * message, false shows nothing, and any error shows the locale-change error. The subscription goes
 * to addDisposable, and each callback fetches the view again when the result arrives, skipping the
 * message if none is attached.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.locale_change.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.bank.view.BankView;
import app.data.api.TokenRepository;
import app.locale.AppLocale;
import app.resources.ResourceIds2;
import app.settings.localechange.LocaleChangeView;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;



import io.reactivex.functions.Consumer;

public final class LocaleChangePresenter extends BasePresenter<LocaleChangeView, TokenRepository> {
   public LocaleChangePresenter(TokenRepository interactor) {
      super(interactor);
   }

   /**
    * Static route to getView for the callbacks in changeLocale; those callers treat a null result
    * as no view attached.
    */
   public static final LocaleChangeView getViewOf(LocaleChangePresenter presenter) {
      return presenter.getView();
   }

   private static final void invokeOnNext(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void invokeOnError(Function1 function, Object error) {
      function.invoke(error);
   }

   public final void changeLocale(AppLocale locale) {
      Single request = this.getInteractor().verifyToken(locale);
      Function1<Boolean, Unit> onNext = new Function1<Boolean, Unit>() {
         @Override
         public Unit invoke(Boolean changed) {
            // The emitted Boolean is unboxed here, so the Single must emit a non-null value.
            if (changed) {
               BankView view = LocaleChangePresenter.getViewOf(LocaleChangePresenter.this);
               if (view != null) {
                  view.showMessageResource(ResourceIds2.localeChangedMessage);
               }
            }
            return Unit.INSTANCE;
         }
      };
      Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
         @Override
         public Unit invoke(Throwable error) {
            BankView view = LocaleChangePresenter.getViewOf(LocaleChangePresenter.this);
            if (view != null) {
               view.showErrorResource(ResourceIds2.localeChangeError);
            }
            return Unit.INSTANCE;
         }
      };
      Consumer consumer = (data) -> {
         invokeOnNext(onNext, data);
      };
      // Success goes to onNext and failure to onError; no scheduler is set here, so both run on
      // whatever thread the Single delivers on.
      Disposable disposable = request.subscribe(consumer, (error) -> {
         invokeOnError(onError, error);
      });
      this.addDisposable(disposable);
   }
}
