/*
 * Wraps a value of type n and an optional ASN.1 value, and converts the pair to and from a
 * sequence of one or two elements. getInstance is the entry point for parsed input. It returns an
 * existing instance unchanged and passes null through. Anything else goes through
 * ASN1Sequence.getInstance into the private constructor. toASN1Primitive writes the pair back as a
 * DER sequence.
 */
package app.crypto.asn1;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import wm0.n;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public class AttributeTypeAndValue extends ASN1Object {
    private n    type;
    private ASN1Encodable value;

    public AttributeTypeAndValue(
            n oid,
            ASN1Encodable     value) {
        this.type = oid;
        this.value = value;
    }

    private AttributeTypeAndValue(
            ASN1Sequence seq) {
        // A sequence with zero elements or more than two throws. A one-element sequence leaves
        // value null, which toASN1Primitive then omits, so that shape round-trips.
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }

        this.type = n.A(seq.getObjectAt(0));

        if (seq.size() == 2) {
            this.value = seq.getObjectAt(1);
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
            return new AttributeTypeAndValue(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(type);

        if (value != null) {
            v.add(value);
        }

        return new DERSequence(v);
    }
}
