package bankcontact;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseFragment;

import com.melrinia.mobile.databinding.FragmentBankContactBinding;
import com.melrinia.mobile.presentation.feature.bank_contact.mvp.BankContactPresenter;

import contactview.BankContactView;

import di.AppComponent;

import screenmodel.BankContactScreenModel;

/**
 * The bank's contacts: a title and the text under it, loaded by BankContactPresenter from the environment info.
 * A tap on either line shows it again from the loaded model.
 */
public final class BankContactFragment extends BaseFragment<FragmentBankContactBinding> implements BankContactView {
    public BankContactPresenter presenter;
    private TextView tvTitle;
    private TextView tvDescription;

    public BankContactFragment() {
        super(FragmentBankContactBinding::inflate);
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.contactNavigatorBuilder().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout root = (LinearLayout) getBinding().getRoot();
        tvTitle = new TextView(requireContext());
        tvDescription = new TextView(requireContext());
        root.addView(tvTitle);
        root.addView(tvDescription);
        tvTitle.setOnClickListener(v -> presenter.showTitle());
        tvDescription.setOnClickListener(v -> presenter.showDescription());
        presenter.bindView(this);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showScreen(BankContactScreenModel screen) {
        setTitle(screen.getTitle());
        setDescription(screen.getDescription());
    }

    @Override
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void setDescription(String description) {
        tvDescription.setText(description);
    }
}
