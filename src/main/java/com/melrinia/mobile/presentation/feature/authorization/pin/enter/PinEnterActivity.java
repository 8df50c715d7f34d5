/*
 * Shows the PIN entry screen and acts as the view for PinEnterPresenter. Keypad characters and
 * backspace edit the PIN indicator directly, while cancel and indicator changes go to the
 * presenter. The presenter calls back into the methods here to show attempts, errors and dialogs,
 * or to start the next screen. injectComponent builds the component from the launch intent's error
 * message and deep link. The presenter is bound in onPostCreate and detached in onDestroy. A
 * static flag records whether an instance has resumed and has not yet been destroyed.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.ui.format.ViewAnimations;

import app.base.BaseActivity;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.enter.mvp.PinEnterPresenter;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.StartVskActivity;

import com.melrinia.mobile.databinding.ActivityPinEnterBinding;

import app.deeplink.DeepLinkData;

import di.AppComponent;

import ui.dialogs.DialogFactory;

import app.payment.util.ResourceExtensions;
import app.payment.util.ViewExtensions;

import injection.PinEnterComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import message.MessageDialog;

import params.FingerprintParams;

import app.selrato.PushView;

import app.resources.ColorRes;
import app.resources.PluralsRes;
import app.resources.ResourceIds2;

import app.dialog.RetryDialogFragment;

import app.util.ActivityResultHelper;

public final class PinEnterActivity extends BaseActivity<ActivityPinEnterBinding> implements PushView {
   public static final int $stable = 8;
   /**
    * Read from the intent in onCreate. When true, showDialog opens StartVskActivity instead of the
    * client selection screen.
    */
   private boolean openNotification;
   /**
    * Static, so all instances share it. It turns true in onResume and false only in onDestroy, so
    * it stays true while the activity is paused, and destroying any instance clears it even if
    * another has resumed.
    */
   private static boolean resumed;
   public static final PinEnterActivity.Companion Companion = new PinEnterActivity.Companion((DefaultConstructorMarker)null);
   public PinEnterPresenter presenter;

   public PinEnterActivity() {
      super(ViewBindingInflater.INSTANCE);
   }

   public final PinEnterPresenter getPresenter() {
      // Reading this before the presenter field has been assigned throws IllegalStateException
      // rather than returning null.
      PinEnterPresenter current = this.presenter;
      if (current != null) {
         return current;
      } else {
         throw new IllegalStateException("lateinit property presenter has not been initialized");
      }
   }

   @Override
   protected Dialog createProgressDialog() {
      return DialogFactory.INSTANCE.createProgressDialog(this, this.getString(ResourceIds2.progressMessage));
   }

   @Override
   public void injectComponent(AppComponent component) {
      // When the extra is missing this is null, and it is passed to the builder as it is.
      String errorMessage = this.getIntent().getStringExtra("PARAM_KEY_ERROR_MESSAGE");
      PinEnterComponent.Builder builder = component.pinEnterComponentBuilder().errorMessage(errorMessage);
      Intent intent = this.getIntent();
      Parcelable deepLink;
      // The typed getParcelableExtra overload exists from API 33 on
      if (Build.VERSION.SDK_INT >= 33) {
         deepLink = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", DeepLinkData.class);
      } else {
         Parcelable extra = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
         // Below API 33 the untyped extra is kept only if it is a DeepLinkData. Anything else
         // becomes null, so the cast below cannot fail.
         deepLink = extra instanceof DeepLinkData ? extra : null;
      }

      builder.deepLinkParams((DeepLinkData)deepLink).build().inject(this);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      final ActivityPinEnterBinding binding = this.getBinding();
      PinEnterPresenter pinPresenter = this.getPresenter();
      // Only exit and PIN-change events reach the presenter. Character and backspace keys change
      // the indicator without it.
      binding.keyboard.setCancelClickListener(new ExitClickHandler(pinPresenter));
      pinPresenter = this.getPresenter();
      binding.pinInput.setOnPinChangeListener(new PinChangeHandler(pinPresenter));
      binding.keyboard.setCharacterClickListener(new CharacterClickHandler(binding));
      binding.keyboard.setBackspaceClickListener(new BackspaceClickHandler(binding));
      // openNotification keeps its false default when the extra is absent.
      if (this.getIntent().hasExtra("PARAM_KEY_IS_OPEN_NOTIFICATION")) {
         this.openNotification = this.getIntent().getBooleanExtra("PARAM_KEY_IS_OPEN_NOTIFICATION", false);
      }

   }

   @Override
   protected void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      // Binding happens in onPostCreate, after onCreate has wired every listener.
      this.getPresenter().bindView(this);
   }

   @Override
   protected void onResume() {
      super.onResume();
      resumed = true;
   }

   /** Whether a PIN entry has resumed and is not destroyed yet (the push handling asks). */
   public static boolean isActive() {
      return resumed;
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      resumed = false;
      // Detaching here pairs with bindView in onPostCreate.
      this.getPresenter().detachView();
   }

   @Override
   public void setProgressVisible(boolean visible) {
      // Here the progress flag shows or hides the fingerprint layout.
      LinearLayout layout = this.getBinding().layoutFingerprint;
      ViewExtensions.setVisible(layout, visible);
   }

   @Override
   public void setRefreshing(boolean refreshing) {
      ImageView icon = this.getBinding().ivFingerprint;
      int iconRes;
      // Icon and label switch together between the on and off fingerprint resources.
      if (refreshing) {
         iconRes = ColorRes.fingerprintOn;
      } else {
         iconRes = ColorRes.fingerprintOff;
      }

      icon.setImageResource(iconRes);
      TextView label = this.getBinding().tvFingerprint;
      int labelRes;
      if (refreshing) {
         labelRes = ResourceIds2.fingerprintOnLabel;
      } else {
         labelRes = ResourceIds2.fingerprintOffLabel;
      }

      label.setText(this.getString(labelRes));
   }

   @Override
   public void showError() {
      this.getBinding().pinInput.setPinValue("");
   }

   @Override
   public void showStatus(int remaining) {
      ViewAnimations animations = ViewAnimations.INSTANCE;
      // The indicator bounces, and remaining is passed twice to getQuantityOrString with the
      // ATTEMPTS plurals and the attemptsLeft string. The entered PIN is then cleared through
      // showError().
      PinInputIndicator indicator = this.getBinding().pinInput;
      animations.animateBounce(indicator);
      Resources resources = this.getResources();
      this.showError(ResourceExtensions.getQuantityOrString(resources, PluralsRes.ATTEMPTS, ResourceIds2.attemptsLeft, remaining, remaining));
      this.showError();
   }

   @Override
   public void showEmptyState() {
      // The retry dialog's click reaches the presenter's onRetryClick through RetryClickHandler.
      DialogFragment dialog = RetryDialogFragment.Companion.newInstance(new RetryClickHandler(this.getPresenter()));
      dialog.show(this.getSupportFragmentManager(), ActivityResultHelper.tag(dialog));
   }

   @Override
   public void setOnRetryListener(Function0<Unit> actionListener) {
      MessageDialog.Companion companion = MessageDialog.Companion;
      String title = this.getString(ResourceIds2.actionDialogTitle);
      String message = this.getString(ResourceIds2.actionDialogMessage);
      // Each call shows a new message dialog with the given listener on its confirm button.
      MessageDialog dialog = companion.newInstance(title, message, this.getString(ResourceIds2.actionDialogButton), false);
      dialog.setOnConfirmListener(actionListener);
      dialog.show(this.getSupportFragmentManager(), ActivityResultHelper.tag(dialog));
   }

   @Override
   public void setOnDismissListener(Function0<Unit> confirmListener) {
      MessageDialog.Companion companion = MessageDialog.Companion;
      String title = this.getString(ResourceIds2.confirmDialogTitle);
      String message = this.getString(ResourceIds2.confirmDialogMessage);
      // Mask 8 marks the fourth argument for its declared default, so the false passed there is
      // not used.
      MessageDialog dialog = MessageDialog.Companion.newInstance$default(companion, title, message, this.getString(ResourceIds2.confirmDialogButton), false, 8, null);
      dialog.setOnConfirmListener(confirmListener);
      dialog.show(this.getSupportFragmentManager(), ActivityResultHelper.tag(dialog));
   }

   @Override
   public void showDialog(String accountToken, String internalId, String password, DeepLinkData deepLink) {
      // The credentials and deep link go only to ClientSelectActivity. The notification path
      // ignores them.
      this.startActivity(this.openNotification ? StartVskActivity.Companion.newIntent(this) : ClientSelectActivity.Companion.createIntent(this, accountToken, internalId, password, deepLink));
   }

   @Override
   public void showConfirmation(String pin, String accountToken, String internalId, String password, DeepLinkData deepLink) {
      // The PIN and a FingerprintParams holding the credentials and deep link are passed to
      // SetFingerprintActivity's createIntent.
      Intent intent = SetFingerprintActivity.Companion.createIntent(this, pin, new FingerprintParams(accountToken, internalId, password, deepLink));
      // NEW_TASK | CLEAR_TASK | CLEAR_TOP | SINGLE_TOP
      intent.setFlags(872448000);
      this.startActivity(intent);
   }

   @Override
   public void hideKeyboard() {
      // Like showStatus but with the fixed defaultError message: the indicator bounces, the error
      // is shown and the entered PIN is cleared.
      ViewAnimations animations = ViewAnimations.INSTANCE;
      PinInputIndicator indicator = this.getBinding().pinInput;
      animations.animateBounce(indicator);
      this.showErrorResource(ResourceIds2.defaultError);
      this.showError();
   }

   @Override
   public void showMessage(String message) {
      // The text is set even when it is empty, and tvError is shown only for a non-empty message.
      // A null message throws at length().
      this.getBinding().tvError.setText(message);
      TextView errorView = this.getBinding().tvError;
      boolean visible = message.length() > 0;
      ViewExtensions.setShown(errorView, visible);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Reads the same static flag as isActive.
       */
      public final boolean isActivityResumed() {
         return PinEnterActivity.resumed;
      }

      public final Intent newIntent(Context ctx, String withParams, DeepLinkData deepLink) {
         // Both extras are put even when they are null, and injectComponent then reads null for
         // each.
         Intent intent = new Intent(ctx, PinEnterActivity.class);
         intent.putExtra("PARAM_KEY_ERROR_MESSAGE", withParams);
         intent.putExtra("EXTRA_DEEPLINK_PARAMS", deepLink);
         return intent;
      }

      public final Intent newNotificationIntent(Context ctx, boolean openNotification) {
         // Only the notification flag is set, so injectComponent finds no error message or deep
         // link for this launch.
         Intent intent = new Intent(ctx, PinEnterActivity.class);
         intent.putExtra("PARAM_KEY_IS_OPEN_NOTIFICATION", openNotification);
         return intent;
      }

      /**
       * Kotlin default-argument bridge. Bit 2 in mask means withParams was omitted and bit 4 that
       * deepLink was, so a mask of 6 gives an intent with both extras null.
       */
      public static Intent newIntent$default(PinEnterActivity.Companion companion, Context ctx, String withParams, DeepLinkData deepLink, int mask, Object marker) {
         if ((mask & 2) != 0) {
            withParams = null;
         }

         if ((mask & 4) != 0) {
            deepLink = null;
         }

         return companion.newIntent(ctx, withParams, deepLink);
      }
   }
}
