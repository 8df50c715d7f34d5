/*
 * Drives a screen for editing tax and insurance requisites. On attach it shows the stored
 * insurance record, resolves the tax record's BIC to a bank, and loads license, sync and edit
 * flags that decide which controls are active. Text streams from the view feed a bank search and
 * INN checks, and choosing a bank or account replaces the taxOffice copy held here, which each
 * show call pushes back to the view. Saving validates both records into one map of field keys to
 * message ids. Input-bound subscriptions live in inputDisposables, while one-shot loads go through
 * addDisposable.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import account.EksAccount;
import app.account.IndicatorLicense;
import app.account.TaxSettingsModel;

import android.content.Context;

import app.attachments.view.AttachmentListView;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.documents.BankInfo;

import app.api.ApiError;
import errors.MessageError;

import app.indicator.IndicatorCheckScreenModel;

import app.data.api.ContactRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;


import logging.AppLogger;

import errormapping.ErrorMappingKt;


import app.resources.ResourceIds2;

import app.result.ResultWrapper;
import app.result.UiSuccess;

import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;

import app.thesaurus.ThesaurusRussianSwiftModel;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;
import io.reactivex.schedulers.Schedulers;

public final class TaxRequisitesSettingsPresenter extends BasePresenter<AttachmentListView, ContactRepository> {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static final int STABILITY;
   /**
    * Used only to resolve error texts: the ApiError message in loadInitialData and the
    * error_bank_by_bic string in onBicChanged.
    */
   private final Context context;
   // subscriptions bound to text input and bank lookups; cleared separately from the base presenter ones
   private final CompositeDisposable inputDisposables;
   /**
    * True only when both the sync flag and the edit flag came back true in loadInitialData; read
    * when the indicator switch changes and after a failed settings load.
    */
   private boolean refreshAllowed;
   /**
    * Requires both the license and the enabled service, and stays false until loadInitialData
    * succeeds. bindIndicatorCheck reads it once at bind time, so inputs bound earlier never get
    * INN checks.
    */
   private boolean indicatorsEnabled;
   /**
    * Edit flag from loadInitialData; onExit offers the save callback only when it is true.
    */
   private boolean editAllowed;
   // set when the selected bank has no correspondent account and no account list
   private boolean skipBankAccountCheck;
   /**
    * Name of the bank last picked or resolved by BIC. searchBankInfo skips a query equal to it,
    * and it is reset whenever the BIC becomes incomplete.
    */
   private String selectedBankName;
   /**
    * Current candidates indexed by onBankSelected: the latest search hits, a one-element list
    * after a BIC lookup, or empty after a failed search or an incomplete BIC.
    */
   private List<BankInfo> banks;
   /**
    * Snapshots that onExit compares against the edited values to detect unsaved changes;
    * loadSettings does not refresh them.
    */
   private final TaxSettingsModel.TaxRequisitesSettings initialTaxOffice;
   private final TaxSettingsModel.InsuranceRequisitesSettings initialInsuranceOffice;
   /**
    * Working copies; every bank, account and indicator step replaces them with a modified copy and
    * then pushes them to the view.
    */
   private TaxSettingsModel.TaxRequisitesSettings taxOffice;
   private TaxSettingsModel.InsuranceRequisitesSettings insuranceOffice;

   static {
      STABILITY = 8;
   }

   public TaxRequisitesSettingsPresenter(ContactRepository interactor, TaxSettingsModel.TaxRequisitesSettings taxSettings,
         TaxSettingsModel.InsuranceRequisitesSettings insuranceSettings, Context context) {
      super(interactor);
      // Because the snapshots are assigned from these fields below, both start as the same
      // objects; later copy calls replace the working copy and leave the snapshot untouched.
      this.taxOffice = taxSettings;
      this.insuranceOffice = insuranceSettings;
      this.context = context;
      this.inputDisposables = new CompositeDisposable();
      this.selectedBankName = StringUtils.empty(StringCompanionObject.INSTANCE);
      this.banks = CollectionsKt.emptyList();
      this.initialTaxOffice = this.taxOffice;
      this.initialInsuranceOffice = this.insuranceOffice;
   }

   /**
    * Static bridges that let the helper function classes in this package reach private or
    * inherited members of a given presenter.
    */
   public static final AttachmentListView access$getView(TaxRequisitesSettingsPresenter presenter) {
      return presenter.getView();
   }

   public static final boolean access$innIsValid(TaxRequisitesSettingsPresenter presenter, String inn) {
      return presenter.innIsValid(inn);
   }

   public static final Single<BankInfo> access$loadBankInfo(TaxRequisitesSettingsPresenter presenter, String bic) {
      return presenter.loadBankInfo(bic);
   }

   public static final Single<ResultWrapper<List<BankInfo>>> access$searchBankInfo(TaxRequisitesSettingsPresenter presenter,
         String query) {
      return presenter.searchBankInfo(query);
   }

   /**
    * Only the length counts, and it must be 8 or 11: "12345678" passes and so does any other
    * 8-character text, while a 10-character value fails.
    */
   private boolean oktmoIsValid(String oktmo) {
      return ArraysKt.contains(new Integer[]{8, 11}, oktmo.length());
   }

   /**
    * Collects one entry per failed rule, keyed by an fss_ field name and valued with a string
    * resource id; an empty map means valid. All four rules always run, so several errors are
    * reported together.
    */
   private Map<String, Integer> validateInsuranceOffice(TaxSettingsModel.InsuranceRequisitesSettings insuranceOffice) {
      Map<String, Integer> errors = new HashMap<>();
      if (!innIsValid(insuranceOffice.getInn())) {
         errors.put("fss_inn", ResourceIds2.error_fss_inn);
      }

      // KPP is checked by length alone, exactly 9 characters.
      if (insuranceOffice.getKpp().length() != 9) {
         errors.put("fss_kpp", ResourceIds2.error_fss_kpp);
      }

      if (insuranceOffice.getName().length() == 0) {
         errors.put("fss_name", ResourceIds2.error_fss_name);
      }

      if (!oktmoIsValid(insuranceOffice.getOktmo())) {
         errors.put("fss_oktmo", ResourceIds2.error_fss_oktmo);
      }

      return errors;
   }

   /**
    * Same scheme with fns_ keys and seven rules. The bank account rule reads skipBankAccountCheck
    * from the presenter, so its outcome follows the last bank applied, not only the record passed
    * in.
    */
   private Map<String, Integer> validateTaxOffice(TaxSettingsModel.TaxRequisitesSettings taxOffice) {
      Map<String, Integer> errors = new HashMap<>();
      if (!this.innIsValid(taxOffice.getInn())) {
         errors.put("fns_inn", ResourceIds2.error_fns_inn);
      }

      if (taxOffice.getKpp().length() != 9) {
         errors.put("fns_kpp", ResourceIds2.error_fns_kpp);
      }

      if (taxOffice.getName().length() == 0) {
         errors.put("fns_name", ResourceIds2.error_fns_name);
      }

      if (!this.bicIsValid(taxOffice.getBic())) {
         errors.put("fns_bic", ResourceIds2.error_fns_bic);
      }

      // Both the account and the bank account need exactly 20 characters; their content is not
      // examined.
      if (taxOffice.getAccount().length() != 20) {
         errors.put("fns_account", ResourceIds2.error_fns_account);
      }

      if (!this.skipBankAccountCheck && taxOffice.getRcptBankAccount().length() != 20) {
         errors.put("fns_bank_account", ResourceIds2.error_fns_bank_account);
      }

      if (!this.oktmoIsValid(taxOffice.getOktmo())) {
         errors.put("fns_oktmo", ResourceIds2.error_fns_oktmo);
      }

      return errors;
   }

   /**
    * index must be a valid position in bank.getEksAccounts(); nothing here checks it. The stored bank
    * name becomes "<account bank name>//<bank name>".
    */
   private void selectBankAccount(BankInfo bank, int index) {
      String account = bank.getEksAccounts().get(index).getAccount();
      String accountBankName = bank.getEksAccounts().get(index).getBankName();
      String bankName = bank.getName();
      // bank name and correspondent account of the chosen account
      this.taxOffice = TaxSettingsModel.TaxRequisitesSettings.copy$default(this.taxOffice, null, null, null, null,
            accountBankName + "//" + bankName, account, null, null, false, 463, null);
      // Switching between accounts stays enabled only when the bank has more than one; with a
      // single account both controls are turned off.
      AttachmentListView view = this.getView();
      if (view != null) {
         view.setSendEnabled(bank.getEksAccounts().size() > 1);
      }

      view = this.getView();
      if (view != null) {
         view.setAddEnabled(bank.getEksAccounts().size() > 1);
      }

      this.showTaxOffice(this.taxOffice);
   }

   /**
    * Lists the bank's account numbers in the view and picks a starting account. A single account
    * is selected at once; with several, the one equal to the stored correspondent account is
    * reselected. With an empty list neither branch runs, and applyBankWithAccounts has already
    * cleared the account. Finally it installs the view's selection callback for this bank.
    */
   private void bindBankAccounts(BankInfo bank) {
      List<EksAccount> accounts = bank.getEksAccounts();
      ArrayList<String> accountNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
      for (EksAccount account : accounts) {
         accountNumbers.add(account.getAccount());
      }

      this.showAccounts(accountNumbers);
      int index = 0;
      AttachmentListView view;
      if (accountNumbers.size() != 1) {
         if (accountNumbers.size() > 1) {
            view = this.getView();
            if (view != null) {
               view.setSendEnabled(true);
            }

            view = this.getView();
            if (view != null) {
               view.setAddEnabled(true);
            }

            // position of the currently stored correspondent account, or -1
            Iterator<String> iterator = accountNumbers.iterator();
            while (true) {
               if (!iterator.hasNext()) {
                  index = -1;
                  break;
               }

               // Intrinsics.areEqual tolerates nulls, so a null stored account simply matches
               // nothing.
               if (Intrinsics.areEqual(iterator.next(), this.taxOffice.getRcptBankAccount())) {
                  break;
               }

               index++;
            }

            if (index != -1) {
               this.selectBankAccount(bank, index);
            } else {
               // Without a match the stored values stay as they are, and the user has to choose
               // from the list.
               this.showTaxOffice(this.taxOffice);
            }
         }
      } else {
         view = this.getView();
         if (view != null) {
            // The view is told position 0 is chosen before the record is updated with that
            // account.
            view.onBankIndexChosen(0);
         }

         this.selectBankAccount(bank, index);
      }

      view = this.getView();
      if (view != null) {
         // The callback captures this bank object, so each position from the view indexes its
         // account list and goes to selectBankAccount without a range check.
         view.setOnCountChanged(position -> {
            this.selectBankAccount(bank, ((Number)position).intValue());
            return Unit.INSTANCE;
         });
      }

   }

   private void showTaxOffice(TaxSettingsModel.TaxRequisitesSettings taxOffice) {
      AttachmentListView view = this.getView();
      if (view != null) {
         view.showDetails(taxOffice);
      }

   }

   /**
    * Length-only rule of exactly 10 characters, used for both records and as the filter before INN
    * checks.
    */
   private boolean innIsValid(String inn) {
      return inn.length() == 10;
   }

   private void showInsuranceOffice(TaxSettingsModel.InsuranceRequisitesSettings insuranceOffice) {
      AttachmentListView view = this.getView();
      if (view != null) {
         view.setOnActionSelected(insuranceOffice);
      }

   }

   /**
    * Exactly 9 characters; onBicChanged applies the same length test inline before starting a
    * lookup.
    */
   private boolean bicIsValid(String bic) {
      return bic.length() == 9;
   }

   private void showAccounts(List<String> accounts) {
      AttachmentListView view = this.getView();
      if (view != null) {
         view.showFiles(accounts);
      }

   }

   /**
    * A query needs at least 3 characters and must differ from selectedBankName; otherwise an empty
    * success is emitted with no request, for example for a 2-character query. Each search hit is
    * then reloaded through loadBankInfo inside a flatMap, so the list order follows completion
    * rather than search order, and one failed reload fails the whole search.
    */
   private Single<ResultWrapper<List<BankInfo>>> searchBankInfo(String newQuery) {
      Single result;
      if (newQuery.length() >= 3 && !Intrinsics.areEqual(newQuery, this.selectedBankName)) {
         Single found = ErrorMappingKt.mapError(this.getInteractor().getContacts(newQuery), BankErrorMapper.INSTANCE);
         Function1 wrapper = WrapBankListMapper.INSTANCE;
         result = found.flatMap(banks -> {
            Observable bankStream = Observable.fromIterable((Iterable)banks);
            Function1 loader = new BankInfoToBanksMapper(this);
            return bankStream.flatMap(bankInfo -> (ObservableSource)loader.invoke(bankInfo)).toList();
         }).map(banks -> wrapper.invoke(banks)).subscribeOn(Schedulers.io());
      } else {
         // The same success type as a real search keeps bindBankInput's handling uniform, and an
         // empty list makes it hide the suggestions.
         result = Single.just(ResultWrapper.Companion.success(CollectionsKt.emptyList()));
      }

      return result;
   }

   /**
    * Resolves one BIC in two sequential requests: getAvatar returns the bank record, then
    * getGroups with that record's BIC returns its accounts. Only a failure of the second request
    * passes through BankSearchErrorHandler, which shows a message and still forwards the error to
    * the subscriber.
    */
   private Single<BankInfo> loadBankInfo(String bic) {
      Single bankRequest = ErrorMappingKt.mapError(this.getInteractor().getAvatar(bic), ErrorMapper.INSTANCE);
      Single withAccounts = bankRequest.flatMap(result -> {
         ThesaurusRussianSwiftModel bank = (ThesaurusRussianSwiftModel)result;
         Single accounts = this.getInteractor().getGroups(bank.getBic());
         Function1 pairMapper = new BankListMapper(bank);
         Single pairs = accounts.map(list -> pairMapper.invoke(list));
         Function1 errorHandler = new BankSearchErrorHandler(this);
         return pairs.doOnError(error -> errorHandler.invoke(error));
      });
      Single bankInfo = withAccounts.map(result -> {
         Pair<ThesaurusRussianSwiftModel, List<EksAccount>> pair =
               (Pair<ThesaurusRussianSwiftModel, List<EksAccount>>)result;
         ThesaurusRussianSwiftModel bank = pair.component1();
         List<EksAccount> accounts = pair.component2();
         // Runs for every result, including each hit of searchBankInfo. The bank name, skip flag
         // and selectedBankName are set by the caller once a bank is chosen.
         return new BankInfo(bank.getBic(), bank.getBankName(), bank.getBillCor(), bank.isFederalTreasury(), accounts);
      }).subscribeOn(Schedulers.io());
      return bankInfo;
   }

   /**
    * Order matters: the view is attached before any show call. Clearing inputDisposables drops
    * subscriptions from an earlier attachment before onBicChanged adds a new lookup, so input
    * streams bound before this call are lost and must be bound afterwards.
    */
   public void onAttach(AttachmentListView view) {
      super.attachView(view);
      this.inputDisposables.clear();
      this.showInsuranceOffice(this.insuranceOffice);
      this.onBicChanged(this.taxOffice.getBic());
      this.loadInitialData();
   }

   /**
    * When either passed record differs from its snapshot by equals and editing is allowed, the
    * view gets a retry callback that validates and saves the passed values. Otherwise the status
    * dialog opens with the presenter's own working copies, not the passed ones.
    */
   public final void onExit(TaxSettingsModel.TaxRequisitesSettings taxOffice,
         TaxSettingsModel.InsuranceRequisitesSettings insuranceOffice) {
      if ((!Intrinsics.areEqual(this.initialTaxOffice, taxOffice) || !Intrinsics.areEqual(this.initialInsuranceOffice, insuranceOffice)) && this.editAllowed) {
         AttachmentListView view = this.getView();
         if (view != null) {
            view.setOnRetryClick(() -> {
               this.validateAndSave(taxOffice, insuranceOffice);
               return Unit.INSTANCE;
            });
         }
      } else {
         AttachmentListView view = this.getView();
         if (view != null) {
            view.showStatusDialog(this.taxOffice, this.insuranceOffice);
         }
      }

   }

   private void loadInitialData() {
      Single indicatorSettings = ErrorMappingKt.mapError(this.getInteractor().getAll(), BankNameMapper.INSTANCE);
      Single synced = ErrorMappingKt.mapError(this.getInteractor().isSynced(), AccountErrorMapper.INSTANCE);
      Single enabled = ErrorMappingKt.mapError(this.getInteractor().isEnabled(), KppErrorMapper.INSTANCE);
      // The three flag requests run in parallel on io and are zipped into one triple of license
      // settings, sync flag and edit flag. zip fails as soon as any of them fails, so one error
      // locks the whole screen.
      Single initialData = SingleSchedulersKt.ioToMain(Singles.INSTANCE.zip(indicatorSettings.subscribeOn(Schedulers.io()),
            synced.subscribeOn(Schedulers.io()), enabled.subscribeOn(Schedulers.io())));
      Disposable disposable = initialData.doOnSubscribe(subscription -> {
         AttachmentListView view = this.getView();
         if (view != null) {
            view.setLoading(true);
         }
      }).doFinally(() -> {
         AttachmentListView view = this.getView();
         if (view != null) {
            view.setLoading(false);
         }
      }).subscribe(result -> {
         Triple<IndicatorLicense, Boolean, Boolean> data = (Triple<IndicatorLicense, Boolean, Boolean>)result;
         IndicatorLicense settings = data.component1();
         boolean refreshAvailable = data.component2().booleanValue();
         boolean editAvailable = data.component3().booleanValue();
         this.indicatorsEnabled = settings.getHasLicense() && settings.getServiceEnabled();
         this.editAllowed = editAvailable;
         AttachmentListView view;
         if (this.indicatorsEnabled) {
            view = this.getView();
            if (view != null) {
               view.showIndicatorFields();
            }
         }

         this.refreshAllowed = refreshAvailable && editAvailable;
         view = this.getView();
         if (view != null) {
            view.showIndicatorsSwitch(this.indicatorsEnabled, this.indicatorsEnabled, this.taxOffice.getFillFromIndicator());
         }

         if (!editAvailable) {
            view = this.getView();
            if (view != null) {
               view.disableEditing();
            }

            view = this.getView();
            if (view != null) {
               view.setEditable(false);
            }

            view = this.getView();
            if (view != null) {
               view.setAddEnabled(false);
            }
         }

         // Example: with editing allowed, indicators enabled and fillFromIndicator true, progress
         // and refreshing both become false; with fillFromIndicator false and the sync flag true,
         // both become true.
         boolean progressVisible = editAvailable && (!this.taxOffice.getFillFromIndicator() || !this.indicatorsEnabled);
         boolean refreshing = true;
         if (!editAvailable || (this.taxOffice.getFillFromIndicator() || !refreshAvailable) && this.indicatorsEnabled) {
            refreshing = false;
         }

         view = this.getView();
         if (view != null) {
            view.setProgressVisible(progressVisible);
         }

         view = this.getView();
         if (view != null) {
            view.setRefreshing(refreshing);
         }
      }, error -> {
         Throwable throwable = (Throwable)error;
         String message;
         AttachmentListView view;
         if (throwable instanceof ApiError) {
            message = ((ApiError)throwable).getErrorText(this.context);
            view = this.getView();
            if (view != null) {
               view.showError(message);
            }
         } else {
            message = throwable.getMessage();
            if (message != null) {
               view = this.getView();
               if (view != null) {
                  view.showError(message);
               }
            }
         }

         view = this.getView();
         if (view != null) {
            view.setProgressVisible(false);
         }

         view = this.getView();
         if (view != null) {
            view.setRefreshing(false);
         }

         view = this.getView();
         if (view != null) {
            view.disableEditing();
         }

         view = this.getView();
         if (view != null) {
            view.setEditable(false);
         }
      });
      this.addDisposable(disposable);
   }

   /**
    * Reloads both records in parallel and, on success, replaces the working copies with the loaded
    * values, shows them and resolves the new BIC. On failure it reports error_load_tax_settings,
    * keeps the current copies, shows them again and resolves their BIC.
    */
   private void loadSettings() {
      Single<TaxSettingsModel.TaxRequisitesSettings> taxSettings = this.getInteractor().getSummary();
      Single<TaxSettingsModel.InsuranceRequisitesSettings> insuranceSettings = this.getInteractor().getDetailStatus();
      Single settings = SingleSchedulersKt.ioToMain(Singles.INSTANCE.zip(taxSettings.subscribeOn(Schedulers.io()), insuranceSettings.subscribeOn(Schedulers.io())));
      Disposable disposable = settings.doOnSubscribe(subscription -> {
         AttachmentListView view = this.getView();
         if (view != null) {
            view.setLoading(true);
         }
      }).doFinally(() -> {
         AttachmentListView view = this.getView();
         if (view != null) {
            view.setLoading(false);
         }
      }).subscribe(result -> {
         Pair<TaxSettingsModel.TaxRequisitesSettings, TaxSettingsModel.InsuranceRequisitesSettings> pair =
               (Pair<TaxSettingsModel.TaxRequisitesSettings, TaxSettingsModel.InsuranceRequisitesSettings>)result;
         TaxSettingsModel.TaxRequisitesSettings tax = pair.component1();
         TaxSettingsModel.InsuranceRequisitesSettings insurance = pair.component2();
         AttachmentListView view = this.getView();
         if (view != null) {
            view.setProgressVisible(false);
         }

         view = this.getView();
         if (view != null) {
            view.setRefreshing(false);
         }

         this.taxOffice = tax;
         this.insuranceOffice = insurance;
         this.showTaxOffice(this.taxOffice);
         this.showInsuranceOffice(insurance);
         this.onBicChanged(this.taxOffice.getBic());
      }, error -> {
         AttachmentListView view = this.getView();
         if (view != null) {
            view.showErrorResource(ResourceIds2.error_load_tax_settings);
         }

         view = this.getView();
         if (view != null) {
            view.showIndicatorsSwitch(this.indicatorsEnabled, false, this.taxOffice.getFillFromIndicator());
         }

         view = this.getView();
         if (view != null) {
            view.setProgressVisible(true);
         }

         view = this.getView();
         if (view != null) {
            view.setRefreshing(this.refreshAllowed);
         }

         this.showTaxOffice(this.taxOffice);
         this.showInsuranceOffice(this.insuranceOffice);
         this.onBicChanged(this.taxOffice.getBic());
      });
      this.addDisposable(disposable);
   }

   public final void bindBankInput(Observable<CharSequence> textChanges) {
      // skip(1) ignores the first emitted value, so only later edits start searches.
      Observable<CharSequence> changes = textChanges.skip(1L);
      Function1 toText = TrimToStringMapper.INSTANCE;
      Observable queries = changes.map(text -> (String)toText.invoke(text)).distinctUntilChanged();
      Function1 search = new BankSearchSource(this);
      // switchMapSingle disposes a pending search when a newer query arrives, so only the latest
      // query's results reach the view.
      Observable results = FlowableNotificationsKt.ioToMain(queries.switchMapSingle(query -> (SingleSource)search.invoke(query)));
      Disposable disposable = results.subscribe(result -> {
         AttachmentListView view;
         // A success replaces banks and lists their names. The popup opens only for a non-empty
         // list; an error result clears banks and the shown names.
         if (result instanceof UiSuccess) {
            this.banks = (List<BankInfo>)((UiSuccess)result).getData();
            view = this.getView();
            if (view != null) {
               ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.banks, 10));
               for (BankInfo bank : this.banks) {
                  names.add(bank.getName());
               }

               view.showBankSuggestions(names);
            }

            if (!this.banks.isEmpty()) {
               view = this.getView();
               if (view != null) {
                  view.showSuggestionsPopup();
               }

               // Returning here skips the hide call below, which runs for an empty list or an
               // error result.
               return;
            }
         } else {
            this.banks = CollectionsKt.emptyList();
            view = this.getView();
            if (view != null) {
               view.showBankSuggestions(CollectionsKt.emptyList());
            }
         }

         view = this.getView();
         if (view != null) {
            view.hideSuggestionsPopup();
         }
      }, error -> {
         AttachmentListView view = this.getView();
         if (view != null) {
            view.showDocument(ErrorMessageFormatter.format((Throwable)error, ResourceIds2.error_bank_search));
         }
      });
      this.inputDisposables.add(disposable);
   }

   /**
    * Turning the switch on reloads the settings from the server. Progress visibility is the
    * inverse of checked, and refreshing also needs refreshAllowed; for example, checked false with
    * refreshAllowed true shows progress and turns refreshing on.
    */
   public final void onCheckedChanged(boolean checked) {
      if (checked) {
         this.loadSettings();
      }

      AttachmentListView view = this.getView();
      if (view != null) {
         view.setProgressVisible(!checked);
      }

      view = this.getView();
      if (view != null) {
         view.setRefreshing(!checked && this.refreshAllowed);
      }

   }

   /**
    * Drops only input and bank-lookup subscriptions; loads registered through addDisposable keep
    * running.
    */
   public final void clearDisposables() {
      this.inputDisposables.clear();
   }

   public final void onSaveClicked(TaxSettingsModel.TaxRequisitesSettings taxOffice,
         TaxSettingsModel.InsuranceRequisitesSettings insuranceOffice) {
      this.validateAndSave(taxOffice, insuranceOffice);
   }

   /**
    * Looks up a name for the given INN and shows it together with that INN, with no length check
    * here. Failures are logged, then shown through ErrorMessageFormatter with
    * error_load_indicator.
    */
   public final void loadIndicatorByInn(String inn) {
      Single request = SingleSchedulersKt.ioToMain(ErrorMappingKt.mapError(this.getInteractor().getContactName(inn),
            IndicatorErrorMapper.INSTANCE));
      Disposable disposable = request.doOnSubscribe(subscription -> {
         AttachmentListView view = this.getView();
         if (view != null) {
            view.setLoading(true);
         }
      }).doFinally(() -> {
         AttachmentListView view = this.getView();
         if (view != null) {
            view.setLoading(false);
         }
      }).subscribe(name -> {
         AttachmentListView view = this.getView();
         if (view != null) {
            view.showIndicatorName((String)name, inn);
         }
      }, error -> {
         AppLogger.logError$default(this,
               "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0435 \u0434\u0430\u043d\u043d\u044b\u0445 \u0438\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440\u0430 \u043f\u043e \u043a\u043e\u043d\u0442\u0440\u0430\u0433\u0435\u043d\u0442\u0443",
               null, 2, null);
         AttachmentListView view = this.getView();
         if (view != null) {
            view.showDocument(ErrorMessageFormatter.format((Throwable)error, ResourceIds2.error_load_indicator));
         }
      });
      this.addDisposable(disposable);
   }

   /**
    * A 9-character BIC starts a lookup whose result becomes the only entry of banks and is applied
    * like a picked bank. Any other length at once stores the BIC, empties the bank name and
    * account, and resets the search state. For example, typing the eighth digit clears the bank,
    * and the ninth starts the lookup.
    */
   public final void onBicChanged(String bic) {
      if (bic.length() == 9) {
         Single request = SingleSchedulersKt.ioToMain(this.loadBankInfo(bic));
         Disposable disposable = request.subscribe(result -> {
            BankInfo bank = (BankInfo)result;
            this.banks = CollectionsKt.listOf(bank);
            // Only BIC and bank name are replaced here; applyBank then sets the account or the
            // account list.
            this.taxOffice = TaxSettingsModel.TaxRequisitesSettings.copy$default(this.taxOffice, null, null, null,
                  bank.getBic(), bank.getName(), null, null, null, false, 487, null);
            this.skipBankAccountCheck = bank.getAccount().length() == 0 && !bank.isFederalTreasury();
            this.selectedBankName = bank.getName();
            this.applyBank(bank);
         }, error -> {
            new StringBuilder()
                  .append("\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u044f \u0431\u0430\u043d\u043a\u0430 \u043f\u043e \u0411\u0418\u041a: ")
                  .append(bic);
            AttachmentListView view = this.getView();
            // A MessageError carries its own text; any other error gets the error_bank_by_bic
            // string followed by the BIC.
            if (error instanceof MessageError) {
               if (view != null) {
                  view.showError(((MessageError)error).getErrorText());
               }
            } else {
               if (view != null) {
                  view.showError(this.context.getString(ResourceIds2.error_bank_by_bic) + ": " + bic);
               }
            }
         });
         // Kept in inputDisposables, so onAttach, clearDisposables and detachView cancel a pending
         // lookup.
         this.inputDisposables.add(disposable);
      } else {
         StringCompanionObject strings = StringCompanionObject.INSTANCE;
         this.taxOffice = TaxSettingsModel.TaxRequisitesSettings.copy$default(this.taxOffice, null, null, null, bic,
               StringUtils.empty(strings), StringUtils.empty(strings), null, null, false, 455, null);
         AttachmentListView view = this.getView();
         if (view != null) {
            view.setSendEnabled(false);
         }

         view = this.getView();
         if (view != null) {
            view.setAddEnabled(false);
         }

         this.banks = CollectionsKt.emptyList();
         this.selectedBankName = StringUtils.empty(strings);
         this.skipBankAccountCheck = false;
         this.showAccounts(CollectionsKt.emptyList());
         this.showTaxOffice(this.taxOffice);
      }

   }

   /**
    * inputDisposables is never passed to addDisposable, so it is cleared here as well.
    */
   @Override
   public void detachView() {
      super.detachView();
      this.inputDisposables.clear();
   }

   /**
    * A successful check replaces the tax record's INN, KPP and name with the returned values;
    * nothing is bound while indicators are disabled.
    */
   public final void bindTaxInnInput(Observable<CharSequence> observable) {
      this.bindIndicatorCheck(observable, indicatorCheckModel -> {
         this.taxOffice = TaxSettingsModel.TaxRequisitesSettings.copy$default(this.taxOffice, indicatorCheckModel.getInn(),
               indicatorCheckModel.getKpp(), indicatorCheckModel.getShortName(), null, null, null, null, null, false, 504, null);
         this.showTaxOffice(this.taxOffice);
         return Unit.INSTANCE;
      });
   }

   public final void onBankSelected(int position) {
      // position indexes banks from the latest search. Mask 455 sets the BIC and bank name and
      // empties the correspondent account. Setting selectedBankName stops the
      // filled-in field from searching again.
      BankInfo bank = this.banks.get(position);
      this.taxOffice = TaxSettingsModel.TaxRequisitesSettings.copy$default(this.taxOffice, null, null, null, bank.getBic(),
            bank.getName(), StringUtils.empty(StringCompanionObject.INSTANCE), null, null, false, 455, null);
      // Example: a bank with an empty account that is not a federal treasury sets the flag, so
      // validation ignores the bank account length.
      this.skipBankAccountCheck = bank.getAccount().length() == 0 && !bank.isFederalTreasury();
      this.selectedBankName = bank.getName();
      AttachmentListView view = this.getView();
      if (view != null) {
         view.hideSuggestionsPopup();
      }

      // applyBank then fills either the single account or the account list, depending on the bank
      // type.
      this.applyBank(bank);
   }

   /**
    * A successful check replaces the insurance record's INN, KPP and name with the returned values
    * and shows the record.
    */
   public final void bindInsuranceInnInput(Observable<CharSequence> observable) {
      this.bindIndicatorCheck(observable, indicatorCheckModel -> {
         this.insuranceOffice = TaxSettingsModel.InsuranceRequisitesSettings.copy$default(this.insuranceOffice,
               indicatorCheckModel.getInn(), indicatorCheckModel.getKpp(), null, indicatorCheckModel.getShortName(), 4, null);
         this.showInsuranceOffice(this.insuranceOffice);
         return Unit.INSTANCE;
      });
   }

   /**
    * Pipeline: skip the first value, convert it to String, keep only 10-character strings, drop
    * repeats, then check each one with getContact inside switchMapSingle, so a newer INN disposes
    * the older check. Request failures become error results through onErrorReturn and do not end
    * the stream.
    */
   private void bindIndicatorCheck(Observable<CharSequence> textChanges,
         Function1<? super IndicatorCheckScreenModel, Unit> onChecked) {
      if (!this.indicatorsEnabled) {
         return;
      }

      Observable<CharSequence> changes = textChanges.skip(1L);
      Function1 toText = ToStringMapper.INSTANCE;
      Observable texts = changes.map(text -> (String)toText.invoke(text));
      Function1 innCheck = new InnValidityChecker(this);
      Observable inns = texts.filter(text -> (Boolean)innCheck.invoke(text)).distinctUntilChanged();
      Observable results = FlowableNotificationsKt.ioToMain(inns.switchMapSingle(inn -> {
         Single check = this.getInteractor().getContact((String)inn);
         Function1 mapper = IndicatorCheckMapper.INSTANCE;
         Single mapped = check.map(model -> mapper.invoke(model)).onErrorReturn(error -> ResultWrapper.Companion.error(
               "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u044f \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438 \u043f\u043e \u0438\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440\u0443",
               (Throwable)error));
         Function1 loadingStart = new LoadingStartAction(this);
         // doFinally also runs when switchMapSingle disposes a superseded check, so loading is
         // always turned off.
         return SingleSchedulersKt.ioToMain(mapped).doOnSubscribe(subscription -> loadingStart.invoke(subscription)).doFinally(() -> {
            AttachmentListView view = this.getView();
            if (view != null) {
               view.setLoading(false);
            }
         });
      }));
      Function1 resultHandler = new IndicatorResultHandler(onChecked, this);
      // This handler sees only failures outside the inner check, and such an error ends the
      // subscription.
      Disposable disposable = results.subscribe(result -> resultHandler.invoke(result), error -> {
         AttachmentListView view = this.getView();
         if (view != null) {
            view.showErrorResource(ResourceIds2.error_indicator_check);
         }
      });
      this.inputDisposables.add(disposable);
   }

   /**
    * Validates the passed records rather than the working copies, and opens the status dialog only
    * when both maps are empty. Otherwise the view gets one merged map, in which the fns_ and fss_
    * prefixes keep the keys from colliding.
    */
   private void validateAndSave(TaxSettingsModel.TaxRequisitesSettings taxOffice,
         TaxSettingsModel.InsuranceRequisitesSettings insuranceOffice) {
      Map<String, Integer> taxErrors = this.validateTaxOffice(taxOffice);
      Map<String, Integer> insuranceErrors = this.validateInsuranceOffice(insuranceOffice);
      AttachmentListView view = this.getView();
      if (taxErrors.isEmpty() && insuranceErrors.isEmpty()) {
         if (view != null) {
            view.showStatusDialog(taxOffice, insuranceOffice);
         }
      } else {
         if (view != null) {
            view.showValidationErrors(MapsKt.plus(taxErrors, insuranceErrors));
         }
      }

   }

   /**
    * Empties only the correspondent account and turns off account switching; BIC and bank name
    * stay.
    */
   private void clearBankAccount() {
      this.taxOffice = TaxSettingsModel.TaxRequisitesSettings.copy$default(this.taxOffice, null, null, null, null, null,
            StringUtils.empty(StringCompanionObject.INSTANCE), null, null, false, 479, null);
      AttachmentListView view = this.getView();
      if (view != null) {
         view.setSendEnabled(false);
      }

      view = this.getView();
      if (view != null) {
         view.setAddEnabled(false);
      }

      this.showTaxOffice(this.taxOffice);
   }

   /**
    * For a bank that is not a federal treasury: the account list is emptied, and the bank's own
    * account becomes the stored account along with its BIC and name.
    */
   private void applySingleBank(BankInfo bank) {
      AttachmentListView view = this.getView();
      if (view != null) {
         view.showFiles(CollectionsKt.emptyList());
      }

      this.taxOffice = TaxSettingsModel.TaxRequisitesSettings.copy$default(this.taxOffice, null, null, null, bank.getBic(),
            bank.getName(), bank.getAccount(), null, null, false, 455, null);
      view = this.getView();
      if (view != null) {
         view.setSendEnabled(false);
      }

      view = this.getView();
      if (view != null) {
         view.setAddEnabled(false);
      }

      this.showTaxOffice(this.taxOffice);
   }

   private void applyBankWithAccounts(BankInfo bank) {
      // An empty account list first clears the stored account; bindBankAccounts runs in every
      // case.
      if (bank.getEksAccounts().isEmpty()) {
         this.clearBankAccount();
      }

      this.bindBankAccounts(bank);
   }

   private void applyBank(BankInfo bank) {
      // isFederalTreasury alone decides between the account-list path and the single-account path.
      if (bank.isFederalTreasury()) {
         this.applyBankWithAccounts(bank);
      } else {
         this.applySingleBank(bank);
      }

   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
