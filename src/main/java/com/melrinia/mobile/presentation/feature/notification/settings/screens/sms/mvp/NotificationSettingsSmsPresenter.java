/*
 * Handles the SMS channel of the notification settings on top of the shared common presenter,
 * which receives SMS as its channel type. Attaching a view triggers loadSettings(false, false).
 * When a number is entered, it is formatted and shown in a dialog. Confirming it stores the number
 * as the channel code and opens key selection. Deleting stores the number and opens delete key
 * selection, while onNewPhoneNumber finds the stored channel and binds it to the view.
 */
package com.melrinia.mobile.presentation.feature.notification.settings.screens.sms.mvp;

import android.content.Context;

import app.documents.api.AccountApi;
import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;
import com.melrinia.mobile.presentation.feature.notification.settings.model.NotificationChannelType;
import app.menu.ui.MenuView;
import phone.PhoneFormatter;
import app.dialogs.DialogView;

import com.melrinia.mobile.presentation.feature.notification.settings.screens.common.mvp.NotificationSettingsCommonPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsSmsPresenter extends NotificationSettingsCommonPresenter<DialogView> {

    public NotificationSettingsSmsPresenter(Context context, AccountApi interactor) {
        super(context, interactor);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    @Override
    public NotificationChannelType getChannelType() {
        return NotificationChannelType.SMS;
    }

    public final void onPhoneNumberEntered(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        // The number is passed through PhoneFormatter.DEFAULT and then prefixed with "+" before
        // it is shown for confirmation.
        showPhoneNumber("+" + PhoneFormatter.DEFAULT.format(phone));
    }

    public void attachView(DialogView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is attached first so that loadSettings has a view to deliver to. Both flags are
        // passed as false.
        super.attachView(view);
        loadSettings(false, false);
    }

    private void showPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        DialogView view = getView();
        if (view != null) {
            view.showDialogText(phoneNumber);
        }
    }

    public final void onPhoneConfirmed(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // The confirmed number is added once a key is picked (addChannel).
        setChannelCode(phoneNumber);
        MenuView view = (MenuView) getView();
        if (view != null) {
            view.openAddKeySelection();
        }
    }

    public final void onPhoneAddClick() {
        DialogView view = getView();
        if (view != null) {
            // This only closes the dialog. Nothing is saved at this point.
            view.dismissDialog();
        }
    }

    /** Deletes the number once a key is picked (deleteChannel). */
    public final void onDeletePhoneClick(String phone) {
        // The number is stored through setTargetEmail so the later delete step can read it.
        setTargetEmail(phone);
        DialogView view = getView();
        if (view != null) {
            view.openDeleteKeySelection();
        }
    }

    public final void onNewPhoneNumber(String newPhoneNumber) {
        Intrinsics.checkNotNullParameter(newPhoneNumber, "newPhoneNumber");
        ChannelSettingsScreenModel.ChannelSettings channelSettingsBuildSettings = findChannel(newPhoneNumber);
        // If no channel matches the number, nothing is bound.
        if (channelSettingsBuildSettings == null) {
            return;
        }
        MenuView view = (MenuView) getView();
        if (view != null) {
            // The channel is bound together with the current result of isEnabled().
            view.bindChannelSettings(channelSettingsBuildSettings, isEnabled());
        }
    }
}
