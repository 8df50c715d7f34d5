/*
 * Runs the help screen. BaseFragment inflates the binding through HelpBindingInflater, and the
 * injected HelpPresenter drives the screen through the HelpView contract. onViewCreated attaches
 * the fragment to the presenter, and onDestroyView detaches it. Each of the four buttons forwards
 * its click to one presenter method through a small function wrapper. openInstructions is the
 * HelpView call that starts InstructionsActivity for a KeyRequestType.
 */
package app.help;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.base.BaseFragment;
import app.help.view.HelpView;
import app.model.keytype.KeyRequestType;
import app.payment.util.ViewExtensions;
import com.melrinia.mobile.databinding.FragmentHelpBinding;
import com.melrinia.mobile.presentation.feature.help.instructions.InstructionsActivity;
import com.melrinia.mobile.presentation.feature.help.mvp.HelpPresenter;
import di.AppComponent;
import kotlin.jvm.internal.Intrinsics;

public final class HelpFragment extends BaseFragment<FragmentHelpBinding> implements HelpView {
    /**
     * Public so injection code such as HelpFragmentInjector can assign it directly. It stays null
     * until then.
     */
    public HelpPresenter presenter;

    public HelpFragment() {
        super(HelpBindingInflater.INSTANCE);
    }

    /**
     * If presenter was never assigned, throwUninitializedPropertyAccessException throws, so the
     * return of null after it is never reached.
     */
    public final HelpPresenter getPresenter() {
        HelpPresenter helpPresenter = this.presenter;
        if (helpPresenter != null) {
            return helpPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // Asks the component's helpNavigatorBuilder to inject this fragment; until presenter is
        // filled, every getPresenter call throws.
        appComponent.helpNavigatorBuilder().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Attaching before any listener is set means no button can reach the presenter while no
        // view is attached to it.
        getPresenter().attachView(this);
        final FragmentHelpBinding dataBinding = getBinding();
        // The navigation icon's clicks go to the static onNavigationClick, with this fragment
        // passed in explicitly.
        dataBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                onNavigationClick(HelpFragment.this, view2);
            }
        });
        Button btnEmployeeAccess = dataBinding.btnEmployeeAccess;
        Intrinsics.checkNotNullExpressionValue(btnEmployeeAccess, "btnEmployeeAccess");
        // Each button gets a new wrapper holding the same presenter. The
        // checkNotNullExpressionValue calls throw if a binding field is null.
        ViewExtensions.setOnClick(btnEmployeeAccess, new EmployeeAccessClick(getPresenter()));
        Button btnOwnerEsCreation = dataBinding.btnOwnerEsCreation;
        Intrinsics.checkNotNullExpressionValue(btnOwnerEsCreation, "btnOwnerEsCreation");
        ViewExtensions.setOnClick(btnOwnerEsCreation, new OwnerEsCreationClick(getPresenter()));
        Button btnEmployeeEsActivation = dataBinding.btnEmployeeEsActivation;
        Intrinsics.checkNotNullExpressionValue(btnEmployeeEsActivation, "btnEmployeeEsActivation");
        ViewExtensions.setOnClick(btnEmployeeEsActivation, new EmployeeEsActivationClick(getPresenter()));
        Button btnEmployeeEsCreation = dataBinding.btnEmployeeEsCreation;
        Intrinsics.checkNotNullExpressionValue(btnEmployeeEsCreation, "btnEmployeeEsCreation");
        ViewExtensions.setOnClick(btnEmployeeEsCreation, new EmployeeEsCreationClick(getPresenter()));
    }

    // Toolbar navigation acts like the system back button
    private static final void onNavigationClick(HelpFragment this$0, View view) {
        // this$0 is passed explicitly because the method is static. requireActivity throws if the
        // fragment is no longer attached to an activity.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView runs first, then detachView undoes the attachView made in
        // onViewCreated.
        getPresenter().detachView();
    }

    @Override
    public void openInstructions(KeyRequestType type) {
        // Builds the intent with InstructionsActivity.Companion.createIntent for the given type
        // and starts it from this fragment. requireContext throws if the fragment is not attached.
        Intrinsics.checkNotNullParameter(type, "type");
        InstructionsActivity.Companion companion = InstructionsActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        startActivity(companion.createIntent(requireContext, type));
    }
}
