package paymenttype;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import wizard.WizardType;

/**
 * Asks which kind of payment to make (the wizard types on offer, such as a payment order or a budget
 * payment) and hands the chosen one to the callback. A dialog that is recreated without its callback
 * closes itself.
 */
public final class PaymentTypeChooserDialog extends DialogFragment {
    public static final Factory Companion = new Factory();
    public static final Factory FACTORY = Companion;
    public static final Factory COMPANION = Companion;
    private static final String ARG_TYPES = "ARG_PAYMENT_TYPES";

    private Function1<? super WizardType, Unit> onChosen;

    public static final class Factory {
        Factory() {
        }

        public PaymentTypeChooserDialog newInstance(List<? extends WizardType> types, Function1<? super WizardType, Unit> onChosen) {
            ArrayList<String> names = new ArrayList<>(types.size());
            for (WizardType type : types) {
                names.add(type.name());
            }
            Bundle args = new Bundle();
            args.putStringArrayList(ARG_TYPES, names);
            PaymentTypeChooserDialog dialog = new PaymentTypeChooserDialog();
            dialog.setArguments(args);
            dialog.onChosen = onChosen;
            return dialog;
        }

        public PaymentTypeChooserDialog create(List<? extends WizardType> types, Function1<? super WizardType, Unit> onChosen) {
            return newInstance(types, onChosen);
        }
    }

    /** The title of a payment kind in the list. */
    static int titleOf(WizardType type) {
        switch (type) {
            case TO_RECIPIENT:
                return R.string.wizard_type_to_recipient;
            case TO_PRIVATE_PERSON:
            case TO_PRIVATE_PERSON_SBP:
                return R.string.wizard_type_to_private_person;
            case TO_MYSELF:
            case SELF_TRANSFER:
                return R.string.wizard_type_to_myself;
            case TO_BUDGET:
                return R.string.wizard_type_to_budget;
            case TO_TAX:
                return R.string.wizard_type_to_tax;
            case TO_CUSTOMS:
                return R.string.wizard_type_to_customs;
            case CASH_REQUEST:
                return R.string.wizard_type_cash_request;
            case ONLINE_CURRENCY_CONVERSION:
            case ONLINE_CUR_CONVERT_WITHOUT_RATE:
                return R.string.wizard_type_currency_conversion;
            default:
                return R.string.wizard_type_other;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<String> names = requireArguments().getStringArrayList(ARG_TYPES);
        final List<WizardType> types = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (String name : names) {
            WizardType type = WizardType.valueOf(name);
            types.add(type);
            titles.add(getString(titleOf(type)));
        }
        if (onChosen == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.wizard_type_choose_title)
                .setItems(titles.toArray(new CharSequence[0]), (dialog, which) -> {
                    if (onChosen != null) {
                        onChosen.invoke(types.get(which));
                    }
                })
                .create();
    }
}
