/*
 * Drives the single-document screen: it loads a document by event code and id, works out which
 * actions the view may offer, and runs the sign, delete, rename, download and wizard flows against
 * ClientApi. Each flow builds an RxJava Single or Completable, maps errors where needed, and
 * subscribes with handlers that skip view work when no view is attached. Every subscription is
 * registered with addDisposable. Loaded state lives in the document field and the availability
 * flags, which later calls read, and several actions do nothing until a load has stored a
 * document. attachView starts the first load, and fetchSignKey sets signMode, which decides the
 * path submitSignature takes.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.mvp;

import kotlin.jvm.functions.Function0;

import app.documents.access.DocumentAction;

import app.docs.params.DocAvailableActionParams;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.payment.recipient.ConversionModeProvider;

import kotlin.jvm.functions.Function1;

import app.document.status.ClientInfo;
import app.document.status.DeliveryDocTypes;
import app.document.status.DocumentMode;
import app.document.status.DocumentStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.types.EventType;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import mapping3.TransferFieldMapper;

import app.data.api.ClientApi;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.signkey.param.SignKeyType;


import errormapping.ErrorMapping;
import errormapping.SingleErrorMapping;


import api.response.ConfirmTypesResponse;

import kotlin.Unit;

import app.resources.ResourceIds2;

import io.reactivex.functions.Consumer;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import documentview.DocumentViewMvpView;

import app.signkey.param.SignKeyParam;

import app.tuple.Quintuple;

import app.bank.view.BankView;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

import wizard.WizardType;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for a single document screen
 */
public final class DocumentViewPresenter extends BasePresenter<DocumentViewMvpView, ClientApi> {

	/**
	 * When false, loadDocument skips the executed and rejected status messages after a load.
	 */
	private final boolean actionsEnabled;
	/**
	 * Its code is the key passed to the ClientApi calls. Its subtype picks the wizard-type source
	 * and the create/copy shortcut in openDocumentWizard.
	 */
	private final EventType eventType;
	/**
	 * Kept as a string. The delete flow parses it with Long.parseLong when the user confirms, so a
	 * non-numeric id throws NumberFormatException at that point.
	 */
	private final String docId;
	/**
	 * Set only by loadActionFlags' success handler. They keep their previous values, false at
	 * start, when that load fails.
	 */
	private boolean deleteAvailable, editAvailable, paymentAvailable;
	/**
	 * Null until the first successful load. While it is null, loadWizardTypes, fetchSignKey, both
	 * sign paths and rename do nothing.
	 */
	private ClientInfo document;
	/**
	 * Replaced by the first value fetchSignKey receives. signAndSendDocument writes it into
	 * DATE_DOC when it is non-empty.
	 */
	private String signature;
	private boolean cancelAllowed;
	private boolean repeatAllowed;
	private boolean signAvailable;
	/**
	 * True only after fetchSignKey received a non-empty value together with the SIGN right. It
	 * routes submitSignature and decides what openPaymentDocument does.
	 */
	private boolean signMode;
	private final ConversionModeProvider onlineConversionQualifier;
	/**
	 * Read once from isClientLocked in the constructor. isOnlineModeAvailable returns false
	 * whenever it is false.
	 */
	private final boolean onlineMode;

	/**
	 * Document types listed here are never signable and never get the fourth action flag.
	 */
	private static final List<String> paymentOnlyTypes;

	static {
		paymentOnlyTypes = CollectionsKt.listOf("currency_payment", "sbp_refund", "sbp_b2b_transfer");
	}

	/**
	 * Document types listed here never get editAvailable or the fifth action flag. The two lists
	 * overlap only in part: sbp_refund is in both, while sbp_b2b_transfer is only in
	 * paymentOnlyTypes, so its type blocks signing but not editing.
	 */
	private static final List<String> sbpDocTypes;

	static {
		sbpDocTypes = CollectionsKt.listOf(
				"currency_payment",
				"sbp_qr_code_reg",
				"sbp_refund",
				"sbp_b2c_transfer",
				"sbp_b2b_transfer",
				"sbp_qr_code_change_account",
				"sbp_qr_code_activation",
				"sbp_qr_code_payment_reg",
				"sbp_b2b_qr_code_reg",
				"sbp_b2b_transaction",
				"sbp_b2b_qr_code_ref"
		);
	}

	public DocumentViewPresenter(
			ClientApi interactor,
			EventType eventType,
			String docId,
			boolean actionsEnabled,
			ConversionModeProvider onlineConversionQualifier
	) {
		super(interactor);
		this.eventType = eventType;
		this.docId = docId;
		this.actionsEnabled = actionsEnabled;
		this.onlineConversionQualifier = onlineConversionQualifier;

		signature = StringUtils.asString(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
		onlineMode = interactor.isClientLocked();
	}

	/**
	 * Every attach starts a fresh load with a no-op completion, so re-attaching reloads the
	 * document and its flags.
	 */
	public void attachView(DocumentViewMvpView view) {
		super.attachView(view);
		loadDocument(NoOpAction.INSTANCE);
	}

	/**
	 * Fetches the client profile and branches on its confirm types. Null or empty types show the
	 * no-pending message. Any other result checks whether the document exists, which leads either
	 * to opening it by type or to proceedAfterPayment.
	 */
	public final void checkPendingDocuments() {
		final Single confirmTypesSingle =
				SingleSchedulersKt.ioToMain(getInteractor().getClientProfile());

		final Function1<ConfirmTypesResponse, Unit> onDocuments = (ConfirmTypesResponse response) -> {
			final Collection<ConfirmTypesResponse.ConfirmType> types = response.getTypes();
			final boolean isEmpty = (types == null || types.isEmpty());

			if (isEmpty) {
				final DocumentViewMvpView v = getView();
				if (v != null) v.showNoPendingDocuments();
			} else {
				checkDocumentExists();
			}

			return Unit.INSTANCE;
		};

		final Consumer onNext = value -> acceptDocuments(onDocuments, value);
		final Function1<Throwable, Unit> onError = error -> {
			final DocumentViewMvpView view = getView();

			if (view != null) {
				view.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.profileLoadError));
			}

			return Unit.INSTANCE;
		};

		final Disposable newDisposable = confirmTypesSingle.subscribe(
				onNext,
				value -> acceptDocumentsError(onError, value));

