/*
 * Fragment that shows a document's attachments and related entries in one list, kept in three
 * collections: attachment items unique by name, list entries unique by id, and linked files unique
 * by uri. showItems merges new data into them, while the delete handler and toggleSelectionItem
 * remove or add entries. Each such change gives the lazily built adapter a fresh copy of the
 * entries. Tapping an attachment opens a bottom sheet of actions that call the presenter and then
 * dismiss the sheet. The presenter must be injected before onAttach and before the adapter is
 * built, because both use getPresenter, which throws while it is unset.
 */
package attachments2;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.os.BundleKt;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentAttachmentsBinding;
import com.melrinia.mobile.presentation.component.provider.FileProvider;
import attachment.item.AttachmentItem;
import attachment.item.AttachmentState;
import com.melrinia.mobile.presentation.feature.attachments.adapter.attachment.model.PlaceholderItem;
import com.melrinia.mobile.presentation.feature.attachments.mvp.AttachmentListPresenter;

import actiondelegates.ActionItemDelegate;

import actions.ActionItem;

import app.list.delegates.CompositeListAdapter;
import app.list.delegates.LimitedListAdapter;

import app.base.BaseFragment;

import app.documents2.AttachmentsAdapter;
import app.documents2.DocumentsAdapter;

import di.AppComponent;

import app.payment.util.FragmentExtensions;

import attachment.FileAttachment;

import app.util.ActivityResultHelper;

import app.ui.format.IntentHelper;

import app.model.identified.IdentifiedContent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

import app.credit.AdapterSheet;

import attachments.view.AttachmentsView;
import com.tbruyelle.rxpermissions3.RxPermissions;

