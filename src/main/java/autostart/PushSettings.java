/*
 * Exposes push and confirmation-code switches as booleans kept in the app's shared preferences.
 * Each switch is a ReadWriteProperty delegate bound to one preference key from string resources
 * and to a default value. The getters and setters forward to that delegate together with the
 * matching KProperty from delegatedProperties.
 */
package autostart;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PreferencesProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.resources.ResourceIds2;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import delegates.PreferenceBooleanDelegate;

public final class PushSettings {

    /**
     * Property metadata handed to the delegates; each index must stay paired with its field: 0 VSK
     * push, 1 Webim push, 2 not-main-device alert, 3 use code, 4 code for enter, 5 code for
     * confirm. Reordering entries without updating the accessors would pass the wrong property.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[] {
            (KProperty) Reflection.mutableProperty1((new MutablePropertyReference1Impl(PushSettings.class, "isVskPushEnabled", "isVskPushEnabled()Z", 0))),
            (KProperty) Reflection.mutableProperty1((new MutablePropertyReference1Impl(PushSettings.class, "isWebimPushEnabled", "isWebimPushEnabled()Z", 0))),
            (KProperty) Reflection.mutableProperty1((new MutablePropertyReference1Impl(PushSettings.class, "alertNotMainVskDevice", "getAlertNotMainVskDevice()Z", 0))),
            (KProperty) Reflection.mutableProperty1((new MutablePropertyReference1Impl(PushSettings.class, "isUseCode", "isUseCode()Z", 0))),
            (KProperty) Reflection.mutableProperty1((new MutablePropertyReference1Impl(PushSettings.class, "isUseCodeForEnter", "isUseCodeForEnter()Z", 0))),
            (KProperty) Reflection.mutableProperty1((new MutablePropertyReference1Impl(PushSettings.class, "isUseCodeForConfirm", "isUseCodeForConfirm()Z", 0)))
    };

    /**
     * Matches the length of delegatedProperties.
     */
    public static final int PROPERTY_COUNT = 6;

    private final SharedPreferences prefs;
    private final ReadWriteProperty vskPushEnabled;
    private final ReadWriteProperty webimPushEnabled;
    private final ReadWriteProperty alertNotMainVskDevice;
    private final ReadWriteProperty useCode;
    private final ReadWriteProperty useCodeForEnter;
    private final ReadWriteProperty useCodeForConfirm;

    public PushSettings(final Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        // All six delegates share this one SharedPreferences instance.
        this.prefs = PreferencesProvider.get(ctx).getSharedPreferences();
        // The second argument is the default given to each delegate; all are true except the
        // not-main-device alert, which is false.
        this.vskPushEnabled = PreferenceBooleanDelegate.preferenceBoolean(this.prefs, true, ctx.getString(ResourceIds2.settings_vsk_pushes_key));
        this.webimPushEnabled = PreferenceBooleanDelegate.preferenceBoolean(this.prefs, true, ctx.getString(ResourceIds2.settings_webim_pushes_key));
        this.alertNotMainVskDevice = PreferenceBooleanDelegate.preferenceBoolean(this.prefs, false, ctx.getString(ResourceIds2.settings_alert_not_main_vsk_device));
        this.useCode = PreferenceBooleanDelegate.preferenceBoolean(this.prefs, true, ctx.getString(ResourceIds2.settings_push_use_code_key));
        this.useCodeForEnter = PreferenceBooleanDelegate.preferenceBoolean(this.prefs, true, ctx.getString(ResourceIds2.settings_push_use_code_for_enter_key));
        this.useCodeForConfirm = PreferenceBooleanDelegate.preferenceBoolean(this.prefs, true, ctx.getString(ResourceIds2.settings_push_use_code_for_confirm_key));
    }

    /**
     * Unboxes the delegate's value; only the two push switches have getters here, and the other
     * four are set-only in this class.
     */
    public final boolean isVskPushEnabled() {
        return (Boolean) this.vskPushEnabled.getValue(this, delegatedProperties[0]);
    }
    public final boolean isWebimPushEnabled() {
        return (Boolean) this.webimPushEnabled.getValue(this, delegatedProperties[1]);
    }
    public final void setAlertNotMainVskDevice(final boolean value) {
        this.alertNotMainVskDevice.setValue(this, delegatedProperties[2], value);
    }
    public final void setUseCode(final boolean value) {
        this.useCode.setValue(this, delegatedProperties[3], value);
    }
    public final void setUseCodeForConfirm(final boolean value) {
        // Uses index 5 even though this setter comes right after setUseCode; the index follows the
        // array order, not the method order.
        this.useCodeForConfirm.setValue(this, delegatedProperties[5], value);
    }
    public final void setUseCodeForEnter(final boolean value) {
        this.useCodeForEnter.setValue(this, delegatedProperties[4], value);
    }
    public final void setVskPushEnabled(final boolean value) {
        this.vskPushEnabled.setValue(this, delegatedProperties[0], value);
    }
    public final void setWebimPushEnabled(final boolean value) {
        this.webimPushEnabled.setValue(this, delegatedProperties[1], value);
    }
}