		addDisposable(newDisposable);
	}

	/**
	 * Adapts the untyped subscriber to the typed callback; a value of another type would raise
	 * ClassCastException here. Every other accept* helper in this class follows the same pattern.
	 */
	private final void acceptDocuments(Function1<? super ConfirmTypesResponse, Unit> function, Object p0) {
		function.invoke((ConfirmTypesResponse)p0);
	}

	private final void acceptDocumentsError(Function1<? super Throwable, Unit> function, Object p0) {
		function.invoke((Throwable)p0);
	}

	/**
	 * Picks a wizard-type source from the event type. History asks the API, Online wraps the
	 * current conversion mode in a one-element list, and codes found in DeliveryDocTypes.DEFAULT
	 * use the mapped type. Any other event, or a null document, never invokes the callback.
	 */
	private final void loadWizardTypes(Function1<? super List<? extends WizardType>, Unit> acceptWizardTypes) {
		final ClientInfo doc = document;

		if (doc != null) {
			Single wizardTypesSingle = null;

			if (eventType instanceof EventType.History) {
				wizardTypesSingle = getInteractor().getDocumentHistory(doc);
			} else if (eventType instanceof EventType.Online) {
				List list = CollectionsKt.listOf(onlineConversionQualifier.getConversionMode());
				wizardTypesSingle = Single.just(list);
			} else if (DeliveryDocTypes.DEFAULT.getWizardTypes().containsKey(eventType.getCode())) {
				// A null mapped value yields an empty list here rather than a list holding null.
				final List list =
						CollectionsKt.listOfNotNull(DeliveryDocTypes.DEFAULT.getWizardTypes().get(eventType.getCode()));
				wizardTypesSingle = Single.just(list);
			}

			if (wizardTypesSingle != null) {
				// A failed wizard-type request shows a fixed resource message and never invokes
				// the callback.
				final Function1<Throwable, Unit> onError = (Throwable error) -> {
					final DocumentViewMvpView view = getView();

					if (view != null) {
						view.showErrorResource(ResourceIds2.wizardTypesError);
					}

					return Unit.INSTANCE;
				};

				final Single wizardTypesMainSingle = SingleSchedulersKt.ioToMain(wizardTypesSingle);

				if (wizardTypesMainSingle != null) {
					final Disposable disposable = wizardTypesMainSingle.subscribe(value -> acceptWizardTypes(acceptWizardTypes, value), value ->
							acceptWizardTypesError(onError, value));

					if (disposable != null) {
						addDisposable(disposable);
					}
				}
			}
		}
	}

	private final void acceptWizardTypes(Function1<? super List<? extends WizardType>, Unit> function, Object p0) {
		function.invoke((List<? extends WizardType>)p0);
	}

	private final void acceptWizardTypesError(Function1<? super Throwable, Unit> function, Object p0) {
		function.invoke((Throwable)p0);
	}

	// DOCUMENT FILE

	public final void downloadOrOpen() {
		// Only downloads; shareDocument routes here too. On success the view receives the File,
		// and on failure a fixed resource message.
		downloadDocument();
	}

	/**
	 * Hands the id and event code to the view, which opens the file itself; no request is made
	 * here.
	 */
	public final void openDocumentFile() {
		final DocumentViewMvpView view = getView();

		if (view != null) {
			view.showDocumentFile(docId, eventType.getCode());
		}
	}

	public final void openDocumentDetails() {
		final DocumentViewMvpView view = getView();

		if (view != null) {
			view.showDocumentDetails(docId);
		}
	}

	// SIGNING LOGIC

	public final void fetchSignKey() {
		// Runs two requests, each subscribed on the io scheduler: the status of the current
		// document, and the SIGN right checked against its TYPE field. Singles.zip pairs their
		// results as (String, Boolean).
		final ClientInfo doc = document;

		if (doc != null) {
			final Single signatureObservable = getInteractor().getDocumentStatus(doc);
			final ClientInfo current = document;
			final Map<String, String> currentFields = current != null ? current.getFields() : null;
			// A missing fields map or TYPE key sends null as the third argument.
			final Single aclRulesSingle = getInteractor().checkDocumentRight(eventType.getCode(), DocumentAction.SIGN,
					currentFields != null ? currentFields.get("TYPE") : null);

			final Single signatureStatusSingle = signatureObservable.subscribeOn(Schedulers.io());
			final Single aclRulesStatusSingle = aclRulesSingle.subscribeOn(Schedulers.io());

			// Example: ("", true) leaves signMode false, and so does ("X", false); only a
			// non-empty string with true enables it. In every case signature is overwritten and
			// the view is told to refresh.
			final Function1<kotlin.Pair<String, Boolean>, Unit> onKey = (kotlin.Pair<String, Boolean> pair) -> {
				final String signatureValue = pair.getFirst();
				final boolean signatureRequired = pair.getSecond();

				//  Sign mode needs a non-empty value and the right to sign
				signature = signatureValue;
				signMode = signatureValue.length() > 0 && signatureRequired;

				final DocumentViewMvpView view = getView();

				if (view != null) {
					view.refreshSignature();
				}

				return Unit.INSTANCE;
			};

			final Single zippedSingle = Singles.INSTANCE.zip(
					signatureStatusSingle,
					aclRulesStatusSingle
			);

			final Single zippedMainSingle = SingleSchedulersKt.ioToMain(zippedSingle);
			// The mapper swaps the error for an ApiError when ErrorConverter returns one, before
			// the error handler sees it.
			final Single errorMappedSingle = SingleErrorMapping.map(
					zippedMainSingle,
					SignKeyErrorMapper.INSTANCE
			);
			final Function1<Disposable, Unit> signStarted = (Disposable it) -> {
				final BankView view = getView();

				if (view != null) {
					view.setLoading(true);
				}

				return Unit.INSTANCE;
			};

			final Function1<Throwable, Unit> onError = (Throwable throwable) -> {
				final BankView view = getView();

				if (view != null) {
					view.showDocument(ErrorMessageFormatter.format(throwable, ResourceIds2.signDataLoadError));
				}

				return Unit.INSTANCE;
			};

			// Loading is switched on at subscription and off in doFinally. doFinally runs after
			// success, error or disposal, so the indicator is cleared on every outcome.
			final Single loadingMainSingle =
					errorMappedSingle.doOnSubscribe(
							disposable -> acceptSignStart(signStarted, disposable)
					).doFinally(
							() -> stopLoadingAfterSign(this)
					);

			final Disposable disposable = loadingMainSingle.subscribe(value -> acceptSignKey(onKey, value), value ->
					acceptSignKeyError(onError, value));

			addDisposable(disposable);
		}
	}

	/**
	 * Until fetchSignKey has succeeded, signMode stays false and this takes the create path.
	 */
	public final void submitSignature(SignKeyParam signKeyParam) {
		if (signMode) {
			signAndSendDocument(signKeyParam);
		} else {
			signAndCreateDocument(signKeyParam);
		}
	}

	private final void acceptDownloadedFile(Function1<? super File, Unit> function, Object p0) {
		function.invoke((File)p0);
	}

	private final void acceptDownloadError(Function1<? super Throwable, Unit> function, Object p0) {
		function.invoke((Throwable)p0);
	}

	private final void downloadDocument() {
		final Single fileSource =
				SingleSchedulersKt.ioToMain(getInteractor().getClientFile(docId, eventType.getCode()));

		final Function1<File, Unit> onFile = (File file) -> {
			final DocumentViewMvpView view = getView();
			if (view != null) {
				view.showFile(file);
			}

			return Unit.INSTANCE;
		};

		final Function1<Throwable, Unit> onError = (Throwable e) -> {
			final BankView view = getView();

			if (view != null) {
				view.showErrorResource(ResourceIds2.fileDownloadError);
			}

			return Unit.INSTANCE;
		};

		final Disposable disposable = fileSource.subscribe(
				value -> acceptDownloadedFile(onFile, value),
				value -> acceptDownloadError(onError, value)
		);

		addDisposable(disposable);
	}

	private final void acceptSignStart(Function1<? super Disposable, Unit> function, Object p0) {
		function.invoke((Disposable)p0);
	}

	/**
	 * Clears the loading state if a view is attached. The send and delete flows use their own
	 * copies of this doFinally step.
	 */
	private final void stopLoadingAfterSign(DocumentViewPresenter presenter) {
		BankView v = presenter.getView();
		if (v != null) {
			v.setLoading(false);
		}
	}

	private final void acceptSignKey(Function1<? super kotlin.Pair<String, Boolean>, Unit> function, Object p0) {
		function.invoke((kotlin.Pair<String, Boolean>)p0);
	}

	private final void acceptSignKeyError(Function1<? super Throwable, Unit> function, Object p0) {
		function.invoke((Throwable)p0);
	}

	// SIGNING IN SIGN MODE

	private final void signAndSendDocument(SignKeyParam signKey) {
		final ClientInfo doc = document;

		if (doc != null) {
			final String docType = doc.getDocType();

			Map params;
			// With a non-empty signature, a mutable copy of params gets DATE_DOC set to the
			// signature and is turned back into a read-only map; the document's own params are not
			// changed. Null params stay null here.
			if (signature.length() > 0) {
				params = doc.getParams();
				final Map map = params != null ? MapsKt.toMutableMap(params) : null;
				if (map != null) {
					map.put("DATE_DOC", signature);
				}

				params = map != null ? MapsKt.toMap(map) : null;
			} else {
				params = doc.getParams();
			}

			// Falls back to the document's fields when params are null, including when a signature
			// was set but the document had no params.
			if (params == null) {
				params = doc.getFields();
			}

			// signKey supplies the key id, token id, password, container and the value of its sign
			// type, after the document type, params and id.
			final Single initialTokenSource = getInteractor().generateClientToken(
					docType,
					params,
					doc.getId(),
					signKey.getId(),
					signKey.getTokenId(),
					signKey.getPassword(),
					signKey.getContainer(),
					signKey.getSignType().getValue()
			);

			final Single mainTokenSource =
					SingleSchedulersKt.ioToMain(initialTokenSource);

			final Single tokenSource = SingleErrorMapping.map(
					mainTokenSource,
					SignInfoErrorMapper.INSTANCE
			);

			final Function1<Disposable, Unit> sendStarted = (Disposable disposable) -> {
				final BankView view = getView();

				if (view != null) {
					view.setLoading(true);
				}

				return Unit.INSTANCE;
			};

			// Resolves the amount in two steps. TransferFieldMapper maps ABSTRACT_AMOUNT to this
			// event's field id, and that id is looked up in the document captured when sending
			// began; a missing key gives a null amount. isSignable then picks between the view's
			// signDocument and openPaymentDocument.
			final Function1<String, Unit> onSignature = (String signatureValue) -> {
				final String amountFieldId = (String) TransferFieldMapper.INSTANCE.getFieldMapping(eventType.getCode())
						.get("ABSTRACT_AMOUNT");

				final String amount = doc.getFields().get(amountFieldId);

				final boolean needSign = isSignable(signKey);

				if (needSign) {
					final DocumentViewMvpView view = getView();

					if (view != null) {
						view.signDocument(signKey, signatureValue, amount);
					}
				} else {
					openPaymentDocument(signatureValue, amount);
				}

				return Unit.INSTANCE;
			};

			final Function1<Throwable, Unit> onError = (Throwable throwable) -> {
				final BankView view = getView();

				if (view != null) {
					view.showDocument(ErrorMessageFormatter.format(throwable, ResourceIds2.signSendError));
				}

				return Unit.INSTANCE;
			};

			final Single mainTokenSingle =
					tokenSource.doOnSubscribe(
							disposable -> acceptSendStart(sendStarted, disposable)
					).doFinally(
							() -> stopLoadingAfterSend(this)
					);

			final Disposable disposable = mainTokenSingle.subscribe(value -> acceptSignature(onSignature, value), value ->
					acceptSendError(onError, value));

			addDisposable(disposable);
		}
	}

	private final void acceptSendStart(Function1<? super Disposable, Unit> function, Object p0) {
		function.invoke((Disposable)p0);
	}

	private final void stopLoadingAfterSend(DocumentViewPresenter presenter) {
		BankView v = presenter.getView();
		if (v != null) {
			v.setLoading(false);
		}
	}

	private final void acceptSignature(Function1<? super String, Unit> function, Object p0) {
		function.invoke((String)p0);
	}

	private final void acceptSendError(Function1<? super Throwable, Unit> function, Object p0) {
		function.invoke((Throwable)p0);
	}

	// SIGNING OUTSIDE SIGN MODE

	private final void signAndCreateDocument(SignKeyParam signKey) {
		// Creates the document through countClientRequests with the id parsed as a long. A
		// non-numeric id throws NumberFormatException from this method before anything is
		// subscribed. Unlike the send path, this path toggles no loading indicator.
		final ClientInfo doc = document;

		if (doc != null) {
			final Single tokenSource = SingleSchedulersKt.ioToMain(SingleErrorMapping.map(
					getInteractor().countClientRequests(eventType.getCode(), Long.parseLong(doc.getId()), signKey.getId(), signKey.getTokenId(), signKey.getPassword(), signKey.getContainer(), signKey.getSignType().getValue()),
					SignErrorMapper.INSTANCE
			));

			// The emitted Integer is not used. Either the view's signDocument or
			// openPaymentDocument receives docId with a null amount.
			final Function1<Integer, Unit> onCreated = (Integer it) -> {
				final boolean needSign = isSignable(signKey);

				if (needSign) {
					final DocumentViewMvpView view = getView();

					if (view != null) {
						view.signDocument(signKey, docId, null);
					}
				} else {
					openPaymentDocument(docId, null);
				}

				return Unit.INSTANCE;
			};

			final Function1<Throwable, Unit> onError = (Throwable throwable) -> {
				final BankView view = getView();

				if (view != null) {
					view.showDocument(ErrorMessageFormatter.format(throwable, ResourceIds2.signCreateError));
				}

				return Unit.INSTANCE;
			};

			final Disposable disposable = tokenSource.subscribe(value -> acceptCreateResult(onCreated, value), value -> acceptCreateError(onError, value));

			addDisposable(disposable);
		}
	}

	private final void acceptCreateResult(Function1<? super Integer, Unit> function, Object p0) {
		function.invoke((Integer)p0);
	}

	private final void acceptCreateError(Function1<? super Throwable, Unit> function, Object p0) {
		function.invoke((Throwable)p0);
	}

	/**
	 * True only for a non-TOKEN key for which isClientBlocked(key id) returns true. TOKEN keys
	 * therefore always go to openPaymentDocument rather than to the view's signDocument.
	 */
	private final boolean isSignable(SignKeyParam signKeyParam) {
		return signKeyParam.getSignType() != SignKeyType.TOKEN && getInteractor().isClientBlocked(signKeyParam.getId());
	}

	/**
	 * In sign mode for a payment event, it reports the sent message, opens the payment and closes
	 * the screen. Any other case reports the message and reloads the document. Each view call
	 * re-reads getView, so a detach partway through skips the remaining calls.
	 */
	public final void openPaymentDocument(String paymentId, String amount) {
		if (signMode && Intrinsics.areEqual(eventType.getCode(), "payment")) {
			final BankView baseView = getView();
			if (baseView != null) {
				baseView.showMessageResource(ResourceIds2.documentSent);
			}

			final DocumentViewMvpView view = getView();
			if (view != null) {
				view.openPayment(paymentId, amount, eventType.getCode());
			}

			final DocumentViewMvpView closingView = getView();
			if (closingView != null) {
				closingView.close();
			}
		} else {
			final BankView baseView = getView();
			if (baseView != null) {
				baseView.showMessageResource(ResourceIds2.documentSent);
			}

			loadDocument(NoOpAction.INSTANCE);
		}
	}

	// CREATE/EDIT ACTIONS

	public final void createDocument() {
		openDocumentWizard(DocumentMode.NEW, false);
	}

	public final void editDocument() {
		openDocumentWizard(DocumentMode.EDIT, false);
	}

	/**
	 * Order matters: Unknown events stop first, create and copy events go straight to the view,
	 * and only then are wizard types loaded.
	 */
	private final void openDocumentWizard(DocumentMode operation, boolean repeatMode) {
		//  Nothing is opened for an unknown event type
		if (Intrinsics.areEqual(eventType, EventType.Unknown.INSTANCE)) {
			return;
		}

		//  Create and copy events open the document screens directly
		final List<EventType> templateEvents = CollectionsKt.listOf(EventType.Create.INSTANCE, EventType.Copy.INSTANCE);
		if (templateEvents.contains(eventType)) {
			if (operation == DocumentMode.NEW) {
				final DocumentViewMvpView view = getView();

				if (view != null) {
					view.createNewDocument(docId, eventType);
				}
			} else {
				final DocumentViewMvpView view = getView();

				if (view != null) {
					view.editExistingDocument(docId, eventType);
				}
			}

			return;
		}

		//  Other events go through a wizard picked from the available types
		final boolean clientActive = getInteractor().isClientActive();

		final Function1<List<? extends WizardType>, Unit> onWizardTypes = (List<? extends WizardType> wizardTypes) -> {
			chooseWizard(wizardTypes, new WizardSelectionHandler(operation, this, clientActive, repeatMode));
			return Unit.INSTANCE;
		};

		loadWizardTypes(onWizardTypes);
	}

	/**
	 * Only a completed payment of docType payment opens the payment, and only after the reload, so
	 * the AMOUNT field comes from the freshly loaded document. Example: (true, id, payment)
	 * reloads and then opens the payment, while (true, id, other) or (false, …) only reloads.
	 */
	public final void proceedAfterPayment(boolean paymentDone, final String documentId, final String docType) {
		if (paymentDone && Intrinsics.areEqual(docType, "payment")) {
			loadDocument(new Function0() {
				public final void run() {
					final DocumentViewMvpView view = getView();

					if (view != null) {
						final ClientInfo doc = document;
						final Map<String, String> docFields = doc != null ? doc.getFields() : null;
						view.openPayment(
								documentId,
								docFields != null ? docFields.get("AMOUNT") : null,
								docType
						);
					}
				}

				public Object invoke() {
					run();
					return Unit.INSTANCE;
				}
			});
		} else {
			loadDocument(NoOpAction.INSTANCE);
		}
	}

	/**
	 * More than one type lets the user pick through the view, and exactly one is used directly.
	 * Kotlin's first throws NoSuchElementException on an empty list, so callers need at least one
	 * type. With no view attached, a multi-type list leads to nothing.
	 */
	private final void chooseWizard(List<? extends WizardType> wizardTypes, Function1<? super WizardType, Unit> callback) {
		if (wizardTypes.size() > 1) {
			final DocumentViewMvpView view = getView();

			if (view != null) {
				view.showWizardPicker(wizardTypes, new WizardTypeChooser(callback));
			}
		} else {
			callback.invoke(CollectionsKt.first(wizardTypes));
		}
	}

	// DELETION LOGIC

	public final void deleteDocument() {
		// Nothing is requested until the user confirms through the view. With no view attached,
		// the method does nothing.
		final DocumentViewMvpView view = getView();

		if (view != null) {
			final Function0 onConfirm = new Function0() {
				public final void execute() {
					// docId is parsed here, at confirmation time. The request then goes through
					// DeleteErrorMapper and toggles loading in the same way as the sign flows.
					final Completable signTokenCompletable = CompletableSchedulersKt.ioToMain(
							getInteractor().updateClient(
									eventType.getCode(),
									Long.parseLong(docId)
							)
					);

					final Completable errorMappedCompletable = ErrorMapping.map(
							signTokenCompletable,
							DeleteErrorMapper.INSTANCE
					);

					final Function1<Disposable, Unit> deleteStarted = (Disposable it) -> {
						final BankView view = getView();

						if (view != null) {
							view.setLoading(true);
						}

						return Unit.INSTANCE;
					};

					final Function1<Throwable, Unit> onError = (Throwable throwable) -> {
						final BankView view = getView();

						if (view != null) {
							view.showDocument(ErrorMessageFormatter.format(throwable, ResourceIds2.deleteError));
						}

						return Unit.INSTANCE;
					};

					final Completable errorMappedCompletables =
							errorMappedCompletable.doOnSubscribe(
									disposable -> acceptDeleteStart(deleteStarted, disposable)
							).doFinally(
									() -> stopLoadingAfterDelete(DocumentViewPresenter.this)
							);

					// Success shows the deleted message and closes the screen. An error shows a
					// message formatted from the mapped error with the deleteError resource.
					final Disposable disposable = errorMappedCompletables.subscribe(
							() -> showDeleteSuccess(DocumentViewPresenter.this),
							value -> acceptDeleteError(onError, value)
					);

					addDisposable(disposable);
				}

				public Object invoke() {
					execute();
					return Unit.INSTANCE;
				}
			};

			view.confirmDelete(onConfirm);
		}
	}

	private final void acceptDeleteStart(Function1<? super Disposable, Unit> function, Object p0) {
		function.invoke((Disposable)p0);
	}

	private final void stopLoadingAfterDelete(DocumentViewPresenter presenter) {
		BankView v = presenter.getView();
		if (v != null) {
			v.setLoading(false);
		}
	}

	private final void showDeleteSuccess(DocumentViewPresenter presenter) {
		BankView v = presenter.getView();
		if (v != null) {
			v.showMessageResource(ResourceIds2.documentDeleted);
		}

		DocumentViewMvpView v1 = presenter.getView();
		if (v1 != null) {
			v1.close();
		}
	}

	private final void acceptDeleteError(Function1<? super Throwable, Unit> function, Object p0) {
		function.invoke((Throwable)p0);
	}

	// RENAMING LOGIC

	public final void renameDocumentDialog() {
		final DocumentViewMvpView view = getView();

		if (view != null) {
			// The view calls this with the name the user entered. renameDocument does nothing if
			// no document is loaded.
			final Function1<String, Unit> onName = new Function1<String, Unit>() {
				private final void acceptRenamedDocument(Function1<? super String, Unit> function, Object p0) {
					function.invoke((String)p0);
				}

				private final void acceptRenameError(Function1<? super Throwable, Unit> function, Object p0) {
					function.invoke((Throwable)p0);
				}

				public final void renameDocument(String name) {
					final ClientInfo info = document;

					if (info != null) {
						final DocumentViewPresenter presenter = DocumentViewPresenter.this;

						final ClientApi interactor = getInteractor();

						final Single renameSingle =
								SingleSchedulersKt.ioToMain(
										interactor.getDocumentTitle(info, name)
								);

						final Single errorMappedSingle = SingleErrorMapping.map(
								renameSingle,
								RenameErrorMapper.INSTANCE
						);

						// On success the view is asked whether to open a wizard, and then the
						// rename dialog is hidden. On failure only an error message is shown, and
						// the dialog is not hidden.
						final Function1<String, Unit> onDocumentRenamed = new RenameSuccessHandler(presenter);
						final Function1<Throwable, Unit> onError = new RenameFailureHandler(presenter);

						final Disposable disposable = errorMappedSingle.subscribe(
								value -> acceptRenamedDocument(onDocumentRenamed, value),
								value -> acceptRenameError(onError, value)
						);

						addDisposable(disposable);
					}
				}

				@Override
				public Unit invoke(String value) {
					renameDocument(value);
					return Unit.INSTANCE;
				}
			};

			view.requestDocumentName(onName);
		}
	}

	// AUXILIARY METHODS

	private final void loadDocument(Function0<Unit> onLoaded) {
		// Looks the document up by event code and id each time rather than reusing the cached
		// field.
		final Single source =
				getInteractor().findClient(eventType.getCode(), docId);

		final Single mainSingle =
				SingleSchedulersKt.ioToMain(source);

		// Order matters. The field is stored first so later callbacks read the new document. The
		// flag load is then started asynchronously, and onLoaded runs right away, before those
		// flags arrive, so it must not depend on them.
		final Function1<ClientInfo, Unit> onResult = (ClientInfo loaded) -> {
			document = loaded;

			loadActionFlags(loaded, new ActionParamsHandler(this, loaded));

			if (actionsEnabled) {
				final DocumentStatus status = loaded.getStatus();
				final String statusMessage = loaded.getStatusMessage();
				// A null status message becomes an empty string, which sends a rejected document
				// to the resource message rather than a toast.
				handleActionResult(
						status,
						statusMessage != null ? statusMessage : ""
				);
			}

			onLoaded.invoke();

			return Unit.INSTANCE;
		};

		final Function1<Throwable, Unit> onError = (Throwable e) -> {
			final DocumentViewMvpView view = getView();

			if (view != null) {
				view.showErrorWithAction(ResourceIds2.documentLoadError, new ReloadAction(this));
			}

			return Unit.INSTANCE;
		};

		final Disposable disposable = mainSingle.subscribe(
				(value) -> acceptLoadedDocument(onResult, value),
				(value) -> acceptLoadDocumentError(onError, value)
		);

		addDisposable(disposable);
	}

	private final void acceptLoadedDocument(Function1<? super ClientInfo, Unit> function, Object p0) {
		function.invoke((ClientInfo)p0);
	}

	private final void acceptLoadDocumentError(Function1<? super Throwable, Unit> function, Object p0) {
		function.invoke((Throwable)p0);
	}

	/**
	 * Zips five checks, each subscribed on io: the SAVE right with the TYPE field, the SIGN and
	 * DELETE rights with the default third argument, client consent, and first login. Any single
	 * failure skips the success handler, so every flag keeps its earlier value and only an error
	 * is shown.
	 */
	private final void loadActionFlags(ClientInfo document, Function1<? super DocAvailableActionParams, Unit> function) {
		final Single editableObservable = getInteractor().checkDocumentRight(eventType.getCode(), DocumentAction.SAVE, document.getFields().get("TYPE"));
		final Single signObservable = ClientApi.checkDocumentRight$default(
				getInteractor(), eventType.getCode(), DocumentAction.SIGN, null, 4, null);
		final Single deleteObservable = ClientApi.checkDocumentRight$default(
				getInteractor(), eventType.getCode(), DocumentAction.DELETE, null, 4, null);
		final Single permissions = getInteractor().hasClientConsent();
		final Single firstObservable = getInteractor().isFirstLogin();

		final Single editableSingle = editableObservable.subscribeOn(Schedulers.io());
		final Single signSingle = signObservable.subscribeOn(Schedulers.io());
		final Single deleteSingle = deleteObservable.subscribeOn(Schedulers.io());
		final Single permissionsSingle = permissions.subscribeOn(Schedulers.io());
		final Single firstTimeSingle = firstObservable.subscribeOn(Schedulers.io());

		final Single s1 = editableSingle;
		final Single s2 = signSingle;
		final Single s3 = deleteSingle;
		final Single s4 = permissionsSingle;
		final Single s5 = firstTimeSingle;

		final SignatureCombiner<Boolean, Boolean, Boolean, Boolean, Boolean, Quintuple<Boolean, Boolean, Boolean, Boolean, Boolean>> zipper =
				new SignatureCombiner<>();

		final Single source =
				Single.zip(s1, s2, s3, s4, s5, zipper);

		final Single mainSingle = SingleSchedulersKt.ioToMain(source);

		// The lambda's document parameter shadows the field, so the flags come from the document
		// passed in, which loadDocument has just stored.
		final Function1<Quintuple<Boolean, Boolean, Boolean, Boolean, Boolean>, Unit> onAvailable = (Quintuple<Boolean, Boolean, Boolean, Boolean, Boolean> flags) -> {
			boolean edit = flags.getFirst();
			boolean sign = flags.getSecond();
			boolean delete = flags.getThird();
			boolean cancel = flags.getFourth();
			boolean shapka = flags.getFifth();

			// Payment is offered only for the payment event with the SAVE right, outside Draft and
			// Archived. Example: a payment in Draft gives false even with the right.
			paymentAvailable = Intrinsics.areEqual(eventType.getCode(), "payment") && edit
					&& !CollectionsKt.listOf(DocumentStatus.Draft.INSTANCE, DocumentStatus.Archived.INSTANCE).contains(document.getStatus());
			// History events allow repeat only for New documents. Sign events need a not-viewable
			// status plus the SIGN right. Any other event gives false.
			repeatAllowed =
					Intrinsics.areEqual(eventType, EventType.History.INSTANCE) ?
							Intrinsics.areEqual(document.getStatus(), DocumentStatus.New.INSTANCE) :
							(Intrinsics.areEqual(eventType, EventType.Sign.INSTANCE) &&
									DocumentStatus.Companion.isNotViewable(document.getStatus()) &&
									sign);

			boolean signable;

			final String docType = document.getDocType();
			// A payment is signable when it is not yet signed or is in ForAcceptance or
			// RequiresConfirmation. Types in paymentOnlyTypes never are. Any other type is
			// signable when not yet signed.
			if (Intrinsics.areEqual(docType, "payment")) {
				signable = DocumentStatus.Companion.isNotSigned(document.getStatus()) ||
						isSignType(document.getStatus());
			} else if (paymentOnlyTypes.contains(docType)) {
				signable = false;
			} else {
				signable = DocumentStatus.Companion.isNotSigned(document.getStatus());
			}

			// Signing also needs the SAVE right and a non-payable status. Example: an unsigned
			// payment in a payable status still gets false.
			signAvailable = signable && edit && !DocumentStatus.Companion.isPayable(document.getStatus());
			// Outside Rejected, this forces shapka to true. Only a Rejected document keeps the
			// first-login result, which then decides the fifth action flag.
			shapka = !Intrinsics.areEqual(document.getStatus(), DocumentStatus.Rejected.INSTANCE) ? true : shapka;

			// Editing needs the SAVE right, a status for which isClosed holds, and a type outside
			// sbpDocTypes.
			editAvailable = edit &&
					DocumentStatus.Companion.isClosed(document.getStatus()) &&
							(!sbpDocTypes.contains(document.getDocType()));
			// Deletion needs the DELETE right and an active status. cancelAllowed just mirrors the
			// consent result.
			deleteAvailable = delete && DocumentStatus.Companion.isActive(document.getStatus());
			cancelAllowed = cancel;

			final boolean editable = DocumentStatus.Companion.isEditable(document.getStatus()) && !document.isLocked();
			// The Sign button (signVisible) needs the SIGN right, the bank's signable flag, an editable status and an
			// unlocked document.
			final boolean hasOnlineConversion = sign && document.isOnlineCapable() && editable;

			// For the RequiresConfirmation status, the consent result decides between hasConfirm
			// and the third parameter, so exactly one of them is true. For any other status both
			// are false.
			final boolean hasConfirm = cancel && Intrinsics.areEqual(document.getStatus(), DocumentStatus.RequiresConfirmation.INSTANCE);

			// The fourth argument needs the SAVE right, a payable status and a type outside
			// paymentOnlyTypes. The fifth needs the SAVE right, NotAccepted or Rejected, shapka,
			// and a type outside sbpDocTypes. Example: a Rejected sbp_refund with every check true
			// still gets false for the fifth.
			final DocAvailableActionParams actionParams = new DocAvailableActionParams(
					hasOnlineConversion,
					hasConfirm,
					!cancel && Intrinsics.areEqual(document.getStatus(), DocumentStatus.RequiresConfirmation.INSTANCE),
					edit && DocumentStatus.Companion.isPayable(document.getStatus()) &&
							!paymentOnlyTypes.contains(document.getDocType()),
					edit && CollectionsKt.listOf(
							DocumentStatus.NotAccepted.INSTANCE,
							DocumentStatus.Rejected.INSTANCE
						).contains(document.getStatus()) && shapka &&
							!sbpDocTypes.contains(document.getDocType())
			);

			// By the time the view applies these parameters, the flag fields above have already
			// been updated.
			function.invoke(actionParams);

			return Unit.INSTANCE;
		};

		final Consumer onNext =
				value -> acceptActionFlags(onAvailable, value);

		final Function1<Throwable, Unit> onError = (Throwable e) -> {
			final DocumentViewMvpView view = getView();

			if (view != null) {
				view.showDocument(ErrorMessageFormatter.format(e, ResourceIds2.actionsLoadError));
			}

			return Unit.INSTANCE;
		};

		final Disposable disposable = mainSingle.subscribe(
				onNext,
				value -> acceptActionFlagsError(onError, value)
		);

		addDisposable(disposable);
	}

	private final void acceptActionFlags(Function1<? super Quintuple<Boolean, Boolean, Boolean, Boolean, Boolean>, Unit> function, Object p0) {
		function.invoke((Quintuple<Boolean, Boolean, Boolean, Boolean, Boolean>)p0);
	}

	private final void acceptActionFlagsError(Function1<? super Throwable, Unit> function, Object p0) {
		function.invoke((Throwable)p0);
	}

	/**
	 * Asks checkClientPin whether the document exists. True opens it by type in the view. False
	 * calls proceedAfterPayment as a completed payment of this event's code, which opens the
	 * payment after reloading only when that code is payment.
	 */
	private final void checkDocumentExists() {
		final Single existsSingle = SingleErrorMapping.map(
				getInteractor().checkClientPin(eventType.getCode(), docId),
				DocumentStatusErrorMapper.INSTANCE
		);

		final Single mainSingle = SingleSchedulersKt.ioToMain(existsSingle);

		final Function1<Boolean, Unit> onExists = (Boolean exists) -> {
			final boolean foundDoc = exists;

			if (foundDoc) {
				final DocumentViewMvpView view = getView();

				if (view != null) {
					view.openDocumentByType(docId, eventType.getCode());
				}
			} else {
				proceedAfterPayment(true, docId, eventType.getCode());
			}

			return Unit.INSTANCE;
		};

		final Function1<Throwable, Unit> onError = (Throwable e) -> {
			final DocumentViewMvpView view = getView();

			if (view != null) {
				view.showDocument(ErrorMessageFormatter.format(e, ResourceIds2.documentCheckError));
			}

			return Unit.INSTANCE;
		};

		final Disposable disposable = mainSingle.subscribe((value) -> acceptDocumentExists(onExists, value),
				(value) -> acceptDocumentExistsError(onError, value));

		addDisposable(disposable);
	}

	private final void acceptDocumentExists(Function1<? super Boolean, Unit> function, Object p0) {
		function.invoke((Boolean)p0);
	}

	private final void acceptDocumentExistsError(Function1<? super Throwable, Unit> function, Object p0) {
		function.invoke((Throwable)p0);
	}

	/**
	 * ForAcceptance is compared by equality, but RequiresConfirmation by instanceof, so any
	 * instance of that type matches.
	 */
	private final boolean isSignType(DocumentStatus status) {
		return
				Intrinsics.areEqual(status, DocumentStatus.ForAcceptance.INSTANCE) ||
						status instanceof DocumentStatus.RequiresConfirmation;
	}

	/**
	 * Only Executed and Rejected produce feedback. A non-empty rejection message is shown as a
	 * toast, and an empty one falls back to the statusRejected resource. Every other status shows
	 * nothing.
	 */
	private final void handleActionResult(DocumentStatus status, String statusMessage) {
		BankView v;

		if(Intrinsics.areEqual(status, DocumentStatus.Executed.INSTANCE)) {
			v = getView();
			if (v != null) v.showMessageResource(ResourceIds2.statusExecuted);
		}
		else if(Intrinsics.areEqual(status, DocumentStatus.Rejected.INSTANCE)) {
			if (statusMessage.length() > 0) {
				v = getView();
				if (v != null) v.showToast(statusMessage);
			}
			else {
				v = getView();
				if (v != null) v.showMessageResource(ResourceIds2.statusRejected);
			}
		}
	}

	/**
	 * Returns at once. The document and, later, the flags update when their own requests complete.
	 */
	public final void refreshDocument() {
		loadDocument(NoOpAction.INSTANCE);
	}

	/**
	 * Each getter returns the value from the last successful action-flag load.
	 */
	// The document screen's (DocumentViewActivity) names for the calls above.
	public final boolean getSignAvailable() {
		return isSignAvailable();
	}

	public final boolean getPaymentAvailable() {
		return isPaymentAvailable();
	}

	public final boolean getDeleteAvailable() {
		return isDeleteAvailable();
	}

	public final boolean getEditAvailable() {
		return isEditAvailable();
	}

	public final boolean isOnlineAvailable() {
		return isOnlineModeAvailable();
	}

	public final void reloadDocument() {
		refreshDocument();
	}

	public final void shareDocument() {
		downloadOrOpen();
	}

	public final void rcPayFile() {
		openDocumentDetails();
	}

	public final boolean isSignAvailable() {
		return signAvailable;
	}

	public final boolean isPaymentAvailable() {
		return paymentAvailable;
	}

	public final boolean isDeleteAvailable() {
		return deleteAvailable;
	}

	public final boolean isEditAvailable() {
		return editAvailable;
	}

	/**
	 * Requires onlineMode and a status other than Withdrawn or Draft. With no document loaded the
	 * status is null, which is not in the list, so the result is true whenever onlineMode is true.
	 */
	public final boolean isOnlineModeAvailable() {
		boolean available = false;

		if (onlineMode) {
			final Iterable statuses = CollectionsKt.listOf(DocumentStatus.Withdrawn.INSTANCE, DocumentStatus.Draft.INSTANCE);
			final ClientInfo doc = document;
			if (!CollectionsKt.contains(statuses, doc != null ? doc.getStatus() : null)) {
				available = true;
			}
		}

		return available;
	}

	/** Callback implementations */

	private final class WizardSelectionHandler extends Lambda implements Function1 {
		private final DocumentMode operation;
		private final DocumentViewPresenter presenter;
		private final boolean clientActive;
		private final boolean repeatMode;

		WizardSelectionHandler(DocumentMode operation, DocumentViewPresenter presenter, boolean clientActive, boolean repeatMode) {
			super(1);
			this.operation = operation;
			this.presenter = presenter;
			this.clientActive = clientActive;
			this.repeatMode = repeatMode;
		}

		/**
		 * Bound to one wizard request. NEW creates a wizard with the client params mapped for that
		 * mode; any other mode opens one and also passes repeatMode.
		 */
		public final void accept(WizardType wizardType) {
			if (operation == DocumentMode.NEW) {
				final DocumentViewMvpView v11 = presenter.getView();

				if (v11 != null) {
					v11.createWizard(
							wizardType,
							presenter.docId,
							presenter.eventType.getCode(),
							presenter.getInteractor().mapClientParams(operation),
							clientActive
					);
				}
			} else {
				final DocumentViewMvpView v12 = presenter.getView();

				if (v12 != null) {
					v12.openWizard(
							wizardType,
							presenter.docId,
							presenter.eventType.getCode(),
							presenter.getInteractor().mapClientParams(operation),
							clientActive,
							repeatMode
					);
				}
			}
		}

		@Override
		public Object invoke(Object value) {
			accept((WizardType) value);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Holds the document as it was loaded, so the view receives that instance even if a later load
	 * has replaced the field.
	 */
	private final class ActionParamsHandler extends Lambda implements Function1 {
		private final DocumentViewPresenter presenter;
		private final ClientInfo document;

		ActionParamsHandler(DocumentViewPresenter presenter, ClientInfo document) {
			super(1);
			this.presenter = presenter;
			this.document = document;
		}

		public final void accept(DocAvailableActionParams actionParams) {
			final DocumentViewMvpView v = presenter.getView();

			if (v != null) {
				v.applyActions(
						presenter.eventType,
						document,
						actionParams
				);
			}
		}

		@Override
		public Object invoke(Object value) {
			accept((DocAvailableActionParams) value);
			return Unit.INSTANCE;
		}
	}

	private final class ReloadAction extends Lambda implements Function0 {
		private final DocumentViewPresenter presenter;

		ReloadAction(DocumentViewPresenter presenter) {
			super(0);
			this.presenter = presenter;
		}

		public final void run() {
			DocumentViewMvpView v = this.presenter.getView();
			if (v != null) {
				v.close();
			}
		}

		@Override
		public Object invoke() {
			run();
			return Unit.INSTANCE;
		}
	}

	/**
	 * Receives the string emitted by the rename request and passes it on as the id for the wizard
	 * that may be opened afterwards. The prompt is shown before the dialog is hidden.
	 */
	private final class RenameSuccessHandler extends Lambda implements Function1 {
		private final DocumentViewPresenter presenter;

		RenameSuccessHandler(DocumentViewPresenter presenter) {
			super(1);
			this.presenter = presenter;
		}

		public final void accept(String name) {
			final DocumentViewMvpView v = presenter.getView();

			if (v != null) {
				v.askOpenWizard(new WizardOpenAction(presenter, name));
			}

			final DocumentViewMvpView v1 = presenter.getView();

			if (v1 != null) {
				v1.hideRenameDialog();
			}
		}

		@Override
		public Object invoke(Object value) {
			accept((String) value);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Adapts the view's picker result to the caller's callback, so the view only hands back a
	 * single WizardType.
	 */
	private final class WizardTypeChooser extends Lambda implements Function1 {
		final Function1<WizardType, Unit> callback;

		WizardTypeChooser(Function1<? super WizardType, Unit> function) {
			super(1);
			this.callback = (Function1<WizardType, Unit>) function;
		}

		public final void accept(WizardType selectedWizardType) {
			callback.invoke(selectedWizardType);
		}

		@Override
		public Object invoke(Object value) {
			accept((WizardType) value);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Formats the mapped rename error with the renameError resource and shows it if a view is
	 * attached.
	 */
	private final class RenameFailureHandler extends Lambda implements Function1 {
		private final DocumentViewPresenter presenter;

		RenameFailureHandler(DocumentViewPresenter presenter) {
			super(1);
			this.presenter = presenter;
		}

		public final void accept(Throwable throwable) {
			final DocumentViewMvpView v = presenter.getView();

			if (v != null) {
				v.showErrorMessage(ErrorMessageFormatter.format(throwable, ResourceIds2.renameError));
			}
		}

		@Override
		public Object invoke(Object value) {
			accept((Throwable) value);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Runs when the user accepts the prompt after renaming. It loads wizard types for the current
	 * event and then lets the user choose.
	 */
	private final class WizardOpenAction extends Lambda implements Function0 {
		private final DocumentViewPresenter presenter;
		private final String docId;

		WizardOpenAction(DocumentViewPresenter presenter, String docId) {
			super(0);
			this.presenter = presenter;
			this.docId = docId;
		}

		public final void run() {
			presenter.loadWizardTypes(new WizardListHandler(presenter, docId));
		}

		@Override
		public Object invoke() {
			run();
			return Unit.INSTANCE;
		}
	}

	/**
	 * Applies the same one-or-picker rule as openDocumentWizard, but ends in WizardPickHandler.
	 */
	private final class WizardListHandler extends Lambda implements Function1 {
		private final DocumentViewPresenter presenter;
		private final String docId;

		WizardListHandler(DocumentViewPresenter presenter, String docId) {
			super(1);
			this.presenter = presenter;
			this.docId = docId;
		}

		public final void accept(List<? extends WizardType> wizardTypes) {
			final DocumentViewPresenter presenter = this.presenter;
			presenter.chooseWizard(
					wizardTypes,
					new WizardPickHandler(presenter, docId)
			);
		}

		@Override
		public Object invoke(Object value) {
			accept((List) value);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Opens the chosen wizard with the id from the rename result, null client params and repeat
	 * off. isClientActive is read when the type is picked.
	 */
	private final class WizardPickHandler extends Lambda implements Function1 {
		private final DocumentViewPresenter presenter;
		private final String docId;

		WizardPickHandler(DocumentViewPresenter presenter, String docId) {
			super(1);
			this.presenter = presenter;
			this.docId = docId;
		}

		public final void accept(WizardType wizardType) {
			final DocumentViewMvpView v1 = presenter.getView();

			if (v1 != null) {
				v1.openWizard(
						wizardType,
						docId,
						presenter.eventType.getCode(),
						null,
						presenter.getInteractor().isClientActive(),
						false
				);
			}
		}

		@Override
		public Object invoke(Object value) {
			accept((WizardType) value);
			return Unit.INSTANCE;
		}
	}
}
