package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_constructor_document_list.xml.
 */
public final class FragmentConstructorDocumentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDocuments;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvEmptyDocumentsList;

    private FragmentConstructorDocumentListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDocuments, @NonNull MaterialToolbar toolbar, @NonNull TextView tvEmptyDocumentsList) {
        this.rootView = rootView;
        this.rvDocuments = rvDocuments;
        this.toolbar = toolbar;
        this.tvEmptyDocumentsList = tvEmptyDocumentsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConstructorDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConstructorDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_constructor_document_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConstructorDocumentListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_documents;
            RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
            if (rvDocuments == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_empty_documents_list;
            TextView tvEmptyDocumentsList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyDocumentsList == null) {
                break missingId;
            }

            return new FragmentConstructorDocumentListBinding((LinearLayout) rootView, rvDocuments, toolbar, tvEmptyDocumentsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
