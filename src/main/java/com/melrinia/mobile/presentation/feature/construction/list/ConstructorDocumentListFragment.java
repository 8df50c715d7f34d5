/*
 * Lists constructor documents, letting the presenter fill the list through showDocuments,
 * showEmptyState and openEditor. The adapter is built lazily from a header delegate and a document
 * delegate, and clicks on documents go back to presenter.openDocument. onViewCreated binds the
 * presenter and attaches the adapter, and onDestroy detaches the presenter.
 */
package com.melrinia.mobile.presentation.feature.construction.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.delegates.CompositeListAdapter;

import app.base.BaseFragment;

import com.melrinia.mobile.presentation.feature.construction.list.mvp.ConstructorDocumentListPresenter;
import com.melrinia.mobile.presentation.feature.construction.session.edit.ConstructorDocumentEditActivity;

import com.melrinia.mobile.presentation.feature.construction.list.mvp.ConstructorDocumentListView;

import com.melrinia.mobile.databinding.FragmentConstructorDocumentListBinding;

import delegates.DocumentItemClickDelegate;
import ui.header.SimpleHeaderDelegate;

import di.AppComponent;

import app.model.identified.IdentifiedContent;

import java.util.List;

import com.melrinia.mobile.presentation.feature.construction.list.mvp.ConstructorDocumentItemModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.payment.util.ViewExtensions;

public final class ConstructorDocumentListFragment extends BaseFragment<FragmentConstructorDocumentListBinding> implements ConstructorDocumentListView {
    public static final Companion Companion = new Companion();
    public ConstructorDocumentListPresenter presenter;
    /**
     * Lazy because the builder reads the presenter, which is still null while the constructor runs
     * and is filled only by injection later.
     */
    private final Lazy adapter;

    public ConstructorDocumentListFragment() {
        super(FragmentConstructorDocumentListBinding::inflate);
        this.adapter = LazyKt.lazy(() -> {
            CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder().addDelegate(new SimpleHeaderDelegate());
            DocumentItemClickDelegate documentDelegate = new DocumentItemClickDelegate();
            // The presenter is captured once, when the adapter is first built, so replacing the
            // field afterwards does not change the click target.
            ConstructorDocumentListPresenter documentPresenter = getPresenter();
            documentDelegate.setClickListener(item -> {
                // The click hands back the item as its general type, and this cast assumes only
                // ConstructorDocumentItemModel items reach this delegate.
                documentPresenter.openDocument((ConstructorDocumentItemModel) item);
                return Unit.INSTANCE;
            });
            return builder.addDelegate(documentDelegate).build();
        });
    }

    private CompositeListAdapter getAdapter() {
        return (CompositeListAdapter) this.adapter.getValue();
    }

    @Override
    public void showDocuments(List<? extends IdentifiedContent> documents) {
        // The list may mix header and document items, and each item is rendered by whichever
        // delegate matches it.
        getAdapter().setItems(documents);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter stays attached until the fragment itself is destroyed, not merely its
        // view.
        getPresenter().detachView();
    }

    @Override
    public void openEditor(String docType) {
        ConstructorDocumentEditActivity.Launcher launcher = ConstructorDocumentEditActivity.launcher;
        Context context = requireContext();
        // mask 12: the last two arguments take their defaults
        startActivity(ConstructorDocumentEditActivity.Launcher.newIntent$default(launcher, context, docType, null, null, 12, null));
    }

    public final ConstructorDocumentListPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        FragmentConstructorDocumentListBinding binding = getBinding();
        TextView tvEmptyDocumentsList = binding.tvEmptyDocumentsList;
        // Exactly one of the two views is visible. For example, isEmpty true shows the empty text
        // and hides the list.
        ViewExtensions.setVisible(tvEmptyDocumentsList, isEmpty);
        RecyclerView rvDocuments = binding.rvDocuments;
        ViewExtensions.setVisible(rvDocuments, !isEmpty);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // showDocuments may run before the adapter is set on the list, but getAdapter creates the
        // adapter on first use either way and the same instance is attached next.
        getPresenter().bindView(this);
        FragmentConstructorDocumentListBinding binding = getBinding();
        binding.rvDocuments.setAdapter(getAdapter());
        // Navigation goes through the back dispatcher, so any registered back callbacks run before
        // the default handling.
        binding.toolbar.setNavigationOnClickListener(clicked -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    public void injectComponent(AppComponent component) {
        // Injection fills the presenter field, which the lazy adapter and onViewCreated both read.
        component.constructorDocumentListComponent().inject(this);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The fragment takes no arguments, so a plain constructor call is enough.
         */
        public final ConstructorDocumentListFragment newInstance() {
            return new ConstructorDocumentListFragment();
        }
    }
}
