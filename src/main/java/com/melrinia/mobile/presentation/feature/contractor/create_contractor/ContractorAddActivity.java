/*
 * Screen for entering a new contractor, acting as the passive view of an injected presenter. The
 * base activity builds the binding through BindingInflater, and onCreate wires help popups, the
 * add button and an INN text watcher to the presenter. The presenter is attached in onPostCreate
 * and detached in onDestroy. While attached, it calls back to read the form, toggle the KPP field,
 * show or reset a lookup result with indicators, confirm an error, open contractor info in a web
 * view, or move on to the created contractor's screen.
 */
package com.melrinia.mobile.presentation.feature.contractor.create_contractor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.contractor.create_contractor.mvp.ContractorAddPresenter;
import com.melrinia.mobile.presentation.feature.contractor.create_contractor.mvp.ContractorAddView;
import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;

import app.base.BaseActivity;
import com.melrinia.mobile.databinding.ActivityContractorAddBinding;
import app.ui.binding.IndicatorBinding;
import di.AppComponent;
import app.dialog.SimpleDialogFragment;
import app.ui.inputaction.HelpPopupAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import com.melrinia.mobile.presentation.feature.contractor.create_contractor.model.IndicatorCheckResultScreenModel;
import app.resources.ResourceIds2;
import app.payment.util.ViewExtensions;
import app.util.ActivityResultHelper;
import app.util.StringUtils;

public final class ContractorAddActivity extends BaseActivity<ActivityContractorAddBinding> implements ContractorAddView {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled by injectComponent; reading it through getPresenter before that throws.
     */
    public ContractorAddPresenter presenter;

