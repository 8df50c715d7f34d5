/*
 * Drives an operation detail screen by loading one operation from the client API and handing the
 * result to the attached view. attachView starts the work: it sets the refund menu's visibility,
 * then picks one of three loading paths by event type (card, acquiring, or hold/SBP/account
 * operation) or closes the screen for any other type. Each path zips or chains interactor
 * requests, applies the shared schedulers, registers its subscription through addDisposable and
 * reaches the view only if one is still attached. The loads fill the shared fields operation,
 * sbpOperation and rightsGranted, which downloadDocument, loadOperationDetails and the refund
 * parameter builder read later, so those calls only have data after a load has succeeded.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.mvp;

import kotlin.jvm.functions.Function0;

import app.api.ApiError;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import mapper.DetailMapper;
import mapping.ContentDtoMapper;
import app.bank.view.BankView;
import api.response.SbpB2bTransactionReportResponse;
import api.response.SbpB2CTransactionsResponse;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.screens.sbp.b2b_operation.model.SbpB2BOperationModel;
import app.sbp.model.SbpB2COperationModel;
import kotlin.jvm.functions.Function1;
import app.documents.access.DocumentAction;
import kotlin.jvm.internal.Intrinsics;
import converters.ErrorConverter;
import app.util.ErrorMessageFormatter;
import errormapping.ErrorMappingKt;
import app.account.types.EventType;
import app.data.api.ClientApi;
import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import logging.AppLogger;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.mvp.OperationDetailView;
import app.account.OperationIndicator;
import app.account.IndicatorLicense;
import app.account.Operation;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;
import app.resources.ResourceIds;
import io.reactivex.functions.Consumer;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import app.rx.ext.SingleSchedulersKt;
import wizard.WizardType;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the constructor's identifiers plus the state filled in by the loads; the view type is
 * OperationDetailView and the interactor is ClientApi.
 */
public final class OperationDetailPresenter extends BasePresenter<OperationDetailView, ClientApi> {
   private final String cacheDir;
   private final String operationId;
   private final String accountId;
   private final EventType eventType;
   private final Date operationDate;
   /**
    * Set only by the hold/SBP/account load path; stays null for card and acquiring operations,
    * which makes downloadDocument and loadOperationDetails do nothing on those screens.
    */
   private Operation operation;
   /**
    * Set only by the acquiring load path and read only by buildRefundParams.
    */
   private SbpB2COperationModel sbpOperation;
   /**
    * Starts false and stays false until an acquiring or hold/SBP/account load succeeds; the card
    * path never changes it.
    */
   private boolean rightsGranted;

   /**
    * The id argument becomes operationId, the key for every per-operation request; accountId and
    * operationDate are used only by the account-operation request, the report export and the
    * details request.
    */
   public OperationDetailPresenter(ClientApi interactor, String cacheDir, String id, String accountId, EventType eventType, Date operationDate) {
      super(interactor);
      this.cacheDir = cacheDir;
      this.operationId = id;
      this.accountId = accountId;
      this.eventType = eventType;
      this.operationDate = operationDate;
   }

   /**
    * Runs callback with the chosen wizard type. With two or more types the user picks one in a
    * dialog; if no view is attached at that moment the callback never runs. With exactly one type
    * it runs at once, and an empty list makes Kotlin's first throw NoSuchElementException.
    */
   private final void deliverOperations(List<? extends WizardType> operations, final Function1<? super WizardType, Unit> callback) {
      if (operations.size() > 1) {
         OperationDetailView view = this.getView();
         if (view != null) {
            Function1 onSelected = new Function1() {
               public Object invoke(Object selected) {
                  this.invoke((WizardType) selected);
                  return Unit.INSTANCE;
               }

               public final void invoke(WizardType selectedWizardType) {
                  callback.invoke(selectedWizardType);
               }
            };
            // The callback runs later, from the view, once the user has picked an entry.
            view.showPaymentChoice(operations, onSelected);
         }
      } else {
         ((Function1) callback).invoke(CollectionsKt.first(operations));
      }

   }

