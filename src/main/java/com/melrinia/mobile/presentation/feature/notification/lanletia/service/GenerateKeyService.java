package com.melrinia.mobile.presentation.feature.notification.lanletia.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.util.Base64;

import androidx.core.app.JobIntentService;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import app.network.BillingApiHolder;

/**
 * Makes the device's messenger (VSK) key pair when the user turns the messenger's pushes on: the keys
 * are kept in the messenger's storage (the public one is what the device registers with the bank, the
 * private one signs and decrypts the messenger's notifications). A screen may bind to it to follow.
 */
public final class GenerateKeyService extends JobIntentService {
    public static final String PUBLIC_KEY = "VSK_PUBLIC_KEY";
    public static final String PRIVATE_KEY = "VSK_PRIVATE_KEY";
    private static final int JOB_ID = 2;

    private final IBinder binder = new LocalBinder();

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, GenerateKeyService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            SharedPreferences preferences = BillingApiHolder.INSTANCE.getApi().getStorage().getPreferences();
            preferences.edit()
                    .putString(PUBLIC_KEY, Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP))
                    .putString(PRIVATE_KEY, Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP))
                    .apply();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Не удалось создать ключ мессенджера", e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        IBinder engine = super.onBind(intent);
        return engine != null ? engine : binder;
    }

    /** What a bound screen receives: the service itself. */
    public final class LocalBinder extends Binder {
        public GenerateKeyService getService() {
            return GenerateKeyService.this;
        }
    }
}
