/*
 * Runs a password check through BravizoApi and reports the outcome as a Single of two booleans
 * that never fails. The first value comes from the callback: success, or any error code other than
 * 5 or 11, gives true, while codes 5 and 11 give false. The second value records whether
 * PasswordStorage held a non-null password when createObservable ran. The check itself starts only
 * when the Single is subscribed, and the callback completes it through the emitter.
 */
package app.bravizo.usecases;

import android.content.Context;

import com.melrinia.mobile.bravizo.BravizoApi;
import com.melrinia.mobile.bravizo.BravizoCallback;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.errors.CodedException;
import app.scenario.usecase.ObservableUseCase;
import app.storage.PasswordStorage;


public final class BravizoPasswordCheck extends ObservableUseCase<Pair<? extends Boolean, ? extends Boolean>, BravizoPasswordCheck.Params> {
    private final BravizoApi bravizoApi;
    private final PasswordStorage tokenPasswordStorage;

    public BravizoPasswordCheck(BravizoApi bravizoApi2, PasswordStorage passwordStorage) {
        Intrinsics.checkNotNullParameter(bravizoApi2, "bravizoApi");
        Intrinsics.checkNotNullParameter(passwordStorage, "tokenBravizoPasswordStorage");
        this.bravizoApi = bravizoApi2;
        this.tokenPasswordStorage = passwordStorage;
    }

    /**
     * Holds only the Android Context passed to checkPassword. Equality and hash depend on that
     * context alone.
     */
    public static final class Params {
        private final Context context;

        public Params(Context context2) {
            Intrinsics.checkNotNullParameter(context2, "context");
            this.context = context2;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            return Intrinsics.areEqual(this.context, ((Params) other).context);
        }

        @Override
        public int hashCode() {
            return this.context.hashCode();
        }

        @Override
        public String toString() {
            return "Params(context=" + this.context + ")";
        }

        public final Context getContext() {
            return this.context;
        }
    }

    @Override
    protected Single<Pair<Boolean, Boolean>> createObservable(Params params) {
        // The throw after missingParams makes sure this path never continues with null params,
        // even if missingParams returns.
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // Read eagerly, at build time. A password stored or cleared between building and
        // subscribing the Single is not reflected in the pair's second value.
        final boolean hasStorePassword = this.tokenPasswordStorage.getPassword() != null;
        Single<Pair<Boolean, Boolean>> h = Single.create(emitter -> requestPasswordCheck(this, hasStorePassword, params, emitter));
        Intrinsics.checkNotNullExpressionValue(h, "create(...)");
        return h;
    }

    private static final void requestPasswordCheck(BravizoPasswordCheck this$0, boolean hasStorePassword, Params params, SingleEmitter<Pair<Boolean, Boolean>> emitter) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The API is called once per subscription. The callback keeps the emitter, so the result
        // arrives whenever the API calls back.
        this$0.bravizoApi.checkPassword(params.getContext(), new PasswordCheckCallback(emitter, hasStorePassword));
    }

    /**
     * Both methods end in emitter.onSuccess, so every outcome, including API errors, reaches
     * subscribers as a success pair.
     */
    public static final class PasswordCheckCallback implements BravizoCallback {
        final SingleEmitter<Pair<Boolean, Boolean>> emitter;
        final boolean hasStored;

        PasswordCheckCallback(SingleEmitter<Pair<Boolean, Boolean>> emitter2, boolean hasStored2) {
            this.emitter = emitter2;
            this.hasStored = hasStored2;
        }

        @Override // com.melrinia.mobile.bravizo.BravizoCallback
        public void onSuccess() {
            this.emitter.onSuccess(new Pair<>(true, Boolean.valueOf(this.hasStored)));
        }

        @Override // com.melrinia.mobile.bravizo.BravizoCallback
        public void onError(CodedException ce) {
            Intrinsics.checkNotNullParameter(ce, "ce");
            int code = ce.getCode();
            // Example: code 5 with a stored password gives (false, true), while code 7 with no
            // stored password gives (true, false).
            if (code == 5 || code == 11) {
                this.emitter.onSuccess(new Pair<>(false, Boolean.valueOf(this.hasStored)));
            } else {
                this.emitter.onSuccess(new Pair<>(true, Boolean.valueOf(this.hasStored)));
            }
        }
    }
}
