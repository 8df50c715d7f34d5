package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.construction.views.base.root.ConstructorRootView;

/**
 * Binding for res/layout/fragment_constructor_document_view.xml.
 */
public final class FragmentConstructorDocumentViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstructorRootView docContent;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentConstructorDocumentViewBinding(@NonNull LinearLayout rootView, @NonNull ConstructorRootView docContent, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.docContent = docContent;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConstructorDocumentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConstructorDocumentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_constructor_document_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConstructorDocumentViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.doc_content;
            ConstructorRootView docContent = ViewBindings.findChildViewById(rootView, id);
            if (docContent == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentConstructorDocumentViewBinding((LinearLayout) rootView, docContent, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
