/*
 * Turns identity document responses into OwnerDetails, resolving the document type through a
 * thesaurus list supplied at construction. Each map call scans that list twice. The first scan
 * goes by name to find the entry whose id gives an IdentityDocType. The second goes by that type's
 * value to fetch the display name. Names that resolve to no type fall back to PASSPORT_RF, and the
 * remaining text fields have null replaced by the empty string.
 */
package mapper2;

import account.OwnerDetails;
import app.account.IdCardTypeInfo;
import app.config.IdentityDocType;
import app.mapper3.ListMapper;
import thesaurus.model.ThesaurusModel;
import api.response.IdCardInfo;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IdCardMapper extends ListMapper<IdCardInfo, OwnerDetails> {
   /**
    * Holds the thesaurus list passed to the constructor. Both lookups read it on every map call,
    * and the mapper never changes it.
    */
   private final List<ThesaurusModel> thesaurus;

   public IdCardMapper(List<? extends ThesaurusModel> idCardThesaurus) {
      super();
      Intrinsics.checkNotNullParameter(idCardThesaurus, "idCardThesaurus");
      this.thesaurus = (List<ThesaurusModel>)idCardThesaurus;
   }

   // Looks the document type up by its thesaurus name, passport being the fallback
   private final IdentityDocType resolveDocType(String name) {
      // This is a linear search for the first entry whose name equals the argument. With duplicate
      // names the earliest entry wins. A null name matches only an entry whose name is also null.
      Iterator iterator = ((Iterable)this.thesaurus).iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            ThesaurusModel it = (ThesaurusModel)element;
            if (!Intrinsics.areEqual(it.getName(), name)) {
               continue;
            }

            found = element;
            break;
         }

         found = null;
         break;
      }

      ThesaurusModel entry = (ThesaurusModel)found;
      if (entry != null) {
         // fromId may return null for an id that has no type. That case ends in the same passport
         // fallback as a missing entry.
         IdentityDocType byId = IdentityDocType.Companion.fromId(entry.getId());
         if (byId != null) {
            return byId;
         }
      }

      return IdentityDocType.PASSPORT_RF;
   }

   private final IdCardTypeInfo buildDocument(String name) {
      IdentityDocType docType = this.resolveDocType(name);
      // The second scan looks the entry up by the resolved type's value instead of reusing the
      // first match, so a fallback type still gets its own name. For example, an unknown name
      // resolves to PASSPORT_RF and then takes the name of the entry whose id equals PASSPORT_RF's
      // value, or the empty string if no entry has that id.
      Iterator iterator = ((Iterable)this.thesaurus).iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            ThesaurusModel it = (ThesaurusModel)element;
            if (!Intrinsics.areEqual(it.getId(), docType.getValue())) {
               continue;
            }

            found = element;
            break;
         }

         found = null;
         break;
      }

      ThesaurusModel entry = (ThesaurusModel)found;
      String docName = null;
      if (entry != null) {
         docName = entry.getName();
      }

      return new IdCardTypeInfo(docType, docName == null ? "" : docName);
   }

   @Override
   public OwnerDetails map(IdCardInfo from) {
      Intrinsics.checkNotNullParameter(from, "from");
      IdCardTypeInfo document = this.buildDocument(from.getDocType());
      String serial = from.getSerial();
      if (serial == null) {
         serial = "";
      }

      String number = from.getNumber();
      if (number == null) {
         number = "";
      }

      String issuedBy = from.getIssuedBy();
      if (issuedBy == null) {
         issuedBy = "";
      }

      String issueDate = from.getIssueDate();
      if (issueDate == null) {
         issueDate = "";
      }

      String deptCode = from.getDeptCode();
      if (deptCode == null) {
         deptCode = "";
      }

      return new OwnerDetails(document, "", serial, number, issueDate, issuedBy, deptCode, serial, deptCode);
   }
}
