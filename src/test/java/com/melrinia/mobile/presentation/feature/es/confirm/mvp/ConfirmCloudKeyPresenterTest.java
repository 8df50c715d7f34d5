package com.melrinia.mobile.presentation.feature.es.confirm.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.auth.password.PasswordValidator;
import app.cloudkey.ConfirmCloudKeyConfigModel;
import app.cloudkey.ConfirmCloudKeyInput;
import app.cloudkey.PasswordValidateModel;
import app.config.SystemProperties;
import app.documents3.CloudKeysInteractor;
import app.model.DeviceSource;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.es.confirm.model.CloudKey;
import view.ConfirmCloudKeyView;

/** The checks that confirming a cloud key makes before it asks the bank, in their order. */
public class ConfirmCloudKeyPresenterTest {

    private static final class Screen implements ConfirmCloudKeyView {
        final List<Integer> errors = new ArrayList<>();
        ConfirmCloudKeyInput input;
        String name;
        ConfirmCloudKeyConfigModel config;
        boolean dialogShown;

        @Override
        public Lifecycle getLifecycle() {
            return new Lifecycle() {
                @Override
                public void addObserver(LifecycleObserver observer) {
                }

                @Override
                public void removeObserver(LifecycleObserver observer) {
                }

                @Override
                public State getCurrentState() {
                    return State.RESUMED;
                }
            };
        }

        @Override
        public void showErrorResource(int errorId) {
            errors.add(errorId);
        }

        @Override
        public ConfirmCloudKeyInput getInput() {
            return input;
        }

        @Override
        public void setConfirmEnabled(boolean enable) {
        }

        @Override
        public void setName(String name) {
            this.name = name;
        }

        @Override
        public void showConfirmDialog() {
            dialogShown = true;
        }

        @Override
        public void showConfig(ConfirmCloudKeyConfigModel configModel) {
            config = configModel;
        }

        @Override
        public void showPasswordValidation(PasswordValidateModel passwordValidateModel) {
        }

        @Override
        public void finishWithKey(boolean isDelete, boolean isUpdated, CloudKey key) {
        }

        @Override
        public void close() {
        }

        @Override
        public void finish() {
        }
    }

    /** No request may reach the bank while a check fails. */
    private static final DeviceSource NO_BANK = new DeviceSource() {
        @Override
        public api.CardInfoApi getDevice() {
            throw new AssertionError("request sent");
        }

        @Override
        public api.PauseCommand getDisplay() {
            throw new AssertionError("request sent");
        }

        @Override
        public api.RoleListQuery getSensor() {
            throw new AssertionError("request sent");
        }
    };

    @Test
    public void submitChecksPasswordRepeatAndNameInOrder() {
        ConfirmCloudKeyPresenter presenter = new ConfirmCloudKeyPresenter(new CloudKey("7", "Main key"), null,
                new CloudKeysInteractor(NO_BANK, new PasswordValidator(new SystemProperties())));
        Screen screen = new Screen();
        presenter.bindView(screen);
        assertEquals("Main key", screen.name);
        assertEquals(8, screen.config.getMinLength());

        screen.input = new ConfirmCloudKeyInput("Main key", "short", "short");
        presenter.onConfirmClick();
        screen.input = new ConfirmCloudKeyInput("Main key", "Password1", "");
        presenter.onConfirmClick();
        screen.input = new ConfirmCloudKeyInput("Main key", "Password1", "Password2");
        presenter.onConfirmClick();
        screen.input = new ConfirmCloudKeyInput("", "Password1", "Password1");
        presenter.onConfirmClick();
        assertEquals(List.of(R.string.confirm_cloudkey_password_field_not_unique_error,
                R.string.confirm_cloudkey_card_field_not_empty_error,
                R.string.confirm_cloudkey_not_unique_error,
                R.string.confirm_cloudkey_code_field_not_empty_error), screen.errors);

        assertFalse(screen.dialogShown);
        presenter.onRefuseClick();
        assertTrue(screen.dialogShown);
    }
}
