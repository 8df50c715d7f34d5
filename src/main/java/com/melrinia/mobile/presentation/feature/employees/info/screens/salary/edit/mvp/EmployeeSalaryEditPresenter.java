/*
 * Drives the salary-project edit screen. It keeps the saved employee and a separate draft
 * SalaryProject, changes the draft from the setters and the two Rx input bindings, and recomputes
 * the save button after most changes by comparing draft with saved. The hasSalaryProject flag
 * chooses the flow. When it is on, attachView, refresh and setHasSalaryProject load reference
 * lists, and save() validates and posts the draft. When it is off, save() cancels the project.
 * Each view call is null-checked because getView can return null when a result arrives.
 */
package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.documents.BankInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;

import errormapping.ErrorMapping;
import errormapping.SingleErrorMapping;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

import app.data.api.TransactionRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;


import logging.AppLogger;

import mappers.NdflRateMapper;
import mappers.SalaryProjectMapper;

import ndflrates.NdflRate;

import kotlin.text.StringsKt;

import paymethodmappers.PayMethodMapper;

import paymethods.PayMethod;

import kotlin.Pair;
import kotlin.Unit;

import app.resources.ResourceIds;

import app.result.UiError;
import app.result.ResultWrapper;
import app.result.UiSuccess;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;

