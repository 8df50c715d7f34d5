/*
 * Builds TransactionRequestBody.Command objects for saving, deleting and signing documents, and
 * for signing with a cloud key. Each command id is the DocumentOperation id plus an optional
 * postfix, and the same postfix is appended to every path string the builders write, so commands
 * built with one postfix share the same "_postfix" tail. In the delete and sign builders an empty
 * argument, or a keyId of 0, is not sent as a value: its key gets ":resultRef" and its value
 * becomes a path such as "save_2.id". The $default variants fill the arguments their mask bits
 * select before delegating.
 */
package app.document;

import app.document.status.DeliveryDocTypes;
import app.document.status.DocumentOperation;

import app.request.TransactionRequestBody;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.HashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class DocumentRequests {
  public static final DocumentRequests INSTANCE = new DocumentRequests();

  private DocumentRequests() {
  }

  /**
   * Command id: the operation id alone for an empty postfix, otherwise id, underscore and postfix;
   * for postfix "2" that is getId() followed by "_2".
   */
  private final String idWithPostfix(DocumentOperation action, String idPostfix) {
    boolean empty = idPostfix.length() == 0;
    String id = action.getId();
    return empty ? id : id + '_' + idPostfix;
  }

  /**
   * Mask bits 1, 2 and 4 replace docType, docId and idPostfix with the StringUtils.empty result
   * before delegating; the handler argument is ignored.
   */
  public static TransactionRequestBody.Command createDeleteRequest$default(DocumentRequests documentRequests, String docType, String docId, String idPostfix, int mask, Object handler) {
    if ((mask & 1) != 0) {
      docType = StringUtils.empty(StringCompanionObject.INSTANCE);
    }
    if ((mask & 2) != 0) {
      docId = StringUtils.empty(StringCompanionObject.INSTANCE);
    }
    if ((mask & 4) != 0) {
      idPostfix = StringUtils.empty(StringCompanionObject.INSTANCE);
    }
    return documentRequests.createDeleteRequest(docType, docId, idPostfix);
  }

  /**
   * Mask bit 1 sets keyId to 0, which makes the sign request read the key from a path; bits 2, 4,
   * 8, 16 and 32 replace docType, docId, signature, timestamp and idPostfix in that order with the
   * StringUtils.empty result.
   */
  public static TransactionRequestBody.Command createSignRequest$default(DocumentRequests documentRequests, long keyId, String docType, String docId, String signature, String timestamp, String idPostfix, int mask, Object handler) {
    if ((mask & 1) != 0) {
      keyId = 0;
    }
    long resolvedKeyId = keyId;
    if ((mask & 2) != 0) {
      docType = StringUtils.empty(StringCompanionObject.INSTANCE);
    }
    String resolvedDocType = docType;
    if ((mask & 4) != 0) {
      docId = StringUtils.empty(StringCompanionObject.INSTANCE);
    }
    String resolvedDocId = docId;
    if ((mask & 8) != 0) {
      signature = StringUtils.empty(StringCompanionObject.INSTANCE);
    }
    String resolvedSignature = signature;
    if ((mask & 16) != 0) {
      timestamp = StringUtils.empty(StringCompanionObject.INSTANCE);
    }
    String resolvedTimestamp = timestamp;
    if ((mask & 32) != 0) {
      idPostfix = StringUtils.empty(StringCompanionObject.INSTANCE);
    }
    return documentRequests.createSignRequest(resolvedKeyId, resolvedDocType, resolvedDocId, resolvedSignature, resolvedTimestamp, idPostfix);
  }

  /**
   * Opposite sense to resultRefSuffix: a non-zero keyId is a literal, so only keyId 0 marks the
   * key as ":resultRef".
   */
  private final String keyIdSuffix(long keyId) {
    return keyId != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : ":resultRef";
  }

  /**
   * Suffix for a parameter key: an empty value marks the key ":resultRef", and in every caller the
   * paired value is then a path rather than the data itself.
   */
  private final String resultRefSuffix(String str) {
    return str.length() == 0 ? ":resultRef" : StringUtils.empty(StringCompanionObject.INSTANCE);
  }

  /**
   * Tail for path strings: postfix "2" gives "_2", so "save" becomes "save_2"; an empty postfix
   * gives the StringUtils.empty result.
   */
  private final String postfixSuffix(String str) {
    return str.length() == 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : "_" + str;
  }

  public final TransactionRequestBody.Command createSignKeyRequest(String signKeyId, String signKeyPassword, String idPostfix) {
    Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
    Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
    Intrinsics.checkNotNullParameter(idPostfix, "idPostfix");
    // Document type and id are always sent as paths into save results; a signKeyId that is not a
    // whole number gives a null cloudKeyId through toLongOrNull.
    HashMap<String, Object> params = MapsKt.hashMapOf(new Pair("docType:resultRef", "save" + postfixSuffix(idPostfix) + ".docType"), new Pair("id:resultRef", "save" + postfixSuffix(idPostfix) + ".id"), new Pair("cloudKeyId", StringsKt.toLongOrNull(signKeyId)), new Pair("keyPassword", signKeyPassword));
    DocumentOperation documentOperation = DocumentOperation.SIGN_DOCUMENT;
    return new TransactionRequestBody.Command(idWithPostfix(documentOperation, idPostfix), "SIGN_DOCUMENT", params);
  }

  public final TransactionRequestBody.Command createDeleteRequest(String docType, String docId, String idPostfix) {
    Intrinsics.checkNotNullParameter(docType, "docType");
    Intrinsics.checkNotNullParameter(docId, "docId");
    Intrinsics.checkNotNullParameter(idPostfix, "idPostfix");
    DocumentOperation documentOperation = DocumentOperation.DELETE_DOCUMENT;
    String commandId = idWithPostfix(documentOperation, idPostfix);
    // A given docType is normalised through formatResolver; an empty one becomes a path, for
    // postfix "2" save_2.docType, paired with a ":resultRef" key below.
    String docTypeValue = docType.length() == 0 ? "save" + postfixSuffix(idPostfix) + ".docType" : DeliveryDocTypes.formatResolver.format(docType);
    String docIdValue = docId.length() == 0 ? "save" + postfixSuffix(idPostfix) + ".id" : docId;
    // Each key is built with resultRefSuffix of the same argument that chose its value, which
    // keeps key form and value kind in step.
    HashMap<String, Object> params = MapsKt.hashMapOf(new Pair("docType" + resultRefSuffix(docType), docTypeValue), new Pair("id" + resultRefSuffix(docId), docIdValue));
    return new TransactionRequestBody.Command(commandId, "DELETE_DOCUMENT", params);
  }

  public final TransactionRequestBody.Command createSaveRequest(String docType, String docId, Map<String, ? extends Object> docContent, Map<String, String> extContent, Map<String, ? extends Object> attachment, String clientComment, String idPostfix) {
    Intrinsics.checkNotNullParameter(docType, "docType");
    Intrinsics.checkNotNullParameter(docContent, "docContent");
    Intrinsics.checkNotNullParameter(idPostfix, "idPostfix");
    DocumentOperation documentOperation = DocumentOperation.SAVE_DOCUMENT;
    // Only docType, docContent and idPostfix are null-checked; docId, extContent, attachment and
    // clientComment may be null and go into the map as null values, which HashMap allows.
    return new TransactionRequestBody.Command(idWithPostfix(documentOperation, idPostfix), "SAVE_DOCUMENT", MapsKt.hashMapOf(new Pair("content", docContent), new Pair("contentType", "DOCUMENT"), new Pair("docType", DeliveryDocTypes.formatResolver.format(docType)), new Pair("extContent", extContent), new Pair("attachment", attachment), new Pair("clientComment", clientComment), new Pair("id", docId)));
  }

  public final TransactionRequestBody.Command createSignRequest(long keyId, String docType, String docId, String signature, String timestamp, String idPostfix) {
    Intrinsics.checkNotNullParameter(docType, "docType");
    Intrinsics.checkNotNullParameter(docId, "docId");
    Intrinsics.checkNotNullParameter(signature, "signature");
    Intrinsics.checkNotNullParameter(timestamp, "timestamp");
    Intrinsics.checkNotNullParameter(idPostfix, "idPostfix");
    DocumentOperation documentOperation = DocumentOperation.SIGN_DOCUMENT;
    String commandId = idWithPostfix(documentOperation, idPostfix);
    // Each of the five parameters follows one rule: a literal when given, otherwise a ":resultRef"
    // key with a path. With keyId 0, docId "" and postfix "2" the map holds keyId:resultRef =
    // sign_2.cloudKeyId and id:resultRef = save_2.id; the timestamp path uses prepare rather than
    // save or sign.
    HashMap<String, Object> params = MapsKt.hashMapOf(new Pair("keyId" + keyIdSuffix(keyId), keyId != 0 ? Long.valueOf(keyId) : "sign" + postfixSuffix(idPostfix) + ".cloudKeyId"), new Pair("docType" + resultRefSuffix(docType), docType.length() == 0 ? "save" + postfixSuffix(idPostfix) + ".docType" : DeliveryDocTypes.formatResolver.format(docType)), new Pair("id" + resultRefSuffix(docId), docId.length() == 0 ? "save" + postfixSuffix(idPostfix) + ".id" : docId), new Pair("signature" + resultRefSuffix(signature), signature.length() == 0 ? "sign" + postfixSuffix(idPostfix) + ".signature" : signature), new Pair("timestamp" + resultRefSuffix(timestamp), timestamp.length() == 0 ? "prepare" + postfixSuffix(idPostfix) + ".timestamp" : timestamp));
    return new TransactionRequestBody.Command(commandId, "SIGN_DOCUMENT", params);
  }
}
