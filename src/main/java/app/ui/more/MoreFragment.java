/*
 * Hosts the menu screen backed by MorePresenter. onCreateView builds the FragmentMoreBinding
 * through BaseFragment and attaches click handlers. Some handlers start activities directly;
 * others call the presenter, either through function-reference classes that capture it at view
 * creation or through inner classes that look it up on each click. onViewCreated binds this
 * fragment as the presenter's view and onDestroyView detaches it. The presenter field must be
 * injected before onCreateView, because getPresenter throws while it is null.
 */
package app.ui.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment;

import client.ClientModel;

import kotlin.collections.MapsKt;

import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.bank_contact.BankContactActivity;
import com.melrinia.mobile.presentation.feature.brandbook.BrandBookActivity;
import com.melrinia.mobile.presentation.feature.chat.ChatWebimActivity;
import com.melrinia.mobile.presentation.feature.construction.list.ConstructorDocumentsListActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.list.RaltaTiaListActivity;
import com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListActivity;
import com.melrinia.mobile.presentation.feature.help.HelpActivity;
import com.melrinia.mobile.presentation.feature.letters.list.LettersActivity;
import com.melrinia.mobile.presentation.feature.more.mvp.MorePresenter;
import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListActivity;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.StartVskActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.settings.SettingsGroupActivity;
import com.melrinia.mobile.presentation.feature.tax.calendar.JalneVelActivity;
import com.melrinia.mobile.presentation.feature.templates.list.TemplateListActivity;

import app.ui.binding.FragmentMoreBinding;

import di.AppComponent;

import app.dialog.SimpleDialogFragment;

import ui.dialogs.DialogFactory;

import app.payment.util.ViewExtensions;

import kotlin.jvm.functions.Function0;

import app.util.ActivityResultHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import app.resources.PluralIds;
import app.resources.ResourceIds2;
import app.resources.ThemeColors;

import kotlin.TuplesKt;
import kotlin.Unit;

import app.account.types.ClientMode;
import app.account.types.ContactMode;
import app.account.types.OperationDirection;

import app.ui.format.KeyboardUtils;

import view.DocumentView;

import app.dialog2.ClientWarningDialog;

import wizard.WizardType;

/**
 * The overridden set, show and open methods are the view callbacks the presenter receives through
 * bindView(this).
 */
public final class MoreFragment extends BaseFragment<FragmentMoreBinding> implements DocumentView {

    /**
     * Written by MoreFragmentInjector.injectPresenter; the rest of this class reads it only
     * through getPresenter, which throws while it is null.
     */
    public MorePresenter presenter;

    public MoreFragment() {
        // The shared MoreFragmentInflater instance is the factory BaseFragment is given for
        // creating the FragmentMoreBinding that getBinding returns.
        super(MoreFragmentInflater.INSTANCE);
    }

    /**
     * Like the other setXxxVisible methods, this reads one view from the current binding and
     * passes the flag to ViewExtensions.setVisible; tvObdeDex is the item whose click
     * CorporateCardsClick handles.
     */
    @Override
    public void setCorporateCardVisible(boolean value) {
        TextView tvObdeDex = getBinding().tvObdeDex;
        Intrinsics.checkNotNullExpressionValue(tvObdeDex, "tvObdeDex");
        ViewExtensions.setVisible(tvObdeDex, value);
    }

    @Override
    public void setLettersVisible(boolean value) {
        // Toggles the item whose click LettersClick turns into a start of LettersActivity.
        TextView tvLetters = getBinding().tvLetters;
        Intrinsics.checkNotNullExpressionValue(tvLetters, "tvLetters");
        ViewExtensions.setVisible(tvLetters, value);
    }

    @Override
    public void setBankContactVisible(boolean value) {
        TextView tvBankContact = getBinding().tvBankContact;
        Intrinsics.checkNotNullExpressionValue(tvBankContact, "tvBankContact");
        ViewExtensions.setVisible(tvBankContact, value);
    }

