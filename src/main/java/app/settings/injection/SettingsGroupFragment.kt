/*
 * Builds a settings screen from the settings_part_preferences XML and wires its navigation rows to
 * open activities on debounced clicks. Rows are reached through property delegates that look each
 * preference up by string key on every read, so they only work after onCreatePreferences has
 * inflated the XML. The fragment registers with SettingsGroupPresenter when its view is created
 * and unregisters in onDestroy; the presenter then drives the ScreenView callbacks, which set
 * visibility, summaries, checked states and change listeners. The push and screenshot switches
 * veto or apply each toggle in their change listeners.
 */
package app.settings.injection

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreferenceCompat
import com.melrinia.mobile.R
import app.account.types.ContactMode
import autostart.AutostartHelper
import autostart.PushSettings
import app.base.BasePreferenceFragment
import app.common.ext.empty
import app.common.ext.tagOf
import app.contract.ScreenView
import app.data.api.AccountInfoApi
import app.autostart.NotificationHelper
import app.payment.util.onPreferenceClickDebounced
import app.payment.util.showToast
import app.push2.ChannelType
import app.push2.PushChannelChecker
import app.security.ScreenshotGuard
import app.session.SessionManager
import app.session.WebimChatManager
import ui.dialogs.DialogFactory
import app.ui.format.IntentHelper
import app.ui.format.KeyboardUtils
import app.ui.info.InfoDialogFragment
import app.vsk.model.VskRegistrationState
import app.vsk.model.VskRegistrationStateModel
import com.melrinia.mobile.presentation.feature.authorization.pin.settings.SettingsPinActivity
import com.melrinia.mobile.presentation.feature.employees.list.EmployeeListActivity
import com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsActivity
import com.melrinia.mobile.presentation.feature.notification.lanletia.service.GenerateKeyService
import com.melrinia.mobile.presentation.feature.organization.OrganizationInfoActivity
import com.melrinia.mobile.presentation.feature.settings.component.PreferenceArrow
import com.melrinia.mobile.presentation.feature.settings.component.PreferenceBadgeAndArrow
import com.melrinia.mobile.presentation.feature.settings.mvp.SettingsGroupPresenter
import com.melrinia.mobile.presentation.feature.settings.screens.device_list.DeviceListActivity
import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmationActivity
import com.melrinia.mobile.presentation.feature.settings.screens.locale_change.LocaleChangeActivity
import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordActivity
import com.melrinia.mobile.presentation.feature.tax.settings.TaxSettingsActivity
import di.AppComponent
import javax.inject.Inject
import messages.MessageListener2

class SettingsGroupFragment : BasePreferenceFragment(), MessageListener2, ScreenView {

    /**
     * Filled by injectComponent through the profile settings component; like every lateinit field
     * here, it throws if read before injection.
     */
    @Inject
    lateinit var presenter: SettingsGroupPresenter

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var webimSessionManager: WebimChatManager

    /**
     * Only isReady() is read from it, to choose between the offline toast and opening the PIN or
     * document confirmation screen.
     */
    @Inject
    lateinit var authInteractor: AccountInfoApi

    @Inject
    lateinit var screenSecurityConfig: ScreenshotGuard

    /**
     * Each read repeats the lookup with no caching; a missing row or one of another type reads as
     * null, so the safe calls below simply skip it.
     */
    private val screenTaxes: PreferenceArrow? by TaxesArrowDelegate(R.string.settings_part_screen_taxes_key)
    private val screenOrganization: PreferenceArrow? by OrganizationArrowDelegate(R.string.settings_part_screen_organization_key)
    private val screenEmployees: PreferenceBadgeAndArrow? by EmployeesBadgeDelegate(R.string.settings_part_screen_employees_key)
    private val screenPin: PreferenceArrow? by PinArrowDelegate(R.string.settings_part_screen_pin_key)
    private val screenDocumentConfirmation: PreferenceArrow? by DocumentConfirmationArrowDelegate(R.string.settings_part_screen_document_confirmation_key)
    private val screenSignKeyPassword: PreferenceArrow? by SignKeyArrowDelegate(R.string.settings_part_screen_sign_key_password_key)
    private val screenNotifications: PreferenceArrow? by NotificationsArrowDelegate(R.string.settings_part_screen_notifications_key)
    private val screenshotSwitchPreference: SwitchPreferenceCompat? by ScreenshotSwitchDelegate(R.string.settings_part_screen_screenshot_key)
    /**
     * These two are non-null and throw IllegalStateException on read if the XML has no matching
     * SwitchPreferenceCompat, so every callback touching them depends on that switch existing.
     */
    private val mainPushSwitchPreference: SwitchPreferenceCompat by MainPushSwitchDelegate<SwitchPreferenceCompat, Any>(R.string.settings_part_screen_main_push_key)
    private val chatPushSwitchPreference: SwitchPreferenceCompat by ChatPushSwitchDelegate<SwitchPreferenceCompat, Any>(R.string.settings_part_screen_chat_push_key)
    private val screenDeviceList: PreferenceArrow? by DeviceListArrowDelegate(R.string.settings_part_screen_device_list_key)
    private val locale: PreferenceArrow? by LocaleArrowDelegate(R.string.settings_part_screen_locale_key)

