/*
 * Shared constants of type n, built from dotted-number strings or derived from pkix through v.
 * Most pass through B; pkix, pkixArc, idCe and idAd do not. Interface constants initialize from
 * top to bottom, so each constant derived with v must stay below its base.
 */
package app.crypto.asn1;

import wm0.n;

public interface X500Oids {

    n commonName = new n("2.5.4.3").B();
    n country = new n("2.5.4.6").B();
    n locality = new n("2.5.4.7").B();
    n stateOrProvince = new n("2.5.4.8").B();
    n organization = new n("2.5.4.10").B();
    n organizationalUnit = new n("2.5.4.11").B();
    n telephoneNumber = new n("2.5.4.20").B();
    n personName = new n("2.5.4.41").B();
    n organizationIdentifier = new n("2.5.4.97").B();
    n sha1 = new n("1.3.14.3.2.26").B();
    n ripemd160 = new n("1.3.36.3.2.1").B();
    n ripemd160WithRsa = new n("1.3.36.3.3.1.2").B();
    n rsa = new n("2.5.8.1.1").B();
    n pkix = new n("1.3.6.1.5.5.7");
    n pkixArc = pkix.v("1");
    n idCe = new n("2.5.29");
    n idAd = pkix.v("48");
    n caIssuers = idAd.v("2").B(); // id-ad-caIssuers
    n ocsp = idAd.v("1").B(); // id-ad-ocsp
    /**
     * These hold the same objects as ocsp and caIssuers, not new instances.
     */
    n ocspCopy = ocsp;
    n caIssuersCopy = caIssuers;

}
