/*
 * Displays a currency payment document as the view half of an MVP pair with
 * CurrencyPaymentViewPresenter. Companion.newInstance stores the document model and action
 * parameters as arguments, and injectComponent reads them back to build the injection component
 * and inject this fragment. onViewCreated then binds the view to the presenter and attaches three
 * lazily built adapters for contracts, declarations and countries. The presenter drives the screen
 * through the CurrencyPaymentView callbacks, which fill the header, lists, attachments and action
 * buttons, hiding each section when its data is empty. Two activity-result launchers send the
 * results of parameter selection and the sign key screen back to the presenter, and onDestroyView
 * detaches the view.
 */
package tormevo;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;

import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import app.list.delegates.CompositeListAdapter;
import app.menu.ActionMenuHost;
import app.menu.BaseMenuFragment;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.ui.format.DocumentViewSettings;
import app.account.types.EventType;

import attachment.item.AttachmentItem;

import attachments2.AttachmentsFragment;

import app.ui.binding.DocumentButtonsBinding;
import com.melrinia.mobile.databinding.FragmentTormeVoViewBinding;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import synevex.CurrencyCodeItem;
import synevex.CurrencyControlContractModel;
import synevex.CustomsDeclarationModel;
import com.melrinia.mobile.presentation.feature.products.events.view.document.screens.currency_payment.mvp.CurrencyPaymentViewPresenter;
import com.google.android.material.checkbox.MaterialCheckBox;

import contractdialog.CurrencyContractDialog;

import currencydelegates.ContractDelegate;

import currencyview.CurrencyPaymentView;

import di.AppComponent;


import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.signkey.param.SignKeyParam;

import app.util.TagUtils;

