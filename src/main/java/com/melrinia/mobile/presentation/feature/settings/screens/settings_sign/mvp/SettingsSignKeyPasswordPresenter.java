/*
 * Moves the signing-key confirmation setting between a stored ConfirmationPolicy and the view.
 * initView attaches the view, maps the stored policy to password or fingerprint mode and fills the
 * option list. The two change handlers write a new policy to the interactor and then publish
 * ClientNotificationsChange.INSTANCE on the shared EventSubject. initView must run first, because
 * it is what attaches the view.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.mvp;

import android.content.Context;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.PermissionStore;
import app.changes.ClientNotificationsChange;
import app.events5.EventSubject;
import app.resources.ResourceIds2;
import app.account.types.ConfirmationPolicy;
import auth.model.AuthType;
import payment.recall.view.ReturnPaymentView;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class SettingsSignKeyPasswordPresenter extends BasePresenter<ReturnPaymentView, PermissionStore> {
    private final Context context;
    /**
     * Receives one ClientNotificationsChange.INSTANCE after every policy write made by this
     * presenter.
     */
    private final EventSubject<ClientNotificationsChange> requestSignKeyPasswordChangeNotifier;

    public SettingsSignKeyPasswordPresenter(PermissionStore interactor, Context context, EventSubject<ClientNotificationsChange> requestSignKeyPasswordChangeNotifier) {
        super(interactor);
        this.context = context;
        this.requestSignKeyPasswordChangeNotifier = requestSignKeyPasswordChangeNotifier;
    }

    public void initView(ReturnPaymentView view) {
        super.attachView(view);
        ConfirmationPolicy settings = this.getInteractor().getSettings();
        AuthType authType;
        // Only FINGERPRINT maps to fingerprint mode; any other stored policy, e.g. ALWAYS, selects
        // password mode, which also makes the password field visible below.
        if (settings == ConfirmationPolicy.FINGERPRINT) {
            authType = AuthType.FINGERPRINT;
        } else {
            authType = AuthType.PASSWORD;
        }

        view.setRequestType(settings);
        view.setPasswordVisible(authType == AuthType.PASSWORD);
        view.selectRequestType(authType);
        // The fingerprint option depends only on the interactor's isActive, not on the stored
        // policy.
        view.setFingerprintVisible(this.getInteractor().isActive());
        // Fingerprint is not offered as a password request option
        List<ConfirmationPolicy> policies = new ArrayList<>();
        // Keeps enum declaration order, so the names appear in the order of
        // ConfirmationPolicy.values() with FINGERPRINT left out.
        for (ConfirmationPolicy policy : ConfirmationPolicy.values()) {
            if (policy != ConfirmationPolicy.FINGERPRINT) {
                policies.add(policy);
            }
        }

        // policies is a collection, so the capacity equals its size; the 10 applies only to
        // non-collection iterables.
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(policies, 10));
        for (ConfirmationPolicy policy : policies) {
            String name = this.context.getString(policy.getNameId());
            names.add(name);
        }

        view.showRequestTypes(names);
    }

    /**
     * Stores the given policy unchanged and publishes the change, without updating the view.
     */
    public final void setRequestPassword(ConfirmationPolicy requestPassword) {
        this.getInteractor().setSettings(requestPassword);
        this.requestSignKeyPasswordChangeNotifier.publish(ClientNotificationsChange.INSTANCE);
    }

    public final void onRequestTypeChanged(AuthType requestType) {
        ReturnPaymentView view = this.getView();
        if (view != null) {
            view.setPasswordVisible(requestType == AuthType.PASSWORD);
        }

        // Choosing fingerprint stores FINGERPRINT and explains it in a dialog. Choosing password
        // always resets the stored policy to ALWAYS and shows that choice, replacing any earlier
        // non-fingerprint policy. Both branches then publish the change, even with no view
        // attached.
        if (requestType == AuthType.FINGERPRINT) {
            this.getInteractor().setSettings(ConfirmationPolicy.FINGERPRINT);
            view = this.getView();
            if (view != null) {
                view.showInfoDialog(ResourceIds2.fingerprintDialogTitle, ResourceIds2.fingerprintDialogMessage);
            }
        } else {
            PermissionStore store = this.getInteractor();
            ConfirmationPolicy policy = ConfirmationPolicy.ALWAYS;
            store.setSettings(policy);
            view = this.getView();
            if (view != null) {
                view.setRequestType(policy);
            }
        }

        this.requestSignKeyPasswordChangeNotifier.publish(ClientNotificationsChange.INSTANCE);
    }
}
