/*
 * Hosts the document editor fragment, built from three intent extras: a required type, an optional
 * id and a required DocumentAction. Launcher writes the same three keys. Its $default variant
 * substitutes a null id and DocumentAction.NEW when the caller leaves them out. createFragment
 * throws IllegalStateException when the action is missing or of another type.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit;

import app.document.action.DocumentAction;

import host.FragmentHostActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.payment.util.ActivityArgs;

public final class ConstructorDocumentEditActivity extends FragmentHostActivity {

    public static final Launcher launcher = new Launcher();

    @Override
    protected Fragment createFragment() {
        ConstructorDocumentEditFragment.Companion factory = ConstructorDocumentEditFragment.Companion;
        // The type must be present, but the id is read plainly, so a missing id reaches the
        // fragment as null.
        String docType = ActivityArgs.requireString(this, "EXTRA_KEY_CONSTRUCTOR_DOCUMENT_TYPE");
        String docId = getIntent().getStringExtra("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ID");
        final Intent intent = getIntent();
        Parcelable parcelableExtra;
        // On API 33 and above the typed overload is used. Older versions use the untyped call with
        // an instanceof check, so a wrong type becomes null and is rejected below instead of
        // failing at the cast.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ACTION", DocumentAction.class);
        } else {
            Parcelable legacyExtra = intent.getParcelableExtra("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ACTION");
            parcelableExtra = legacyExtra instanceof DocumentAction ? legacyExtra : null;
        }
        {
            // A missing action stops creation with an exception whose message names the extra's
            // key.
            if (parcelableExtra == null) {
                throw new IllegalStateException(new StringBuilder().append("Не передан обязательный аргумент ").append("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ACTION").toString().toString());
            }
            DocumentAction action = (DocumentAction) parcelableExtra;
            return factory.newInstance(docType, docId, action);
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        // Bits of mask select the arguments that take their default values.
        public static Intent newIntent$default(Launcher launcher, Context context, String docType, String docId, DocumentAction documentAction, int mask, Object object) {
            // Mask bit 4 replaces docId with null, and bit 8 replaces the action with
            // DocumentAction.NEW. For example, mask 12 applies both defaults and mask 4 keeps the
            // given action. Bits 1 and 2 are never checked, so context and type are always used as
            // passed.
            docId = (mask & 4) != 0 ? null : docId;
            if ((mask & 8) != 0) {
                documentAction = DocumentAction.NEW;
            }
            return launcher.newIntent(context, docType, docId, documentAction);
        }

        public final Intent newIntent(Context ctx, String docType, String docId, DocumentAction action) {
            final Intent intent = new Intent(ctx, ConstructorDocumentEditActivity.class);
            intent.putExtra("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_TYPE", docType);
            intent.putExtra("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ID", docId);
            // The cast selects the Parcelable overload of putExtra, matching the Parcelable read
            // in createFragment.
            intent.putExtra("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ACTION", (Parcelable) action);
            return intent;
        }
    }
}
