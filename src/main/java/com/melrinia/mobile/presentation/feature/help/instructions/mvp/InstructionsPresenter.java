/*
 * Turns a help topic into a step-by-step instruction list. The KeyRequestType given at
 * construction selects two parallel array resources, one of images and one of texts. These are
 * read into InstructionItemModel items and pushed to the attached NotificationListView. Views must
 * be attached through attachViewAndLoad, because loading only shows items while a view is
 * attached. Afterwards, showInstruction reports the chosen step's text and whether it is the last
 * step, and onItemMoved reports paging.
 */
package com.melrinia.mobile.presentation.feature.help.instructions.mvp;

import android.content.Context;
import android.content.res.TypedArray;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.model.identified.IdentifiedContent;
import app.instruction.InstructionItemModel;
import app.model.keytype.KeyRequestType;
import app.view.NotificationListView;
import app.data.api.SyncApi;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ArrayRes;
import app.resources.ResourceIds2;

public final class InstructionsPresenter extends BasePresenter<NotificationListView, SyncApi> {
    /**
     * Fixed for the presenter's lifetime; it decides which pair of resource arrays
     * loadInstructions reads.
     */
    private final KeyRequestType instructionType;
    /**
     * Used only to reach the resources that hold the typed arrays.
     */
    private final Context context;


    public InstructionsPresenter(final SyncApi interactor, final KeyRequestType instructionType, final Context context) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(instructionType, "instructionType");
        Intrinsics.checkNotNullParameter(context, "context");
        this.instructionType = instructionType;
        this.context = context;
    }


    /**
     * Builds one item per text entry and pairs it with the image at the same index. With no view
     * attached nothing is shown, yet both arrays are still obtained and recycled.
     */
    private void loadInstructions() {
        final  int imagesRes;
        final  int textsRes;

        // Each handled type maps to exactly one images array and one texts array; any other enum
        // value throws NoWhenBranchMatchedException.
        switch(instructionType) {
            case EMPLOYEE_ES_ACTIVATION:
                imagesRes = ArrayRes.employeeEsActivationImages;
                textsRes = ArrayRes.employeeEsActivationTexts;
                break;
            case EMPLOYEE_NEW_KEY:
                imagesRes = ArrayRes.employeeNewKeyImages;
                textsRes = ArrayRes.employeeNewKeyTexts;
                break;
            case EMPLOYEES_ACCESS:
                imagesRes = ArrayRes.employeesAccessImages;
                textsRes = ArrayRes.employeesAccessTexts;
                break;
            case OWNER_NEW_KEY:
                imagesRes = ArrayRes.ownerNewKeyImages;
                textsRes = ArrayRes.ownerNewKeyTexts;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        final TypedArray images = context.getResources().obtainTypedArray(imagesRes);
        Intrinsics.checkNotNullExpressionValue(images, "obtainTypedArray(...)");
        final TypedArray texts = context.getResources().obtainTypedArray(textsRes);
        Intrinsics.checkNotNullExpressionValue(texts, "obtainTypedArray(...)");
        NotificationListView notificationListView = getView();
        if (notificationListView != null) {
            List<InstructionItemModel> instructions = CollectionsKt.createListBuilder();
            // Only the texts array sets the item count.
            int length = texts.length();

            for(int i = 0; i < length; ++i) {
                String instructionText = texts.getString(i);
                // A missing or non-string entry becomes an empty text, so items never carry null
                // text.
                if (instructionText == null) {
                    instructionText = "";
                }

                // The image id falls back to -1 when the entry holds no resource. Only the final
                // index is flagged as last: with three texts, items 0 and 1 get false and item 2
                // gets true.
                instructions.add(new InstructionItemModel(images.getResourceId(i, -1), instructionText, i == texts.length() - 1));
            }

            notificationListView.showItems(CollectionsKt.build(instructions));
        }

        // Recycling hands both arrays back to the resource system, so they must not be read after
        // this point; any new use belongs above.
        images.recycle();
        texts.recycle();
    }


    /**
     * Attaches first so that getView inside loadInstructions is non-null; swapping the two calls
     * would leave the list empty.
     */
    public void attachViewAndLoad(final NotificationListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadInstructions();
    }

    /**
     * Ignores content that is not an InstructionItemModel. Otherwise it sends the last-step or
     * next-step string resource through showTotalCount, then the step text through showMessage,
     * each only while a view is attached.
     */
    public final void showInstruction(final IdentifiedContent instruction) {
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        InstructionItemModel instructionViewModel = (InstructionItemModel) (instruction instanceof InstructionItemModel ? instruction : null);
        if (instructionViewModel != null) {
            NotificationListView notificationListView = getView();
            if (notificationListView != null) {
                notificationListView.showTotalCount(instructionViewModel.getIsLast() ? ResourceIds2.instructionLastStep : ResourceIds2.instructionNextStep);
            }

            notificationListView = getView();
            if (notificationListView != null) {
                notificationListView.showMessage(instructionViewModel.getInstructionText());
            }
        }
    }

    /**
     * When the positions differ it reports from + 1 as a 1-based page, so a move from 0 to 1 shows
     * 1. A move that ends where it started calls showEmptyState instead.
     */
    public final void onItemMoved(final int from, final int to) {
        if (from != to) {
            NotificationListView notificationListView = getView();
            if (notificationListView != null) {
                notificationListView.showPageNumber(from + 1);
            }
        } else {
            NotificationListView notificationListView = getView();
            if (notificationListView != null) {
                notificationListView.showEmptyState();
            }
        }

    }

}