    @Override
    public void setChatWebimVisible(boolean value) {
        TextView tvChatWebim = getBinding().tvChatWebim;
        Intrinsics.checkNotNullExpressionValue(tvChatWebim, "tvChatWebim");
        ViewExtensions.setVisible(tvChatWebim, value);
    }

    @Override
    public void setCurrencyConversionVisible(boolean value) {
        // This item is bound to OnlineConversionClickFunction, so its visibility also decides
        // whether the presenter's showQrCode can be reached from this screen.
        TextView tvOnlineConversion = getBinding().tvOnlineCurrencyConversion;
        Intrinsics.checkNotNullExpressionValue(tvOnlineConversion, "tvOnlineCurrencyConversion");
        ViewExtensions.setVisible(tvOnlineConversion, value);
    }

    @Override
    public void setConstructorDocumentsVisible(boolean value) {
        TextView tvConstructorDocuments = getBinding().tvConstructorDocuments;
        Intrinsics.checkNotNullExpressionValue(tvConstructorDocuments, "tvConstructorDocuments");
        ViewExtensions.setVisible(tvConstructorDocuments, value);
    }

    @Override
    public void setCashRequestVisible(boolean value) {
        // Toggles the item whose click goes through CashRequestClickFunction to
        // MorePresenter.onCashRequestClick.
        TextView tvCashRequest = getBinding().tvCashRequest;
        Intrinsics.checkNotNullExpressionValue(tvCashRequest, "tvCashRequest");
        ViewExtensions.setVisible(tvCashRequest, value);
    }

    @Override
    public void injectComponent(AppComponent component) {
        // Hands this fragment to the component's actionCallback through onResult; the null check
        // throws on a null component before any call is made.
        Intrinsics.checkNotNullParameter(component, "component");

        component
            .actionCallback()
            .onResult(this);
    }

    @Override
    public void setCurrencyRatesVisible(boolean value) {
        TextView tvCurrencyRates = getBinding().tvCurrencyRates;
        Intrinsics.checkNotNullExpressionValue(tvCurrencyRates, "tvCurrencyRates");
        ViewExtensions.setVisible(tvCurrencyRates, value);
    }