    public ContractorAddActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void showConfirmation(String errorMessage, Function0<Unit> okCallback) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(okCallback, "okCallback");
        SimpleDialogFragment.Factory factory = SimpleDialogFragment.FACTORY;
        String title = StringUtils.empty(StringCompanionObject.INSTANCE);
        String message = getString(ResourceIds2.error_message_format, errorMessage);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.newInstance$default(factory, title, message, getString(ResourceIds2.dialog_ok), getString(ResourceIds2.dialog_cancel), false, false, false, 80, null);
        dialog.setOkAction(okCallback);
        // The tag from ActivityResultHelper names the dialog in the fragment manager.
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.getTag(this));
    }

    @Override
    public ContractorViewModel getFormData() {
        ActivityContractorAddBinding binding = getBinding();
        // An empty KPP becomes null, so "" is sent as absent and "123" as "123"; INN, name and
        // comment pass through as typed, even when empty.
        return new ContractorViewModel(binding.editInn.getText(), binding.editName.getText(), binding.editKpp.getText().length() == 0 ? null : binding.editKpp.getText(), binding.editComment.getText());
    }

    @Override
    public void showInnError() {
        ActivityContractorAddBinding binding = getBinding();
        binding.indicatorLabel.setVisibility(View.GONE);
        binding.indicatorText.setVisibility(View.GONE);
        binding.indicatorText.setText("");
        IndicatorBinding indicatorBinding = binding.layoutIndicators;
        Intrinsics.checkNotNullExpressionValue(indicatorBinding.getRoot(), "getRoot(...)");
        ViewExtensions.setVisible(indicatorBinding.getRoot(), false);
    }

    @Override
    public void showCreatedId(long id) {
        var intent = ContractorViewActivity.COMPANION.createIntent(this, id);
        startActivity(intent);
        // Finishing after starting the created contractor's screen drops this form from the back
        // stack, so Back does not return to it.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        EditFieldView editFieldView = getBinding().editInn;
        String string = getString(ResourceIds2.inn_help);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        editFieldView.setActions(new HelpPopupAction(string, false, 2, null));

        EditFieldView editFieldView2 = getBinding().editName;
        String string2 = getString(ResourceIds2.name_help);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        editFieldView2.setActions(new HelpPopupAction(string2, false, 2, null));

        Button btnAdd = getBinding().btnAdd;
        Intrinsics.checkNotNullExpressionValue(btnAdd, "btnAdd");
        // getPresenter here needs injection to have happened already, otherwise it throws; the
        // click ends in the presenter's onSaveClicked.
        ViewExtensions.setOnClickAction(btnAdd, new ButtonAddClickRef(getPresenter()));
        
        // Every edit of the INN field is reported to the presenter's watcher.
        getBinding().editInn.getEditText().addTextChangedListener(getPresenter().getInnTextWatcher());
    }

    @Override
    public void showIndicatorResult(IndicatorCheckResultScreenModel result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ActivityContractorAddBinding binding = getBinding();
        binding.indicatorLabel.setVisibility(View.VISIBLE);
        TextView textView = binding.indicatorText;
        textView.setVisibility(View.VISIBLE);
        textView.setText(result.getSummary());

        // The INN is read when tapped, not now, so a tap repeats the lookup for whatever the field
        // holds at that moment.
        Function0<Unit> clickAction = () -> {
            getPresenter().loadIndicatorByInn(binding.editInn.getText());
            return Unit.INSTANCE;
        };
        
        ViewExtensions.setOnClickAction(textView, clickAction);

        // These overwrite whatever the user typed in name and KPP.
        binding.editName.setText(result.getName() == null ? "" : result.getName());
        binding.editKpp.setText(result.getKpp() == null ? "" : result.getKpp());

        IndicatorBinding indicatorBinding = binding.layoutIndicators;
        indicatorBinding.firstIndicatorValue.setText(result.getFirstIndicator() == null ? "0" : result.getFirstIndicator());
        indicatorBinding.secondIndicatorValue.setText(result.getSecondIndicator() == null ? "0" : result.getSecondIndicator());
        indicatorBinding.thirdIndicatorValue.setText(result.getThirdIndicator() == null ? "0" : result.getThirdIndicator());
        indicatorBinding.fourthIndicatorValue.setText(result.getFourthIndicator() == null ? "0" : result.getFourthIndicator());

        Intrinsics.checkNotNull(indicatorBinding.getRoot());
        ViewExtensions.setVisible(indicatorBinding.getRoot(), true);

        // Tapping the indicators block triggers the same lookup as tapping the summary.
        Function0<Unit> indicatorClickAction = () -> {
            getPresenter().loadIndicatorByInn(binding.editInn.getText());
            return Unit.INSTANCE;
        };

        ViewExtensions.setOnClickAction(indicatorBinding.getRoot(), indicatorClickAction);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Fills the presenter field from the contractor subcomponent.
        component.contractorComponent().inject(this);
    }

    public final ContractorAddPresenter getPresenter() {
        ContractorAddPresenter contractorAddPresenter = this.presenter;
        if (contractorAddPresenter != null) {
            return contractorAddPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        // Never reached, since the call above always throws; the return only satisfies the
        // compiler.
        return null;
    }

    @Override
    public void setInnLengthValid(boolean isValid) {
        // KPP is editable only for a valid INN length; clearing it when invalid also makes
        // getFormData report KPP as null.
        getBinding().editKpp.setEnable(isValid);
        if (!isValid) {
            getBinding().editKpp.setText(StringUtils.empty(StringCompanionObject.INSTANCE));
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching here, after onCreate has set up widgets and listeners, means the presenter
        // never gets a half-built view.
        getPresenter().attachView(this);
    }

    @Override
    public void showContractorInfo(String html, String inn) {
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(inn, "inn");
        WebViewActivity.IntentFactory intentFactory = WebViewActivity.Companion;
        // The title is formatted with the INN, while the html string itself is handed to the web
        // view screen as content.
        String string = getString(ResourceIds2.contractor_info_title, inn);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        startActivity(intentFactory.createIntent(this, html, string));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed screen.
        getPresenter().detachView();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds an explicit intent for opening this screen from any context.
         */
        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, ContractorAddActivity.class);
        }

        /**
         * Takes only the marker argument and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
