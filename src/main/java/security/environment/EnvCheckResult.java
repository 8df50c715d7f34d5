/*
 * Immutable result of three environment checks, holding root, integrity and hook flags, with
 * equality, hash and string form over all three.
 */
package security.environment;

public final class EnvCheckResult {

    private final boolean isIntegrity;
    private final boolean isHook;
    private final boolean isRoot;

    /**
     * Arguments come in the order root, integrity, hook, which differs from the field declaration
     * order; hashCode and toString follow the argument order.
     */
    public EnvCheckResult(boolean isRoot, boolean isIntegrity, boolean isHook) {
        this.isRoot = isRoot;
        this.isIntegrity = isIntegrity;
        this.isHook = isHook;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnvCheckResult)) {
            return false;
        }
        EnvCheckResult envCheckResult = (EnvCheckResult) obj;
        if (this.isRoot != envCheckResult.isRoot) {
            return false;
        }
        return this.isIntegrity == envCheckResult.isIntegrity && this.isHook == envCheckResult.isHook;
    }

    public int hashCode() {
        return (((Boolean.hashCode(this.isRoot) * 31) + Boolean.hashCode(this.isIntegrity)) * 31) + Boolean.hashCode(this.isHook);
    }

    public String toString() {
        // The printed label is SimpleEnvCheckResult rather than the class name, so searches
        // through logs must use that prefix.
        return "SimpleEnvCheckResult(isRoot=" + this.isRoot + ", isIntegrity=" + this.isIntegrity + ", isHook=" + this.isHook + ")";
    }
}
