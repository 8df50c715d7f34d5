/*
 * Binds LetterItemModel rows into swipeable ItemLettersLetterBinding views for one MailFolder tab.
 * The tab, menu flag and star flag are fixed at construction and decide what each row shows. Six
 * callbacks decide what clicks do; they start as the no-op Default*Click singletons and are
 * replaced through setters. bind fills text, fonts and icons, derives a parts status from the
 * counter, sets menu visibility and configures the SwipeLayout. It then installs click wrappers
 * that fetch the callback through its getter only when clicked.
 */
package app.letters;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.ui.adapter.BaseAdapter;
import com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.adapter.model.LetterItemModel;
import app.model.identified.IdentifiedContent;
import app.payment.util.ViewExtensions;
import app.resources.ColorRes;
import app.resources.Defaults;
import app.resources.FontRes;
import app.resources.ResourceIds2;
import app.util.DateUtils;
import com.melrinia.mobile.databinding.ItemLettersLetterBinding;
import com.daimajia.swipe.SwipeLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import folders.MailFolder;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LettersAdapter extends BaseAdapter<LetterItemModel, ItemLettersLetterBinding> {
    /**
     * The constructor gives every callback a no-op singleton, and every setter rejects null, so
     * these fields are never null.
     */
    private Function1<? super LetterItemModel, Unit> onCopyClick;
    private Function1<? super LetterItemModel, Unit> onDeleteClick;
    private Function1<? super LetterItemModel, Unit> onItemClick;
    private Function1<? super LetterItemModel, Unit> onPrintClick;
    private Function1<? super LetterItemModel, Unit> onReplyClick;
    private Function1<? super LetterItemModel, Unit> onStarClick;
    /**
     * The tab being shown. INBOX and OUTBOX change the font, background, correspondent, star and
     * menu buttons in bind.
     */
    private final MailFolder lettersTab;
    /**
     * Shows the star icon only when lettersTab is also INBOX.
     */
    private final boolean startEnabled;
    /**
     * When false, bind hides reply, delete and copy whatever the tab.
     */
    private final boolean menuEnabled;

    /**
     * The arguments come in the order tab, menu flag, star flag, which differs from the field
     * order above. Swapping the two booleans at a call site compiles but mixes up the menu and the
     * star.
     */
    public LettersAdapter(MailFolder lettersTab, boolean menuEnabled, boolean startEnabled) {
        super(LetterBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(lettersTab, "lettersTab");
        this.lettersTab = lettersTab;
        this.menuEnabled = menuEnabled;
        this.startEnabled = startEnabled;
        this.onItemClick = DefaultItemClick.INSTANCE;
        this.onDeleteClick = DefaultDeleteClick.INSTANCE;
        this.onStarClick = DefaultStarClick.INSTANCE;
        this.onPrintClick = DefaultPrintClick.INSTANCE;
        this.onReplyClick = DefaultReplyClick.INSTANCE;
        this.onCopyClick = DefaultCopyClick.INSTANCE;
    }

    /**
     * checkNotNullParameter makes a null callback throw here, which keeps the getters from
     * returning null.
     */
    public final void setOnCopyClick(Function1<? super LetterItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onCopyClick = function1;
    }

    public final void setOnDeleteClick(Function1<? super LetterItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onDeleteClick = function1;
    }

    public final void setOnStarClick(Function1<? super LetterItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onStarClick = function1;
    }

    public final void setOnPrintClick(Function1<? super LetterItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onPrintClick = function1;
    }

    public final void setOnReplyClick(Function1<? super LetterItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onReplyClick = function1;
    }

    /**
     * The click wrappers created in bind call these getters at click time instead of capturing the
     * field during bind. A callback set later therefore also applies to rows that are already
     * bound.
     */
    public final Function1<LetterItemModel, Unit> getOnItemClick() {
        return (Function1<LetterItemModel, Unit>) this.onItemClick;
    }

    public final Function1<LetterItemModel, Unit> getOnCopyClick() {
        return (Function1<LetterItemModel, Unit>) this.onCopyClick;
    }

    public final Function1<LetterItemModel, Unit> getOnDeleteClick() {
        return (Function1<LetterItemModel, Unit>) this.onDeleteClick;
    }

    public final Function1<LetterItemModel, Unit> getOnStarClick() {
        return (Function1<LetterItemModel, Unit>) this.onStarClick;
    }

    public final Function1<LetterItemModel, Unit> getOnPrintClick() {
        return (Function1<LetterItemModel, Unit>) this.onPrintClick;
    }

    public final Function1<LetterItemModel, Unit> getOnReplyClick() {
        return (Function1<LetterItemModel, Unit>) this.onReplyClick;
    }

    public final void setOnItemClick(Function1<? super LetterItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    /**
     * Decides from items.get(i), not from the item parameter. Both arguments must be non-null, and
     * i must be a valid index into items or get throws.
     */
    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return items.get(i) instanceof LetterItemModel;
    }

    @Override
    protected void bind(final View view, final LetterItemModel letterItemModel, final ItemLettersLetterBinding binding, BaseAdapter<LetterItemModel, ItemLettersLetterBinding>.ViewHolder holder) {
        int fontId;
        int current;
        int total;
        boolean replyVisible;
        boolean deleteVisible;
        boolean copyVisible;
        ImageButton imageButton;
        Typeface typeface;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(letterItemModel, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Unread letters in INBOX get FontRes.unreadFont. Read letters, and every letter in other
        // tabs, get FontRes.defaultFont. The typeface chosen here is applied to both the
        // correspondent and the subject.
        if (this.lettersTab == MailFolder.INBOX && !letterItemModel.isRead()) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            fontId = FontRes.unreadFont;
            typeface = loadTypeface(context, fontId);
        } else {
            Context context2 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            fontId = FontRes.defaultFont;
            typeface = loadTypeface(context2, fontId);
        }
        // Only a read letter in INBOX gets letterReadBackground. For example, an OUTBOX letter
        // with isRead true still gets letterBackground, because the first test is already true.
        binding.layoutFront.setBackgroundResource((this.lettersTab != MailFolder.INBOX || !letterItemModel.isRead()) ? Defaults.letterBackground : Defaults.letterReadBackground);
        // INBOX shows the sender and every other tab shows the recipient.
        binding.tvCorrespondent.setText(this.lettersTab == MailFolder.INBOX ? letterItemModel.getSender() : letterItemModel.getRecipient());
        binding.tvCorrespondent.setTypeface(typeface);
        binding.tvDescription.setText(letterItemModel.getDescription());
        binding.tvText.setText(letterItemModel.getText());
        binding.tvSubject.setText(letterItemModel.getSubject());
        binding.tvSubject.setTypeface(typeface);
        binding.tvDate.setText(DateUtils.formatDate(letterItemModel.getDate()));
        ImageView ivImportant = binding.ivImportant;
        Intrinsics.checkNotNullExpressionValue(ivImportant, "ivImportant");
        ViewExtensions.showIf(ivImportant, letterItemModel.isImportant());
        ImageView ivAttachments = binding.ivAttachments;
        Intrinsics.checkNotNullExpressionValue(ivAttachments, "ivAttachments");
        // The attachment icon's condition is a count strictly above zero.
        ViewExtensions.showIf(ivAttachments, letterItemModel.getAttachmentsCount() > 0);
        ImageView ivStar = binding.ivStar;
        Intrinsics.checkNotNullExpressionValue(ivStar, "ivStar");
        // The star is shown only for INBOX with startEnabled set. Its image is still set on the
        // next line whatever its visibility.
        ViewExtensions.showIf(ivStar, this.lettersTab == MailFolder.INBOX && this.startEnabled);
        // The image follows isStarred in both branches on every bind, so a reused row shows the
        // current letter's star state.
        binding.ivStar.setImageResource(letterItemModel.isStarred() ? ColorRes.starChecked : ColorRes.starUnchecked);
        // The counter has the form "current/total"
        String currentPart = StringsKt.substringBefore(letterItemModel.getCounter(), "/", letterItemModel.getCounter());
        // substringBefore and substringAfter return the whole counter when it has no slash, and
        // toIntOrNull turns a non-numeric part into 0. For example, "2/5" gives 2 and 5, "3" gives
        // 3 and 3, "abc" gives 0 and 0, and "1/2/3" gives 1 and 0 because the total part is "2/3".
        Integer currentValue = StringsKt.toIntOrNull(currentPart);
        if (currentValue != null) {
            current = currentValue.intValue();
        } else {
            current = 0;
        }
        String totalPart = StringsKt.substringAfter(letterItemModel.getCounter(), "/", letterItemModel.getCounter());
        Integer totalValue = StringsKt.toIntOrNull(totalPart);
        if (totalValue != null) {
            total = totalValue.intValue();
        } else {
            total = 0;
        }
        // The status replaces the date only when total is above 1 and differs from current. For
        // example, "2/5" shows the status and hides the date. "5/5", "3" and "0/0" keep the date.
        if (total != current && total > 1) {
            TextView tvStatus = binding.tvStatus;
            Intrinsics.checkNotNullExpressionValue(tvStatus, "tvStatus");
            ViewExtensions.setVisible(tvStatus, true);
            // The letterPartsStatus string is formatted with current and then total, both passed
            // as strings.
            binding.tvStatus.setText(view.getContext().getString(ResourceIds2.letterPartsStatus, String.valueOf(current), String.valueOf(total)));
            TextView tvDate = binding.tvDate;
            Intrinsics.checkNotNullExpressionValue(tvDate, "tvDate");
            ViewExtensions.setVisible(tvDate, false);
        } else {
            TextView tvStatus2 = binding.tvStatus;
            Intrinsics.checkNotNullExpressionValue(tvStatus2, "tvStatus");
            ViewExtensions.setVisible(tvStatus2, false);
            TextView tvDate2 = binding.tvDate;
            Intrinsics.checkNotNullExpressionValue(tvDate2, "tvDate");
            ViewExtensions.setVisible(tvDate2, true);
        }
        // With menuEnabled, reply shows only in INBOX, delete in every tab except OUTBOX, and copy
        // only in OUTBOX. For example, a tab that is neither shows delete alone. Without
        // menuEnabled all three are hidden.
        if (this.menuEnabled) {
            ImageButton buttonMenuReply = binding.buttonMenuReply;
            Intrinsics.checkNotNullExpressionValue(buttonMenuReply, "buttonMenuReply");
            if (this.lettersTab == MailFolder.INBOX) {
                replyVisible = true;
            } else {
                replyVisible = false;
            }
            ViewExtensions.setVisible(buttonMenuReply, replyVisible);
            ImageButton buttonMenuDelete = binding.buttonMenuDelete;
            Intrinsics.checkNotNullExpressionValue(buttonMenuDelete, "buttonMenuDelete");
            if (this.lettersTab != MailFolder.OUTBOX) {
                deleteVisible = true;
            } else {
                deleteVisible = false;
            }
            ViewExtensions.setVisible(buttonMenuDelete, deleteVisible);
            imageButton = binding.buttonMenuCopy;
            Intrinsics.checkNotNullExpressionValue(imageButton, "buttonMenuCopy");
            if (this.lettersTab == MailFolder.OUTBOX) {
                copyVisible = true;
            } else {
                copyVisible = false;
            }
        } else {
            ImageButton buttonMenuReply2 = binding.buttonMenuReply;
            Intrinsics.checkNotNullExpressionValue(buttonMenuReply2, "buttonMenuReply");
            ViewExtensions.setVisible(buttonMenuReply2, false);
            ImageButton buttonMenuDelete2 = binding.buttonMenuDelete;
            Intrinsics.checkNotNullExpressionValue(buttonMenuDelete2, "buttonMenuDelete");
            ViewExtensions.setVisible(buttonMenuDelete2, false);
            ImageButton buttonMenuCopy2 = binding.buttonMenuCopy;
            Intrinsics.checkNotNullExpressionValue(buttonMenuCopy2, "buttonMenuCopy");
            imageButton = buttonMenuCopy2;
            copyVisible = false;
        }
        // Both branches assign imageButton and copyVisible, so this single call sets the copy
        // button's visibility in either case.
        ViewExtensions.setVisible(imageButton, copyVisible);
        // The swipe setup runs on every bind. The back layout is attached to the right edge in
        // LayDown mode, and setClickToClose(true) lets a click close an open row.
        binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.layoutBack);
        binding.swipeLayout.setClickToClose(true);
        ImageView ivStar2 = binding.ivStar;
        Intrinsics.checkNotNullExpressionValue(ivStar2, "ivStar");
        // These local Lambda classes capture letterItemModel, and the menu actions also capture
        // binding. Each listener therefore reports the letter from the bind call that created it.
        final class StarClick extends Lambda implements Function0 {
            StarClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                LettersAdapter.this.getOnStarClick().invoke(letterItemModel);
            }
        }
        ViewExtensions.setOnClick(ivStar2, new StarClick());
        LinearLayout layoutFront = binding.layoutFront;
        Intrinsics.checkNotNullExpressionValue(layoutFront, "layoutFront");
        // A click on the front layout goes to onItemClick. Like the star click, it leaves the
        // swipe layout as it is.
        final class ItemClick extends Lambda implements Function0 {
            ItemClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                LettersAdapter.this.getOnItemClick().invoke(letterItemModel);
            }
        }
        ViewExtensions.setOnClick(layoutFront, new ItemClick());
        // Unlike star and item clicks, every menu action calls swipeLayout.close() after its callback
        // runs.
        ImageButton buttonMenuPrint = binding.buttonMenuPrint;
        Intrinsics.checkNotNullExpressionValue(buttonMenuPrint, "buttonMenuPrint");
        final class PrintClick extends Lambda implements Function0 {
            PrintClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                LettersAdapter.this.getOnPrintClick().invoke(letterItemModel);
                // close runs only after the callback returns, so a callback that throws leaves the
                // row open. The same order holds for delete, reply and copy.
                binding.swipeLayout.close();
            }
        }
        ViewExtensions.setOnClick(buttonMenuPrint, new PrintClick());
        ImageButton buttonMenuDelete3 = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(buttonMenuDelete3, "buttonMenuDelete");
        final class DeleteClick extends Lambda implements Function0 {
            DeleteClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                LettersAdapter.this.getOnDeleteClick().invoke(letterItemModel);
                binding.swipeLayout.close();
            }
        }
        ViewExtensions.setOnClick(buttonMenuDelete3, new DeleteClick());
        // Reply, delete and copy get listeners whether or not bind made them visible above.
        ImageButton buttonMenuReply2 = binding.buttonMenuReply;
        Intrinsics.checkNotNullExpressionValue(buttonMenuReply2, "buttonMenuReply");
        final class ReplyClick extends Lambda implements Function0 {
            ReplyClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                LettersAdapter.this.getOnReplyClick().invoke(letterItemModel);
                binding.swipeLayout.close();
            }
        }
        ViewExtensions.setOnClick(buttonMenuReply2, new ReplyClick());
        ImageButton buttonMenuCopy3 = binding.buttonMenuCopy;
        Intrinsics.checkNotNullExpressionValue(buttonMenuCopy3, "buttonMenuCopy");
        final class CopyClick extends Lambda implements Function0 {
            CopyClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                LettersAdapter.this.getOnCopyClick().invoke(letterItemModel);
                binding.swipeLayout.close();
            }
        }
        ViewExtensions.setOnClick(buttonMenuCopy3, new CopyClick());
    }

    /**
     * Resolves the font resource id with ResourcesCompat.getFont, using the row view's context
     * passed in by bind.
     */
    private final Typeface loadTypeface(Context context, int i) {
        return ResourcesCompat.getFont(context, i);
    }
}
