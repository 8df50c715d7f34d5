package app.crypto.asn1;

import wm0.a1_2;
import wm0.e_2;
import wm0.f_2;
import wm0.m_2;
import wm0.n;
import wm0.s_2;
import wm0.t_2;

/**
 * Attribute OID paired with an optional value.
 */
public class AttributeTypeAndValue extends m_2 {
    private n    type;
    private e_2 value;

    public AttributeTypeAndValue(
            n oid,
            e_2     value) {
        this.type = oid;
        this.value = value;
    }

    private AttributeTypeAndValue(
            t_2 seq) {
        // Exactly one or two elements: the OID, then an optional value.
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }

        this.type = n.A(seq.x(0));

        if (seq.size() == 2) {
            this.value = seq.x(1);
        } else {
            this.value = null;
        }
    }

    public static AttributeTypeAndValue getInstance(
            Object obj) {
        if (obj instanceof AttributeTypeAndValue) {
            return (AttributeTypeAndValue) obj;
        }

        if (obj != null) {
            return new AttributeTypeAndValue(t_2.v(obj));
        }

        // Null input returns null rather than throwing.
        return null;
    }

    @Override
    public s_2 d() {
        f_2 v = new f_2();

        v.a(type);

        // Omitted when null, so reading it back yields a one-element sequence.
        if (value != null) {
            v.a(value);
        }

        return new a1_2(v);
    }
}
