/*
 * Shows the payments related to one payment and penalty, driven by
 * TaxCalendarRelatedPaymentsPresenter through the TaxCalendarRelatedPaymentsView callbacks.
 * IntentFactory puts both ids into the intent as extras. injectComponent reads them back and
 * passes them to the component builder, which injects the presenter. onCreate sets up the toolbar,
 * the list and the retry button; onPostCreate then attaches the activity to the presenter, and
 * onDestroy detaches it. From then on the presenter switches the loading, error and list views on
 * and off, supplies the list adapter, and asks the activity to open documents, start the payment
 * wizard, show dialogs, share a PDF or finish.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.list.delegates.CompositeListAdapter;

import app.base.BaseActivity;

import paymenttype.PaymentTypeChooserDialog;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.mvp.TaxCalendarRelatedPaymentsPresenter;

import com.melrinia.mobile.databinding.ActivityTaxCalendarRelatedPaymentsBinding;

import di.AppComponent;

import app.dialog.SimpleDialogFragment;

import app.account.types.EventType;

import ui.dialogs.DialogFactory;

import app.util.ActivityResultHelper;

import app.ui.format.IntentHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import payment.recall.dialog.ReturnPaymentDialog;

import relatedpayments.TaxCalendarRelatedPaymentsView;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import app.payment.util.ActivityArgs;
import app.payment.util.ViewExtensions;

import wizard.WizardType;

import java.io.File;
import java.util.Date;
import java.util.List;

public final class JalneVelRelatedPaymentsActivity
        extends BaseActivity<ActivityTaxCalendarRelatedPaymentsBinding>
        implements TaxCalendarRelatedPaymentsView {
	
	public JalneVelRelatedPaymentsActivity() {
		// Gives the base class the function that inflates this screen's view binding, which
		// getBinding() returns later.
		super(LayoutInflaterFunction.inflater);
	}
	
	/**
	 * IntentFactory's constructor is private, so this field holds the only instance the shown code
	 * creates.
	 */
	public static final IntentFactory factory = new IntentFactory();
	
	/**
	 * Assigned by the component's inject call in injectComponent, and null before that runs.
	 */
	public TaxCalendarRelatedPaymentsPresenter presenter;
	
	@Override
	public void injectComponent(@NonNull AppComponent appComponent) {
		// The key strings must match the ones IntentFactory.createIntent writes; changing one side
		// alone breaks the lookup.
		String paymentId = ActivityArgs.extraString(this, "EXTRA_PAYMENT_ID");
		String penaltyId = ActivityArgs.extraString(this, "EXTRA_PENALTY_ID");
		// Binding both ids into the component builds the injected presenter for this particular
		// payment and penalty.
		appComponent.relatedPaymentsBuilder()
				.paymentId(paymentId)
				.penaltyId(penaltyId)
				.build()
				.inject(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}
	
	private void initViews() {
		ActivityTaxCalendarRelatedPaymentsBinding binding = getBinding();
		// The toolbar has to become the support action bar first, or getSupportActionBar() below
		// cannot return it for the up-button setup.
		setSupportActionBar(getBinding().toolbar);
		binding.rvPayments.setLayoutManager(new LinearLayoutManager(this));
		
		ViewExtensions.setClickAction(
				binding.btnRetry,
				() -> {
					// Hides the error layout at once, before reloading; a later showContent call
					// decides whether it appears again.
					binding.errorLayout.setVisibility(View.GONE);
					getPresenter().reloadPayments();
					return Unit.INSTANCE;
				}
		);
		
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeAsUpIndicator(DrawableIds.navigationIcon);
		}
	}
	
	@Override
	protected void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Attaching in onPostCreate, after initViews has run in onCreate, means any presenter call
		// finds the toolbar and list already set up.
		getPresenter().attachView(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the attach in onPostCreate.
		getPresenter().detachView();
	}
	
	@Override
	public void showContent(boolean noError) {
		// When noError is true the list shows and the error layout hides; when false the reverse
		// happens, so exactly one of the two is visible. The loading layout is controlled
		// separately by setLoading.
		ViewExtensions.setVisible(getBinding().errorLayout, !noError);
		ViewExtensions.setVisible(getBinding().rvPayments, noError);
	}
	
	@Override
	public void setPaymentsAdapter(CompositeListAdapter adapter) {
		getBinding().rvPayments.setAdapter(adapter);
	}
	
	@Override
	public void openDocument(String paymentId, EventType eventType) {
		Intent intent = DocumentViewActivity.Companion
				.createIntent(paymentId, eventType, this, false);
		// REORDER_TO_FRONT brings an existing DocumentViewActivity in this task to the front
		// instead of stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
	}
	
	@Override
	public void openNewPayment(String paymentId,
			@NonNull WizardType wizardType,
			boolean addToTemplates) {
		// The new and edit flows pass identical arguments to the wizard and differ only in which
		// intent builder they call.
		startActivity(WizardActivity.Companion.createNewDocumentIntent$default(
				WizardActivity.Companion, this, wizardType, paymentId, true, null, null, addToTemplates, 48, null)
		);
	}
	
	@Override
	public void openEditPayment(String paymentId,
			@NonNull WizardType wizardType,
			boolean addToTemplates) {
		startActivity(WizardActivity.Companion.createEditDocumentIntent$default(
				WizardActivity.Companion,
				this,
				wizardType,
				paymentId,
				true,
				null,
				null,
				addToTemplates,
				48,
				null)
		);
	}
	
	@Override
	public void showDocumentDialog(String paymentId, String orgName, EventType eventType, Date date) {
		DialogFragment dialogFragment = DialogFactory.INSTANCE.buildTypedItem(paymentId, orgName, eventType, date);
		if (dialogFragment != null) {
			// The factory may return null, and then no dialog is shown.
			dialogFragment.show(getSupportFragmentManager(), ActivityResultHelper.of(dialogFragment));
		}
	}
	
	@Override
	public void showReturnPaymentDialog(String paymentId) {
		DialogFragment dialogFragment = ReturnPaymentDialog.Companion.newInstance(paymentId);
		dialogFragment.show(getSupportFragmentManager(), ActivityResultHelper.of(dialogFragment));
	}
	
	@Override
	public void close() {
		finish();
	}
	
	@Override
	public void finishWithResult() {
		// Unlike close(), this sets RESULT_OK, so a caller that started the screen for a result
		// can tell the two exits apart.
		setResult(Activity.RESULT_OK);
		finish();
	}
	
	@Override
	public void showConfirmDialog(@NonNull Function0<Unit> confirmCallBack) {
		SimpleDialogFragment dialog = SimpleDialogFragment.Factory.newInstance$default(
				SimpleDialogFragment.FACTORY,
				getString(ResourceIds2.confirmTitle),
				null,
				getString(ResourceIds2.confirmMessage),
				null,
				false,
				false,
				false,
				122,
				null
		);
		// The presenter's callback runs only through the OK action; no other action is set here.
		dialog.setOkAction(confirmCallBack);
		dialog.show(getSupportFragmentManager(), ActivityResultHelper.of(dialog));
	}
	
	@Override
	public void showPaymentTypesDialog(List<? extends WizardType> paymentTypes,
			@NonNull Function1<? super WizardType, Unit> onPaymentChoose) {
		// The Kotlin callback is wrapped in PaymentChooseCallback, which forwards the chosen
		// WizardType to onPaymentChoose.
		DialogFragment dialogFragment = PaymentTypeChooserDialog.Companion.create(
				paymentTypes,
				new PaymentChooseCallback(onPaymentChoose)
		);
		dialogFragment.show(getSupportFragmentManager(), ActivityResultHelper.of(dialogFragment));
	}
	
	@Override
	public void setLoading(boolean isLoading) {
		ViewExtensions.setVisible(getBinding().loadingLayout, isLoading);
	}
	
	@Override
	public void shareFile(@NonNull File file) {
		IntentHelper.instance.sharePdf(file, this);
	}
	
	/**
	 * Returns null if injectComponent has not yet run.
	 */
	public final TaxCalendarRelatedPaymentsPresenter getPresenter() {
		return this.presenter;
	}
	
	public static final class IntentFactory {
		@NonNull
		public final Intent createIntent(@NonNull Context ctx, @NonNull String paymentId, @NonNull String penaltyId) {
			// Both ids are annotated non-null here, and they are the same extras that
			// injectComponent reads back.
			Intent intent = new Intent(ctx, JalneVelRelatedPaymentsActivity.class);
			intent.putExtra("EXTRA_PAYMENT_ID", paymentId);
			intent.putExtra("EXTRA_PENALTY_ID", penaltyId);
			return intent;
		}
		
		private IntentFactory() {
		}
	}
	
}
