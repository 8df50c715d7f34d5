// Stand-in: wm0.n is BouncyCastle's org.bouncycastle.asn1.ASN1ObjectIdentifier under a shortened name; it is one
// and hands on to it (v = branch, B = intern, A = getInstance).
package wm0;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class n extends ASN1ObjectIdentifier {
    private static final ConcurrentMap<String, n> POOL = new ConcurrentHashMap<>();

    public n(String identifier) {
        super(identifier);
    }

    /** branch: this identifier with the given arc(s) appended. */
    public n v(String branchId) {
        return new n(getId() + "." + branchId);
    }

    /** intern: the one shared instance of this identifier. */
    public n B() {
        n previous = POOL.putIfAbsent(getId(), this);
        return previous != null ? previous : this;
    }

    /** getInstance */
    public static n A(Object obj) {
        if (obj == null || obj instanceof n) {
            return (n) obj;
        }
        return new n(ASN1ObjectIdentifier.getInstance(obj).getId());
    }
}
