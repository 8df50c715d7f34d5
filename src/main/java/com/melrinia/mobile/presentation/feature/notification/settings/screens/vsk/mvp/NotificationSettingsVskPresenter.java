package com.melrinia.mobile.presentation.feature.notification.settings.screens.vsk.mvp;

import android.content.Context;

import app.documents.api.AccountApi;
import app.ui.message.MessageView;

import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;
import com.melrinia.mobile.presentation.feature.notification.settings.model.NotificationChannelType;
import com.melrinia.mobile.presentation.feature.notification.settings.screens.common.mvp.NotificationSettingsCommonPresenter;

/**
 * The bank's messenger tab of the notification settings: its phone numbers, adding and deleting one (each signed
 * with a key) and the four event options of the number on screen.
 */
public final class NotificationSettingsVskPresenter extends NotificationSettingsCommonPresenter<MessageView> {

    public NotificationSettingsVskPresenter(Context context, AccountApi interactor) {
        super(context, interactor);
    }

    @Override
    public NotificationChannelType getChannelType() {
        return NotificationChannelType.LANLETIA;
    }

    @Override
    public void attachView(MessageView view) {
        super.attachView(view);
        loadSettings(false, false);
    }

    /** Asks for the new number. */
    public final void onPhoneAddClick() {
        MessageView view = getView();
        if (view != null) {
            view.hideLoader();
        }
    }

    /** Shows the entered number for confirmation. */
    public final void submitPhone(String phone) {
        MessageView view = getView();
        if (view != null) {
            view.showErrorMessage(phone);
        }
    }

    /** The confirmed number is added once a key is picked (addChannel). */
    public final void confirmPhone(String phone) {
        setChannelCode(phone);
        MessageView view = getView();
        if (view != null) {
            view.openAddKeySelection();
        }
    }

    /** The number is deleted once a key is picked (deleteChannel). */
    public final void onDeletePhoneClick(String phone) {
        setTargetEmail(phone);
        MessageView view = getView();
        if (view != null) {
            view.openDeleteKeySelection();
        }
    }

    /** Shows the options of the number now on screen; a number without a channel changes nothing. */
    public final void applyNewPhone(String phone) {
        ChannelSettingsScreenModel.ChannelSettings settings = findChannel(phone);
        MessageView view = getView();
        if (settings != null && view != null) {
            view.bindChannelSettings(settings, isEnabled());
        }
    }
}