    /**
     * Lazy so requireContext() runs on first use rather than at construction, when no context is
     * attached; it reads and writes the stored Webim and VSK push flags.
     */
    private val systemChecker by lazy { PushSettings(requireContext()) }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must come first: every delegated row used below is found in the hierarchy this call
        // inflates.
        addPreferencesFromResource(R.xml.settings_part_preferences)

        // Переход на экран для подключения налогов
        screenTaxes?.onPreferenceClickDebounced {
            // context is null once the fragment is detached, in which case the click starts
            // nothing.
            context?.startActivity(
                    Intent(context, TaxSettingsActivity::class.java)
            )
        }

        // Переход на экран информации об организации
        screenOrganization?.onPreferenceClickDebounced {
            context?.startActivity(
                    Intent(context, OrganizationInfoActivity::class.java)
            )
        }

        // Переход на экран списка сотрудников
        screenEmployees?.onPreferenceClickDebounced {
            context?.startActivity(
                    Intent(context, EmployeeListActivity::class.java)
            )
        }

        screenNotifications?.onPreferenceClickDebounced {
            context?.startActivity(
                    Intent(context, NotificationSettingsActivity::class.java)
            )
        }

        screenSignKeyPassword?.onPreferenceClickDebounced {
            context?.startActivity(
                    Intent(context, SettingsSignKeyPasswordActivity::class.java)
            )
        }

        //открываем список устройств
        screenDeviceList?.onPreferenceClickDebounced {
            context?.startActivity(
                    Intent(context, DeviceListActivity::class.java)
            )
        }

        // When authInteractor.isReady() returns true, a toast with the offline message is shown
        // and no screen opens; only a false result opens SettingsPinActivity.
        screenPin?.onPreferenceClickDebounced {
            if (authInteractor.isReady()) {
                showToast(R.string.unavailable_offline_message)
            } else {
                context?.startActivity(
                        Intent(context, SettingsPinActivity::class.java)
                )
            }
        }

