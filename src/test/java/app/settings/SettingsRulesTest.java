package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import io.reactivex.Single;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.account.DeviceInfoModel;
import app.account.types.AccountStatus2;
import app.account.types.DeviceType;
import app.data.api.TokenRepository;
import app.locale.AppLocale;
import app.ralnelia.EntrySorter;
import app.resources.ResourceIds2;
import app.security.ApplicationState;
import app.security.FingerprintSettings;
import app.settings.localechange.LocaleChangeView;
import com.melrinia.mobile.presentation.feature.settings.screens.device_list.adapter.model.DeviceInfoItemModel;
import com.melrinia.mobile.presentation.feature.settings.screens.locale_change.mvp.LocaleChangePresenter;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.annotation.Config;

/**
 * The rules behind the settings: the fingerprint log-in switch and when the fingerprint is offered at all,
 * the order of the trusted devices, and what the language change reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsRulesTest {

    @Test
    public void theFingerprintSwitchIsOffUntilSetAndIsKept() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("settings-test", 0);
        assertFalse(new FingerprintSettings(() -> prefs, context).isUseFingerprint());
        new FingerprintSettings(() -> prefs, context).setUseFingerprint(true);
        assertTrue(new FingerprintSettings(() -> prefs, context).isUseFingerprint());
    }

    @Test
    public void theFingerprintIsOfferedOnlyWithASensorAndAnEnrolledFinger() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(ApplicationState.INSTANCE.isAuthorized(context));

        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(context.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        assertFalse(ApplicationState.INSTANCE.isAuthorized(context));

        sensor.setDefaultFingerprints(1);
        assertTrue(ApplicationState.INSTANCE.isAuthorized(context));
    }

    @Test
    public void thisDeviceComesFirstThenTheMostRecentlyActive() {
        DeviceInfoModel old = device("1", "internal-1", 1_000L);
        DeviceInfoModel recent = device("2", "internal-2", 5_000L);
        DeviceInfoModel mine = device("3", "internal-3", 2_000L);
        List<DeviceInfoItemModel> rows = EntrySorter.instance.buildEntries(new Pair<>("internal-3", Arrays.asList(old, recent, mine)));

        assertEquals(Arrays.asList("3", "2", "1"), Arrays.asList(rows.get(0).getId(), rows.get(1).getId(), rows.get(2).getId()));
        assertTrue(rows.get(0).isCurrent());
        assertFalse(rows.get(1).isCurrent());
        assertEquals("Pixel 3", rows.get(0).getName());
    }

    @Test
    public void aSettingsRowOpensItsScreenOnceForARapidDoubleTap() {
        androidx.preference.Preference row = new androidx.preference.Preference(RuntimeEnvironment.getApplication());
        int[] opened = {0};
        app.payment.util.PreferenceExtensions.onPreferenceClickDebounced(row, () -> {
            opened[0]++;
            return kotlin.Unit.INSTANCE;
        });
        row.performClick();
        row.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, opened[0]);
    }

    @Test
    public void aLanguageChangeIsConfirmedAndAFailureReported() {
        FakeLocales locales = new FakeLocales();
        FakeView view = new FakeView();
        LocaleChangePresenter presenter = new LocaleChangePresenter(locales);
        presenter.attachView(view);

        presenter.changeLocale(AppLocale.EN);
        assertEquals(AppLocale.EN, locales.current);
        assertEquals(Integer.valueOf(ResourceIds2.localeChangedMessage), view.message);

        view.message = null;
        presenter.changeLocale(AppLocale.EN);
        assertNull(view.message);

        locales.broken = true;
        presenter.changeLocale(AppLocale.RU);
        assertEquals(Integer.valueOf(ResourceIds2.localeChangeError), view.error);
    }

    private static DeviceInfoModel device(String id, String internalId, long lastLogin) {
        return new DeviceInfoModel(id, internalId, DeviceType.SMART_PHONE, "Pixel " + id, "Android 14",
                AccountStatus2.ACTIVE, new Date(0), new Date(lastLogin));
    }

    /** The language store as LocaleSwitchRepository answers: an unchanged language is not saved again. */
    private static final class FakeLocales implements TokenRepository {
        AppLocale current = AppLocale.RU;
        boolean broken;

        @Override
        public io.reactivex.Completable startRefresh() {
            return io.reactivex.Completable.complete();
        }

        @Override
        public io.reactivex.Completable stopRefresh() {
            return io.reactivex.Completable.complete();
        }

        @Override
        public Single<AppLocale> getToken() {
            return Single.just(current);
        }

        @Override
        public Single<Boolean> verifyToken(AppLocale locale) {
            if (broken) {
                return Single.error(new IllegalStateException("the language was not saved"));
            }
            boolean changed = locale != current;
            current = locale;
            return Single.just(changed);
        }
    }

    private static final class FakeView implements LocaleChangeView {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        Integer message;
        Integer error;

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void showMessageResource(int messageId) {
            message = messageId;
        }

        @Override
        public void showErrorResource(int errorId) {
            error = errorId;
        }
    }
}