    @Override
    public void showInfoDialog() {
        // Builds a message dialog from two string resources. Mask 4 tells the Kotlin
        // default-argument bridge to use the declared default for the third parameter, so the null
        // passed there is ignored. The dialog is shown on the child fragment manager, tagged by
        // ActivityResultHelper.tagOf.
        DialogFragment dialog = DialogFactory.createMessageDialog$default(DialogFactory.INSTANCE, getString(ResourceIds2.dialogTitle), getString(ResourceIds2.infoMessage), null, 4, null);
        dialog.show(getChildFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    @Override
    public void openCashRequestWizard() {

        // Pre-fills the wizard field TYPE with the withdrawal direction code, so the wizard
        // receives that value as already entered.
        HashMap enteredValues = MapsKt.hashMapOf(TuplesKt.to("TYPE", OperationDirection.WITHDRAWAL.getCode()));
        WizardActivity.WizardIntentFactory wizardIntentFactory = WizardActivity.COMPANION;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // After the context and type come the pre-filled values, an empty second map and the
        // string "cash_request". Mask 32 sets bit 5, which makes the bridge use the boolean
        // parameter's declared default in place of the false given here.
        Intent wizardIntent = WizardActivity.WizardIntentFactory.newIntentWithValues$default(wizardIntentFactory, context, WizardType.CASH_REQUEST, enteredValues, new HashMap(), "cash_request", false, 32, null);
        startActivity(wizardIntent);
    }

    @Override
    public void openWizard(WizardType wizardType) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");

        WizardActivity.WizardIntentFactory wizardIntentFactory = WizardActivity.COMPANION;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Passes the fixed string "currency_convert_online" with whatever wizardType the caller
        // gives. Mask 8 (bit 3) replaces the false with the boolean parameter's declared default.
        Intent wizardIntent = WizardActivity.WizardIntentFactory.newIntent$default(wizardIntentFactory, context, wizardType, "currency_convert_online", false, 8, null);
        startActivity(wizardIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The View returned by super.onCreateView is not used; the method returns the binding root
        // read at the end.
        super.onCreateView(inflater, container, savedInstanceState);

        FragmentMoreBinding binding = getBinding();

        TextView tvCashRequest = binding.tvCashRequest;
        Intrinsics.checkNotNullExpressionValue(tvCashRequest, "tvCashRequest");
        // getPresenter() is evaluated here, so each function-reference handler keeps the presenter
        // present at view creation, and this line throws if none has been injected yet.
        ViewExtensions.setOnClick(tvCashRequest, new CashRequestClickFunction(getPresenter()));

        TextView tvLetters = binding.tvLetters;
        Intrinsics.checkNotNullExpressionValue(tvLetters, "tvLetters");
        ViewExtensions.setOnClick(tvLetters, new LettersClick());

        TextView tvBankContact = binding.tvBankContact;
        Intrinsics.checkNotNullExpressionValue(tvBankContact, "tvBankContact");
        ViewExtensions.setOnClick(tvBankContact, new BankContactClick());

        TextView tvChatWebim = binding.tvChatWebim;
        Intrinsics.checkNotNullExpressionValue(tvChatWebim, "tvChatWebim");
        ViewExtensions.setOnClick(tvChatWebim, new ChatWebimClick());

        TextView tvSettings = binding.tvSettings;
        Intrinsics.checkNotNullExpressionValue(tvSettings, "tvSettings");
        ViewExtensions.setOnClick(tvSettings, new SettingsClick());

        TextView tvBrandBook = binding.tvBrandBook;
        Intrinsics.checkNotNullExpressionValue(tvBrandBook, "tvBrandBook");
        ViewExtensions.setOnClick(tvBrandBook, new BrandBookClick());


        TextView tvExit = binding.tvExit;
        Intrinsics.checkNotNullExpressionValue(tvExit, "tvExit");
        // The exit item reaches loadEnvironmentForSession on the presenter through
        // ExitClickFunction.
        ViewExtensions.setOnClick(tvExit, new ExitClickFunction(getPresenter()));

        AppCompatImageButton btChangeOrganization = binding.btChangeOrganization;
        Intrinsics.checkNotNullExpressionValue(btChangeOrganization, "btChangeOrganization");
        // The change-organization button calls observeLogout on the presenter read at click time,
        // not at this point.
        ViewExtensions.setOnClick(btChangeOrganization, new ChangeOrganizationClick());

        TextView tvAuthorityEnding = binding.tvAuthorityEnding;
        Intrinsics.checkNotNullExpressionValue(tvAuthorityEnding, "tvAuthorityEnding");
        // AuthorityEndingClick builds a new AuthorityEndingClickFunction on every click, so it
        // also uses the presenter current at that moment.
        ViewExtensions.setOnClick(tvAuthorityEnding, new AuthorityEndingClick());

        TextView tvObdeDex = binding.tvObdeDex;
        Intrinsics.checkNotNullExpressionValue(tvObdeDex, "tvObdeDex");
        // The corporate cards, constructor documents, currency rates and templates handlers use
        // requireContext, so a click while detached throws. The Letters, Help and similar handlers
        // instead skip the start when getContext returns null.
        ViewExtensions.setOnClick(tvObdeDex, new CorporateCardsClick());

        TextView tvHelp = binding.tvHelp;
        Intrinsics.checkNotNullExpressionValue(tvHelp, "tvHelp");
        ViewExtensions.setOnClick(tvHelp, new HelpClick());

        TextView tvJalneVel = binding.tvJalneVel;
        Intrinsics.checkNotNullExpressionValue(tvJalneVel, "tvJalneVel");
        ViewExtensions.setOnClick(tvJalneVel, new TaxCalendarClick());

        TextView tvOnlineCurrencyConversion = binding.tvOnlineCurrencyConversion;
        Intrinsics.checkNotNullExpressionValue(tvOnlineCurrencyConversion, "tvOnlineCurrencyConversion");
        ViewExtensions.setOnClick(tvOnlineCurrencyConversion, new OnlineConversionClickFunction(getPresenter()));

        TextView tvConstructorDocuments = binding.tvConstructorDocuments;
        Intrinsics.checkNotNullExpressionValue(tvConstructorDocuments, "tvConstructorDocuments");
        ViewExtensions.setOnClick(tvConstructorDocuments, new ConstructorDocumentsClick());

        // The brand-book item is hidden right after its click handler is set; no method in this
        // class makes it visible again.
        tvBrandBook = binding.tvBrandBook;
        Intrinsics.checkNotNullExpressionValue(tvBrandBook, "tvBrandBook");
        ViewExtensions.setVisible(tvBrandBook, false);

        TextView tvCurrencyRates = binding.tvCurrencyRates;
        Intrinsics.checkNotNullExpressionValue(tvCurrencyRates, "tvCurrencyRates");
        ViewExtensions.setOnClick(tvCurrencyRates, new CurrencyRatesClick());

        TextView tvTemplates = binding.tvTemplates;
        Intrinsics.checkNotNullExpressionValue(tvTemplates, "tvTemplates");
        ViewExtensions.setOnClick(tvTemplates, new TemplatesClick());

        // Returns the root of the binding that holds every view wired above.
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Pairs with detachView in onDestroyView, so each created view is bound to the presenter
        // once and released when that view is destroyed.
        getPresenter().bindView(this);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs after super.onDestroyView, releasing the presenter's link to this view before a
        // later onCreateView binds a new one.
        getPresenter().detachView();
    }
    @Override
    public void onResume() {
        super.onResume();

        // On every resume the activity window is recolored with ThemeColors.windowColor through
        // applyWindowColor; requireContext and requireActivity throw if the fragment is not
        // attached.
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        final Window window = requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");

        keyboardUtils.applyWindowColor(context, window, ThemeColors.windowColor);
    }

    /**
     * Устанавливает имя клиента
     * @param name имя клиента
     */
    @Override
    public void setClientName(String name) {
        getBinding().tvClientName.setText(name);
    }

    /**
     * Устанавливает, отображать ли уведомления
     *
     * @param isVisible Признак, отображать уведоиления или нет
     */
    @Override
    public void setNotificationsVisible(boolean isVisible) {
        ConstraintLayout containerNotifications = getBinding().containerNotifications;
        Intrinsics.checkNotNullExpressionValue(containerNotifications, "containerNotifications");
        ViewExtensions.setVisible(containerNotifications, isVisible);
    }

    /**
     * Устанавливает количество уведомлений
     *
     * @param notificationsCount Кодичество уведомлений
     */
    @Override
    public void setNotificationCount(int notificationsCount) {
        // The count goes straight to the notificationsCounter view; no range check happens here,
        // so zero or negative values reach it unchanged.
        getBinding().notificationsCounter.setNotificationCount(notificationsCount);
    }

    /**
     * Отображает диалог с сообщением
     *
     * @param stringId Идентификатор строкового ресурса сообщения
     */
    @Override
    public void showDialog(int stringId) {
        // Same dialog as showInfoDialog except that the message comes from the given resource id;
        // an id that is not a string resource makes getString throw.
        DialogFragment dialog = DialogFactory.createMessageDialog$default(DialogFactory.INSTANCE, getString(ResourceIds2.dialogTitle), getString(stringId), null, 4, null);
        dialog.show(getChildFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    @Override
    public void showConfirmDialog(Function0<Unit> confirmListener) {
        Intrinsics.checkNotNullParameter(confirmListener, "confirmListener");

        SimpleDialogFragment.Factory factory = SimpleDialogFragment.FACTORY;
        // Mask 114 is 64+32+16+2, that is bits 6, 5, 4 and 1. The bridge therefore uses defaults
        // for the second argument (the null) and the three trailing booleans, so only the message
        // and the positive and negative button texts are set here.
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.newInstance$default(factory, getString(ResourceIds2.confirmMessage), null, getString(ResourceIds2.confirmPositive), getString(ResourceIds2.confirmNegative), false, false, false, 114, null);
        // The listener is attached before show so it is in place when the user confirms; no action
        // is attached to the negative button here.
        dialog.setOkAction(confirmListener);
        // Unlike showDialog, this dialog is shown on the parent fragment manager.
        dialog.show(getParentFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    /**
     * Отображает диалог с данными клиента
     *
     * @param clientModel Данные клиента
     * @param mode Режим клиента
     */
    @Override
    public void openClientEdit(ClientModel clientModel, ClientMode mode) {
        Intrinsics.checkNotNullParameter(clientModel, "clientModel");
        Intrinsics.checkNotNullParameter(mode, "mode");

        ClientWarningDialog.Factory factory = ClientWarningDialog.Factory;
        // The warning type is found by name: valueOf(mode.name()) throws IllegalArgumentException
        // when ModeWarningType has no constant with that ClientMode's name. The short name and
        // days left are passed on, with an empty string as the last argument.
        DialogFragment dialog = factory.newInstance(clientModel.getShortName(), app.account.types.ModeWarningType.valueOf(mode.name()), clientModel.getDaysLeft(), "");

        dialog.show(getParentFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    /**
     * Показывает информацию о скором окончании полномочий представителя
     *
     * @param clientModel Данные предствителя
     */
    @Override
    public void showAuthorityEnding(ClientModel clientModel) {
        Intrinsics.checkNotNullParameter(clientModel, "clientModel");

        FragmentMoreBinding binding = getBinding();
        TextView tvAuthorityEnding = binding.tvAuthorityEnding;
        Intrinsics.checkNotNullExpressionValue(tvAuthorityEnding, "tvAuthorityEnding");
        // The item and its separator are shown together; no method in this class hides them again.
        ViewExtensions.setVisible(tvAuthorityEnding, true);

        View warningSeparator = binding.warningSeparator;
        Intrinsics.checkNotNullExpressionValue(warningSeparator, "warningSeparator");
        ViewExtensions.setVisible(warningSeparator, true);

        // The first daysLeft picks the plural form for the current locale and the second fills its
        // number placeholder; with 3 days left the chosen form is formatted with 3 and then
        // inserted into the authorityEnding string.
        String postfix = getResources().getQuantityString(PluralIds.daysLeft, clientModel.getDaysLeft(), clientModel.getDaysLeft());
        String text = getString(ResourceIds2.authorityEnding, postfix);

        binding.tvAuthorityEnding.setText(text);
    }

    /**
     * Открывает экран подбора клиентов
     */
    @Override
    public void openClientSelect(String accountToken, String internalId, String password) {
        Intrinsics.checkNotNullParameter(accountToken, "accountToken");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");

        ClientSelectActivity.Companion companion = ClientSelectActivity.Companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

        // Mask 16 (bit 4) makes the bridge use the fifth parameter's declared default, so the null
        // passed after the password is ignored.
        Intent clientSelectIntent = ClientSelectActivity.Companion.newIntent$default(companion, activity, accountToken, internalId, password, null, 16, null);

        // NEW_TASK together with CLEAR_TASK starts client selection in a fresh task and clears the
        // current one, so Back cannot return to this screen; CLEAR_TOP and SINGLE_TOP are added as
        // well.
        int clientSelectFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        clientSelectIntent.setFlags(clientSelectFlags);
        startActivity(clientSelectIntent);
    }

    /**
     * Устанавливает, отображать ли кнопку смены организации
     *
     * @param isVisible Признак, отображать кнопку смены организации или нет
     */
    @Override
    public void setChangeOrganizationVisible(boolean isVisible) {
        AppCompatImageButton btChangeOrganization = getBinding().btChangeOrganization;
        Intrinsics.checkNotNullExpressionValue(btChangeOrganization, "btChangeOrganization");
        ViewExtensions.setVisible(btChangeOrganization, isVisible);
    }

    /**
     * Устанавливает, отображать ли кнопку перехода к справке
     *
     * @param isVisible Признак, отображать кнопку перехода к справке или нет
     */
    @Override
    public void setHelpVisible(boolean isVisible) {
        TextView tvHelp = getBinding().tvHelp;
        Intrinsics.checkNotNullExpressionValue(tvHelp, "tvHelp");
        ViewExtensions.setVisible(tvHelp, isVisible);
    }

    /**
     * Устанавливает, отображать ли кнопку перехода и налоговый календарь
     *
     * @param isVisible Признак, отображать кнопку перехода на НК или нет
     */
    @Override
    public void setTaxCalendarVisible(boolean isVisible) {
        // tvJalneVel is the item wired to TaxCalendarClick in onCreateView.
        TextView tvJalneVel = getBinding().tvJalneVel;
        Intrinsics.checkNotNullExpressionValue(tvJalneVel, "tvJalneVel");
        ViewExtensions.setVisible(tvJalneVel, isVisible);
    }

    @Override
    public void setTemplatesVisible(boolean value) {
        // Toggles the item whose click TemplatesClick handles.
        TextView tvTemplates = getBinding().tvTemplates;
        Intrinsics.checkNotNullExpressionValue(tvTemplates, "tvTemplates");
        ViewExtensions.setVisible(tvTemplates, value);
    }

    /**
     * Назначает обработчик нажатия на кнопку уведомлений в зависимости от их типа
     *
     * @param notificationsType Тип уведомлений
     */
    @Override
    public void bindNotificationsClick(final ContactMode notificationsType) {
        Intrinsics.checkNotNullParameter(notificationsType, "notificationsType");

        final Fragment fragment = this;

        // Each call replaces the button's previous listener, so only the latest notificationsType
        // decides where a click goes.
        getBinding().btNotifications.setOnClickListener(v -> {
            Intent intent;
            // STD opens StdNotificationsListActivity and VSK opens StartVskActivity; any other
            // ContactMode leaves the click without effect.
            switch (notificationsType) {
                case STD:
                    // The context is read at click time and is null once the fragment is detached;
                    // in that case nothing starts.
                    Context context = fragment.getContext();
                    if (context != null) {
                        intent = new Intent(context, StdNotificationsListActivity.class);
                        context.startActivity(intent);
                    }
                    break;

                case VSK:
                    context = fragment.getContext();
                    if (context != null) {
                        intent = new Intent(context, StartVskActivity.class);
                        context.startActivity(intent);
                    }
                    break;

                default:
                    break;
            }
        });
    }

    /**
     * Returns the injected presenter, or throws UninitializedPropertyAccessException naming
     * presenter while the field is null, so callers never receive null.
     */
    public final MorePresenter getPresenter() {
        MorePresenter morePresenter = this.presenter;

        if (morePresenter != null)
            return morePresenter;

        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Класс обработчика нажатий
     */
    final class LettersClick extends Lambda implements Function0 {
        /**
         * Each handler is a non-static inner class, so it reads the enclosing fragment's context
         * and presenter when clicked; super(0) gives the function's arity.
         */
        LettersClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // A null context drops the click instead of throwing.
            Context context = getContext();

            if (context != null) {
                Intent intent = new Intent(context, LettersActivity.class);
                context.startActivity(intent);
            }
        }
    }
    /**
     * Opens BankContactActivity only while the fragment still has a context.
     */
    final class BankContactClick extends Lambda implements Function0 {
        BankContactClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            Context context = getContext();
            if (context != null) {
                Intent intent = new Intent(context, BankContactActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Opens ChatWebimActivity; a null context makes the click a no-op.
     */
    final class ChatWebimClick extends Lambda implements Function0 {
        ChatWebimClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            Context context = getContext();
            if (context != null) {
                Intent intent = new Intent(context, ChatWebimActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Opens SettingsGroupActivity under the same null-context rule.
     */
    final class SettingsClick extends Lambda implements Function0 {
        SettingsClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            Context context = getContext();
            if (context != null) {
                Intent intent = new Intent(context, SettingsGroupActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Opens BrandBookActivity from the item that onCreateView hides.
     */
    final class BrandBookClick extends Lambda implements Function0 {
        BrandBookClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            Context context = getContext();
            if (context != null) {
                Intent intent = new Intent(context, BrandBookActivity.class);
                context.startActivity(intent);
            }
        }
    }

    final class ChangeOrganizationClick extends Lambda implements Function0 {
        ChangeOrganizationClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // The presenter is looked up through getPresenter at click time, not captured.
            getPresenter().observeLogout();
        }
    }

    final class AuthorityEndingClick extends Lambda implements Function0 {
        AuthorityEndingClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // A fresh function object is created per click; its invoke calls openAuthorityScreen
            // on the presenter current at that moment.
            new AuthorityEndingClickFunction(getPresenter()).invoke();
        }
    }

    final class CorporateCardsClick extends Lambda implements Function0 {
        CorporateCardsClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            RaltaTiaListActivity.Companion companion = RaltaTiaListActivity.Companion;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Mask 2 (bit 1) makes the bridge use the second parameter's declared default, so the
            // null passed after the context is ignored.
            Intent intent = RaltaTiaListActivity.Companion.createIntent$default(companion, context, null, 2, null);

            startActivity(intent);
        }
    }

    /**
     * Opens HelpActivity only when a context is available.
     */
    final class HelpClick extends Lambda implements Function0 {
        HelpClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            Context context = getContext();

            if (context != null) {
                Intent intent = new Intent(context, HelpActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Opens JalneVelActivity only when a context is available.
     */
    final class TaxCalendarClick extends Lambda implements Function0 {
        TaxCalendarClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            Context context = getContext();
            if (context != null) {
                Intent taxCalendarIntent = new Intent(context, JalneVelActivity.class);
                context.startActivity(taxCalendarIntent);
            }
        }
    }

    final class ConstructorDocumentsClick extends Lambda implements Function0 {
        ConstructorDocumentsClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        /**
         * Builds the intent through the activity's companion factory; requireContext throws when
         * the fragment is detached instead of dropping the click.
         */
        public final void onClick() {
            ConstructorDocumentsListActivity.Companion companion = ConstructorDocumentsListActivity.Companion;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Intent intent = companion.createIntent(context);

            startActivity(intent);
        }
    }

    /**
     * Same shape as ConstructorDocumentsClick, opening the currency rates list through its
     * companion's createIntent.
     */
    final class CurrencyRatesClick extends Lambda implements Function0 {
        CurrencyRatesClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            CurrencyRatesListActivity.Companion companion = CurrencyRatesListActivity.Companion;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Intent intent = companion.createIntent(context);

            startActivity(intent);
        }
    }

    final class TemplatesClick extends Lambda implements Function0 {
        TemplatesClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            TemplateListActivity.Launcher companion = TemplateListActivity.launcher;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // The launcher's createIntent receives the context and true, and the returned intent
            // is started from this fragment.
            Intent intent = companion.createIntent(context, true);

            startActivity(intent);
        }
    }
}
