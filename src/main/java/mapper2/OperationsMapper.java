/*
 * Converts a certificate and key response into CertKeyRequest, which holds a list of entries and a
 * list of keys. Entries whose storage type text equals SERVER_SIGN's string form are dropped
 * first. Each remaining entry then has its alias defaulted, its date parsed, and its storage type
 * and status resolved. Every key is kept and mapped field by field. Null entry or key lists are
 * handled as empty, and one shared instance that keeps no state is used.
 */
package mapper2;

import kotlin.collections.CollectionsKt;

import app.account.CertKeyRequest;
import api.response.CertKeyResponse;
import app.mapper3.ListMapper;
import app.account.types.ClientStatus;
import app.account.types.KeyStorageType;
import app.util.StringUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OperationsMapper extends ListMapper<CertKeyResponse, CertKeyRequest> {
   public static final OperationsMapper INSTANCE = new OperationsMapper();

   private OperationsMapper() {
   }

   @Override
   public CertKeyRequest map(CertKeyResponse from) {
      Intrinsics.checkNotNullParameter(from, "from");
      List<CertKeyResponse.Entry> entries = from.getEntries();
      Iterable entryIterable = (Iterable)(entries == null ? CollectionsKt.emptyList() : entries);

      // Entries stored as SERVER_SIGN are left out
      ArrayList filtered = new ArrayList();
      Iterator iterator = entryIterable.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         CertKeyResponse.Entry it = (CertKeyResponse.Entry)element;
         // The comparison is on raw text against KeyStorageType.SERVER_SIGN.toString(). A null
         // storage type is never equal to it, so such an entry is kept.
         if (!Intrinsics.areEqual(it.getStorageType(), KeyStorageType.SERVER_SIGN.toString())) {
            filtered.add(element);
         }
      }

      // The list is sized from the filtered list, so it fits exactly the entries that were kept.
      ArrayList<CertKeyRequest.CertKeyRequestEntry> entryList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
      iterator = filtered.iterator();

      while(iterator.hasNext()) {
         CertKeyResponse.Entry entry = (CertKeyResponse.Entry)iterator.next();
         long id = entry.getId();
         String alias = entry.getAlias();
         if (alias == null) {
            alias = "";
         }

         // parseDateTime is called in its default-argument form, which leaves its second parameter
         // at the default.
         Date date = StringUtils.parseDateTime$default(entry.getDate(), null, 1, null);
         // findByName can return null for an unknown code. The result is handed on unchanged.
         KeyStorageType storageType = KeyStorageType.Companion.findByName(entry.getStorageType());
         // checkNotNull throws NullPointerException when findByName returns null, so an unknown
         // storage type name fails the whole mapping rather than passing null on.
         Intrinsics.checkNotNull(storageType);
         // The status text must name a ClientStatus constant, or valueOf throws
         // IllegalArgumentException.
         ClientStatus status = ClientStatus.valueOf(entry.getStatus());
         entryList.add(new CertKeyRequest.CertKeyRequestEntry(id, alias, date, storageType, status));
      }

      List<CertKeyResponse.Key> keys = from.getKeys();
      Iterable keyIterable = (Iterable)(keys == null ? CollectionsKt.emptyList() : keys);
      ArrayList<CertKeyRequest.Key> keyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keyIterable, 10));
      iterator = keyIterable.iterator();

      while(iterator.hasNext()) {
         CertKeyResponse.Key it = (CertKeyResponse.Key)iterator.next();
         String name = it.getName();
         long id = it.getId();
         int version = it.getVersion();
         // Keys use the same storage type lookup and fail the same way on an unknown name, but
         // they are not filtered by SERVER_SIGN.
         KeyStorageType storageType = KeyStorageType.Companion.findByName(it.getStorageType());
         Intrinsics.checkNotNull(storageType);
         boolean first = it.isFirst();
         boolean locked = it.isLocked();
         boolean revoked = it.isRevoked();
         int level = it.getLevel();
         int limit = it.getLimit();
         boolean trusted = it.isTrusted();
         keyList.add(new CertKeyRequest.Key(name, id, version, storageType, first, locked, revoked, level, limit, trusted, it.getKeyType()));
      }

      return new CertKeyRequest(entryList, keyList);
   }
}
