/*
 * Checks the runtime name of its own class. verify calls ActivityResultHelper.register and then
 * checkEnvironment. checkEnvironment reads the simple class name and the package name, and throws
 * an EnvironmentCheckException when the simple name equals SECOND or the package name equals
 * THIRD. The error code in the exception message shows which of the two matched.
 */
package security.environment;

import app.util.ActivityResultHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentChecker {

    public static final Companion Companion = new Companion(null);
    private static final String THIRD = "com.melrinia.mobile.domain.environment";
    private static final String SECOND = "R8ConfigurationChecker";

    public void verify() {
        ActivityResultHelper.register(this);
        checkEnvironment();
    }

    private void checkEnvironment() {
        String classPackageName;
        final String className = getClass().getSimpleName();
        final Package pkg = getClass().getPackage();
        // getPackage can return null. In that case only the class-name test can match, because
        // areEqual treats null as unequal to THIRD.
        if (pkg != null) {
            classPackageName = pkg.getName();
        } else {
            classPackageName = null;
        }
        ActivityResultHelper.register(this);
        String string = "Полное имя текущего класса: " + classPackageName + "." + className;
        // The class name is tested first, so code 215 is reported if both the name and the package
        // match.
        if (Intrinsics.areEqual(className, SECOND)) {
            throw new EnvironmentCheckException(215);
        } else if (Intrinsics.areEqual(classPackageName, THIRD)) {
            throw new EnvironmentCheckException(351);
        }
    }

    /**
     * Unchecked exception whose message embeds the numeric code passed in by checkEnvironment.
     */
    private static final class EnvironmentCheckException extends IllegalStateException {
        EnvironmentCheckException(int errorCode) {
            super("Ошибка конфигурации. Код ошибки: " + errorCode);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