import salaryviews.EmployeeSalaryView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class EmployeeSalaryEditPresenter extends BasePresenter<EmployeeSalaryView, TransactionRepository> {
   public static final EmployeeSalaryEditPresenter.Companion Companion = new EmployeeSalaryEditPresenter.Companion((DefaultConstructorMarker)null);
   public static final int MAX_ITEMS;
   // Account number prefixes accepted by setAccount.
   private static final List<String> ACCOUNT_PREFIXES;
   /**
    * Used only to resolve message strings for validation and BIC errors.
    */
   private final Context context;
   /**
    * Last saved state. It is replaced through copy only after a successful save or cancel, and it
    * is the reference that updateSaveEnabled compares the draft against.
    */
   private Employee employee;
   /**
    * Draft being edited. Setters replace it through copy$default, where each clear bit in the mask
    * picks an argument to take. For example, mask 111 is binary 1101111, so only bit 4, the
    * salary, takes the passed value.
    */
   private Employee.SalaryProject salaryProject;
   /**
    * True while the bank fields are on. The constructor and refresh derive it from the saved
    * account, and setHasSalaryProject sets it directly.
    */
   private boolean hasSalaryProject;
   /**
    * Results of the last bank search. selectBankInfo indexes into it, so its positions must match
    * the names last sent to showBankNames.
    */
   private List<BankInfo> bankInfos;

   public EmployeeSalaryEditPresenter(TransactionRepository interactor, Employee employee, Context ctx) {
      super(interactor);
      this.employee = employee;
      this.context = ctx;
      this.salaryProject = employee.getSalaryProject();
      String account = this.employee.getSalaryProject().getAccount();
      // A null saved account always means no salary project. Otherwise StringsKt.isBlank on the account
      // decides.
      this.hasSalaryProject = !(account == null || StringsKt.isBlank(account));
      this.bankInfos = CollectionsKt.emptyList();
   }

   /**
    * Synthetic accessors that let BankBicChecker and BankInfoSearcher, which are separate classes,
    * reach the private lookup methods.
    */
   public static final Single access$checkBankBic(EmployeeSalaryEditPresenter presenter, String bic) {
      return presenter.checkBankBic(bic);
   }

   public static final Single access$searchBankInfo(EmployeeSalaryEditPresenter presenter, String query) {
      return presenter.searchBankInfo(query);
   }

   /**
    * Returns true on the first entry of ACCOUNT_PREFIXES that StringsKt.startsWith accepts for the account.
    * Returns false once all five entries have been tried.
    */
   private final boolean isAccountPrefixAllowed(String account) {
      Iterable<String> prefixes = ACCOUNT_PREFIXES;
      Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(prefixes, 10));
      Iterator<String> iterator = prefixes.iterator();

      search:
      while(true) {
         while(iterator.hasNext()) {
            String prefix = iterator.next();
            // The match is case-sensitive. For example, "42312" matches "423", while "40810"
            // matches none of the five prefixes.
            if (StringsKt.startsWith(account, prefix, false)) {
               break search;
            }

            Unit unit = Unit.INSTANCE;
            results.add(unit);
         }

         return false;
      }

      return true;
   }

   /**
    * Requests the bank name for a BIC through getTransactionId. BankNameFallback turns an empty
    * name into a UiError carrying the invalidBic message. Request failures are not mapped here, so
    * they arrive at the bindBicInput subscriber as Rx errors.
    */
   private final Single<ResultWrapper<String>> checkBankBic(String bic) {
      Single request = SingleSchedulersKt.applySchedulers(this.getInteractor().getTransactionId(bic));
      final Function1 function = new EmployeeSalaryEditPresenter.BankNameFallback(bic);
      Single mapped = request.map(value -> function.invoke(value));
      return mapped;
   }

   /**
    * Posts the draft, mapped by SalaryProjectMapper, for this employee's id. Loading turns on at
    * subscription and off in doFinally, which runs on success, error and dispose alike. On success
    * the saved employee takes the new project, and the screen closes only when openReplacePeriod
    * is true.
    */
   private final void saveSalaryProject(Employee.SalaryProject newSalaryProject, boolean openReplacePeriod) {
      Completable request = CompletableSchedulersKt.applySchedulers(
         this.getInteractor().updateTransactionStatus(this.employee.getId(), SalaryProjectMapper.INSTANCE.map(newSalaryProject)));
      final Function1 showProgress = new EmployeeSalaryEditPresenter.ShowSaveProgress();
      Completable withProgress = request.doOnSubscribe(subscription -> showProgress.invoke(subscription)).doFinally(() -> {
         EmployeeSalaryView view = this.getView();
         if (view != null) {
            view.setLoading(false);
         }
      });
      // Failures pass through SalaryApiErrorMapper before ShowSaveError formats them.
      Completable mapped = ErrorMapping.mapError(withProgress, SalaryApiErrorMapper.INSTANCE);
      final Function1 showError = new EmployeeSalaryEditPresenter.ShowSaveError();
      Disposable disposable = mapped.subscribe(() -> {
         EmployeeSalaryView view = this.getView();
         if (view != null) {
            view.showMessage(ResourceIds.changesSaved);
         }

         // Mask 16255 is binary 11111101111111, so only bit 7 is clear. The copy replaces just the
         // salary project and keeps every other employee field.
         this.employee = Employee.copy$default(this.employee, 0L, null, null, null, null, null, null, newSalaryProject, null,
            false, false, false, false, false, 16255, null);
         view = this.getView();
         if (view != null) {
            view.setSaveButtonEnabled(false);
         }

         view = this.getView();
         if (view != null) {
            view.showEmployee(this.employee);
         }

         if (openReplacePeriod) {
            view = this.getView();
            if (view != null) {
               view.closeScreen();
            }
         }
      }, error -> showError.invoke(error));
      this.addDisposable(disposable);
   }

   /**
    * Bank search behind the name field. A query under 3 characters, or one that Intrinsics.areEqual matches
    * against the current bank title, returns a success with CollectionsKt.emptyList() and makes no server call.
    */
   private final Single<ResultWrapper<List<BankInfo>>> searchBankInfo(String query) {
      Single result;
      if (query.length() >= 3 && !Intrinsics.areEqual(this.salaryProject.getBankTitle(), query)) {
         // This method only ever builds success results. A failed request becomes an Rx error
         // after BankApiErrorMapper converts it, so ApplyBankInfos never gets a UiError from here.
         Single search = SingleErrorMapping.mapError(this.getInteractor().getTransactionsFor(query), BankApiErrorMapper.INSTANCE);
         final Function1 wrapper = BankListWrapper.INSTANCE;
         result = search.map(value -> wrapper.invoke(value)).subscribeOn(Schedulers.io());
      } else {
         result = Single.just(ResultWrapper.Companion.success(CollectionsKt.emptyList()));
      }

      return result;
   }

   /**
    * Removes the employee's salary project on the server. It uses the same loading and error
    * handling as saveSalaryProject, with failures converted by ApiErrorMapper. On success the
    * saved employee gets SalaryProject.Companion.empty(), and the screen closes when
    * openReplacePeriod is true.
    */
   private final void cancelPendingTransaction(boolean openReplacePeriod) {
      Completable request = CompletableSchedulersKt.applySchedulers(this.getInteractor().cancelTransaction(this.employee.getId()));
      final Function1 showProgress = new EmployeeSalaryEditPresenter.ShowDeleteProgress();
      Completable withProgress = request.doOnSubscribe(subscription -> showProgress.invoke(subscription)).doFinally(() -> {
         EmployeeSalaryView view = this.getView();
         if (view != null) {
            view.setLoading(false);
         }
      });
      Completable mapped = ErrorMapping.mapError(withProgress, ApiErrorMapper.INSTANCE);
      final Function1 showError = new EmployeeSalaryEditPresenter.ShowDeleteError();
      Disposable disposable = mapped.subscribe(() -> {
         EmployeeSalaryView view = this.getView();
         if (view != null) {
            view.showMessage(ResourceIds.changesSaved);
         }

         view = this.getView();
         if (view != null) {
            view.setSaveButtonEnabled(false);
         }

         // Keeps the previous project for editing, with the salary cleared.
         Employee.SalaryProject previous = Employee.SalaryProject.copy$default(this.employee.getSalaryProject(), null, null,
            null, null, null, null, null, 111, null);
         // Must come after the copy above, which reads the old project from employee. Swapping the
         // two would build the draft from the empty project.
         this.employee = Employee.copy$default(this.employee, 0L, null, null, null, null, null, null,
            Employee.SalaryProject.Companion.empty(), null, false, false, false, false, false, 16255, null);
         this.salaryProject = previous;
         view = this.getView();
         if (view != null) {
            view.showEmployee(this.employee);
         }

         if (openReplacePeriod) {
            view = this.getView();
            if (view != null) {
               view.closeScreen();
            }
         }
      }, error -> showError.invoke(error));
      this.addDisposable(disposable);
   }

   /**
    * Save is enabled when the fields were off and the saved account is non-null, or when Intrinsics.areEqual
    * reports that the draft and the saved project are not equal.
    */
   private final void updateSaveEnabled() {
      EmployeeSalaryView view = this.getView();
      if (view != null) {
         // For example, fields switched off while the saved account is non-null gives true,
         // because save would cancel the project. Fields on with an untouched draft gives false.
         view.setSaveButtonEnabled(!this.hasSalaryProject && this.employee.getSalaryProject().getAccount() != null
            || !Intrinsics.areEqual(this.salaryProject, this.employee.getSalaryProject()));
      }
   }

   /**
    * Fetches two reference lists, maps them to NdflRate and PayMethod lists, and zips them.
    * showReferenceData therefore runs only after both succeed, and either failure goes to
    * ShowLoadError. Each source has its own subscribeOn(io), so the two requests can run at the
    * same time.
    */
   private final void loadReferenceData() {
      Single ndflRatesRequest = this.getInteractor().getTransactions();
      final Function1 ndflRateMapper = new SalaryProjectListMapper(NdflRateMapper.INSTANCE);
      Single ndflRates = ndflRatesRequest.map(value -> ndflRateMapper.invoke(value));
      Single payMethodsRequest = this.getInteractor().getPendingTransactions();
      final Function1 payMethodMapper = new SalaryAccountListMapper(PayMethodMapper.INSTANCE);
      Single payMethods = payMethodsRequest.map(value -> payMethodMapper.invoke(value));
      Singles singles = Singles.INSTANCE;
      Single ndflRatesOnIo = ndflRates.subscribeOn(Schedulers.io());
      Single payMethodsOnIo = payMethods.subscribeOn(Schedulers.io());
      Single zipped = SingleSchedulersKt.applySchedulers(singles.zip(ndflRatesOnIo, payMethodsOnIo));
      final Function1 showProgress = new EmployeeSalaryEditPresenter.ShowLoadProgress();
      // doFinally restores bank field visibility from hasSalaryProject and then clears loading,
      // whether the load succeeded, failed or was disposed.
      Single withProgress = zipped.doOnSubscribe(subscription -> showProgress.invoke(subscription)).doFinally(() -> {
         EmployeeSalaryView view = this.getView();
         if (view != null) {
            view.setBankFieldsVisible(this.hasSalaryProject);
         }

         view = this.getView();
         if (view != null) {
            view.setLoading(false);
         }
      });
      final Function1 applyData = new EmployeeSalaryEditPresenter.ApplyReferenceData();
      final Function1 showError = new EmployeeSalaryEditPresenter.ShowLoadError();
      Disposable disposable = withProgress.subscribe(data -> applyData.invoke(data), error -> showError.invoke(error));
      this.addDisposable(disposable);
   }

   /**
    * Each setter replaces one draft field through its copy mask and recomputes the save button.
    * setAccount is the only setter that also checks its input, and even it stores the value
    * anyway.
    */
   public final void setFlag(boolean flag) {
      this.salaryProject = Employee.SalaryProject.copy$default(this.salaryProject, null, null, null, null, null, null, flag, 63, null);
      this.updateSaveEnabled();
   }

   public final void setPayMethod(int payMethod) {
      this.salaryProject = Employee.SalaryProject.copy$default(this.salaryProject, null, null, null, null, null, payMethod, null, 95, null);
      this.updateSaveEnabled();
   }

   public final void setId(int id) {
      this.salaryProject = Employee.SalaryProject.copy$default(this.salaryProject, id, null, null, null, null, null, null, 126, null);
      this.updateSaveEnabled();
   }

   public final void setSalary(String salary) {
      this.salaryProject = Employee.SalaryProject.copy$default(this.salaryProject, null, null, null, null, salary, null, null, 111, null);
      this.updateSaveEnabled();
   }

   /**
    * Kotlin default-argument bridge. Bit 0 set in the mask means the caller omitted
    * openReplacePeriod, which then becomes false.
    */
   public static void save$default(EmployeeSalaryEditPresenter presenter, boolean openReplacePeriod, int mask, Object marker) {
      presenter.save((mask & 1) != 0 ? false : openReplacePeriod);
   }

   /**
    * While the interactor reports isReady, save only shows the actionUnavailable error. Otherwise,
    * with the fields off it cancels the project. With the fields on it checks BIC, bank name and
    * account for blank values in that order and stops at the first blank one. It then requires a
    * BIC of at least 9 characters before saving.
    */
   public final void save(boolean openReplacePeriod) {
      if (this.getInteractor().isReady()) {
         EmployeeSalaryView errorView = this.getView();
         if (errorView != null) {
            errorView.showErrorResource(ResourceIds.actionUnavailable);
         }

      } else {
         // newSalaryProject and this.salaryProject are the same reference here, because nothing
         // reassigns the draft during these checks.
         Employee.SalaryProject newSalaryProject = this.salaryProject;
         EmployeeSalaryView view;
         String message;
         if (!this.hasSalaryProject) {
            view = this.getView();
            if (view != null) {
               view.setLoading(true);
            }

            this.cancelPendingTransaction(openReplacePeriod);
         } else {
            CharSequence field = newSalaryProject.getBic();
            if (field != null && !StringsKt.isBlank(field)) {
               field = newSalaryProject.getBankName();
               if (field != null && !StringsKt.isBlank(field)) {
                  field = newSalaryProject.getAccount();
                  if (field == null || StringsKt.isBlank(field)) {
                     view = this.getView();
                     if (view != null) {
                        message = this.context.getString(ResourceIds.requiredField);
                        view.showBankError(message);
                     }

                     return;
                  }

                  // getBic is non-null here because the blank check above passed. Length is the
                  // only BIC rule. For example, "12345678" (8 characters) gets invalidBic with the
                  // BIC filled in, while 9 or more characters proceed to save.
                  if (this.salaryProject.getBic().length() >= 9) {
                     EmployeeSalaryView progressView = this.getView();
                     if (progressView != null) {
                        progressView.setLoading(true);
                     }

                     this.saveSalaryProject(this.salaryProject, openReplacePeriod);
                     return;
                  }

                  view = this.getView();
                  if (view != null) {
                     message = this.context.getString(ResourceIds.invalidBic, new Object[]{newSalaryProject.getBic()});
                     view.showSalaryError(message);
                  }

                  return;
               }

               view = this.getView();
               if (view != null) {
                  message = this.context.getString(ResourceIds.requiredField);
                  view.showAccountError(message);
               }

               return;
            }

            view = this.getView();
            if (view != null) {
               message = this.context.getString(ResourceIds.requiredField);
               view.showSalaryError(message);
            }
         }

      }
   }

   /**
    * Re-derives hasSalaryProject from the saved account, which undoes any toggle made through
    * setHasSalaryProject. It then disables save and either loads reference data or hides the bank
    * fields.
    */
   public final void refresh() {
      String account = this.employee.getSalaryProject().getAccount();
      this.hasSalaryProject = !(account == null || StringsKt.isBlank(account));
      EmployeeSalaryView view = this.getView();
      if (view != null) {
         view.setSaveButtonEnabled(false);
      }

      if (this.hasSalaryProject) {
         this.loadReferenceData();
      } else {
         EmployeeSalaryView fieldsView = this.getView();
         if (fieldsView != null) {
            fieldsView.setBankFieldsVisible(false);
         }

      }
   }

   /**
    * Resets the draft to the saved project before recomputing the save button. Edits made before
    * the call are therefore dropped each time this runs.
    */
   public final void setHasSalaryProject(boolean hasSalaryProject) {
      this.hasSalaryProject = hasSalaryProject;
      this.salaryProject = this.employee.getSalaryProject();
      this.updateSaveEnabled();
      if (hasSalaryProject) {
         this.loadReferenceData();
      } else {
         EmployeeSalaryView view = this.getView();
         if (view != null) {
            view.setBankFieldsVisible(false);
         }

      }
   }

   /**
    * Reference data is fetched only once a view is attached. With the fields off nothing is
    * fetched here.
    */
   public void attachView(EmployeeSalaryView view) {
      super.attachView(view);
      if (this.hasSalaryProject) {
         this.loadReferenceData();
      }

   }

   /**
    * index must be valid for bankInfos as last set by ApplyBankInfos. After a failed search that
    * list is empty, and any index throws IndexOutOfBoundsException.
    */
   public final void selectBankInfo(int index) {
      BankInfo bankInfo = this.bankInfos.get(index);
      Employee.SalaryProject current = this.salaryProject;
      String name = bankInfo.getName();
      // Mask 121 is binary 1111001, so bits 1 and 2 are clear and BIC and bank name are replaced
      // together from the chosen entry.
      this.salaryProject = Employee.SalaryProject.copy$default(current, null, bankInfo.getBic(), name, null, null, null, null, 121, null);
      EmployeeSalaryView nameView = this.getView();
      if (nameView != null) {
         nameView.setBankName(bankInfo.getName());
      }

      EmployeeSalaryView bicView = this.getView();
      if (bicView != null) {
         bicView.setBic(bankInfo.getBic());
      }

      EmployeeSalaryView fieldsView = this.getView();
      if (fieldsView != null) {
         fieldsView.refreshFields();
      }

      this.updateSaveEnabled();
   }

   public final void setAccount(String account) {
      this.salaryProject = Employee.SalaryProject.copy$default(this.salaryProject, null, null, null, account, null, null, null, 119, null);
      // The prefix check starts at 5 characters. For example, "4081" is not checked yet, "40817"
      // and "42312" pass, and "12345" shows invalidAccountPrefix. The draft keeps the account
      // either way.
      if (account.length() >= 5 && !this.isAccountPrefixAllowed(account)) {
         EmployeeSalaryView view = this.getView();
         if (view != null) {
            String message = this.context.getString(ResourceIds.invalidAccountPrefix);
            view.showAccountError(message);
         }
      }

      this.updateSaveEnabled();
   }

   /**
    * Wires the BIC field. After the first emission is skipped, each text clears the shown bank
    * name if it differs from the draft BIC. After 400 ms without typing, a value that differs from
    * the previous one and has exactly 9 characters is stored in the draft and sent to
    * checkBankBic. switchMapSingle disposes a lookup still running when a newer BIC arrives, so
    * only the latest result reaches ApplyBicCheckResult. An error that reaches subscribe ends the
    * chain and is only logged.
    */
   public final void bindBicInput(Observable<CharSequence> bankBic) {
      Observable<CharSequence> skipped = bankBic.skip(1L);
      final Function1 toText = CharSequenceToString.INSTANCE;
      Observable bicTexts = skipped.map(value -> toText.invoke(value)).observeOn(AndroidSchedulers.mainThread());
      final Function1 clearBankName = new EmployeeSalaryEditPresenter.SetBicIfChanged();
      // The view update sits before observeOn(io), so it still runs on the main thread. debounce
      // and distinctUntilChanged follow it, so a BIC that settles on the same value as before is
      // not looked up again.
      Observable debounced = bicTexts.doOnNext(value -> clearBankName.invoke(value))
         .observeOn(Schedulers.io())
         .debounce(400L, TimeUnit.MILLISECONDS)
         .distinctUntilChanged();
      final Function1 isComplete = NineDigitPredicate.INSTANCE;
      Observable completeBics = debounced.filter(value -> (Boolean) isComplete.invoke(value));
      final Function1 setBic = new EmployeeSalaryEditPresenter.SetBicValue();
      Observable withBic = completeBics.doOnNext(value -> setBic.invoke(value));
      final Function1 checker = new BankBicChecker(this);
      Observable checked = withBic.switchMapSingle(value -> (SingleSource) checker.invoke(value));
      Observable onMain = FlowableNotificationsKt.ioToMain(checked);
      final Function1 applyResult = new EmployeeSalaryEditPresenter.ApplyBicCheckResult();
      final Function1 logError = new EmployeeSalaryEditPresenter.LogBicError();
      Disposable disposable = onMain.subscribe(value -> applyResult.invoke(value), error -> logError.invoke(error));
      this.addDisposable(disposable);
   }

   /**
    * Wires the bank name field for suggestions. It skips the first emission, waits for 400 ms
    * without typing, drops repeated values and names equal to the draft bank title, then searches.
    * switchMapSingle keeps only the latest search. A search error ends the chain and is swallowed
    * by IgnoreError.
    */
   public final void bindBankNameInput(Observable<CharSequence> bankName) {
      Observable<CharSequence> debounced = bankName.skip(1L).debounce(400L, TimeUnit.MILLISECONDS);
      final Function1 toText = CharSequenceToStringSearch.INSTANCE;
      Observable names = debounced.map(value -> toText.invoke(value)).distinctUntilChanged();
      final Function1 isChanged = new EmployeeSalaryEditPresenter.FilterBankNameChanged();
      Observable changedNames = names.filter(value -> (Boolean) isChanged.invoke(value));
      final Function1 searcher = new BankInfoSearcher(this);
      Observable searchResults = changedNames.switchMapSingle(value -> (SingleSource) searcher.invoke(value));
      Observable onMain = FlowableNotificationsKt.ioToMain(searchResults);
      final Function1 applyBankInfos = new EmployeeSalaryEditPresenter.ApplyBankInfos();
      final Function1 ignoreError = new EmployeeSalaryEditPresenter.IgnoreError();
      Disposable disposable = onMain.subscribe(value -> applyBankInfos.invoke(value), error -> ignoreError.invoke(error));
      this.addDisposable(disposable);
   }

   static {
      MAX_ITEMS = 8;
      ACCOUNT_PREFIXES = CollectionsKt.listOf(new String[]{"40817", "40820", "40823", "423", "426"});
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Turns loading on when the save request is subscribed. The Disposable argument is not used.
    */
   final class ShowSaveProgress extends Lambda implements Function1 {
      ShowSaveProgress() {
         super(1);
      }

      public final void showProgress(Disposable subscription) {
         EmployeeSalaryView view = EmployeeSalaryEditPresenter.this.getView();
         if (view != null) {
            view.setLoading(true);
         }
      }

      @Override
      public Object invoke(Object value) {
         this.showProgress((Disposable)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Shows a save failure formatted by ErrorMessageFormatter together with the saveError resource.
    */
   final class ShowSaveError extends Lambda implements Function1 {
      ShowSaveError() {
         super(1);
      }

      public final void showError(Throwable error) {
         EmployeeSalaryView view = EmployeeSalaryEditPresenter.this.getView();
         if (view != null) {
            view.showErrorMessage(ErrorMessageFormatter.format(error, ResourceIds.saveError));
         }
      }

      @Override
      public Object invoke(Object value) {
         this.showError((Throwable)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Turns loading on when the cancel request is subscribed. The Disposable argument is not used.
    */
   final class ShowDeleteProgress extends Lambda implements Function1 {
      ShowDeleteProgress() {
         super(1);
      }

      public final void showProgress(Disposable subscription) {
         EmployeeSalaryView view = EmployeeSalaryEditPresenter.this.getView();
         if (view != null) {
            view.setLoading(true);
         }
      }

      @Override
      public Object invoke(Object value) {
         this.showProgress((Disposable)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Cancel failures are shown with the same saveError resource as the save path.
    */
   final class ShowDeleteError extends Lambda implements Function1 {
      ShowDeleteError() {
         super(1);
      }

      public final void showError(Throwable error) {
         EmployeeSalaryView view = EmployeeSalaryEditPresenter.this.getView();
         if (view != null) {
            view.showErrorMessage(ErrorMessageFormatter.format(error, ResourceIds.saveError));
         }
      }

      @Override
      public Object invoke(Object value) {
         this.showError((Throwable)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Turns loading on when the zipped reference-data request is subscribed.
    */
   final class ShowLoadProgress extends Lambda implements Function1 {
      ShowLoadProgress() {
         super(1);
      }

      public final void showProgress(Disposable subscription) {
         EmployeeSalaryView view = EmployeeSalaryEditPresenter.this.getView();
         if (view != null) {
            view.setLoading(true);
         }
      }

      @Override
      public Object invoke(Object value) {
         this.showProgress((Disposable)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * The view receives the saved employee's project rather than the draft, together with both
    * lists.
    */
   final class ApplyReferenceData extends Lambda implements Function1 {
      ApplyReferenceData() {
         super(1);
      }

      public final void applyReferenceData(Pair<? extends List<NdflRate>, ? extends List<PayMethod>> data) {
         List<NdflRate> ndflRates = data.component1();
         List<PayMethod> payMethods = data.component2();
         EmployeeSalaryView view = EmployeeSalaryEditPresenter.this.getView();
         if (view != null) {
            Employee.SalaryProject current = EmployeeSalaryEditPresenter.this.employee.getSalaryProject();
            view.showReferenceData(current, ndflRates, payMethods);
         }
      }

      @Override
      public Object invoke(Object value) {
         this.applyReferenceData((Pair)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Ignores the throwable and shows the loadDataError resource for any load failure.
    */
   final class ShowLoadError extends Lambda implements Function1 {
      ShowLoadError() {
         super(1);
      }

      public final void showError(Throwable error) {
         EmployeeSalaryView view = EmployeeSalaryEditPresenter.this.getView();
         if (view != null) {
            view.showErrorResource(ResourceIds.loadDataError);
         }
      }

      @Override
      public Object invoke(Object value) {
         this.showError((Throwable)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Keeps the BIC that was looked up so an empty result can name it. A non-empty name becomes
    * success. An empty one becomes an error whose message is invalidBic formatted with the BIC,
    * for example "123456789". Mask 2 leaves the second error$default argument at its default.
    */
   final class BankNameFallback extends Lambda<ResultWrapper<String>> implements Function1<String, ResultWrapper<String>> {
      private final String bic;

      BankNameFallback(String bic) {
         super(1);
         this.bic = bic;
      }

      @Override
      public final ResultWrapper<String> invoke(String bankName) {
         ResultWrapper result;
         if (bankName.length() > 0) {
            result = ResultWrapper.Companion.success(bankName);
         } else {
            ResultWrapper.UiResultFactory companion = ResultWrapper.Companion;
            String message = EmployeeSalaryEditPresenter.this.context.getString(ResourceIds.invalidBic, this.bic);
            result = ResultWrapper.Companion.error$default(companion, message, null, 2, null);
         }

         return result;
      }
   }

   /**
    * Clears only the bank name shown in the view, when Intrinsics.areEqual finds the typed BIC differs from the
    * draft BIC. The draft bank name is left unchanged.
    */
   final class SetBicIfChanged extends Lambda implements Function1 {
      SetBicIfChanged() {
         super(1);
      }

      public final void clearBankNameIfChanged(String bic) {
         if (!Intrinsics.areEqual(EmployeeSalaryEditPresenter.this.salaryProject.getBic(), bic)) {
            EmployeeSalaryView view = EmployeeSalaryEditPresenter.this.getView();
            if (view != null) {
               view.setBankName(StringUtils.empty(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            }
         }
      }

      @Override
      public Object invoke(Object value) {
         this.clearBankNameIfChanged((String)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Writes the 9-character BIC into the draft before the lookup starts, so save() sees it even if
    * the lookup fails. Mask 125 clears only bit 1, the BIC.
    */
   final class SetBicValue extends Lambda implements Function1 {
      SetBicValue() {
         super(1);
      }

      public final void setBic(String bic) {
         EmployeeSalaryEditPresenter presenter = EmployeeSalaryEditPresenter.this;
         presenter.salaryProject = Employee.SalaryProject.copy$default(presenter.salaryProject, null, bic, null, null, null, null, null, 125, null);
      }

      @Override
      public Object invoke(Object value) {
         this.setBic((String)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * On success it shows the bank name and stores it in the draft, where mask 123 replaces only
    * the name. On a UiError it logs, shows the message and leaves the draft name unchanged. In
    * both cases the fields are refreshed and the save button recomputed, because SetBicValue has
    * already changed the draft BIC.
    */
   final class ApplyBicCheckResult extends Lambda implements Function1 {
      ApplyBicCheckResult() {
         super(1);
      }

      public final void applyBicCheckResult(ResultWrapper<String> result) {
         if (result instanceof UiSuccess) {
            String bankName = (String)((UiSuccess)result).getData();
            EmployeeSalaryView view = EmployeeSalaryEditPresenter.this.getView();
            if (view != null) {
               view.setBankName(bankName);
            }

            EmployeeSalaryEditPresenter presenter = EmployeeSalaryEditPresenter.this;
            presenter.salaryProject = Employee.SalaryProject.copy$default(presenter.salaryProject, null, null, bankName, null, null, null, null, 123, null);
         } else if (result instanceof UiError) {
            AppLogger.logError$default(EmployeeSalaryEditPresenter.this,
               "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0438\u0441\u043a\u0430 \u043d\u0430\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u043d\u0438\u044f \u043f\u043e \u0411\u0418\u041a",
               null, 2, null);
            EmployeeSalaryView view = EmployeeSalaryEditPresenter.this.getView();
            if (view != null) {
               view.showError(((UiError)result).getMessage());
            }

            ((UiError)result).getMessage();
         }

         EmployeeSalaryView view = EmployeeSalaryEditPresenter.this.getView();
         if (view != null) {
            view.refreshFields();
         }

         EmployeeSalaryEditPresenter.this.updateSaveEnabled();
      }

      @Override
      public Object invoke(Object value) {
         this.applyBicCheckResult((ResultWrapper)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Only logs the failure with a fixed message. Nothing is shown to the user.
    */
   final class LogBicError extends Lambda implements Function1 {
      LogBicError() {
         super(1);
      }

      public final void logError(Throwable error) {
         AppLogger.logError$default(EmployeeSalaryEditPresenter.this,
            "\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0438 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u044f \u0411\u0418\u041a",
            null, 2, null);
      }

      @Override
      public Object invoke(Object value) {
         this.logError((Throwable)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Passes a name only when Intrinsics.areEqual reports that it differs from the draft bank title.
    */
   final class FilterBankNameChanged extends Lambda<Boolean> implements Function1<String, Boolean> {
      FilterBankNameChanged() {
         super(1);
      }

      @Override
      public final Boolean invoke(String bankName) {
         return !Intrinsics.areEqual(EmployeeSalaryEditPresenter.this.salaryProject.getBankTitle(), bankName);
      }
   }

   /**
    * On success it stores the list and sends its names in the same order, so a picker position
    * matches the same bankInfos index. A non-empty list opens the picker and returns without
    * refreshFields, while an empty one refreshes. Any other result clears both the list and the
    * suggestions, then refreshes.
    */
   final class ApplyBankInfos extends Lambda implements Function1 {
      ApplyBankInfos() {
         super(1);
      }

      public final void applyBankInfos(ResultWrapper<List<BankInfo>> bankInfosResult) {
         EmployeeSalaryView view;
         if (bankInfosResult instanceof UiSuccess) {
            EmployeeSalaryEditPresenter.this.bankInfos = (List)((UiSuccess)bankInfosResult).getData();
            view = EmployeeSalaryEditPresenter.this.getView();
            if (view != null) {
               Iterable<BankInfo> infos = EmployeeSalaryEditPresenter.this.bankInfos;
               Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infos, 10));
               Iterator<BankInfo> iterator = infos.iterator();

               while(iterator.hasNext()) {
                  BankInfo info = iterator.next();
                  names.add(info.getName());
               }

               List<String> suggestions = (List<String>)names;
               view.showBankNames(suggestions);
            }

            if (!EmployeeSalaryEditPresenter.this.bankInfos.isEmpty()) {
               view = EmployeeSalaryEditPresenter.this.getView();
               if (view != null) {
                  view.showBankPicker();
               }

               return;
            }

            view = EmployeeSalaryEditPresenter.this.getView();
            if (view == null) {
               return;
            }
         } else {
            EmployeeSalaryEditPresenter.this.bankInfos = CollectionsKt.emptyList();
            view = EmployeeSalaryEditPresenter.this.getView();
            if (view != null) {
               view.showBankNames(CollectionsKt.emptyList());
            }

            view = EmployeeSalaryEditPresenter.this.getView();
            if (view == null) {
               return;
            }
         }

         view.refreshFields();
      }

      @Override
      public Object invoke(Object value) {
         this.applyBankInfos((ResultWrapper)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Gives the search subscription an error handler that does nothing. The chain still ends on the
    * first error.
    */
   final class IgnoreError extends Lambda implements Function1 {
      IgnoreError() {
         super(1);
      }

      public final void ignore(Throwable error) {
      }

      @Override
      public Object invoke(Object value) {
         this.ignore((Throwable)value);
         return Unit.INSTANCE;
      }
   }
}