   private final boolean isCancelable() {
      boolean cancelable;
      // Acquiring (SBP B2C) and card (B2B report) operations are never cancelable, whatever the interactor allows. The
      // interactor is asked only for the other types.
      if (!CollectionsKt.listOf(new EventType[]{EventType.AcquiringOperation.INSTANCE, EventType.CardOperation.INSTANCE}).contains(this.eventType)) {
         // For the other types, cancelability is simply whether the client is verified, read fresh
         // on each call.
         cancelable = this.getInteractor().isClientVerified();
      } else {
         cancelable = false;
      }

      return cancelable;
   }

   /**
    * Loads a card operation (the B2B transaction report) for display only. It sets neither the operation nor the rights, so
    * downloadDocument, loadOperationDetails and the rights flag stay untouched on this path.
    */
   private final void loadB2bOperation() {
      // The card report is requested by operation id alone, then mapped into the view model off
      // the view thread before scheduling.
      Single request = this.getInteractor().getClientSettings(this.operationId);
      Function1 mapper = new Function1() {
         public Object invoke(Object response) {
            return DetailMapper.INSTANCE.map((SbpB2bTransactionReportResponse) response);
         }
      };
      Single mapped = request.map(response -> mapper.invoke(response));
      Single scheduled = SingleSchedulersKt.applySchedulers(mapped);
      Function1 onSuccess = new Function1() {
         public Object invoke(Object model) {
            this.invoke((SbpB2BOperationModel) model);
            return Unit.INSTANCE;
         }

         public final void invoke(SbpB2BOperationModel model) {
            OperationDetailView view = OperationDetailPresenter.this.getView();
            if (view != null) {
               // The presenter keeps nothing from this result, so later actions cannot read card
               // details back from it.
               view.showCardOperationDetails(model, OperationDetailPresenter.this.eventType);
            }

         }
      };
      Consumer next = item -> onSuccess.invoke(item);
      Function1 onError = new Function1() {
         public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable e) {
            BankView view = OperationDetailPresenter.this.getView();
            if (view != null) {
               // A failed load shows the formatted error in a confirmation; confirming it closes
               // the screen, looking the view up again in case it was detached meanwhile.
               view.showConfirmation(ErrorMessageFormatter.format(e, ResourceIds.operationLoadError), new Function0() {
                  public Object invoke() {
                     OperationDetailView detailView = OperationDetailPresenter.this.getView();
                     if (detailView != null) {
                        detailView.goBack();
                     }

                     return Unit.INSTANCE;
                  }
               });
            }

         }
      };
      // Registering the subscription lets the base presenter dispose it, which stops callbacks
      // after the view is gone.
      Disposable disposable = scheduled.subscribe(next, error -> onError.invoke(error));
      this.addDisposable(disposable);
   }

   /**
    * Loads an acquiring operation (the B2C SBP transaction) and the "sbp_refund" save right together. Only the operation
    * request can fail the whole load.
    */
   private final void loadB2cOperation() {
      Singles zipper = Singles.INSTANCE;
      // The operation request and the rights check start on separate io threads, so both run at
      // the same time and zip waits for both.
      Single request = this.getInteractor().getClientInfo(this.operationId);
      Function1 mapper = new Function1() {
         public Object invoke(Object response) {
            return ContentDtoMapper.INSTANCE.map((SbpB2CTransactionsResponse) response);
         }
      };
      Single mapped = request.map(response -> mapper.invoke(response));
      // Kotlin default-argument call; mask 4 leaves the third argument at its default
      Single rights = ClientApi.checkDocumentRight$default(this.getInteractor(), "sbp_refund", DocumentAction.SAVE, null, 4, null).onErrorReturn(e -> Boolean.FALSE);
      Single mappedOnIo = mapped.subscribeOn(Schedulers.io());
      Single rightsOnIo = rights.subscribeOn(Schedulers.io());
      // The shared schedulers are applied to the zipped result, so onSuccess and onError run where
      // the view can be touched.
      Single zipped = SingleSchedulersKt.applySchedulers(zipper.zip(mappedOnIo, rightsOnIo));
      Function1 onSuccess = new Function1() {
         public Object invoke(Object pair) {
            this.invoke((Pair) pair);
            return Unit.INSTANCE;
         }

         public final void invoke(Pair pair) {
            SbpB2COperationModel operation = (SbpB2COperationModel) pair.getFirst();
            Boolean rights = (Boolean) pair.getSecond();
            // The rights and the model are both stored before the view is told, so a view reacting
            // at once already sees the new rights and refund data.
            OperationDetailPresenter.this.setRightsGranted(rights);
            OperationDetailPresenter.this.sbpOperation = operation;
            OperationDetailView view = OperationDetailPresenter.this.getView();
            if (view != null) {
               view.showSbpOperationDetails(operation, OperationDetailPresenter.this.eventType);
            }

         }
      };
      Consumer next = item -> onSuccess.invoke(item);
      Function1 onError = new Function1() {
         public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable e) {
            BankView view = OperationDetailPresenter.this.getView();
            if (view != null) {
               view.showConfirmation(ErrorMessageFormatter.format(e, ResourceIds.operationLoadError), new Function0() {
                  public Object invoke() {
                     OperationDetailView detailView = OperationDetailPresenter.this.getView();
                     if (detailView != null) {
                        detailView.goBack();
                     }

                     return Unit.INSTANCE;
                  }
               });
            }

         }
      };
      // Same error handling as the card path: confirmation, then goBack once confirmed.
      Disposable disposable = zipped.subscribe(next, error -> onError.invoke(error));
      this.addDisposable(disposable);
   }

   /**
    * Serves both HoldOperation and Operation events. HoldOperation uses the SBP operation request and the "sbp_refund"
    * right. Operation needs account and date for its request and checks the "payment" right.
    */
   private final void loadRefundOperation() {
      Singles zipper;
      Single operationRequest;
      Single rightsRequest;
      Function<Throwable, Boolean> fallback;
      // SbpOperation shares the HoldOperation branch, so both are looked up by operation id alone;
      // every other type reaching here (only Operation, given attachView) uses the account,
      // operation id and constructor date.
      if (Intrinsics.areEqual(this.eventType, EventType.HoldOperation.INSTANCE) || Intrinsics.areEqual(this.eventType, EventType.SbpOperation.INSTANCE)) {
         zipper = Singles.INSTANCE;
         operationRequest = this.getInteractor().getClientTariff(this.operationId);
         // Hold and SBP operations check the "sbp_refund" save right, the account operation checks
         // "payment"; mask 4 again leaves the third argument at its default.
         rightsRequest = ClientApi.checkDocumentRight$default(this.getInteractor(), "sbp_refund", DocumentAction.SAVE, null, 4, null);
         fallback = e -> Boolean.FALSE;
      } else {
         zipper = Singles.INSTANCE;
         operationRequest = this.getInteractor().getClientSchedule(this.accountId, this.operationId, this.operationDate);
         rightsRequest = ClientApi.checkDocumentRight$default(this.getInteractor(), "payment", DocumentAction.SAVE, null, 4, null);
         fallback = e -> Boolean.FALSE;
      }

      // Only the rights check falls back to false; a failed operation request still fails the zip
      // and reaches onError.
      Single rights = rightsRequest.onErrorReturn(fallback);
      Single operationOnIo = operationRequest.subscribeOn(Schedulers.io());
      Single rightsOnIo = rights.subscribeOn(Schedulers.io());
      // Both requests start on io threads, so they run side by side; the indicator step below
      // starts only after both have returned.
      Single zipped = zipper.zip(operationOnIo, rightsOnIo);
      Function1 loadIndicator = new Function1() {
         public Object invoke(Object pair) {
            return this.invoke((Pair) pair);
         }

         public final Object invoke(Pair pair) {
            final Operation operation = (Operation) pair.getFirst();
            final Boolean rights = (Boolean) pair.getSecond();
            // Second stage: the indicator license is fetched for every loaded operation. A failure
            // here is not caught, so it fails the whole load and closes the screen like an
            // operation failure.
            Single indicatorRightsRequest = OperationDetailPresenter.this.getInteractor().getClientCategories();
            Function1 toResult = new Function1() {
               public Object invoke(Object indicatorRights) {
                  return this.invoke((IndicatorLicense) indicatorRights);
               }

               public final Single invoke(IndicatorLicense indicatorRights) {
                  Single result;
                  // The counterparty card is fetched only when the license grants access and the
                  // operation names a counterparty; otherwise the empty indicator is used without
                  // a request.
                  if (indicatorRights.hasAccess() && operation.getCounterpartyId() != null) {
                     Single indicatorRequest = OperationDetailPresenter.this.getInteractor().getClientCard(operation.getCounterpartyId());
                     // On failure an empty indicator (all constructor defaults) is shown instead
                     result = indicatorRequest
                           .map(indicator -> new Triple<>(operation, OperationIndicator.of((app.account.IndicatorCheckModel) indicator, operation.getCounterpartyId()), rights))
                           .onErrorReturn(e -> new Triple<>(operation, new OperationIndicator(null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 16383, null), rights));
                  } else {
                     OperationIndicator emptyIndicator = new OperationIndicator(null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 16383, null);
                     result = Single.just(new Triple<>(operation, emptyIndicator, rights));
                  }

                  return result;
               }
            };
            // flatMap keeps the operation and rights from the first stage and adds the indicator,
            // giving the Triple that onSuccess unpacks.
            return indicatorRightsRequest.flatMap(indicatorRights -> toResult.invoke(indicatorRights));
         }
      };
      Single withIndicator = zipped.flatMap(pair -> loadIndicator.invoke(pair));
      Single scheduled = SingleSchedulersKt.applySchedulers(withIndicator);
      Function1 onSuccess = new Function1() {
         public Object invoke(Object triple) {
            this.invoke((Triple) triple);
            return Unit.INSTANCE;
         }

         public final void invoke(Triple triple) {
            Operation operation = (Operation) triple.getFirst();
            OperationIndicator indicator = (OperationIndicator) triple.getSecond();
            Boolean rights = (Boolean) triple.getThird();
            // Only this path sets operation, which downloadDocument and loadOperationDetails need.
            OperationDetailPresenter.this.setRightsGranted(rights);
            OperationDetailPresenter.this.operation = operation;
            OperationDetailView view = OperationDetailPresenter.this.getView();
            if (view != null) {
               view.showOperationDetails(operation, indicator, OperationDetailPresenter.this.eventType);
            }

         }
      };
      Consumer next = item -> onSuccess.invoke(item);
      Function1 onError = new Function1() {
         public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable e) {
            BankView view = OperationDetailPresenter.this.getView();
            if (view != null) {
               view.showConfirmation(ErrorMessageFormatter.format(e, ResourceIds.operationLoadError), new Function0() {
                  public Object invoke() {
                     OperationDetailView detailView = OperationDetailPresenter.this.getView();
                     if (detailView != null) {
                        detailView.goBack();
                     }

                     return Unit.INSTANCE;
                  }
               });
            }

         }
      };
      // The single subscription covers the zip, the license request and the indicator request, so
      // disposing it cancels whichever stage is running.
      Disposable disposable = scheduled.subscribe(next, error -> onError.invoke(error));
      this.addDisposable(disposable);
   }

   /**
    * Read by callers to decide whether to offer refund or payment actions; false until a load that
    * checks rights succeeds.
    */
   public final boolean getRightsGranted() {
      return this.rightsGranted;
   }

   public void attachView(final OperationDetailView view) {
      // The base attach comes first so that getView returns this view for the callbacks of the
      // loads started below.
      super.attachView(view);
      // The menu visibility is set synchronously from the event type and verification, before any
      // operation data arrives.
      view.setRefundMenuVisible(this.isCancelable());
      EventType type = this.eventType;
      // Each attach starts a new load, so reattaching a view repeats the requests and overwrites
      // the stored state once they succeed.
      if (Intrinsics.areEqual(type, EventType.CardOperation.INSTANCE)) {
         this.loadB2bOperation();
      } else if (Intrinsics.areEqual(type, EventType.AcquiringOperation.INSTANCE)) {
         this.loadB2cOperation();
      } else {
         // Types other than CardOperation, AcquiringOperation, HoldOperation, SbpOperation and Operation (an account's) get an error and close the screen at
         // once. No request is started for them.
         if (!Intrinsics.areEqual(type, EventType.HoldOperation.INSTANCE) && !Intrinsics.areEqual(type, EventType.SbpOperation.INSTANCE) && !Intrinsics.areEqual(type, EventType.Operation.INSTANCE)) {
            view.showErrorResource(ResourceIds.unsupportedEventType);
            view.goBack();
            // Returning here skips loadRefundOperation, so operation stays null and later actions
            // on this presenter do nothing.
            return;
         }

         this.loadRefundOperation();
      }

   }

   /**
    * Opens the counterparty's web page for the loaded operation. With no loaded operation or a
    * null counterparty id it does nothing; an empty id logs and shows the indicator error without
    * a request.
    */
   public final void downloadDocument() {
      Operation current = this.operation;
      if (current != null) {
         final String counterpartyId = current.getCounterpartyId();
         if (counterpartyId != null) {
            if (counterpartyId.length() > 0) {
               // Replaces an error with its API error form where one can be derived
               Function1 errorMapper = new Function1() {
                  public Object invoke(Object error) {
                     Throwable throwable = (Throwable) error;
                     ApiError apiError = ErrorConverter.INSTANCE.convert(throwable);
                     return apiError != null ? apiError : throwable;
                  }
               };
               // The counterparty is looked up by its id through getClientByPhone; errors are
               // converted before the subscriber sees them.
               Single request = SingleSchedulersKt.applySchedulers(ErrorMappingKt.mapError(this.getInteractor().getClientByPhone(counterpartyId), errorMapper));
               Function1 onSubscribe = new Function1() {
                  public Object invoke(Object disposable) {
                     this.invoke((Disposable) disposable);
                     return Unit.INSTANCE;
                  }

                  public final void invoke(Disposable disposable) {
                     BankView view = OperationDetailPresenter.this.getView();
                     if (view != null) {
                        view.setLoading(true);
                     }

                  }
               };
               // Loading is switched on at subscription and off in doFinally, which runs on
               // success, error or disposal, so the spinner cannot stay on after the request ends.
               Single withProgress = request.doOnSubscribe(disposable -> onSubscribe.invoke(disposable)).doFinally(() -> {
                  BankView view = this.getView();
                  if (view != null) {
                     view.setLoading(false);
                  }
               });
               Function1 onSuccess = new Function1() {
                  public Object invoke(Object info) {
                     this.invoke((String) info);
                     return Unit.INSTANCE;
                  }

                  public final void invoke(String info) {
                     OperationDetailView view = OperationDetailPresenter.this.getView();
                     if (view != null) {
                        // The returned string and the counterparty id go to the view together to
                        // open the web view.
                        view.openWebView(info, counterpartyId);
                     }

                  }
               };
               Consumer next = item -> onSuccess.invoke(item);
               Function1 onError = new Function1() {
                  public Object invoke(Object error) {
                     this.invoke((Throwable) error);
                     return Unit.INSTANCE;
                  }

                  public final void invoke(Throwable e) {
                     AppLogger.logError(OperationDetailPresenter.this, "Ошибка при загрузке данных индикатора по контрагенту", null, 2, null);
                     BankView view = OperationDetailPresenter.this.getView();
                     if (view != null) {
                        // The failure is logged without the throwable and shown as formatted text
                        // through showDocument, with the indicator error as the fallback resource.
                        view.showDocument(ErrorMessageFormatter.format(e, ResourceIds.counterpartyIndicatorError));
                     }

                  }
               };
               Disposable disposable = withProgress.subscribe(next, error -> onError.invoke(error));
               this.addDisposable(disposable);
            } else {
               AppLogger.logError(this, "Ошибка при загрузке данных индикатора по контрагенту", null, 2, null);
               BankView view = this.getView();
               if (view != null) {
                  view.showErrorResource(ResourceIds.counterpartyIndicatorError);
               }
            }
         }
      }
   }

   /**
    * Needs a loaded Sbp or Payment operation, and does nothing otherwise. The details request is
    * keyed by this presenter's account and by the loaded operation's date and hash (as DocsUseCase
    * keys an operation), not by the constructor's date.
    */
   public final void loadOperationDetails() {
      Operation current = this.operation;
      if (current != null) {
         // Replaces an error with its API error form where one can be derived
         Function1 errorMapper = new Function1() {
            public Object invoke(Object error) {
               Throwable throwable = (Throwable) error;
               ApiError apiError = ErrorConverter.INSTANCE.convert(throwable);
               return apiError != null ? apiError : throwable;
            }
         };
         // The details request uses this presenter's account with the date and hash taken from the
         // loaded operation; the result pairs the wizard parameters with the wizard types on
         // offer.
         Single request = SingleSchedulersKt.applySchedulers(ErrorMappingKt.mapError(this.getInteractor().getClientInfoMap(this.accountId, current.getOperationDate(), current.getOperationHash()), errorMapper));
         Function1 onSubscribe = new Function1() {
            public Object invoke(Object disposable) {
               this.invoke((Disposable) disposable);
               return Unit.INSTANCE;
            }

            public final void invoke(Disposable disposable) {
               BankView view = OperationDetailPresenter.this.getView();
               if (view != null) {
                  view.setLoading(true);
               }

            }
         };
         Single withProgress = request.doOnSubscribe(disposable -> onSubscribe.invoke(disposable)).doFinally(() -> {
            BankView view = this.getView();
            if (view != null) {
               view.setLoading(false);
            }
         });
         Function1 onSuccess = new Function1() {
            public Object invoke(Object pair) {
               this.invoke((Pair) pair);
               return Unit.INSTANCE;
            }

            public final void invoke(Pair pair) {
               // params is captured so it is still available when the user picks a wizard type
               // later.
               final HashMap<String, String> params = (HashMap<String, String>) pair.getFirst();
               final List operations = (List) pair.getSecond();
               // With several wizard types the user chooses first; with one the wizard opens right
               // away.
               OperationDetailPresenter.this.deliverOperations(operations, new Function1() {
                  public Object invoke(Object wizardType) {
                     this.invoke((WizardType) wizardType);
                     return Unit.INSTANCE;
                  }

                  public final void invoke(WizardType wizardType) {
                     OperationDetailView view = OperationDetailPresenter.this.getView();
                     if (view != null) {
                        // isClientActive is read when the wizard opens, not when the details
                        // arrived.
                        view.openWizard(wizardType, params, OperationDetailPresenter.this.getInteractor().isClientActive());
                     }

                  }
               });
            }
         };
         Consumer next = item -> onSuccess.invoke(item);
         Function1 onError = new Function1() {
            public Object invoke(Object error) {
               this.invoke((Throwable) error);
               return Unit.INSTANCE;
            }

            public final void invoke(Throwable e) {
               BankView view = OperationDetailPresenter.this.getView();
               if (view != null) {
                  // Details failures are shown through showDocument with the formatted error,
                  // falling back to the details error resource.
                  view.showDocument(ErrorMessageFormatter.format(e, ResourceIds.operationDetailsError));
               }

            }
         };
         Disposable disposable = withProgress.subscribe(next, error -> onError.invoke(error));
         this.addDisposable(disposable);
      }
   }

   /**
    * Fetches the operation's document as a file and hands it to the view to share. The request is
    * chosen by event type, as in attachView, but every type other than card and acquiring,
    * including unsupported ones, falls through to the report export with account and date.
    */
   public final void loadFile() {
      Single request;
      if (Intrinsics.areEqual(this.eventType, EventType.CardOperation.INSTANCE)) {
         request = this.getInteractor().getClientDocument(this.operationId);
      } else if (Intrinsics.areEqual(this.eventType, EventType.AcquiringOperation.INSTANCE)) {
         request = this.getInteractor().downloadClientFile(this.operationId);
      } else {
         request = this.getInteractor().exportClientReport(this.operationId, this.accountId, this.operationDate);
      }

      Single scheduled = SingleSchedulersKt.applySchedulers(request);
      Function1 onSuccess = new Function1() {
         public Object invoke(Object file) {
            this.invoke((File) file);
            return Unit.INSTANCE;
         }

         public final void invoke(File file) {
            OperationDetailView view = OperationDetailPresenter.this.getView();
            if (view != null) {
               view.shareFile(file);
            }

         }
      };
      Consumer next = item -> onSuccess.invoke(item);
      Function1 onError = new Function1() {
         public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable it) {
            BankView view = OperationDetailPresenter.this.getView();
            if (view != null) {
               // The error itself is not used; every failure shows the same file error resource.
               view.showErrorResource(ResourceIds.fileLoadError);
            }

         }
      };
      Disposable disposable = scheduled.subscribe(next, error -> onError.invoke(error));
      this.addDisposable(disposable);
   }

   /**
    * Builds the seven refund parameters, taking them from the acquiring model for acquiring
    * operations and from the loaded operation for all others. A missing model, operation or field
    * becomes an empty string, so before a load succeeds every value is empty except DOC_TYPE,
    * which always carries the event type's code.
    */
   private final HashMap<String, String> buildRefundParams() {
      SbpB2COperationModel sbp = this.sbpOperation;
      Operation current = this.operation;
      return Intrinsics.areEqual(this.eventType, EventType.AcquiringOperation.INSTANCE)
            ? MapsKt.hashMapOf(new Pair[]{
                  TuplesKt.to("REF_OPER_ACCOUNT", orEmpty(sbp == null ? null : sbp.getClientAccount())),
                  TuplesKt.to("REF_OPER_UID", orEmpty(sbp == null ? null : sbp.getId())),
                  TuplesKt.to("SBP_REF_ID", orEmpty(sbp == null ? null : sbp.getRefId())),
                  TuplesKt.to("REF_OPER_DATE", orEmpty(sbp == null ? null : sbp.getSbpOperTime())),
                  TuplesKt.to("MERCHANT_ID", orEmpty(sbp == null ? null : sbp.getMerchantId())),
                  TuplesKt.to("MERCHANT_NAME", orEmpty(sbp == null ? null : sbp.getMerchantName())),
                  TuplesKt.to("DOC_TYPE", this.eventType.getCode())})
            : MapsKt.hashMapOf(new Pair[]{
                  TuplesKt.to("REF_OPER_ACCOUNT", orEmpty(current == null ? null : current.getAccount())),
                  TuplesKt.to("REF_OPER_UID", orEmpty(current == null ? null : current.getUid())),
                  TuplesKt.to("SBP_REF_ID", orEmpty(current == null ? null : current.getSbpRefId())),
                  TuplesKt.to("REF_OPER_DATE", orEmpty(current == null ? null : current.getOperationDate())),
                  TuplesKt.to("MERCHANT_ID", orEmpty(current == null ? null : current.getMerchantId())),
                  TuplesKt.to("MERCHANT_NAME", orEmpty(current == null ? null : current.getMerchantName())),
                  TuplesKt.to("DOC_TYPE", this.eventType.getCode())});
   }

   /**
    * Maps null to an empty string and leaves any other value unchanged, so the parameter map never
    * holds a null.
    */
   private static String orEmpty(String value) {
      return value == null ? "" : value;
   }

   public final void showRefundParams() {
      OperationDetailView view = this.getView();
      if (view != null) {
         // The parameters are built at call time, so they reflect whatever load has finished by
         // then.
         view.openTalleDorWizard(this.buildRefundParams());
      }

   }

   public final void openRefund() {
      OperationDetailView view = this.getView();
      if (view != null) {
         // Passes EventType.Payment whatever this screen's own event type is, together with the
         // constructor's id, account and date.
         view.showEmailDialog(this.operationId, this.accountId, EventType.Payment.INSTANCE, this.operationDate);
      }

   }

   /**
    * Called by the load callbacks with the zipped rights result.
    */
   public final void setRightsGranted(boolean rightsGranted) {
      this.rightsGranted = rightsGranted;
   }
}
