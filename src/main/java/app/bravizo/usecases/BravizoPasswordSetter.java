/*
 * Sets a new password through BravizoApi. Only after the API reports success does it save the same
 * password in PasswordStorage and emit true. Each subscription to the Single from createObservable
 * turns the password into a char array and calls setPassword with a callback that holds the
 * setter, the params and the emitter. On failure, the CodedException is mapped to an ApiError. Its
 * context-specific message, or a generic string resource when there is none, is wrapped in a
 * MessageError and sent as the stream's error, and storage is left untouched.
 */
package app.bravizo.usecases;

import android.content.Context;

import com.melrinia.mobile.bravizo.BravizoApi;
import com.melrinia.mobile.bravizo.BravizoCallback;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

import app.errors.CodedException;
import app.scenario.usecase.ObservableUseCase;
import app.storage.PasswordStorage;

import app.resources.ResourceIds;


import app.api.ApiError;
import errors.MessageError;

import exceptions.CodedExceptionMapper;

public final class BravizoPasswordSetter extends ObservableUseCase<Boolean, BravizoPasswordSetter.Params> {
    private final BravizoApi bravizoApi;
    private final PasswordStorage tokenPasswordStorage;

    public BravizoPasswordSetter(BravizoApi bravizoApi2, PasswordStorage passwordStorage) {
        Intrinsics.checkNotNullParameter(bravizoApi2, "bravizoApi");
        Intrinsics.checkNotNullParameter(passwordStorage, "tokenBravizoPasswordStorage");
        this.bravizoApi = bravizoApi2;
        this.tokenPasswordStorage = passwordStorage;
    }

    /**
     * Carries the Context used for the API call and for string lookups, plus the plain password.
     * That password is both sent to the API and later stored.
     */
    public static final class Params {
        private final Context context;
        private final String password;

        public Params(Context context2, String password2) {
            Intrinsics.checkNotNullParameter(context2, "context");
            Intrinsics.checkNotNullParameter(password2, "password");
            this.context = context2;
            this.password = password2;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            return Intrinsics.areEqual(this.context, params.context) && Intrinsics.areEqual(this.password, params.password);
        }

        @Override
        public int hashCode() {
            // Combines both fields with the usual 31 multiplier, matching equals, which compares
            // both fields.
            return (this.context.hashCode() * 31) + this.password.hashCode();
        }

        @Override
        public String toString() {
            return "Params(context=" + this.context + ", password=" + this.password + ")";
        }

        public final Context getContext() {
            return this.context;
        }

        public final String getPassword() {
            return this.password;
        }
    }

    /**
     * Static accessor that lets PasswordSetCallback reach the private storage field.
     */
    public static final PasswordStorage access$getTokenPasswordStorage$p(BravizoPasswordSetter $this) {
        return $this.tokenPasswordStorage;
    }

    @Override
    protected Single<Boolean> createObservable(Params params) {
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // Nothing is sent until subscription. Each subscriber triggers its own setPassword call
        // with the same params.
        Single<Boolean> h = Single.create(emitter -> requestPasswordChange(this, params, emitter));
        Intrinsics.checkNotNullExpressionValue(h, "create(...)");
        return h;
    }

    private static final void requestPasswordChange(BravizoPasswordSetter this$0, Params params, SingleEmitter<Boolean> emitter) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        BravizoApi api = this$0.bravizoApi;
        Context context = params.getContext();
        // toCharArray builds a new array on every call, so each API request receives its own
        // array.
        char[] charArray = params.getPassword().toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        api.setPassword(context, charArray, new PasswordSetCallback(this$0, params, emitter));
    }

    /**
     * Links the API result back to the emitter. The password is written to storage only in
     * onSuccess, never in onError.
     */
    public static final class PasswordSetCallback implements BravizoCallback {
        final SingleEmitter<Boolean> emitter;
        final BravizoPasswordSetter passwordSetter;
        final Params params;

        PasswordSetCallback(BravizoPasswordSetter passwordSetter2, Params params2, SingleEmitter<Boolean> emitter2) {
            this.passwordSetter = passwordSetter2;
            this.params = params2;
            this.emitter = emitter2;
        }

        @Override // com.melrinia.mobile.bravizo.BravizoCallback
        public void onError(CodedException e) {
            Intrinsics.checkNotNullParameter(e, "e");
            // A new mapper is created for each error. A null ApiError and a null message both fall
            // back to the generic resource below.
            ApiError apiError = new CodedExceptionMapper().map(e);
            String message = apiError == null ? null : apiError.getMessage(this.params.getContext());
            if (message == null) {
                String string = this.params.getContext().getString(ResourceIds.genericError);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                message = string;
            }
            // Subscribers always receive a MessageError with readable text here, never the raw
            // CodedException.
            this.emitter.onError(new MessageError(message));
        }

        @Override // com.melrinia.mobile.bravizo.BravizoCallback
        public void onSuccess() {
            // Storage is written before success is emitted, so a subscriber reacting to true
            // already finds the new password in storage.
            BravizoPasswordSetter.access$getTokenPasswordStorage$p(this.passwordSetter).setPassword(this.params.getPassword());
            this.emitter.onSuccess(Boolean.TRUE);
        }
    }
}
