/*
 * Builds a Completable that, once subscribed, wipes local session data. It turns off two push
 * flags and clears the billing API's stored preferences. Then, on a separate one-off thread, it
 * clears the service settings and deletes everything from local storage. Nothing runs until the
 * returned Completable is subscribed.
 */
package app.session;

import android.content.Context;

import autostart.PushSettings;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

import app.network.BillingApiHolder;
import app.network.ServiceProvider;

import app.scenario.usecase.CompletableUseCase;

public final class ClearSessionAction extends CompletableUseCase<Unit> {
   private final Context context;

   public ClearSessionAction(Context ctx) {
      super();
      this.context = ctx;
   }

   @Override
   protected Completable createObservable(Unit unit) {
      // fromAction defers the work to subscription time, so each subscription repeats the whole
      // clear.
      Completable completable = Completable.fromAction(new Action() {
         @Override
         public final void run() {
            PushSettings pushSettings = new PushSettings(ClearSessionAction.this.context);
            pushSettings.setVskPushEnabled(false);
            pushSettings.setAlertNotMainVskDevice(false);

            // A failure to clear the preferences is ignored
            try {
               BillingApiHolder.INSTANCE.getApi().getStorage().getPreferences().edit().clear().commit();
            } catch (Throwable ignored) {
            }

            // shutdown() lets the submitted task run but does not wait for it, so the Completable
            // can complete before settings and local storage are actually cleared.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor
               .submit(new Runnable() {
                  @Override
                  public final void run() {
                     ServiceProvider provider = ServiceProvider.INSTANCE;
                     provider.getSettings().clear();
                     provider.getLocalStorage().deleteAll();
                  }
               });
            executor.shutdown();
         }
      });
      return completable;
   }
}
