// Stand-in: internal.FunctionReferenceBase is kotlin.jvm.internal.FunctionReferenceImpl under another name,
// as Java classes can extend it (see internal.FunctionReferenceImpl).
package internal;

public class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