public final class CurrencyPaymentViewFragment
	extends BaseMenuFragment<FragmentTormeVoViewBinding>
	implements CurrencyPaymentView {
	public static final int SPAN_COUNT = 8;

	public static final Companion Companion = new Companion(null);

	/**
	 * Filled from outside the class, for example by PresenterInjector. It is read only through
	 * getPresenter, which throws while the field is still null.
	 */
	public CurrencyPaymentViewPresenter presenter;

	/**
	 * Built on first access. Its initializer reads the presenter, so the first access must come
	 * after injection; here that first access is in onViewCreated.
	 */
	private final Lazy contractsAdapter;

	/**
	 * Holds a DeclarationDelegate adapter, built by ContractsAdapterFactory.
	 */
	private final Lazy declarationsAdapter;
	/**
	 * Holds a CountryDelegate adapter, built by DeclarationsAdapterFactory.
	 */
	private final Lazy countryAdapter;

	private final ActivityResultLauncher<Intent> selectParamLauncher;
	/**
	 * Launched by openSignKey, and its result is handled by onSignKeyResult.
	 */
	private final ActivityResultLauncher<Intent> signKeyLauncher;

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		/**
		 * Both values go into the argument bundle under the same keys that injectComponent reads,
		 * so the key strings in the two methods must stay identical.
		 */
		public final CurrencyPaymentViewFragment newInstance(
			ClientInfo docModel,
			DocAvailableActionParams actionParams
		) {
			Intrinsics.checkNotNullParameter(docModel, "docModel");
			Intrinsics.checkNotNullParameter(actionParams, "actionParams");
			CurrencyPaymentViewFragment fragment = new CurrencyPaymentViewFragment();
			fragment.setArguments(BundleKt.bundleOf(new Pair[]{TuplesKt.to("KEY_DOC_MODEL", docModel),
				TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)}));
			return fragment;
		}
	}

	/**
	 * Both launchers are registered while the object is being constructed. AndroidX requires
	 * registerForActivityResult to be called before the fragment is created, and construction
	 * satisfies that.
	 */
	public CurrencyPaymentViewFragment() {
		super(InflaterFunction.INSTANCE);
		this.contractsAdapter = LazyKt.lazy(new Function0<CompositeListAdapter>() {
			@Override
			public final CompositeListAdapter invoke() {
				CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
				ContractDelegate delegate = new ContractDelegate();
				final CurrencyPaymentViewFragment fragment = CurrencyPaymentViewFragment.this;
				// The presenter is captured once, when the lazy initializer runs, so every
				// contract click goes to that single instance.
				final CurrencyPaymentViewPresenter presenter = fragment.getPresenter();
				delegate.setOnContractClick(new Function1() {
					@Override
					public Object invoke(Object o) {
						CurrencyControlContractModel p0 = (CurrencyControlContractModel) o;
						Intrinsics.checkNotNullParameter(p0, "p0");
						// A tap on a contract row only forwards the model to the presenter. Any
						// dialog is opened later through openContract.
						presenter.openContract(p0);
						return Unit.INSTANCE;
					}
				});
				return builder.addDelegate(delegate).build();
			}
		});
		this.declarationsAdapter = LazyKt.lazy(ContractsAdapterFactory.INSTANCE);
		this.countryAdapter = LazyKt.lazy(DeclarationsAdapterFactory.INSTANCE);
		final CurrencyPaymentViewFragment fragment = this;
		ActivityResultLauncher selectLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result-> onSelectParamResult(fragment, result)
		);
		Intrinsics.checkNotNullExpressionValue(selectLauncher, "registerForActivityResult(...)");
		this.selectParamLauncher = selectLauncher;
		ActivityResultLauncher signLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result-> onSignKeyResult(fragment, result)
		);
		Intrinsics.checkNotNullExpressionValue(signLauncher, "registerForActivityResult(...)");
		this.signKeyLauncher = signLauncher;
	}

	private final CompositeListAdapter contractsAdapter() {
		return (CompositeListAdapter) this.contractsAdapter.getValue();
	}

	/**
	 * Goes on only for RESULT_OK with non-null data. Any other outcome, such as a cancelled
	 * selection or missing data, shows the selectParamError resource.
	 */
	private static final void onSelectParamResult(
		CurrencyPaymentViewFragment fragment,
		ActivityResult result
	) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
	
		Intent intent = result.getData();
		int resultCode = result.getResultCode();
	
		// -1 is Activity.RESULT_OK
		if (resultCode == -1 && intent != null) {
			if (result.getResultCode() != -1) return;
	
			intent = result.getData();
			if (intent == null) return;
	
			SignKeyParam param;
	
			// On API 33 and above the typed getParcelableExtra is used. Older releases use the
			// untyped call plus an instanceof check, so an extra of the wrong type becomes null.
			if (Build.VERSION.SDK_INT >= 33) {
				param = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
			} else {
				Parcelable parcel = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
				param = (parcel instanceof SignKeyParam) ? (SignKeyParam) parcel : null;
			}
	
			// An OK result without a SignKeyParam under this key throws IllegalStateException
			// instead of calling sign.
			if (param == null) {
				String key = "EXTRA_KEY_RESULT_SELECT_PARAM";
				throw new IllegalStateException((
					"Не передан обязательный аргумент " + key
				).toString());
			}
	
			fragment.getPresenter().sign(param);
		} else {
			fragment.showErrorResource(ResourceIds2.selectParamError);
		}
	}

	/**
	 * Neither the result code nor the data is read, so every return from the sign key activity,
	 * whatever its outcome, calls showSignError.
	 */
	private static final void onSignKeyResult(
		CurrencyPaymentViewFragment fragment,
		ActivityResult it
	) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		fragment.getPresenter().showSignError();
	}

	private final CompositeListAdapter declarationsAdapter() {
		return (CompositeListAdapter) this.declarationsAdapter.getValue();
	}

	private final CompositeListAdapter countryAdapter() {
		return (CompositeListAdapter) this.countryAdapter.getValue();
	}

	/**
	 * When presenter is null, the Kotlin intrinsic throws UninitializedPropertyAccessException, so
	 * the trailing return null is never reached.
	 */
	public final CurrencyPaymentViewPresenter getPresenter() {
		CurrencyPaymentViewPresenter currencyPaymentViewPresenter = this.presenter;
		if (currencyPaymentViewPresenter != null) {
			return currencyPaymentViewPresenter;
		}
		Intrinsics.throwUninitializedPropertyAccessException("presenter");
		return null;
	}

	@Override
	public void showRestrictionText(String text) {
		Intrinsics.checkNotNullParameter(text, "text");
		FragmentTormeVoViewBinding binding = (FragmentTormeVoViewBinding) getBinding();
		TextView tvRestrictionConfirmation = binding.tvRestrictionConfirmation;
		Intrinsics.checkNotNullExpressionValue(tvRestrictionConfirmation, "tvRestrictionConfirmation");
		// An empty string hides the confirmation text, and any other string shows it.
		ViewExtensions.setVisible(tvRestrictionConfirmation, text.length() > 0);
		binding.tvRestrictionConfirmation.setText(text);
	}

	@Override
	public void showCountries(List<CurrencyCodeItem> country, boolean isNotRequired, boolean isUnknown) {
		Intrinsics.checkNotNullParameter(country, "country");
		FragmentTormeVoViewBinding binding = (FragmentTormeVoViewBinding) getBinding();
		ExpandableListFrameLayout expListCountryOfOrigins = binding.expListCountryOfOrigins;
		Intrinsics.checkNotNullExpressionValue(expListCountryOfOrigins, "expListCountryOfOrigins");
		// The section is visible if any country is present or either flag is set. For example, an
		// empty list with isUnknown true shows the section, while an empty list with both flags
		// false hides it.
		ViewExtensions.setVisible(expListCountryOfOrigins,
			!country.isEmpty() || isNotRequired || isUnknown
		);
		MaterialCheckBox cbOriginCountryNotRequired = binding.cbOriginCountryNotRequired;
		Intrinsics.checkNotNullExpressionValue(
			cbOriginCountryNotRequired, "cbOriginCountryNotRequired"
		);
		// Both checkboxes are offered only while the list is empty. One or more countries hide
		// them, whatever the flags say.
		ViewExtensions.setVisible(cbOriginCountryNotRequired, country.isEmpty());
		MaterialCheckBox cbOriginCountryUnknown = binding.cbOriginCountryUnknown;
		Intrinsics.checkNotNullExpressionValue(
			cbOriginCountryUnknown, "cbOriginCountryUnknown"
		);
		ViewExtensions.setVisible(cbOriginCountryUnknown, country.isEmpty());
		countryAdapter().setItems(country);
	}

	@Override
	public void openDocument(String docId) {
		Intrinsics.checkNotNullParameter(docId, "docId");
		DocumentViewActivity.Companion companion = DocumentViewActivity.Companion;
		EventType.Document type = EventType.Document.INSTANCE;
		Context context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		// Opens DocumentViewActivity for docId as a Document event, then finishes the host
		// activity so that this screen is replaced rather than left on the back stack.
		startActivity(companion.createIntent(docId, type, context, true));
		requireActivity().finish();
	}

	@Override
	public void showDocument(ClientInfo document) {
		Intrinsics.checkNotNullParameter(document, "document");
		((FragmentTormeVoViewBinding) getBinding()).setItem(document);
		((FragmentTormeVoViewBinding) getBinding()).setExpanded(
			DocumentViewSettings.INSTANCE.isExpandedByDefault()
		);
	}

	@Override
	public void showContracts(List<CurrencyControlContractModel> contracts) {
		Intrinsics.checkNotNullParameter(contracts, "contracts");
		LinearLayout llOperations = ((FragmentTormeVoViewBinding) getBinding()).llOperations;
		Intrinsics.checkNotNullExpressionValue(llOperations, "llOperations");
		// The operations block is hidden when there are no contracts, but the adapter still
		// receives the empty list so that stale rows are cleared.
		ViewExtensions.setVisible(llOperations, !contracts.isEmpty());
		contractsAdapter().setItems(contracts);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Detaches after the base teardown. This pairs with bindView in onViewCreated, so each
		// bind made in onViewCreated is matched by a detach here.
		getPresenter().detachView();
	}

	@Override
	public void showAccount(String account) {
		Intrinsics.checkNotNullParameter(account, "account");
		((FragmentTormeVoViewBinding) getBinding()).headerBlock.accountText.setText(account);
		// The text is set first, and the view is then hidden when the account string is empty.
		ViewExtensions.setVisible(((FragmentTormeVoViewBinding) getBinding()).headerBlock.accountText, account.length() > 0);
	}

	@Override
	public void openSignKey(SignKeyParam signKeyParam) {
		Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
		// The result of this launch arrives in onSignKeyResult.
		this.signKeyLauncher.launch(
			SetFingerprintEsPasswordActivity.FACTORY.createIntent(
				requireActivity(), signKeyParam
			)
		);
	}

	@Override
	public void showActionParams(DocAvailableActionParams params) {
		Intrinsics.checkNotNullParameter(params, "params");
		DocumentButtonsBinding documentButtonsBinding = ((FragmentTormeVoViewBinding) getBinding()).summaryView;
		documentButtonsBinding.setActionHost(getActionHost());
		documentButtonsBinding.setActionParams(params);
	}

	@Override
	public void setTitle(String title) {
		Intrinsics.checkNotNullParameter(title, "title");
		ActionMenuHost actionMenuHost = getActionHost();
		// Without an action host the title is silently dropped.
		if (actionMenuHost != null) {
			actionMenuHost.setSubtitle(title);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// The view is bound before the adapters are attached. The contractsAdapter call below is
		// the first access of that lazy value, and it reads the presenter, so the presenter must
		// already be injected or getPresenter throws.
		getPresenter().bindView(this);
		FragmentTormeVoViewBinding binding = (FragmentTormeVoViewBinding) getBinding();
		binding.recyclerThird.setAdapter(contractsAdapter());
		binding.recyclerFirst.setAdapter(declarationsAdapter());
		binding.recyclerSecond.setAdapter(countryAdapter());
	}

	/**
	 * Reads both required arguments, checking types in a way that depends on the API level. A
	 * missing bundle, or a missing or wrongly typed value, throws IllegalStateException naming the
	 * key. Only when both values are present does it build the subcomponent and inject this
	 * fragment.
	 */
	@Override
	public void injectComponent(AppComponent component) {
		Object obj;
		Object obj2;
		Intrinsics.checkNotNullParameter(component, "component");
		Bundle arguments = getArguments();
		if (arguments != null) {
			Intrinsics.checkNotNull(arguments);
			// The API level is read once and reused for both argument reads.
			int i = Build.VERSION.SDK_INT;
			if (i >= 33) {
				obj = (Parcelable) arguments.getParcelable("KEY_DOC_MODEL", ClientInfo.class);
			} else {
				Parcelable parcelable = arguments.getParcelable("KEY_DOC_MODEL");
				// A value of another type is treated as absent and leads to the KEY_DOC_MODEL
				// exception below.
				if (!(parcelable instanceof ClientInfo)) {
					parcelable = null;
				}
				obj = (ClientInfo) parcelable;
			}
			if (obj != null) {
				ClientInfo clientInfo = (ClientInfo) obj;
				Bundle arguments2 = getArguments();
				// The bundle is fetched a second time. If it is null here, the error reported is
				// for KEY_DOC_ACTION_PARAMS.
				if (arguments2 != null) {
					Intrinsics.checkNotNull(arguments2);
					if (i >= 33) {
						obj2 = (Parcelable) arguments2.getParcelable("KEY_DOC_ACTION_PARAMS",
							DocAvailableActionParams.class
						);
					} else {
						Parcelable parcelable2 = arguments2.getParcelable("KEY_DOC_ACTION_PARAMS");
						if (!(parcelable2 instanceof DocAvailableActionParams)) {
							parcelable2 = null;
						}
						obj2 = (DocAvailableActionParams) parcelable2;
					}
					if (obj2 != null) {
						DocAvailableActionParams docAvailableActionParams = (DocAvailableActionParams) obj2;
						component.currencyPaymentBuilder().docModel(clientInfo).actionParams(docAvailableActionParams)
							.build().inject(this);
						return;
					}
					throw new IllegalStateException(
						("Не передан обязательный параметр с ключом KEY_DOC_ACTION_PARAMS").toString().toString()
					);
				}
				throw new IllegalStateException(
					("Не передан обязательный параметр с ключом KEY_DOC_ACTION_PARAMS").toString().toString()
				);
			}
			throw new IllegalStateException(
				("Не передан обязательный параметр с ключом KEY_DOC_MODEL").toString().toString()
			);
		}
		throw new IllegalStateException(
			("Не передан обязательный параметр с ключом KEY_DOC_MODEL").toString().toString()
		);
	}

	@Override
	public void showDeclarations(List<CustomsDeclarationModel> declarations) {
		Intrinsics.checkNotNullParameter(declarations, "declarations");
		ExpandableListFrameLayout expListCargoDeclarations = ((FragmentTormeVoViewBinding) getBinding()).expListCargoDeclarations;
		Intrinsics.checkNotNullExpressionValue(expListCargoDeclarations, "expListCargoDeclarations");
		// The cargo declarations section is hidden for an empty list, but the adapter is still
		// updated.
		ViewExtensions.setVisible(expListCargoDeclarations, !declarations.isEmpty());
		declarationsAdapter().setItems(declarations);
	}

	@Override
	public void setupMenu(Menu menu) {
		Intrinsics.checkNotNullParameter(menu, "menu");
		// The edit item's visibility follows presenter.isEditable. A menu without that item is
		// left unchanged.
		MenuItem findItem = menu.findItem(ResourceIds.actionEdit);
		if (findItem != null) {
			findItem.setVisible(getPresenter().isEditable());
		}
	}

	@Override
	public void showPaymentSum(Spannable paymentSum) {
		TextView tvPaymentSum = ((FragmentTormeVoViewBinding) getBinding()).headerBlock.tvPaymentSum;
		Intrinsics.checkNotNullExpressionValue(tvPaymentSum, "tvPaymentSum");
		// Both null and empty values hide the sum. setText still runs, so a null value clears the
		// old text.
		ViewExtensions.setVisible(tvPaymentSum, paymentSum != null && paymentSum.length() > 0);
		((FragmentTormeVoViewBinding) getBinding()).headerBlock.tvPaymentSum.setText(paymentSum);
	}

	@Override
	public void openContract(CurrencyControlContractModel contract) {
		Intrinsics.checkNotNullParameter(contract, "contract");
		// The dialog is shown on the parent fragment manager, with a tag taken from this fragment.
		CurrencyContractDialog.Companion.newInstance(contract).show(getParentFragmentManager(),
			TagUtils.tagOf(this)
		);
	}

	@Override
	public void showAttachments(String docId, List<AttachmentItem> list) {
		Intrinsics.checkNotNullParameter(docId, "docId");
		Intrinsics.checkNotNullParameter(list, "list");
		// The attachments fragment is embedded only when docId parses as a long. For example,
		// "12345" becomes 12345L, while a non-numeric id skips embedding, although the section's
		// visibility below is still set.
		Long l = StringsKt.toLongOrNull(docId);
		if (l != null) {
			long longValue = l.longValue();
			// replace swaps out whatever fragment was added to the container by an earlier call,
			// so repeated calls do not stack attachment fragments.
			getChildFragmentManager().beginTransaction()
				.replace(ResourceIds.attachmentsContainer,
					AttachmentsFragment.Companion.newInstance(longValue, "currency_payment", list)
				)
				.commit();
		}
		ExpandableListFrameLayout elAttachments = ((FragmentTormeVoViewBinding) getBinding()).elAttachments;
		Intrinsics.checkNotNullExpressionValue(elAttachments, "elAttachments");
		ViewExtensions.setVisible(elAttachments, !list.isEmpty());
	}

	@Override
	public void showStatus(int colorAttr, String statusDescription, String description) {
		Intrinsics.checkNotNullParameter(statusDescription, "statusDescription");
		FragmentTormeVoViewBinding binding = (FragmentTormeVoViewBinding) getBinding();
		binding.headerBlock.statusText.setText(statusDescription);
		TextView textView = binding.headerBlock.statusText;
		Context requireContext = requireContext();
		Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
		// colorAttr is a theme attribute, resolved to a concrete color against the current
		// context.
		textView.setTextColor(IconResolver.resolveColor(requireContext, colorAttr));
		PopupImageButton tvStatusInfo = binding.headerBlock.tvStatusInfo;
		Intrinsics.checkNotNullExpressionValue(tvStatusInfo, "tvStatusInfo");
		// A null or empty description hides the info button. The popup text is set in every case.
		ViewExtensions.setVisible(tvStatusInfo, !(description == null || description.length() == 0));
		binding.headerBlock.tvStatusInfo.setPopupText(description);
	}
}
