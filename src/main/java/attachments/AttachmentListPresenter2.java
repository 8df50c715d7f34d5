/*
 * Shows an attachment list for a field. showAttachments builds an AttachmentsFragment for a
 * document and places it in the view's container. Every later call goes to that fragment.
 * loadAttachments reads URIs from an Intent through FileUriLoader and turns the bundle into
 * attachments plus a count with AttachmentMapper. It then maps each attachment to an item marked
 * CREATED and hands both lists to the fragment. The fragment field is the only changing state, so
 * showAttachments must run before a load result is handled and before any fetch, hasChanges,
 * cancel or refresh call.
 */
package attachments;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.account.types.FileStatus;
import app.documents.AttachmentBundle;
import app.documents.FileUriLoader;
import app.resources.ResourceIds2;
import app.rx.ext.SingleSchedulersKt;
import app.view.animation.AnimatedContent;
import attachment.FileAttachment;
import attachments2.AttachmentsFragment;
import constructor.presenter.ConstructorView;
import fields.BankFieldModel;
import attachment.item.AttachmentItem;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mappers.AttachmentItemMapper;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import views.PresenterView;

import java.util.ArrayList;
import java.util.List;

public final class AttachmentListPresenter2 extends BasePresenter<BankFieldModel, AnimatedContent<BankFieldModel>> {

    /**
     * Returned by getView, and its view id picks the container in showAttachments.
     */
    private final PresenterView<BankFieldModel> view;
    private final FragmentManager fragmentManager;
    private final FileUriLoader parseAttachmentsUriUseCase;
    /**
     * Set only by showAttachments, and replaced by each later call to it. Every reader throws
     * through Intrinsics while it is still null.
     */
    private AttachmentsFragment attachmentListFragment;

    public AttachmentListPresenter2(
            ConstructorView root,
            BankFieldModel model,
            PresenterView<BankFieldModel> view,
            FragmentManager fragmentManager,
            FileUriLoader parseAttachmentsUriUseCase
    ) {
        super(model, view, root);
        this.view = view;
        this.fragmentManager = fragmentManager;
        this.parseAttachmentsUriUseCase = parseAttachmentsUriUseCase;
    }

    /**
     * Accepts any context, null included, because the argument is never read.
     */
    @Override
    public boolean isValidContext(Context context) {
        return true;
    }

