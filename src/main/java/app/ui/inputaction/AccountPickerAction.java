/*
 * Turns a text input field into an account chooser. bind inflates an account card into the layout,
 * hides the edit cursor, and sends both a tap on the field and a click on the action icon to
 * showAccountPicker. That method opens a bottom-sheet list built from the preparer given to
 * setPreparerType, or shows a toast when none is set. The picked item comes back through
 * AccountSelectReference into updateAccountInfo. That method fills the card with the name, a
 * colored balance and a currency badge, then tells the AccountSelectionListener. bind must run
 * before any other member reads accountBinding.
 */
package app.ui.inputaction;

import app.accounts.select.SelectAccountDelegateAdapterItem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.ui.binding.SpannableBase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import internal.FunctionReferenceImpl;

import app.resources.ColorRes;
import app.resources.Defaults;
import app.resources.Strings;
import app.resources.ThemeColors;

import account.selection.AccountSelector;

import app.payment.AccountSelectionListener;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.selectitem.SelectItemBottomSheetDialog;
import app.selectitem.SelectItemParams;
import app.ui.format.AmountFormatter;
import app.ui.format.CurrencyUtils;
import app.ui.format.KeyboardUtils;

import app.util.ActivityResultHelper;
import app.util.StringUtils;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class AccountPickerAction extends TextInputAction {

    /**
     * Host for the bottom-sheet dialog; each call to showAccountPicker shows a new dialog on it.
     */
    private final FragmentManager fragmentManager;
    /**
     * Told about each account only after updateAccountInfo has redrawn the card.
     */
    private final AccountSelectionListener controller;
    /**
     * Set only in bind. showAccountPicker and updateAccountInfo throw through Intrinsics while it
     * is null, and setEnabled dereferences it directly.
     */
    private SpannableBase accountBinding;
    /**
     * Source of the picker's items; it stays null until setPreparerType, and while it is null the
     * picker shows a toast instead of opening.
     */
    private AccountSelector.AccountPreparer preparerType;

    public AccountPickerAction(FragmentManager fm, AccountSelectionListener fieldController) {
        super(ColorRes.icSelect, null);

        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fieldController, "fieldController");

        this.fragmentManager = fm;
        this.controller = fieldController;
    }

    /**
     * Only ACTION_UP opens the picker and consumes the event; a down or move returns false so the
     * field still handles it, so a tap opens the picker once, on release.
     */
    private static final boolean onFieldTouched(AccountPickerAction this$0, View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }

        this$0.showAccountPicker();
        return true;
    }

    private static final void onActionClick(AccountPickerAction this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showAccountPicker();
    }

    /**
     * With a preparer, a new SelectItemBottomSheetDialog is built from SelectItemParams and shown
     * under the tag from ActivityResultHelper.tagOf; the item picked there reaches
     * updateAccountInfo through AccountSelectReference.
     */
    private void showAccountPicker() {
        AccountSelector.AccountPreparer type = this.preparerType;
        if (type == null) {
            final ViewDataBinding binding = this.accountBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
            }

            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Without a preparer, only a toast appears, using the binding's context, and no dialog
            // opens.
            IconResolver.showToast$default(context, Strings.accountsNotAvailable, 0, 2, (Object)null);
            return;
        }

        SelectItemBottomSheetDialog dialog = SelectItemBottomSheetDialog.Factory.newInstance(new SelectItemParams(type));
        dialog.setOnItemSelectedListener(new AccountPickerAction.AccountSelectReference(this));
        dialog.show(this.fragmentManager, ActivityResultHelper.tagOf(dialog));
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void bind(ActionTextInputLayout rootView, ImageView actionView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(actionView, "actionView");

        // Inflated with attachToParent false because the root is added to rootView later, after
        // its layout params are set.
        SpannableBase inflated = SpannableBase.inflate(ViewExtensions.getInflater(rootView), rootView, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        accountBinding = inflated;
        SpannableBase spannableBase = accountBinding;
        View accountView = null;
        if (spannableBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
        }
        accountView = inflated.getRoot();

        // The account view stays hidden until an account is bound
        ViewExtensions.setVisible(accountView, false);

        // Fills the parent with a 40 dp left margin, converted by KeyboardUtils.dpToPx, and
        // centered gravity, so the card starts 40 dp in from the field's left edge.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);
        ((ViewGroup.MarginLayoutParams) layoutParams)
            .setMargins(KeyboardUtils.INSTANCE.dpToPx(40),0,0,0);
        ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;

        accountView.setLayoutParams(layoutParams);
        ViewParent parent = rootView.getParent();
        EditFieldView fieldView = (parent instanceof EditFieldView) ? (EditFieldView) parent : null;

        // When the layout's parent is an EditFieldView, its text becomes a single space so it is
        // not empty; with any other parent this step is skipped.
        if (fieldView != null) fieldView.setText(" ");

        TextView editText = rootView.getEditText();
        if (editText != null) {
            // The cursor is hidden because the text is not typed here; taps on the field open the
            // picker instead.
            editText.setCursorVisible(false);
        }

        rootView.addView(accountBinding.getRoot());

        if (editText != null) {
            editText.setOnTouchListener((view, event) -> onFieldTouched(this, view, event));
        }

        actionView.setOnClickListener(view -> onActionClick(this, view));
        // Both listeners are set before super.bind, and applyReadOnly(false) runs last, once the
        // base class holds the views.
        super.bind(rootView, actionView);
        applyReadOnly(false);
    }

    /**
     * Enabled splits the amount between the active and inactive colors through colorizeAmount;
     * disabled passes the inactive color for both. A null result falls back to the StringUtils
     * string.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        int activeColor = Defaults.amountActive;
        int inactiveColor = Defaults.amountInactive;

        Spannable amount = null;

        // Reads the amount back from the binding, so bind must have inflated the card first.
        final String amountStr = String.valueOf(accountBinding.getAmount());

        if (enabled)
            amount = AmountFormatter.INSTANCE.colorizeAmount(
                this.accountBinding.getRoot().getContext(), amountStr, activeColor, inactiveColor);
        else
            amount = AmountFormatter.INSTANCE.colorizeAmount(
                this.accountBinding.getRoot().getContext(), amountStr, inactiveColor, inactiveColor);

        if (amount == null)
            amount = SpannableString.valueOf(StringUtils.getString(StringCompanionObject.INSTANCE));
        accountBinding.setAmountText(amount);
    }

    /**
     * Stores the preparer used by the next showAccountPicker; a null argument throws before the
     * field changes.
     */
    public final void setPreparerType(AccountSelector.AccountPreparer accountsPreparerType) {
        Intrinsics.checkNotNullParameter(accountsPreparerType, "accountsPreparerType");
        this.preparerType = accountsPreparerType;
    }

    /**
     * Shows the card and sets the display name resolved with the view's context. It then formats
     * the balance in the account currency and draws the currency badge, and only after that
     * notifies the controller.
     */
    public final void updateAccountInfo(SelectAccountDelegateAdapterItem account) {
        Intrinsics.checkNotNullParameter(account, "account");
        SpannableBase binding = this.accountBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
        }

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewExtensions.setVisible(root, true);
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        binding.setDisplayName(account.getDisplayName(context));

        AmountFormatter formatter = AmountFormatter.INSTANCE;
        SpannableBase currentBinding = this.accountBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
        }

        Context amountContext = currentBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(amountContext, "getContext(...)");
        // Colored balance using the formatter's defaults; a null result is replaced by the
        // StringUtils fallback so setAmountText always gets a value.
        Spannable amount = AmountFormatter.formatColored$default(formatter, amountContext, account.getBalance(), account.getCurrency(), 0, 0, null, 56, null);
        binding.setAmountText(amount != null ? amount : SpannableString.valueOf(StringUtils.getString(StringCompanionObject.INSTANCE)));
        String symbol = CurrencyUtils.INSTANCE.getSymbol2(account.getCurrency());
        // No symbol for the currency: the badge text is hidden and the default product icon is
        // shown alone.
        if (symbol == null) {
            TextView it = binding.tvProductIcTitle;
            Intrinsics.checkNotNullExpressionValue(it, "tvProductIcTitle");
            ViewExtensions.setVisible(it, false);
            binding.ivProductIcon.setImageResource(ColorRes.icProductDefault);
        } else {
            binding.ivProductIcon.setImageResource(ColorRes.bgProductIcon);
            // A one-character symbol gets the single-char text style and any longer symbol the
            // multi-char style, both drawn over bgProductIcon in the productIconText color.
            int icStyle = symbol.length() == 1 ? ThemeColors.productIconSingleChar : ThemeColors.productIconMultiChar;
            TextView it = binding.tvProductIcTitle;
            ViewExtensions.setVisible(it, true);
            it.setTextAppearance(icStyle);
            Context ictx = it.getContext();
            it.setTextColor(ictx.getColor(Defaults.productIconText));
            it.setText(symbol);
        }

        ViewDataBinding latestBinding = this.accountBinding;
        if (latestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
        }

        View latestRoot = latestBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(latestRoot, "getRoot(...)");
        // Visibility is set again just before the callback, so the listener runs with the card
        // shown.
        ViewExtensions.setVisible(latestRoot, true);
        this.controller.onAccountSelected(account);
    }

    /**
     * Kotlin function reference of arity one, bound to an AccountPickerAction and handed to the
     * dialog as its item-selected listener.
     */
    static final class AccountSelectReference extends FunctionReferenceImpl implements Function1 {

        AccountSelectReference(Object receiver) {
            super(1, receiver, AccountPickerAction.class,
                "updateAccountInfo",
                "updateAccountInfo(Lcom/melrinia/mobile/presentation/component/bottom_sheet/product_choose/adapter/SelectAccountDelegateAdapterItem;)V",
                0);
        }

        @Override
        public Object invoke(Object value) {
            // The cast throws ClassCastException if anything other than a
            // SelectAccountDelegateAdapterItem arrives; the result is always Unit.
            this.dispatch((SelectAccountDelegateAdapterItem)value);
            return Unit.INSTANCE;
        }

        public final void dispatch(SelectAccountDelegateAdapterItem p0) {
            // Rejects null, then forwards to updateAccountInfo on the bound receiver.
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((AccountPickerAction)this.receiver).updateAccountInfo(p0);
        }
    }



}
