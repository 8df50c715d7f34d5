package com.melrinia.mobile.bravizo;

import java.io.IOException;

import errors.ValidationException;
import wm0.a1_2;
import wm0.c1_2;
import wm0.u0_2;
import wm0.w0_2;

class EncryptedContainer
{
  private byte[] content;
  private AlgorithmParams params;

  private EncryptedContainer()
  {
  }

  private a1_2 buildAlgorithmId()
  {
    wm0.f_2 vector = new wm0.f_2();
    vector.a(cn0.a_2.Z);
    wm0.f_2 inner = new wm0.f_2();
    inner.a(cn0.a_2.Q);
    vector.a(new c1_2(inner));
    return new a1_2(vector);
  }

  private a1_2 buildDataInfo()
  {
    wm0.f_2 vector = new wm0.f_2();
    vector.a(cn0.a_2.a0);
    vector.a(new c1_2(new w0_2(this.content)));
    return new a1_2(vector);
  }

  private c1_2 buildEncryptedContent(byte[] signature)
  {
    xm0.f_2 originatorInfo = buildOriginatorInfo();
    fn0.a_2 digestAlgorithm = new fn0.a_2(this.params.getDigestAlgorithm(), u0_2.a);
    c1_2 attributes = new c1_2(new wm0.e_2[] { buildAlgorithmId(), buildDataInfo() });
    fn0.a_2 signatureAlgorithm = new fn0.a_2(this.params.getSignatureAlgorithm(), u0_2.a);
    // The signature is wrapped as given, and its length is not checked.
    w0_2 signatureValue = new w0_2(signature);
    return new c1_2(new xm0.g_2(originatorInfo, digestAlgorithm, attributes, signatureAlgorithm, signatureValue, null));
  }

  private xm0.e_2 buildEncryptedInfo(byte[] signature)
  {
    return new xm0.e_2(buildKeyInfo(), new xm0.c_2(cn0.a_2.Q, new w0_2("".getBytes())), null, null, buildEncryptedContent(signature));
  }

  private c1_2 buildKeyInfo()
  {
    wm0.f_2 vector = new wm0.f_2();
    vector.a(this.params.getDigestAlgorithm());
    vector.a(u0_2.a);
    return new c1_2(new a1_2(vector));
  }

  private xm0.f_2 buildOriginatorInfo()
  {
    wm0.f_2 vector = new wm0.f_2();
    vector.a(new a1_2());
    vector.a(new wm0.k_2(0L));
    return new xm0.f_2(new a1_2(vector));
  }

  /**
   * Content must hold at least one byte. The array is kept without copying, so later changes to it
   * change the output.
   */
  static EncryptedContainer create(byte[] content, AlgorithmParams params)
  {
    if (content.length < 1)
      throw new ValidationException("Хэш не может быть пустым");
    EncryptedContainer container = new EncryptedContainer();
    container.content = content;
    container.params = params;
    return container;
  }

  /**
   * Encodes the same identifier pairs and content as buildAlgorithmId and buildDataInfo.
   * PasswordDecryptor hashes and signs these bytes and passes the signature to encrypt, so
   * changing one form but not the other makes the signed bytes differ from the embedded
   * attributes.
   */
  byte[] encodeHeader()
      throws IOException
  {
    wm0.f_2 vector = new wm0.f_2();
    vector.a(new fn0.a_2(cn0.a_2.Z, new c1_2(cn0.a_2.Q)));
    vector.a(new fn0.a_2(cn0.a_2.a0, new c1_2(new w0_2(this.content))));
    return new xm0.a_2(vector).k();
  }

  byte[] encrypt(byte[] signature)
      throws IOException, hn0.a_2
  {
    return new hn0.c_2(new SignedContent(cn0.a_2.R, buildEncryptedInfo(signature))).a();
  }

}
