package letters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.progress.ProgressView;

import com.google.android.material.tabs.TabLayout;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;
import com.melrinia.mobile.presentation.feature.letters.list.mvp.LettersPresenter;

import di.AppComponent;

import folders.MailFolder;

import letter.list.LettersListFragment;

/**
 * The letters screen: a tab a mail folder (inbox, outbox, drafts), the chosen folder's list under the tabs, and
 * the new-letter button once the rights to save letters are confirmed. The inbox tab shows the unread count.
 */
public final class LettersFragment extends BaseFragment<ViewBinding> implements ProgressView {
    public LettersPresenter presenter;
    private TabLayout tabs;
    private Button newLetterButton;
    private FrameLayout container;

    public LettersFragment() {
        super(inflater -> {
            LinearLayout root = new LinearLayout(inflater.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            return () -> root;
        });
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.mailboxComponentBuilder().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout root = (LinearLayout) getBinding().getRoot();
        tabs = new TabLayout(requireContext());
        for (MailFolder folder : MailFolder.values()) {
            tabs.addTab(tabs.newTab().setText(folder.getTitle(this::getString)).setTag(folder), false);
        }
        newLetterButton = new Button(requireContext());
        newLetterButton.setText(R.string.letters_new_letter);
        newLetterButton.setVisibility(View.GONE);
        newLetterButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), LetterCreateActivity.class)));
        container = new FrameLayout(requireContext());
        container.setId(View.generateViewId());
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(newLetterButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFolder((MailFolder) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tabs.selectTab(tabs.getTabAt(MailFolder.INBOX.ordinal()));
        presenter.bindView(this);
    }

    private void showFolder(MailFolder folder) {
        getChildFragmentManager().beginTransaction()
                .replace(container.getId(), LettersListFragment.Companion.newInstance(folder), folder.name())
                .commitNow();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /** The unread count of a folder, shown in its tab. */
    @Override
    public void showDelayedItem(MailFolder folder, long count) {
        TabLayout.Tab tab = tabs.getTabAt(folder.ordinal());
        if (tab != null) {
            tab.setText(folder.getTitleWithCount(count, this::getString));
        }
    }

    /** The rights to save letters are confirmed: the new-letter button shows. */
    @Override
    public void hideProgress() {
        newLetterButton.setVisibility(View.VISIBLE);
    }
}
