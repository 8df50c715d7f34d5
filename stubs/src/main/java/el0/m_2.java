// Stand-in: el0.m_2 is kotlin.jvm.internal.FunctionReferenceImpl under a shortened name: the base of the
// function-reference classes. Name, signature, owner and equality hand on to a FunctionReferenceImpl built
// from the same arguments; b is the bound receiver. It does not extend FunctionReferenceImpl, because Java
// rejects a class that inherits its raw Function type and implements a parameterized FunctionN.
package el0;

import java.io.Serializable;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class m_2 implements Serializable {
    /** The bound receiver (CallableReference.NO_RECEIVER when unbound). */
    protected final Object b;
    private final FunctionReferenceImpl reference;

    public m_2(int arity, Class owner, String name, String signature, int flags) {
        this(new FunctionReferenceImpl(arity, owner, name, signature, flags));
    }

    public m_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this(new FunctionReferenceImpl(arity, receiver, owner, name, signature, flags));
    }

    private m_2(FunctionReferenceImpl reference) {
        this.reference = reference;
        this.b = reference.getBoundReceiver();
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
        return other instanceof m_2 && reference.equals(((m_2) other).reference);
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
