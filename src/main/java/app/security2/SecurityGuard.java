/*
 * Runs environment, hook, debugger and optional root checks in a fixed order. It throws a
 * SecurityError for the first check that fails and returns normally when all pass. The three
 * checkers are built once from the Context in the constructor and reused by every call.
 */
package app.security2;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import app.signature.EnvironmentChecker;

import tamper.HookChecker;

import com.melrinia.mobile.protection.checks.root.RootChecker;

import com.melrinia.mobile.protection.checks.root.RootCheckResult;

import app.security.errors.SecurityError;

import errors.SecurityErrors;

/**
 * Если обнаружена опасная среда, бросаем исключение.
 */
public final class SecurityGuard
{
    private final EnvironmentChecker environmentChecker;
    private final HookChecker hookChecker;
    private final RootChecker rootChecker;

    public SecurityGuard( Context ctx )
    {
        Intrinsics.checkNotNullParameter( ctx, "ctx" );
        this.environmentChecker = new EnvironmentChecker( ctx );
        this.hookChecker = new HookChecker( ctx );
        this.rootChecker = new RootChecker( ctx );
    }

    /**
     * The string is used only by the environment check. The first failing check throws, so later
     * checks do not run, and with checkRoot false the root checker is never called.
     */
    public void assertSecure( @NonNull String s, boolean checkRoot )
    {
        Intrinsics.checkNotNullParameter( s, "s" );
        if ( !this.environmentChecker.isValid( s ) )
            throw new SecurityError( SecurityErrors.INSTANCE.environmentMessage(), SecurityErrors.INSTANCE.environmentCode(), 0, 4, null );
        if ( this.hookChecker.isHooked() )
            throw new SecurityError( SecurityErrors.INSTANCE.hookMessage(), SecurityErrors.INSTANCE.hookCode(), 0, 4, null );
        if ( this.hookChecker.isDebugged() )
            throw new SecurityError( SecurityErrors.INSTANCE.debuggerMessage(), SecurityErrors.INSTANCE.debuggerCode(), 0, 4, null );
        if ( checkRoot ) {
            // The root error message is filled in with the checker's indicator count; for example,
            // a result reporting 2 indicators formats 2 into the template.
            RootCheckResult rootResult = this.rootChecker.check();
            if ( rootResult.isRooted() ) {
                throw new SecurityError( SecurityErrors.INSTANCE.formatRootMessage( SecurityErrors.INSTANCE.rootMessageTemplate(),
                    Integer.valueOf( rootResult.getIndicatorCount() ) ), SecurityErrors.INSTANCE.rootCode(), 1 );
            }
        }
    }
}
