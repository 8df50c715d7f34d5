/*
 * Serves default-account settings by listing prepared accounts, reading a welcome-mode property
 * and editing the default-accounts thesaurus. Reads go straight to AccountSelector and
 * SystemProperties. Removal goes to the thesaurus data source, keyed by the DEFAULT_ACCOUNTS
 * thesaurus name, while saving goes through the save use case with a composed key. Nothing is
 * cached here, so each call reaches its collaborator anew.
 */
package app.documents3;

import account.selection.AccountSelector;
import app.account.AccountItemInfo;
import app.account.ClientInfo;
import app.account.types.ThesaurusKey;
import app.config.SystemProperties;
import app.data.api.ReceiptApi;
import app.document.status.DeliveryDocTypes;
import app.documents.SaveDefaultAccountThesaurus;
import app.model.NodeSource;
import app.request.ThesaurusTopicRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Pair;

import java.util.List;

public final class DefaultAccountSettings implements ReceiptApi {
   private final AccountSelector accountsPreparer;
   private final SaveDefaultAccountThesaurus saveDefaultAccountIdUseCase;
   private final SystemProperties systemProperties;
   private final NodeSource thesaurusRepository;

   public DefaultAccountSettings(NodeSource thesaurusRepository, SaveDefaultAccountThesaurus saveDefaultAccountIdUseCase, AccountSelector accountsPreparer, SystemProperties systemProperties) {
      super();
      Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
      Intrinsics.checkNotNullParameter(saveDefaultAccountIdUseCase, "saveDefaultAccountIdUseCase");
      Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
      Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
      this.thesaurusRepository = thesaurusRepository;
      this.saveDefaultAccountIdUseCase = saveDefaultAccountIdUseCase;
      this.accountsPreparer = accountsPreparer;
      this.systemProperties = systemProperties;
   }

   @Override
   public Single<List<Pair<ClientInfo.Account.StatementAccount, AccountItemInfo>>> getReceipts(AccountSelector.AccountPreparer preparerType) {
      Intrinsics.checkNotNullParameter(preparerType, "preparerType");
      return this.accountsPreparer.prepare(preparerType);
   }

   @Override
   public String getReceiptText() {
      return this.systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
   }

   @Override
   public Completable deleteReceipt(String topicId) {
      Intrinsics.checkNotNullParameter(topicId, "topicId");
      return this.thesaurusRepository.getRemoveThesaurusItemDs().request(new ThesaurusTopicRequest(ThesaurusKey.DEFAULT_ACCOUNTS.getThesaurusName(), topicId));
   }

   @Override
   public Completable updateReceiptStatus(String docType, String accountFieldName, AccountItemInfo.DefaultAccountInfoDefined defaultAccountInfo) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(accountFieldName, "accountFieldName");
      Intrinsics.checkNotNullParameter(defaultAccountInfo, "defaultAccountInfo");
      // Thesaurus key: document type prefix plus the account field name
      String key = DeliveryDocTypes.INSTANCE.keyPrefix(docType) + "." + accountFieldName;
      SaveDefaultAccountThesaurus useCase = this.saveDefaultAccountIdUseCase;
      // For a prefix P from keyPrefix and the field name payerAccount, the saved key is
      // P.payerAccount, and the use case stores the given account info under that key.
      return useCase.observable(new app.documents.SaveDefaultAccountThesaurus.ThesaurusParam(key, defaultAccountInfo));
   }
}