        //открываем смену языка
        locale?.onPreferenceClickDebounced {
            context?.startActivity(
                    Intent(context, LocaleChangeActivity::class.java)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers this fragment as the presenter's ScreenView so its callbacks below can reach
        // the preferences; the matching detachView call is in onDestroy.
        presenter.attachView(this)

        super.onViewCreated(view, savedInstanceState)
    }

    @SuppressLint("CheckResult")
    override fun showEmptyState() {
        if (sessionManager.isDeviceRegistrationNeeded) {
            // Если не зарегистрировали устройство, то отключаем и блокируем пуш
            mainPushSwitchPreference.apply {
                isChecked = false
                isEnabled = false
            }
            chatPushSwitchPreference.apply {
                isChecked = false
                isEnabled = false
            }
        } else {
            // В ином случае, блокируем только пуш
            mainPushSwitchPreference.isEnabled = false

            if (webimSessionManager.isChatAvailable)
                bindChatPushSwitch()
        }
    }

    /**
     * The switch reads as on only when both the stored Webim flag and the system CHAT channel are
     * on; for example, flag true with the channel off shows it unchecked with the disabled
     * summary.
     */
    private fun bindChatPushSwitch() {
        chatPushSwitchPreference.run {
            isChecked = systemChecker.isWebimPushEnabled && PushChannelChecker.isChannelEnabled(requireContext(), ChannelType.CHAT)
            updateSwitchSummary(this, PushChannelChecker.isChannelEnabled(requireContext(), ChannelType.CHAT))
            // Checks app-wide notification permission first, then the CHAT channel; returning
            // false rejects the toggle so the switch keeps its old state, and the stored flag is
            // written only when both checks pass.
            setOnPreferenceChangeListener { _, isChecked ->
                if (!NotificationHelper.areNotificationsEnabled(requireContext())) {
                    showPermissionDialog()
                    return@setOnPreferenceChangeListener false
                }
                val channel = ChannelType.CHAT
                if (!PushChannelChecker.isChannelEnabled(requireContext(), channel)) {
                    showAccessRequiredDialog(channel)
                    return@setOnPreferenceChangeListener false
                }
                systemChecker.setWebimPushEnabled(isChecked as Boolean)
                true
            }
        }
    }

    /**
     * The first callback opens the app's notification settings; the other two callbacks are empty.
     */
    private fun showPermissionDialog() {
        DialogFactory.INSTANCE.createChoiceDialog(
            getString(R.string.push_notification_permission_dialog_title),
            getString(R.string.push_notification_permission_dialog_body),
            getString(R.string.dialog_settings_positive_button),
            getString(R.string.dialog_settings_negative_button),
            { IntentHelper.instance.openAppNotificationSettings(requireContext()) }, {}, {}
        ).show(childFragmentManager, tagOf())
    }

    /**
     * The body names the channel through its nameResId, and the first callback opens that
     * channel's system settings by its id.
     */
    private fun showAccessRequiredDialog(c: ChannelType) {
        DialogFactory.INSTANCE.createChoiceDialog(
            getString(R.string.push_notification_permission_dialog_title),
            getString(R.string.push_notification_permission_dialog_body_extended, getString(c.nameResId)),
            getString(R.string.dialog_settings_positive_button),
            getString(R.string.dialog_settings_negative_button),
            { IntentHelper.instance.openChannelSettings(requireContext(), c.id) }, {}, {}
        ).show(childFragmentManager, tagOf())
    }

    /**
     * Shown on parentFragmentManager, unlike the choice dialogs, which go on childFragmentManager.
     */
    private fun showInfoDialog() {
        val dialog = InfoDialogFragment.newInstance(
                getString(R.string.settings_part_screen_dialog_title),
                getString(R.string.settings_part_screen_dialog_message),
                getString(R.string.dialog_ok_btn)
        )
        dialog.show(parentFragmentManager, dialog.tagOf())
    }

    /**
     * Callers pass the channel state, not the switch position, so the summary is empty while the
     * channel is on and shows settings_disabled while it is off, whatever the switch shows.
     */
    private fun updateSwitchSummary(preference: SwitchPreferenceCompat, isChecked: Boolean) {
        preference.summary = if (isChecked) String.empty() else getString(R.string.settings_disabled)
    }

    override fun injectComponent(component: AppComponent) {
        component.profileSettingsComponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }

    /**
     * Main switch visibility follows the flag, while chat switch visibility ignores it and follows
     * chat availability alone.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        mainPushSwitchPreference.isVisible = enabled
        chatPushSwitchPreference.isVisible = webimSessionManager.isChatAvailable
    }

    /**
     * The click handler is attached only when isCheckable is true, and a false call just hides the
     * row; as with the PIN row, isReady() returning true gives the offline toast instead of
     * opening the screen.
     */
    override fun setCheckable(isCheckable: Boolean) {
        if (isCheckable) {
            screenDocumentConfirmation?.onPreferenceClickDebounced {
                if (authInteractor.isReady()) {
                    showToast(R.string.unavailable_offline_message)
                } else {
                    context?.startActivity(
                        Intent(context, SettingsDocumentConfirmationActivity::class.java)
                    )
                }
            }
        }

        screenDocumentConfirmation?.isVisible = isCheckable
    }

    override fun showTitle(title: String) {
        screenDocumentConfirmation?.summary = title
    }

    /**
     * The text goes into the sign key password row's summary.
     */
    override fun showSubtitle(subtitle: String) {
        screenSignKeyPassword?.summary = subtitle
    }

    /**
     * Configures three helper rows and the notifications category; the non-null casts throw if any
     * of the three keys is missing from the XML. The app notifications row is visible only while
     * notifications are off, and the autostart and doze rows only while their helper reports a
     * need.
     */
    override fun showDocument(contactMode: ContactMode) {
        val notificationCategory = findPreference<PreferenceCategory>(getString(R.string.settings_part_notifications_category_key))
        val areNotificationsEnabled = with(findPreference<PreferenceArrow>(getString(R.string.settings_part_screen_app_notifications_key)) as PreferenceArrow) {
            val areNotificationsEnabled = NotificationHelper.areNotificationsEnabled(requireContext())
            isVisible = !areNotificationsEnabled
            onPreferenceClickDebounced { IntentHelper.instance.openAppNotificationSettings(requireContext()) }
            areNotificationsEnabled
        }
        val isSettingsNeeded = with(findPreference<PreferenceArrow>(getString(R.string.settings_part_screen_autostart_key)) as PreferenceArrow) {
            val isAutostartNeeded = AutostartHelper.isAutostartNeeded(requireContext(), true)
            isVisible = isAutostartNeeded
            onPreferenceClickDebounced { AutostartHelper.showAutostartDialog(requireContext()) }
            isAutostartNeeded
        }
        with(findPreference<PreferenceArrow>(getString(R.string.settings_part_screen_doze_key)) as PreferenceArrow) {
            val isDozeNeeded = AutostartHelper.isDozeNeeded(requireContext(), true)
            isVisible = isDozeNeeded
            onPreferenceClickDebounced { AutostartHelper.openDozeSettings(requireContext()) }
            // The category is hidden when setup is already complete (notifications on, no
            // autostart step, no doze step) or when contactMode is disabled and chat is
            // unavailable. Example: notifications on, autostart false and doze false hides it
            // whatever contactMode is; notifications off with contactMode enabled shows it.
            notificationCategory?.isVisible =
                    ((areNotificationsEnabled && !isSettingsNeeded && !isDozeNeeded) ||
                    (!contactMode.isEnabled && !webimSessionManager.isChatAvailable)).not()
        }
    }

    /**
     * Shows the switch as on only when the key state is CURRENT, the stored VSK flag is set and
     * the MAIN channel is on; this also sets isEnabled back to true after showEmptyState or the
     * hideKeyboard listener disabled it.
     */
    override fun showFileType(model: VskRegistrationStateModel) {
        // Пуши включены, когда ключ актуален, пуши разрешены в настройках и канал уведомлений включён
        mainPushSwitchPreference.run {
            isChecked = model.state == VskRegistrationState.CURRENT && systemChecker.isVskPushEnabled && PushChannelChecker.isChannelEnabled(requireContext(), ChannelType.MAIN)
            isEnabled = true
            updateSwitchSummary(this, PushChannelChecker.isChannelEnabled(requireContext(), ChannelType.MAIN))
            // Applies the same two checks as the chat switch, in the same order, with the
            // permission dialog built inline.
            setOnPreferenceChangeListener { _, isChecked ->
                if (!NotificationHelper.areNotificationsEnabled(requireContext())) {
                    DialogFactory.INSTANCE.createChoiceDialog(
                        getString(R.string.push_notification_permission_dialog_title),
                        getString(R.string.push_notification_permission_dialog_body),
                        getString(R.string.dialog_settings_positive_button),
                        getString(R.string.dialog_settings_negative_button),
                        { IntentHelper.instance.openAppNotificationSettings(requireContext()) }, {}, {}
                    ).show(childFragmentManager, this@SettingsGroupFragment.tagOf())
                    return@setOnPreferenceChangeListener false
                }

                val channel = ChannelType.MAIN
                if (!PushChannelChecker.isChannelEnabled(requireContext(), channel)) {
                    showAccessRequiredDialog(channel)
                    return@setOnPreferenceChangeListener false
                }
                // Inside a change listener the preference still holds its old checked value, so
                // this branch covers turning the switch off, or any toggle when the key is
                // CURRENT. The model used is the one captured when showFileType ran.
                if (model.state == VskRegistrationState.CURRENT || mainPushSwitchPreference.isChecked) {
                    systemChecker.setVskPushEnabled(isChecked as Boolean)
                } else {
                    // Turning the switch on with a key that is not CURRENT leaves the stored flag
                    // unwritten and offers key generation; the first callback enqueues
                    // GenerateKeyService only if a context is still attached.
                    DialogFactory.INSTANCE.createChoiceDialog(
                        getString(R.string.push_notification_lanletia_key_dialog_title),
                        getString(R.string.push_notification_lanletia_key_dialog_body),
                        getString(R.string.dialog_settings_positive_button),
                        getString(R.string.dialog_settings_negative_button),
                        { this@SettingsGroupFragment.context?.let { GenerateKeyService.enqueueWork(it, Intent(it, GenerateKeyService::class.java)) } },
                        { mainPushSwitchPreference.isChecked = false },
                        { mainPushSwitchPreference.isChecked = false }
                    ).show(childFragmentManager, this@SettingsGroupFragment.tagOf())
                }
                // Returning true lets the switch turn on even while the key dialog is open; the
                // second and third dialog callbacks uncheck it again.
                true
            }
        }
    }

    /**
     * Both the notifications row and the notification settings category follow the flag; this
     * category key differs from the one used in showDocument.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        val notificationCategory = findPreference<PreferenceCategory>(getString(R.string.settings_part_notification_settings_category_key))
        screenNotifications?.isVisible = isVisible
        notificationCategory?.isVisible = isVisible
    }

    override fun showWarning(text: String) {
        // Sets the warning row's title; nothing happens if the key is absent.
        findPreference<Preference>(getString(R.string.settings_part_screen_exclamation_key))?.title = text
    }

    /**
     * The value is passed straight to the employees row as its badge count.
     */
    override fun showMessageRes(res: Int) {
        screenEmployees?.setBadgeCount(res)
    }

    /**
     * The flag stands for the push state: the switch is on only when the flag is true and the MAIN
     * channel is on, and it is re-enabled whatever the flag is.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        mainPushSwitchPreference.apply {
            isChecked = isRefreshing && PushChannelChecker.isChannelEnabled(requireContext(), ChannelType.MAIN)
            isEnabled = true
            updateSwitchSummary(this, PushChannelChecker.isChannelEnabled(requireContext(), ChannelType.MAIN))
        }
    }

    /**
     * Makes the screenshot row visible and checks it while screenshots are not blocked.
     */
    override fun showError() {
        val isScreenShotEnable = !screenSecurityConfig.isScreenshotsBlocked
        screenshotSwitchPreference?.apply {
            isVisible = true
            isChecked = isScreenShotEnable
            // The new switch state is inverted before use: turning the switch on passes false to
            // updateFor and setWindowSecure and shows the info dialog, while turning it off passes
            // true and shows nothing.
            setOnPreferenceChangeListener { _, isChecked ->
                val isScreenShotEnableIfOnChange = !(isChecked as Boolean)
                screenSecurityConfig.updateFor(this@SettingsGroupFragment, isScreenShotEnableIfOnChange)

                KeyboardUtils.setWindowSecure(requireActivity(), isScreenShotEnableIfOnChange)

                if (!isScreenShotEnableIfOnChange) {
                    showInfoDialog()
                }
                true
            }
        }
    }

    /**
     * Here the checked state follows only the MAIN channel, not any stored flag.
     */
    override fun hideKeyboard() {
        mainPushSwitchPreference.apply {
            isChecked = PushChannelChecker.isChannelEnabled(requireContext(), ChannelType.MAIN)
            updateSwitchSummary(this, PushChannelChecker.isChannelEnabled(requireContext(), ChannelType.MAIN))
            setOnPreferenceChangeListener { _, isChecked ->
                if (!NotificationHelper.areNotificationsEnabled(requireContext())) {
                    showPermissionDialog()
                    return@setOnPreferenceChangeListener false
                }
                val channel = ChannelType.MAIN
                if (!PushChannelChecker.isChannelEnabled(requireContext(), channel)) {
                    showAccessRequiredDialog(channel)
                    return@setOnPreferenceChangeListener false
                }
                // Disables the switch and hands the choice to the presenter; setRefreshing and
                // showFileType are the calls here that set isEnabled back to true.
                mainPushSwitchPreference.isEnabled = false
                presenter.setPushEnabled(isChecked as Boolean)
                true
            }
        }
    }
}
