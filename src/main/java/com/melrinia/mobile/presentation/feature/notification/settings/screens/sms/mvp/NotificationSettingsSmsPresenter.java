package com.melrinia.mobile.presentation.feature.notification.settings.screens.sms.mvp;

import android.content.Context;

import app.documents.api.AccountApi;
import channel.ChannelSettingsContract;
import channel.NotificationChannelType;
import app.menu.ui.MenuView;
import phone.PhoneFormatter;
import app.dialogs.DialogView;

import com.melrinia.mobile.presentation.feature.notification.settings.screens.common.mvp.NotificationSettingsCommonPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsSmsPresenter extends NotificationSettingsCommonPresenter<DialogView> {

    public NotificationSettingsSmsPresenter(Context context, AccountApi interactor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        super(context, interactor);
    }

    @Override
    public NotificationChannelType getChannel() {
        return NotificationChannelType.SMS;
    }

    public final void onPhoneEntered(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        // The number is passed through PhoneFormatter.DEFAULT and then prefixed with "+" before
        // saving.
        savePhone("+" + PhoneFormatter.DEFAULT.format(phone));
        // The attached DialogView must also be a MenuView, or this cast throws ClassCastException.
        // The same applies in onPhoneConfirmed and onNewPhoneNumber.
        MenuView view = (MenuView) getView();
        if (view != null) {
            // Shown right after savePhone returns, not after any confirmation of the save.
            view.showPhoneSaved();
        }
    }

    public void attachSmsView(DialogView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // Attaching always triggers a settings load, so each reattach reloads.
        loadSettings(false, false);
    }

    public final void showPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        DialogView view = getView();
        if (view != null) {
            view.showDialogText(phoneNumber);
        }
    }

    public final void onPhoneConfirmed(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // The code dialog opens right after confirmPhone is called.
        confirmPhone(phoneNumber);
        MenuView view = (MenuView) getView();
        if (view != null) {
            view.showCodeDialog();
        }
    }

    public final void showCodeInput() {
        DialogView view = getView();
        if (view != null) {
            view.dismissDialog();
        }
    }

    public final void onNewPhoneNumber(String newPhoneNumber) {
        Intrinsics.checkNotNullParameter(newPhoneNumber, "newPhoneNumber");
        ChannelSettingsContract.ChannelSettings channelSettingsBuildSettings = buildSettings(newPhoneNumber);
        // When no settings can be built for the number, the view is left unchanged.
        if (channelSettingsBuildSettings == null) {
            return;
        }
        MenuView view = (MenuView) getView();
        if (view != null) {
            view.bindChannelSettings(channelSettingsBuildSettings, isEnabled());
        }
    }
}
