/*
 * Shows a swipeable pager of instruction steps for a KeyRequestType passed in the fragment
 * arguments. newInstance stores the type, and injectComponent reads it back to build a router from
 * the app component's builder, which is bound to this fragment. onViewCreated attaches the
 * presenter, which then drives the screen through the NotificationListView callbacks. showItems
 * fills the pager and reports each selected page back to the presenter, while the Next button
 * reports the current and last positions. onDestroyView detaches the presenter again.
 */
package com.melrinia.mobile.presentation.feature.help.instructions;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.core.os.BundleKt;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseFragment;
import app.help.router.HelpInstructionsRouter;
import app.list.delegates.CompositeListAdapter;
import app.model.identified.IdentifiedContent;
import app.model.keytype.KeyRequestType;
import app.payment.util.ViewExtensions;
import app.util.ViewPagerExtensions;
import com.melrinia.mobile.databinding.FragmentInstructionsBinding;
import com.melrinia.mobile.presentation.feature.help.instructions.mvp.InstructionsPresenter;
import di.AppComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.NotificationListView;
import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InstructionsFragment extends BaseFragment<FragmentInstructionsBinding> implements NotificationListView {
    public static final Companion Companion;
    public static final int OFFSCREEN_PAGE_LIMIT;
    /**
     * Holds the pager adapter built lazily by ComponentProvider. Every access returns the same
     * instance, so the items set in showItems are the ones OnNextClick later reads.
     */
    private final Lazy component;
    /**
     * Left null by the constructor. getPresenter throws UninitializedPropertyAccessException if it
     * is read while it is still unset.
     */
    public InstructionsPresenter presenter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the type under the same EXTRA_KEY_INSTRUCTION_TYPE key that injectComponent
         * reads.
         */
        public final InstructionsFragment newInstance(KeyRequestType type) {
            Intrinsics.checkNotNullParameter(type, "type");
            InstructionsFragment instructionsFragment = new InstructionsFragment();
            instructionsFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_INSTRUCTION_TYPE", type)));
            return instructionsFragment;
        }
    }

    /**
     * Maps a selected pager position to the instruction at the same index in the list given to the
     * adapter. A position outside that list throws IndexOutOfBoundsException.
     */
    private final class OnPageSelected extends Lambda<Unit> implements Function2<ViewPager2, Integer, Unit> {
        private final List<? extends IdentifiedContent> instructions;

        OnPageSelected(List<? extends IdentifiedContent> instructions) {
            super(2);
            this.instructions = instructions;
        }

        @Override
        public Unit invoke(ViewPager2 viewPager2, Integer num) {
            onPageSelected(viewPager2, num.intValue());
            return Unit.INSTANCE;
        }

        public final void onPageSelected(ViewPager2 pager, int i) {
            Intrinsics.checkNotNullParameter(pager, "$this$addOnPageSelectedListener");
            List<? extends IdentifiedContent> list = instructions;
            InstructionsFragment.this.getPresenter().showInstruction(list.get(i));
        }
    }

    public InstructionsFragment() {
        super(BindingInflater.INSTANCE);
        this.component = LazyKt.lazy(ComponentProvider.INSTANCE);
    }

    public static final FragmentInstructionsBinding getBinding(InstructionsFragment fragment) {
        return fragment.getBinding();
    }

    public static final CompositeListAdapter getInstructionAdapter(InstructionsFragment fragment) {
        return fragment.instructionAdapter();
    }

    private final CompositeListAdapter instructionAdapter() {
        return (CompositeListAdapter) this.component.getValue();
    }

    // Only ACTION_UP reaches the view's own touch handling; all other events are consumed.
    private static final boolean onViewCreated$handleTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != 1) {
            return true;
        }
        return view.onTouchEvent(motionEvent);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        HelpInstructionsRouter.Builder helpInstructionsRouterBuilder = component.getHelpInstructionsRouterBuilder();
        Bundle arguments = getArguments();
        if (arguments != null) {
            Intrinsics.checkNotNull(arguments);
            Parcelable keyRequestType;
            // Same version split as InstructionsActivity: the typed getParcelable on API 33 and
            // later, and below that an instanceof check that turns other types into null.
            if (Build.VERSION.SDK_INT >= 33) {
                keyRequestType = arguments.getParcelable("EXTRA_KEY_INSTRUCTION_TYPE", KeyRequestType.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("EXTRA_KEY_INSTRUCTION_TYPE");
                keyRequestType = (KeyRequestType) (!(parcelable instanceof KeyRequestType) ? null : parcelable);
            }
            if (keyRequestType != null) {
                helpInstructionsRouterBuilder.withHost((KeyRequestType) keyRequestType).build().bindInstructions(this);
                return;
            }
        }
        // Reached when the arguments are null or yield no KeyRequestType, so a fragment not
        // created through newInstance fails here during injection.
        throw new IllegalStateException(("Не передан обязательный параметр с ключом EXTRA_KEY_INSTRUCTION_TYPE".toString() + "").toString());
    }

    public final InstructionsPresenter getPresenter() {
        InstructionsPresenter instructionsPresenter = this.presenter;
        if (instructionsPresenter != null) {
            return instructionsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showEmptyState() {
        // With no steps to show, the whole host activity is closed instead of showing an empty
        // pager.
        requireActivity().finish();
    }

    @Override
    public void showItems(List<? extends IdentifiedContent> instructions) {
        Intrinsics.checkNotNullParameter(instructions, "instructions");
        final ViewPager2 viewPager2 = ((FragmentInstructionsBinding) getBinding()).viewPager;
        // The adapter is set before its items, and the page listener gets the same list, so pager
        // positions line up with list indices.
        viewPager2.setAdapter(instructionAdapter());
        instructionAdapter().setItems(instructions);
        Intrinsics.checkNotNull(viewPager2);
        ViewPagerExtensions.addOnPageSelectedListener(viewPager2, new OnPageSelected(instructions));
    }

    @Override
    public void showMessage(String instruction) {
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        ((FragmentInstructionsBinding) getBinding()).tvInstruction.setText(instruction);
    }

    @Override
    public void showPageNumber(int i) {
        ((FragmentInstructionsBinding) getBinding()).viewPager.setCurrentItem(i, true);
    }

    /**
     * TextView.setText(int) resolves its argument as a string resource id, so the value passed in
     * is looked up as a resource.
     */
    @Override
    public void showTotalCount(int i) {
        ((FragmentInstructionsBinding) getBinding()).btnNext.setText(i);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachViewAndLoad in onViewCreated, so the presenter is attached once and
        // detached once for each view lifecycle.
        getPresenter().detachView();
    }

    /**
     * Handles the Next button. It passes the pager's current position and the adapter's last index
     * to onItemMoved: page 2 of five items gives onItemMoved(2, 4), and with no items the last
     * index is -1.
     */
    private final class OnNextClick extends Lambda implements Function0 {
        OnNextClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            InstructionsPresenter presenter = InstructionsFragment.this.getPresenter();
            int currentItem = InstructionsFragment.getBinding(InstructionsFragment.this).viewPager.getCurrentItem();
            List<IdentifiedContent> items = InstructionsFragment.getInstructionAdapter(InstructionsFragment.this).getItems();
            Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
            presenter.onItemMoved(currentItem, CollectionsKt.getLastIndex(items));
        }
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
        OFFSCREEN_PAGE_LIMIT = 8;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The presenter is attached (and loads the steps) before the touch and click listeners are set.
        getPresenter().attachViewAndLoad(this);
        ((FragmentInstructionsBinding) getBinding()).touchOverlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view2, MotionEvent motionEvent) {
                boolean onViewCreated$handleTouch;
                onViewCreated$handleTouch = InstructionsFragment.onViewCreated$handleTouch(view2, motionEvent);
                return onViewCreated$handleTouch;
            }
        });
        Button button = ((FragmentInstructionsBinding) getBinding()).btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        ViewExtensions.setOnClickListener(button, new OnNextClick());
    }
}
