/*
 * Wizard step whose title depends on a mutable parameter map. When the map's TYPE entry equals the
 * withdrawal direction code, the withdrawal title resource is used; otherwise the default title
 * is. Its fragment is a new CashRequestWizardClientStepFragment.
 */
package app.payments.pages;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.account.types.OperationDirection;
import app.cashrequest.wizard.CashRequestWizardClientStepFragment;
import app.resources.ResourceIds2;

import wizard.WizardStepActions;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ParamsTitledPage extends WizardStepActions {
    private final Context context;

    private HashMap<String, String> params;

    public ParamsTitledPage(Context ctx, HashMap<String, String> hashMap) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        this.params = hashMap;
    }

    /**
     * Replaces the map that getTitle reads, so the title follows the latest map; null is allowed
     * and leads to the default title.
     */
    public final void setParams(HashMap<String, String> hashMap) {
        this.params = hashMap;
    }

    @Override
    public String getTitle() {
        String title;
        HashMap<String, String> hashMap = this.params;

        // A null map or a missing TYPE key gives null, which never equals the code, so the default
        // title is chosen. Example: TYPE mapped to the withdrawal code picks the withdrawal title.
        String operationDirection = hashMap != null ? hashMap.get("TYPE") : null;
        String code = OperationDirection.WITHDRAWAL.getCode();
        if (Intrinsics.areEqual(operationDirection, code)) {
            title = context.getString(ResourceIds2.withdrawalTitle);
        } else {
            title = context.getString(ResourceIds2.defaultTitle);
        }
        Intrinsics.checkNotNull(title);
        return title;
    }

    @Override
    public Fragment createFragment() {
        return new CashRequestWizardClientStepFragment();
    }
}
