// Stand-in: internal.FunctionReferenceImpl is kotlin.jvm.internal.FunctionReferenceImpl for Java classes that
// implement a parameterized FunctionN. Java rejects such a class when it extends the library's class, whose
// raw Function supertype clashes with Function<R>; this base has no Function supertype and hands its name,
// signature, owner and equality on to a FunctionReferenceImpl built from the same arguments.
package internal;

import java.io.Serializable;

public class FunctionReferenceImpl implements Serializable {
    /** The bound receiver (CallableReference.NO_RECEIVER when unbound). */
    protected final Object receiver;
    private final kotlin.jvm.internal.FunctionReferenceImpl reference;

    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        this(new kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags));
    }

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this(new kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags));
    }

    private FunctionReferenceImpl(kotlin.jvm.internal.FunctionReferenceImpl reference) {
        this.reference = reference;
        this.receiver = reference.getBoundReceiver();
    }

    public int getArity() {
        return reference.getArity();
    }

    public String getName() {
        return reference.getName();
    }

    public String getSignature() {
        return reference.getSignature();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FunctionReferenceImpl && reference.equals(((FunctionReferenceImpl) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