    /**
     * Returns at once without waiting for the load. The outcome arrives later in onLoaded or
     * onError.
     */
    public void loadAttachments(Intent urisData) {
        // Each bundle the loader produces goes through AttachmentMapper, giving the parsed
        // attachments paired with the bundle's count.
        Single<Pair<List<FileAttachment>, Integer>> observable =
                parseAttachmentsUriUseCase
                        .load(new FileUriLoader.FileUriParams(urisData))
                        .B(bundle -> AttachmentMapper.INSTANCE.invoke((AttachmentBundle) bundle));

        // Handles a successful load: it splits the pair, converts the attachments to list items
        // and updates the fragment.
        Function1<Pair<List<FileAttachment>, Integer>, Unit> onLoaded =
                new Function1<Pair<List<FileAttachment>, Integer>, Unit>() {
                    @Override
                    public Unit invoke(Pair<List<FileAttachment>, Integer> data) {
                        List<? extends FileAttachment> attachmentList =
                                (List<FileAttachment>) data.getFirst();
                        int count = (Integer) data.getSecond();
                        AttachmentsFragment listFragment = AttachmentListPresenter2.this.attachmentListFragment;
                        // Throws UninitializedPropertyAccessException when showAttachments has not
                        // run yet, so the null assignment below is never reached.
                        if (listFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("attachmentListFragment");
                            listFragment = null;
                        }
                        List<FileAttachment> items = (List<FileAttachment>) attachmentList;
                        AttachmentItemMapper mapper = AttachmentItemMapper.INSTANCE;
                        Iterable<FileAttachment> iterable = items;
                        // Sized to the list up front; collectionSizeOrDefault falls back to 10
                        // only for an iterable that is not a Collection.
                        List<AttachmentItem> mappedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Object obj : iterable) {
                            mappedItems.add(mapper.map((FileAttachment) obj));
                        }
                        // Marks every item as created; mask 111 leaves all other fields unchanged.
                        List<AttachmentItem> resultItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mappedItems, 10));
                        for (Object obj : mappedItems) {
                            resultItems.add(AttachmentItem.copy$default(
                                    (AttachmentItem) obj,
                                    0L,
                                    null,
                                    0L,
                                    null,
                                    FileStatus.CREATED,
                                    null,
                                    null,
                                    111,
                                    null
                            ));
                        }
                        // The fragment gets the CREATED items and the raw attachments they came
                        // from, both in the same order.
                        listFragment.showItems(resultItems, (List) attachmentList);
                        // For example, a count of 3 shows the ATTACHMENTS_ADDED plural with 3,
                        // while a count of 0 shows no message.
                        if (count > 0) {
                            AttachmentListPresenter2.this.getView().showPluralResource(
                                    ResourceIds2.ATTACHMENTS_ADDED,
                                    count
                            );
                        }
                        return Unit.INSTANCE;
                    }
                };

        // Any error delivered for the load shows only the LOAD_ERROR resource; the throwable
        // itself is not passed on.
        Function1<Throwable, Unit> onError =
                new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable throwable) {
                        AttachmentListPresenter2.this.getView().showErrorResource(
                                ResourceIds2.LOAD_ERROR
                        );
                        return Unit.INSTANCE;
                    }
                };

        Disposable disposable = SingleSchedulersKt.ioToMain(observable)
                .a(
                        pair -> onLoaded.invoke(pair),
                        throwable -> onError.invoke(throwable)
                );

        DisposableKt.a(disposable, getDisposables());
    }

    /**
     * Returns the fragment's onLoadLinked completable for the item. Like every method below, it
     * needs showAttachments to have run first.
     */
    public Completable fetchAttachment(long itemId) {
        AttachmentsFragment listFragment = this.attachmentListFragment;
        if (listFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentListFragment");
            listFragment = null;
        }
        return listFragment.onLoadLinked(itemId);
    }

    /**
     * Same guard as fetchAttachment, but returns the fragment's onLoadItems completable for the
     * item.
     */
    public Completable fetchAttachmentUris(long itemId) {
        AttachmentsFragment listFragment = this.attachmentListFragment;
        if (listFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentListFragment");
            listFragment = null;
        }
        return listFragment.onLoadItems(itemId);
    }

    public PresenterView<BankFieldModel> getView() {
        return this.view;
    }

    /**
     * Each call makes a new fragment for the document and its items and stores it for the other
     * methods. It then passes the fragment with the view's id to the FragmentTransaction from q().
     */
    public void showAttachments(
            long documentId,
            String docType,
            List<AttachmentItem> attachmentList
    ) {
        this.attachmentListFragment = AttachmentsFragment.Companion.newInstance(
                documentId,
                docType,
                attachmentList
        );

        FragmentTransaction transaction = this.fragmentManager.q();
        transaction.b(
                this.view.getViewId(),
                this.attachmentListFragment
        ).j();
    }

    /**
     * Returns the fragment's hasChanges result; no visibility state is checked here.
     */
    public boolean isListVisible() {
        AttachmentsFragment listFragment = this.attachmentListFragment;
        if (listFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentListFragment");
            listFragment = null;
        }
        return listFragment.hasChanges();
    }

    /**
     * Goes to cancelAll on the fragment and leaves the stored reference in place.
     */
    public void hideAttachments() {
        AttachmentsFragment listFragment = this.attachmentListFragment;
        if (listFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentListFragment");
            listFragment = null;
        }
        listFragment.cancelAll();
    }

    /**
     * Goes to cancelUploads on the fragment; nothing is reloaded here.
     */
    public void refreshAttachments() {
        AttachmentsFragment listFragment = this.attachmentListFragment;
        if (listFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentListFragment");
            listFragment = null;
        }
        listFragment.cancelUploads();
    }
}
