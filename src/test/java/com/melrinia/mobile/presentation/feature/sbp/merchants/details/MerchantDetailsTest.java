package com.melrinia.mobile.presentation.feature.sbp.merchants.details;

import static di.ScreenTaps.open;
import static di.ScreenTaps.awaitTexts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.DortaNiaCodeViewHostActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.list.MerchantListActivity;

import di.BankSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A fast-payment merchant opened from the merchants list: its details and its QR codes at the bank; a QR code opens
 * its information (the account it pays to and what for).
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantDetailsTest {
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void showsTheMerchantAndItsQrCode() {
        Activity list = Robolectric.buildActivity(MerchantListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MerchantListActivity.class)).setup().get();
        Activity merchant = open(list, "Кофейня на Тверской");
        assertEquals(MerchantViewActivity.class, merchant.getClass());
        awaitTexts(merchant, "MB0000000001", "ул. Тверская, 1");

        Activity qr = open(merchant, "Оплата заказа");
        assertEquals(DortaNiaCodeViewHostActivity.class, qr.getClass());
        awaitTexts(qr, "AS10000000000000000000000000001", "Оплата заказа", "40702810900000000001");
    }
}
