package com.melrinia.mobile.bravizo;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/** A key's parameter set as EncryptedContainer reads it: the digest and signature algorithms' identifiers. */
interface AlgorithmParams {
    ASN1ObjectIdentifier getDigestAlgorithm();

    ASN1ObjectIdentifier getSignatureAlgorithm();
}
