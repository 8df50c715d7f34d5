/*
 * Builds a CMS SignedData structure around a hash and a signature made elsewhere. create stores
 * the hash and algorithm parameters. encodeHeader DER-encodes the content-type and message-digest
 * pair that the caller hashes and signs. encrypt puts that signature into one SignerInfo whose
 * signed attributes repeat the same pair, so both calls need the same instance.
 */
package com.melrinia.mobile.bravizo;

import java.io.IOException;

import errors.ValidationException;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.cms.Attributes;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;

class EncryptedContainer
{
  /**
   * The hash given to create; it is the message-digest value in both encodeHeader and the
   * SignerInfo attributes.
   */
  private byte[] content;
  private AlgorithmParams params;

  private EncryptedContainer()
  {
  }

  /**
   * Content-type attribute: the contentType OID plus a set holding the data OID, the same as
   * encodeHeader's first element.
   */
  private DERSequence buildAlgorithmId()
  {
    ASN1EncodableVector vector = new ASN1EncodableVector();
    vector.add(PKCSObjectIdentifiers.pkcs_9_at_contentType);
    ASN1EncodableVector inner = new ASN1EncodableVector();
    inner.add(PKCSObjectIdentifiers.data);
    vector.add(new DERSet(inner));
    return new DERSequence(vector);
  }

  /**
   * Message-digest attribute holding the stored hash, the same as encodeHeader's second element.
   */
  private DERSequence buildDataInfo()
  {
    ASN1EncodableVector vector = new ASN1EncodableVector();
    vector.add(PKCSObjectIdentifiers.pkcs_9_at_messageDigest);
    vector.add(new DERSet(new DEROctetString(this.content)));
    return new DERSequence(vector);
  }

  private DERSet buildEncryptedContent(byte[] signature)
  {
    SignerIdentifier originatorInfo = buildOriginatorInfo();
    AlgorithmIdentifier digestAlgorithm = new AlgorithmIdentifier(this.params.getDigestAlgorithm(), DERNull.INSTANCE);
    // These attributes must encode as in encodeHeader, because the signature passed in was
    // computed over that encoding.
    DERSet attributes = new DERSet(new ASN1Encodable[] { buildAlgorithmId(), buildDataInfo() });
    AlgorithmIdentifier signatureAlgorithm = new AlgorithmIdentifier(this.params.getSignatureAlgorithm(), DERNull.INSTANCE);
    DEROctetString signatureValue = new DEROctetString(signature);
    return new DERSet(new SignerInfo(originatorInfo, digestAlgorithm, attributes, signatureAlgorithm, signatureValue, null));
  }

  private SignedData buildEncryptedInfo(byte[] signature)
  {
    // Digest algorithm set, encapsulated content of type data, no certificates, no CRLs, then the
    // one-signer set.
    return new SignedData(buildKeyInfo(), new ContentInfo(PKCSObjectIdentifiers.data, new DEROctetString("".getBytes())), null, null, buildEncryptedContent(signature));
  }

  private DERSet buildKeyInfo()
  {
    ASN1EncodableVector vector = new ASN1EncodableVector();
    vector.add(this.params.getDigestAlgorithm());
    vector.add(DERNull.INSTANCE);
    return new DERSet(new DERSequence(vector));
  }

  private SignerIdentifier buildOriginatorInfo()
  {
    ASN1EncodableVector vector = new ASN1EncodableVector();
    vector.add(new DERSequence());
    vector.add(new ASN1Integer(0L));
    return new SignerIdentifier(new DERSequence(vector));
  }

  static EncryptedContainer create(byte[] content, AlgorithmParams params)
  {
    // A null array fails here with NullPointerException and an empty one with ValidationException,
    // so every instance holds at least one byte.
    if (content.length < 1)
      throw new ValidationException("Хэш не может быть пустым");
    EncryptedContainer container = new EncryptedContainer();
    container.content = content;
    container.params = params;
    return container;
  }

  byte[] encodeHeader()
      throws IOException
  {
    ASN1EncodableVector vector = new ASN1EncodableVector();
    vector.add(new AlgorithmIdentifier(PKCSObjectIdentifiers.pkcs_9_at_contentType, new DERSet(PKCSObjectIdentifiers.data)));
    vector.add(new AlgorithmIdentifier(PKCSObjectIdentifiers.pkcs_9_at_messageDigest, new DERSet(new DEROctetString(this.content))));
    // AlgorithmIdentifier serves only as an OID-plus-value sequence, so each element has the same
    // shape as the attributes from buildAlgorithmId and buildDataInfo.
    return new Attributes(vector).getEncoded();
  }

  byte[] encrypt(byte[] signature)
      throws IOException, CMSException
  {
    // The SignedData is wrapped in a signedData ContentInfo; the CMSSignedData constructor may
    // throw CMSException, and its encoding is the returned container.
    return new CMSSignedData(new ContentInfo(PKCSObjectIdentifiers.signedData, buildEncryptedInfo(signature))).getEncoded();
  }

}
