// Stand-in: el0.m_2 is kotlin.jvm.internal.FunctionReferenceImpl under a shortened name, b being its bound
// receiver. It is the Java-usable internal.FunctionReferenceImpl, which a class implementing a parameterized
// FunctionN can extend.
package el0;

import internal.FunctionReferenceImpl;

public class m_2 extends FunctionReferenceImpl {
    /** The bound receiver. */
    protected final Object b;

    public m_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.b = this.receiver;
    }

    public m_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = this.receiver;
    }
}
