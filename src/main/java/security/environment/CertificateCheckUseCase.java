/*
 * Completable use case that checks the app's signing certificate against an environment model.
 * createObservable wraps the check in Completable.fromAction, so the check runs on each
 * subscription rather than when the Completable is built. A null model goes to the superclass's
 * missing-parameter failure. Otherwise, the SecurityGuard created from the Context asserts the
 * signing certificate constant against the model's validity flag, and any SecurityError surfaces
 * as a CertificateCheckException carrying the same code.
 */
package security.environment;

import android.content.Context;

import app.account.EnvironmentInfoModel;

import app.errors.CertificateCheckException;

import app.injection2.StringConstants;

import app.scenario.usecase.CompletableUseCase;

import app.security.errors.SecurityError;

import app.security2.SecurityGuard;

import com.melrinia.mobile.domain.environment.DexEnvironmentAnalyzer;

import io.reactivex.Completable;
import kotlin.KotlinNothingValueException;

import kotlin.jvm.internal.Intrinsics;


public final class CertificateCheckUseCase extends CompletableUseCase<EnvironmentInfoModel> {
    /**
     * Set from outside by DexEnvironmentAnalyzerInjector after construction rather than through
     * the constructor.
     */
    public DexEnvironmentAnalyzer analyzer;
    private final SecurityGuard certificateChecker;

    public CertificateCheckUseCase(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.certificateChecker = new SecurityGuard(ctx);
    }

    @Override
    protected Completable createObservable(EnvironmentInfoModel params) {
        Completable completable = Completable.fromAction(() -> {
            // The superclass call never returns; it fails the missing parameters.
            if (params == null) {
                missingParams();
                throw new KotlinNothingValueException();
            }
            verifySigningCertificate(params);
        });
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }

    private final void verifySigningCertificate(EnvironmentInfoModel environmentInfoModel) {
        try {
            SecurityGuard securityGuard = this.certificateChecker;
            String str = StringConstants.SIGNING_KEY_CERTIFICATE;
            Intrinsics.checkNotNullExpressionValue(str, "SIGNING_KEY_CERTIFICATE");
            securityGuard.assertSecure(str, environmentInfoModel.isSigningCertificateValid());
        } catch (SecurityError th) {
            throw new CertificateCheckException(th.getCode(), th);
        }
    }
}