public final class AttachmentsFragment
extends BaseFragment<FragmentAttachmentsBinding>
implements AttachmentsView {
    public static final Companion Companion = new Companion(null);
    public static final int GRID_SPAN = 8;
    /**
     * Case-insensitive match on names ending in jpg, gif, png or bmp; buildUri uses it to choose
     * the MediaStore images collection over the general files collection.
     */
    private static final Regex IMAGE_PATTERN = new Regex(".(?i:jpg|gif|png|bmp)$");
    /**
     * Built on the first getAdapter call. Its factory reads getPresenter, so that first call must
     * come after the presenter is injected.
     */
    private final Lazy adapter;
    /**
     * Attachment items in arrival order, unique by name after showItems; hasChanges compares their
     * ids with selectedIds.
     */
    private List<AttachmentItem> attachments;
    private final Lazy attachmentPicker;
    /**
     * Entries shown in the list, unique by id, possibly plus the PlaceholderItem. Every setItems
     * call here passes a copy made by toList, never this list itself.
     */
    private List<IdentifiedContent> documents;
    public AttachmentListPresenter presenter;
    /**
     * Holds the list exactly as given to setSelectedIds, shared with the caller rather than
     * copied.
     */
    private List<Long> selectedIds;
    /**
     * Bottom sheet that shows listController's action rows; onItemClick fills and shows it.
     */
    private final AdapterSheet refresher;
    private final CompositeListAdapter listController;
    /**
     * Files handed to the presenter by onLoadLinked, unique by uri; hasNoItems checks only this
     * list.
     */
    private List<FileAttachment> linkedItems;
    /**
     * Run when the documents adapter reports an add click; starts as NoOpAction until
     * setPendingAction replaces it.
     */
    private Function0<Unit> pendingAction;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final AttachmentsFragment newInstance(long docId, String documentType, List<AttachmentItem> attachmentList) {
            Intrinsics.checkNotNullParameter(documentType, "docType");
            Intrinsics.checkNotNullParameter(attachmentList, "attachmentList");
            AttachmentsFragment fragment = new AttachmentsFragment();
            // The three keys are read back in injectComponent, where the doc id and type are
            // required and the attachment list is optional.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_DOC_ID", docId), TuplesKt.to("EXTRA_KEY_DOC_TYPE", documentType), TuplesKt.to("EXTRA_KEY_ATTACHMENTS", attachmentList)));
            return fragment;
        }
    }

    public AttachmentsFragment() {
        super(BindingInflater.INSTANCE);
        this.attachments = new ArrayList<AttachmentItem>();
        this.documents = new ArrayList<IdentifiedContent>();
        this.linkedItems = new ArrayList<FileAttachment>();
        // Starting empty means hasChanges reports true as soon as any attachment is held. For
        // example, attachment ids [7] compared with [] differ.
        this.selectedIds = CollectionsKt.emptyList();
        this.pendingAction = NoOpAction.INSTANCE;

        final class AccountFactory
        extends Lambda<RxPermissions>
        implements Function0<RxPermissions> {
            AccountFactory() {
                super(0);
            }

            @Override
            public final RxPermissions invoke() {
                return new RxPermissions(AttachmentsFragment.this);
            }
        }

        // RxPermissions is created on the first permission request and bound to this fragment.
        this.attachmentPicker = LazyKt.lazy(new AccountFactory());

        final class ListAdapterFactory
        extends Lambda<LimitedListAdapter>
        implements Function0<LimitedListAdapter> {
            ListAdapterFactory() {
                super(0);
            }

            @Override
            public final LimitedListAdapter invoke() {
                LimitedListAdapter.Builder builder = new LimitedListAdapter.Builder();
                AttachmentsAdapter attachmentsAdapter = new AttachmentsAdapter();
                AttachmentsFragment fragment = AttachmentsFragment.this;
                // Action clicks open attachment details through the presenter, id clicks cancel an
                // upload through the presenter, and attachment clicks delete the item from this
                // fragment.
                attachmentsAdapter.setOnActionClick(new AttachmentClickRelay(fragment.getPresenter()));
                attachmentsAdapter.setOnIdClick(new DownloadCancelRelay(fragment.getPresenter()));
                attachmentsAdapter.setOnAttachmentClick(new DeleteAttachRelay(fragment));
                builder = builder.addDelegate(attachmentsAdapter);
                DocumentsAdapter documentsAdapter = new DocumentsAdapter();
                AttachmentsFragment fragment2 = AttachmentsFragment.this;
                documentsAdapter.setOnAddClick(new PendingActionRelay(fragment2));
                return builder.addDelegate(documentsAdapter).build();
            }
        }

        this.adapter = LazyKt.lazy(new ListAdapterFactory());
        // Separate adapter for the action sheet; its only delegate renders ActionItem rows.
        this.listController = new CompositeListAdapter.Builder().addDelegate(new ActionItemDelegate()).build();
        this.refresher = new AdapterSheet(this.listController, null, 2, null);
    }

    private final RxPermissions getPermissions() {
        return (RxPermissions)this.attachmentPicker.getValue();
    }

    /**
     * Removes the item from all three collections: attachments and linked files by matching id,
     * entries by equals. The adapter first drops the row and then receives a fresh copy of the
     * entries.
     */
    private final void onDeleteAttachClick(AttachmentItem item) {
        CollectionsKt.removeAll(this.attachments, new SameAttachmentMatcher(item));
        CollectionsKt.removeAll(this.linkedItems, new AttachmentRefMatcher(item));
        this.documents.remove(item);
        this.getAdapter().removeItem(item);
        this.getAdapter().setItems(CollectionsKt.toList((Iterable)this.documents));
    }

    private final void openFile(Uri uri) {
        // Opens the uri in another app through a chooser; the MIME type comes from the content
        // resolver, which returns null for a type it does not know.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(0x10000001);
        String mime = this.requireContext().getContentResolver().getType(uri);
        intent.setDataAndType(uri, mime);
        this.startActivity(Intent.createChooser(intent, this.getString(R.string.open_with)));
    }

    private final void showCountMessage(int value) {
        // The count both picks the plural form and fills the placeholder; for example, 2 selects
        // the form for two duplicates and prints 2.
        String string2 = this.getResources().getQuantityString(R.plurals.duplicate_attachments, value, new Object[]{value});
        Intrinsics.checkNotNullExpressionValue(string2, "getQuantityString(...)");
        this.showToast(string2);
    }

    /**
     * These static accessors let the helper classes in this package reach the fragment's private
     * members.
     */
    public static final AdapterSheet getRefresher(AttachmentsFragment attachmentsFragment) {
        return attachmentsFragment.refresher;
    }

    public static final void deleteAttachment(AttachmentsFragment attachmentsFragment, AttachmentItem attachmentItem) {
        attachmentsFragment.onDeleteAttachClick(attachmentItem);
    }

    public static final void openAttachmentUri(AttachmentsFragment attachmentsFragment, Uri uri) {
        attachmentsFragment.openFile(uri);
    }

    private final LimitedListAdapter getAdapter() {
        return (LimitedListAdapter)this.adapter.getValue();
    }

    /**
     * True when no linked files are held; attachment items and list entries are not checked.
     */
    public final boolean hasNoItems() {
        return this.linkedItems.isEmpty();
    }

    /**
     * Keeps the PlaceholderItem present exactly when isSelected is true. For example, with
     * isSelected true and no placeholder, it is appended to the end of the entries and the adapter
     * is refreshed. When the list is already in the wanted state, the method returns without
     * touching the adapter.
     */
    public final void toggleSelectionItem(boolean isSelected) {
        // Linear search for the placeholder by equality.
        Iterator iterator = this.documents.iterator();
        Object found = null;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (!Intrinsics.areEqual((IdentifiedContent)element, PlaceholderItem.INSTANCE)) continue;
            found = element;
            break;
        }
        IdentifiedContent placeholder = (IdentifiedContent)found;
        if (isSelected && placeholder == null) {
            this.documents.add(PlaceholderItem.INSTANCE);
        } else if (!isSelected && placeholder != null) {
            List<IdentifiedContent> documentsList = this.documents;
            PlaceholderItem placeholderItem = PlaceholderItem.INSTANCE;
            documentsList.remove(placeholderItem);
            this.getAdapter().removeItem(placeholderItem);
        } else {
            return;
        }
        this.getAdapter().setItems(CollectionsKt.toList((Iterable)this.documents));
    }

    public final void setPendingAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.pendingAction = action;
    }

    /**
     * Reads the field directly, so it returns null instead of throwing when no presenter is
     * injected. Otherwise it passes the current attachments and selectedIds to
     * deleteRemovedAttachments.
     */
    public Completable onLoadItems(long docId) {
        AttachmentListPresenter attachmentListPresenter = this.presenter;
        return attachmentListPresenter != null ? attachmentListPresenter.deleteRemovedAttachments(docId, this.attachments, this.selectedIds) : null;
    }

    @Override
    public void onItemClick(AttachmentItem attachment, int position) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        // Rows are added in the order Open, then Open in only for a Downloaded attachment, then
        // Download, so the sheet holds two or three actions.
        List actions = CollectionsKt.createListBuilder();
        AttachmentState state = attachment.getState();
        String openText = this.requireContext().getString(R.string.open);
        Intrinsics.checkNotNullExpressionValue(openText, "getString(...)");

        final class OpenAction
        extends Lambda
        implements Function0 {
            OpenAction() {
                super(0);
            }

            public final void perform() {
                // Uses the attachment and position captured from onItemClick, then dismisses the
                // sheet after handing them to the presenter.
                AttachmentsFragment.this.getPresenter().openAttachmentWithPermission(attachment, position);
                AttachmentsFragment.getRefresher(AttachmentsFragment.this).dismiss();
            }

            @Override
            public Object invoke() {
                this.perform();
                return Unit.INSTANCE;
            }
        }

        OpenAction openAction = new OpenAction();
        actions.add(new ActionItem(openText, R.drawable.ic_open, openAction));
        // Only the Downloaded state carries a uri, which the Open in action opens directly instead
        // of going through the presenter.
        if (state instanceof AttachmentState.Downloaded) {
            String openInText = this.requireContext().getString(R.string.open_in);
            Intrinsics.checkNotNullExpressionValue(openInText, "getString(...)");

            final class OpenUriAction
            extends Lambda
            implements Function0 {
                OpenUriAction() {
                    super(0);
                }

                public final void perform() {
                    AttachmentsFragment.openAttachmentUri(AttachmentsFragment.this, ((AttachmentState.Downloaded)state).getUri());
                    AttachmentsFragment.getRefresher(AttachmentsFragment.this).dismiss();
                }

                @Override
                public Object invoke() {
                    this.perform();
                    return Unit.INSTANCE;
                }
            }

            OpenUriAction openUriAction = new OpenUriAction();
            actions.add(new ActionItem(openInText, R.drawable.ic_open_in, openUriAction));
        }

        String downloadText = this.requireContext().getString(R.string.download);
        Intrinsics.checkNotNullExpressionValue(downloadText, "getString(...)");

        final class DownloadAction
        extends Lambda
        implements Function0 {
            DownloadAction() {
                super(0);
            }

            public final void perform() {
                // Same pattern as Open: presenter call with the captured item and position, then
                // dismiss.
                AttachmentsFragment.this.getPresenter().downloadAttachmentWithPermission(attachment, position);
                AttachmentsFragment.getRefresher(AttachmentsFragment.this).dismiss();
            }

            @Override
            public Object invoke() {
                this.perform();
                return Unit.INSTANCE;
            }
        }

        DownloadAction downloadAction = new DownloadAction();
        actions.add(new ActionItem(downloadText, R.drawable.ic_download, downloadAction));
        // The action rows are set before the sheet is shown, so it opens with the current
        // attachment's actions.
        this.listController.setItems(CollectionsKt.build(actions));
        this.refresher.show(this.getChildFragmentManager(), ActivityResultHelper.create(this));
    }

    @Override
    public void showProgress(int value) {
        // The value is used as an adapter position, so only the row at that position redraws.
        this.getAdapter().notifyItemChanged(value);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // getPresenter throws here unless injection has already happened.
        this.getPresenter().bindView(this);
    }

    public final boolean hasChanges() {
        // Compares attachment ids with selectedIds element by element, so order matters. For
        // example, ids [3, 5] against selected [5, 3] give true even though the same ids are
        // present.
        Iterable<AttachmentItem> attachmentItems = this.attachments;
        Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachmentItems, 10));
        for (AttachmentItem item : attachmentItems) {
            list.add(item.getId());
        }
        return Intrinsics.areEqual(list, this.selectedIds) ^ true;
    }

    @Override
    public void openUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Shares the uri rather than viewing it; openFile is the viewing path.
        IntentHelper.instance.shareUri(this.requireContext(), uri);
    }

    @Override
    public Uri buildUri(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        if (Build.VERSION.SDK_INT >= 29) {
            // Look the file up in MediaStore by its display name and take the newest match
            Uri collection = IMAGE_PATTERN.containsMatchIn(fileName) ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Files.getContentUri("external");
            String[] projection = {"_id"};
            // The backslash is escaped first so that the escapes added for % and _ are not escaped
            // again. For example, "a_b.png" becomes "a\_b.png", which makes the underscore match
            // literally instead of any single character.
            String[] selectionArgs = {fileName.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")};
            // Rows are sorted oldest first, so moveToLast takes the newest match.
            Cursor cursor = this.requireContext().getContentResolver().query(collection, projection, "_display_name LIKE ? ESCAPE '\\'", selectionArgs, "date_added ASC, _id ASC");
            if (cursor != null && cursor.moveToLast()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                cursor.close();
                // The row id appended to the collection uri addresses that one media entry.
                return Uri.parse(collection + "/" + id);
            }
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        // Below API 29, only the public Download directory is checked, and an existing file is
        // exposed through the app's FileProvider.
        String outputPath = Environment.getExternalStoragePublicDirectory("Download").getAbsoluteFile().toString();
        Intrinsics.checkNotNullExpressionValue(outputPath, "toString(...)");
        File outputFile = new File(outputPath, fileName);
        Uri uri = null;
        if (outputFile.exists()) {
            try {
                FileProvider.Companion companion = FileProvider.Companion;
                Context context = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                uri = companion.getUri(context, outputFile);
            }
            catch (Throwable ignored) {
                // a file that cannot be shared is treated as missing
            }
        }
        return uri;
    }

    public final void cancelAll() {
        // Every held attachment is marked Cancelled, and the whole list redraws because no
        // positions are tracked here.
        for (AttachmentItem item : this.attachments) {
            item.setState(AttachmentState.Cancelled.INSTANCE);
        }
        this.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds the view that onAttach bound.
        this.getPresenter().detachView();
    }

    public void setSelectedIds(List<Long> attachments) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        // Read later by hasChanges and onLoadItems.
        this.selectedIds = attachments;
    }

    public Completable onLoadLinked(long docId) {
        AttachmentListPresenter attachmentListPresenter = this.presenter;
        // Returns null when no presenter is injected; otherwise the linked files go to
        // uploadNewAttachments.
        return attachmentListPresenter != null ? attachmentListPresenter.uploadNewAttachments(docId, this.linkedItems) : null;
    }

    @Override
    public Observable<Boolean> observeEnabled() {
        // Requests both storage permissions in one call through the lazily created RxPermissions;
        // the returned Observable carries the result.
        Observable<Boolean> permissions = this.getPermissions().request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Intrinsics.checkNotNullExpressionValue(permissions, "request(...)");
        return permissions;
    }

    /**
     * Setting the adapter calls getAdapter, which builds it on first use.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((FragmentAttachmentsBinding)this.getBinding()).recyclerView.setAdapter(this.getAdapter());
    }

    public final void cancelUploads() {
        // Resets every attachment to Pending and redraws the list before calling the presenter's
        // disposeAll.
        for (AttachmentItem item : this.attachments) {
            item.setState(AttachmentState.Pending.INSTANCE);
        }
        this.getAdapter().notifyDataSetChanged();
        this.getPresenter().disposeAll();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The doc id and type must be present in the arguments; the attachment list falls back to
        // empty when it is missing.
        long docId = FragmentExtensions.requireLong(this, "EXTRA_KEY_DOC_ID");
        String docType = FragmentExtensions.requireString(this, "EXTRA_KEY_DOC_TYPE");
        Bundle bundle = this.getArguments();
        List list = bundle != null ? bundle.getParcelableArrayList("EXTRA_KEY_ATTACHMENTS") : null;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        component.attachmentsBuilder().docId(docId).docType(docType).attachments(list).build().inject(this);
    }

    @Override
    public void showItems(List<AttachmentItem> newAttachmentsList, List<FileAttachment> filesList) {
        Intrinsics.checkNotNullParameter(newAttachmentsList, "newAttachmentsList");
        // Taken before merging so the number of dropped duplicates can be computed afterwards.
        int oldAttachmentCount = this.attachments.size();
        // Attachments are kept distinct by name, documents by id and files by uri
        Iterable combinedAttachments = (Iterable)CollectionsKt.plus((Collection)this.attachments, (Iterable)newAttachmentsList);
        HashSet names = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator attachmentIterator = combinedAttachments.iterator();
        while (attachmentIterator.hasNext()) {
            Object element = attachmentIterator.next();
            // add returns false for a name already seen, so the first occurrence wins, and a held
            // attachment beats a new one with the same name.
            if (!names.add(((AttachmentItem)element).getName())) continue;
            arrayList.add(element);
        }
        this.attachments = CollectionsKt.toMutableList((Iterable)arrayList);
        // Entries are merged with the same new items but are deduplicated by id, not by name.
        Iterable combinedDocuments = (Iterable)CollectionsKt.plus((Collection)this.documents, (Iterable)newAttachmentsList);
        HashSet ids = new HashSet();
        ArrayList collection = new ArrayList();
        Iterator documentIterator = combinedDocuments.iterator();
        while (documentIterator.hasNext()) {
            Object element = documentIterator.next();
            if (!ids.add(((IdentifiedContent)element).id())) continue;
            collection.add(element);
        }
        this.documents = CollectionsKt.toMutableList((Iterable)collection);
        // Example: 3 held plus 4 new leaving 5 distinct names gives a count of 2.
        int newAttachmentsCount = newAttachmentsList.size();
        // number of new attachments dropped as duplicates
        int count = oldAttachmentCount + newAttachmentsCount - this.attachments.size();
        // When filesList is null, the linked files stay unchanged and no duplicate message is
        // shown, even if the count is positive.
        if (filesList != null) {
            Iterable combinedFiles = (Iterable)CollectionsKt.plus((Collection)this.linkedItems, (Iterable)filesList);
            HashSet uris = new HashSet();
            ArrayList files = new ArrayList();
            Iterator fileIterator = combinedFiles.iterator();
            while (fileIterator.hasNext()) {
                Object element = fileIterator.next();
                if (!uris.add(((FileAttachment)element).getUri())) continue;
                files.add(element);
            }
            this.linkedItems = CollectionsKt.toMutableList((Iterable)files);
            if (count > 0) {
                this.showCountMessage(count);
            }
        }
        // The adapter is refreshed even when the merge added nothing.
        this.getAdapter().setItems(CollectionsKt.toList((Iterable)this.documents));
    }

    public Completable loadFromIds(long docId, List<Long> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        // Passes an empty attachment list with the given ids. Unlike onLoadItems, it goes through
        // getPresenter and so throws when the presenter is unset.
        return this.getPresenter().deleteRemovedAttachments(docId, new ArrayList<AttachmentItem>(), ids);
    }

    public final Function0<Unit> getPendingAction() {
        return this.pendingAction;
    }

    public final AttachmentListPresenter getPresenter() {
        AttachmentListPresenter attachmentListPresenter = this.presenter;
        if (attachmentListPresenter != null) {
            return attachmentListPresenter;
        }
        // Throws while the presenter is unset, so the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }
}
