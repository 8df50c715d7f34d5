package transfer;

import android.os.Bundle;

import com.melrinia.mobile.R;

import java.util.Map;

import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import generic.GenericEventFragment;

/**
 * Shows a transfer document (EventType.Transfer): the header and the action buttons as for any document, with
 * the recipient, the recipient's account and bank and the purpose of the transfer as its details.
 */
public final class TransferViewFragment extends GenericEventFragment {
    public static final Companion Companion = new Companion();

    @Override
    protected String title(ClientInfo docModel) {
        return getString(R.string.transfer_view_title);
    }

    /** The filled ones of recipient, account, bank and purpose, one a line. */
    @Override
    protected CharSequence details(ClientInfo docModel) {
        Map<String, String> fields = docModel.getFields();
        StringBuilder text = new StringBuilder();
        append(text, R.string.transfer_recipient, fields.get("RCPT_NAME"));
        append(text, R.string.transfer_recipient_account, fields.get("RCPT_ACCOUNT"));
        append(text, R.string.transfer_recipient_bank, fields.get("RCPT_BANK_NAME"));
        append(text, R.string.transfer_purpose, fields.get("PAYMENT_PURPOSE"));
        return text;
    }

    private void append(StringBuilder text, int format, String value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(getString(format, value));
    }

    public static final class Companion {
        private Companion() {
        }

        public final TransferViewFragment newInstance(ClientInfo docModel, DocAvailableActionParams actionParams) {
            TransferViewFragment fragment = new TransferViewFragment();
            Bundle arguments = arguments(docModel, actionParams);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
