/*
 * Base fragment that lets the user pick a signing key in a separate screen for three purposes:
 * select, delete or add. onAttach registers one activity-result launcher per purpose and wires
 * each to a presenter callback. The open methods start the same picker intent through the matching
 * launcher, and the shared handler passes the chosen key to that callback. onDetach drops the
 * launchers, so open calls made outside the attach-to-detach window do nothing.
 */
package app.signkey;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.widget.CheckBox;

import androidx.activity.result.ActivityResultLauncher;

import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.notification.settings.screens.common.mvp.NotificationSettingsCommonPresenter;

import app.base.BaseFragment;
import app.menu.ui.MenuView;
import app.resources.ResourceIds2;
import app.signkey.param.SignKeyParam;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

public abstract class BaseSignKeyFragment<B extends ViewBinding> extends BaseFragment<B> implements MenuView {
   /**
    * These stay null until onAttach and become null again after onDetach; each open method checks
    * for null.
    */
   private ActivityResultLauncher<Intent> addKeyLauncher;
   private ActivityResultLauncher<Intent> deleteKeyLauncher;
   private ActivityResultLauncher<Intent> selectKeyLauncher;
   /**
    * Subclasses set this through setClickedCheckbox. getClickedCheckbox throws while it is unset.
    */
   protected CheckBox clickedCheckbox;
   private final Function1<? super LayoutInflater, ? extends B> viewBinder;

   public BaseSignKeyFragment(Function1<? super LayoutInflater, ? extends B> binder) {
      super(binder);
      Intrinsics.checkNotNullParameter(binder, "binder");
      this.viewBinder = binder;
   }

   private final ActivityResultLauncher<Intent> createResultLauncher(Function1<? super SignKeyParam, Unit> action) {
      // Each call registers a new launcher. The lambda captures the action, so results from this
      // launcher go only to that action.
      ActivityResultLauncher launcher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> handleSelectResult(this, action, result));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
      return launcher;
   }

   // Passes the selected key to the action on success, shows an error when the selection was cancelled
   private static final void handleSelectResult(BaseSignKeyFragment fragment, Function1 action, androidx.activity.result.ActivityResult result) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(action, "$action");
      // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. Other codes are ignored, and so is an
      // OK result that carries no data.
      if (result.getResultCode() == -1) {
         Intent data = result.getData();
         if (data != null) {
            SignKeyParam param;
            // On API 33 and above the typed lookup is used. Older releases use the untyped lookup
            // and set a value of any other type to null.
            if (Build.VERSION.SDK_INT >= 33) {
               param = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
            } else {
               Parcelable extra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
               if (!(extra instanceof SignKeyParam)) {
                  extra = null;
               }

               param = (SignKeyParam)extra;
            }

            // An OK result whose extra is missing or has the wrong type throws instead of being
            // ignored.
            if (param != null) {
               action.invoke(param);
            } else {
               throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_RESULT_SELECT_PARAM".toString());
            }
         }
      } else if (result.getResultCode() == 0) {
         fragment.showErrorResource(ResourceIds2.sign_key_not_selected);
      }

   }

   @Override
   public void openAddKeySelection() {
      // All three open methods build the same picker intent; only the launcher, and with it the
      // presenter callback, differs.
      ActivityResultLauncher<Intent> launcher = this.addKeyLauncher;
      if (launcher != null) {
         SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.companion;
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         launcher.launch(companion.createIntent(context));
      }

   }

   @Override
   public void toggleClickedCheckbox() {
      // XOR with true inverts the current checked state.
      this.getClickedCheckbox().setChecked(this.getClickedCheckbox().isChecked() ^ true);
   }

   @Override
   public void openDeleteKeySelection() {
      ActivityResultLauncher<Intent> launcher = this.deleteKeyLauncher;
      if (launcher != null) {
         SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.companion;
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         launcher.launch(companion.createIntent(context));
      }

   }

   @Override
   public void onDetach() {
      super.onDetach();
      // After this, open calls do nothing until the next onAttach registers fresh launchers.
      this.selectKeyLauncher = null;
      this.deleteKeyLauncher = null;
      this.addKeyLauncher = null;
   }

   @Override
   public void openSignKeySelection() {
      ActivityResultLauncher<Intent> launcher = this.selectKeyLauncher;
      if (launcher != null) {
         SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.companion;
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         launcher.launch(companion.createIntent(context));
      }

   }

   protected final CheckBox getClickedCheckbox() {
      CheckBox checkbox = this.clickedCheckbox;
      if (checkbox != null) {
         return checkbox;
      } else {
         // This call throws for an unset property, so the return below is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("clickedCheckbox");
         return null;
      }
   }

   /**
    * onAttach calls this three times, so it must already return the presenter at attach time.
    */
   public abstract NotificationSettingsCommonPresenter<?> getPresenter();

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // Registering in onAttach meets the rule that launchers be registered before the fragment is
      // created. Select goes to savePayment, delete to deleteChannel and add to addChannel through
      // these reference objects.
      this.selectKeyLauncher = this.createResultLauncher(new SignKeySelectedRef(this.getPresenter()));
      this.deleteKeyLauncher = this.createResultLauncher(new DeleteKeySelectedRef(this.getPresenter()));
      this.addKeyLauncher = this.createResultLauncher(new AddKeySelectedRef(this.getPresenter()));
   }

   protected final void setClickedCheckbox(CheckBox checkbox) {
      Intrinsics.checkNotNullParameter(checkbox, "<set-?>");
      this.clickedCheckbox = checkbox;
   }
}
