/*
 * Shows a row of numbered step labels joined by dividers that follows a ViewPager2's position.
 * setupWithViewPager registers a page-change callback, builds one step per adapter item and styles
 * the current page. Each later page selection restyles every step as completed, current, future or
 * error, grows the new current step and shrinks the one held in selectedStep. Error flags from
 * setStepsErrors are kept in stepErrors and reapplied on each restyle. The constructor's
 * readAttributes call must fill the -1 colour and background fields before any styling runs.
 */
package com.melrinia.mobile.presentation.component.view.indicator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.resources.ColorRes
import app.resources.Defaults
import app.resources.Styleable
import app.payment.util.ViewExtensions

class WizardIndicator(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    /**
     * Square side of each step in pixels, rounded to nearest: at density 2.0, 34 * 2 + 0.5 = 68.5,
     * giving 68.
     */
    private var stepSize = dpToPx(34f)

    /**
     * Resource ids stay -1 until readAttributes runs from the constructor.
     */
    private var currentStepBackground = -1
    private var futureStepBackground = -1
    private var completedStepBackground = -1
    private var errorStepBackground = -1
    private val dividerBackground = ColorRes.DIVIDER_BACKGROUND

    private val dividerWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        24f, resources.displayMetrics
    )

    private var currentTextColor = -1
    private var errorTextColor = -1
    private var defaultTextColor = -1

    /** Step text size in pixels, as getDimension gives it. */
    private var textSize = -1f

    /** The step text size where the layout sets none: 16sp, in pixels. */
    private val defaultTextSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        16f, resources.displayMetrics
    )

    private var viewPager: ViewPager2? = null

    /**
     * Index of the step styled last; it is null before the first animateStepChange, so no step
     * shrinks on that first call.
     */
    private var selectedStep = MutableLiveData<Int>()

    private var stepViews = mutableListOf<TextView>()
    /**
     * Empty until setStepsErrors; animateStepChange bounds-checks it, so a shorter array only
     * marks the first steps.
     */
    private var stepErrors = arrayOf<Boolean>()

    private val pageChangeCallback = PageChangeCallback(this)

    var onIndicatorClickListener: ((Int) -> Unit)? = null

    init {

        init(context, attrs)

    }

    /**
     * The label is one-based but the tag and the click callback use the zero-based index: step 0
     * shows "1".
     */
    private fun addStepView(index: Int) {
        val step = TextView(context)
        step.text = (index + 1).toString()
        step.tag = index
        step.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        step.gravity = Gravity.CENTER
        step.compoundDrawablePadding = -25
        stepViews.add(step)

        ViewExtensions.setClickAction(step) {
            onIndicatorClickListener?.invoke(index)
        }

        addView(step, stepSize, stepSize)
    }

    private fun addDivider() {
        val divider = View(context)
        divider.setBackgroundResource(dividerBackground)
        // Top and bottom margins of half a step centre the divider against the step views.
        addView(divider, dividerWidth.toInt(), 34)
        val params = (divider.layoutParams as LayoutParams).apply {
            bottomMargin = stepSize / 2
            topMargin = stepSize / 2
        }
        divider.layoutParams = params
    }

    /**
     * Builds lastStepIndex + 1 steps with a divider between each pair: 4 gives five steps and four
     * dividers.
     */
    private fun rebuildSteps(lastStepIndex: Int) {
        removeAllViews()
        if (lastStepIndex < 0) {
            // Callers pass itemCount - 1, so an empty adapter gives -1 and hides the indicator.
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Cleared here so step indexes match the rebuilt children; animateStepChange and
        // setStepsErrors walk this list.
        stepViews.clear()
        for (i in 0..lastStepIndex) {
            addStepView(i)
            if (i != lastStepIndex) {
                addDivider()
            }
        }
    }

    /**
     * Adding 0.5 before the Int conversion rounds positive values to the nearest pixel.
     */
    private fun dpToPx(dp: Float) = (dp * resources.displayMetrics.density + 0.5f).toInt()

    private fun readAttributes(context: Context, attributeSet: AttributeSet) {
        // The layout editor preview skips styled attributes and uses fixed defaults.
        if (isInEditMode) {
            futureStepBackground = ColorRes.FUTURE_STEP_BACKGROUND
            currentStepBackground = ColorRes.CURRENT_STEP_BACKGROUND
            completedStepBackground = ColorRes.COMPLETED_STEP_BACKGROUND
            errorStepBackground = ColorRes.ERROR_STEP_BACKGROUND
            currentTextColor = ContextCompat
                .getColor(context, Defaults.ACTIVE_TEXT_COLOR)
            defaultTextColor = ContextCompat
                .getColor(context, Defaults.INACTIVE_TEXT_COLOR_PREVIEW)
            errorTextColor = ContextCompat
                .getColor(context, Defaults.ACTIVE_TEXT_COLOR)
            textSize = defaultTextSize
            return
        }

        // Each attribute falls back to its default when the layout leaves it unset; the TypedArray
        // is recycled after the last read.
        context.obtainStyledAttributes(attributeSet, Styleable.WIZARD_INDICATOR).apply {
            futureStepBackground =
                getResourceId(Styleable.FUTURE_STEP_BACKGROUND, ColorRes.FUTURE_STEP_BACKGROUND)
            currentStepBackground =
                getResourceId(Styleable.CURRENT_STEP_BACKGROUND, ColorRes.CURRENT_STEP_BACKGROUND)
            completedStepBackground =
                getResourceId(Styleable.COMPLETED_STEP_BACKGROUND, ColorRes.COMPLETED_STEP_BACKGROUND)
            errorStepBackground =
                getResourceId(Styleable.ERROR_STEP_BACKGROUND, ColorRes.ERROR_STEP_BACKGROUND)

            currentTextColor = getColor(
                Styleable.CURRENT_TEXT_COLOR,
                ContextCompat.getColor(context, Defaults.ACTIVE_TEXT_COLOR)
            )
            defaultTextColor = getColor(
                Styleable.DEFAULT_TEXT_COLOR,
                ContextCompat.getColor(context, Defaults.INACTIVE_TEXT_COLOR)
            )
            errorTextColor = getColor(
                Styleable.ERROR_TEXT_COLOR,
                ContextCompat.getColor(context, Defaults.ACTIVE_TEXT_COLOR)
            )
            textSize = getDimension(Styleable.TEXT_SIZE, defaultTextSize)

            recycle()
        }
    }

    private fun init(context: Context, attributeSet: AttributeSet) {
        readAttributes(context, attributeSet)

        gravity = Gravity.CENTER
        setPadding(0, 0, 0, 0)

        // The preview shows five steps with the second one current.
        if (isInEditMode) {
            rebuildSteps(4)
            animateStepChange(1)
        }
    }

    /**
     * Restyles every step against the new index and collects grow and shrink animators. It reads
     * this.selectedStep as the previous index before overwriting it. For a move from 1 to 3, step
     * 3 grows, step 1 shrinks, steps 0 to 2 turn completed and step 4 turns future. If the index
     * is unchanged, only a grow animator is added.
     */
    private fun animateStepChange(selectedStep: Int) {

        val sizeAnimators = arrayListOf<ValueAnimator>()
        val animatorSet = AnimatorSet()

        // animate views
        stepViews.forEachIndexed { index, step ->
            when {
                // is current
                selectedStep == index -> {
                    step.setBackgroundResource(currentStepBackground)
                    step.setTextColor(currentTextColor)
                    sizeAnimators.add(createSizeAnimator(step, false))
                }
                else -> {
                    if (index < selectedStep) {
                        step.setBackgroundResource(completedStepBackground)
                        step.setTextColor(defaultTextColor)
                    }
                    if (index > selectedStep) {
                        step.setBackgroundResource(futureStepBackground)
                        step.setTextColor(defaultTextColor)
                    }

                    // An error flag overrides the completed or future style, but it never applies
                    // to the current step.
                    if (stepErrors.size - 1 >= index && stepErrors[index]) {
                        step.setTextColor(errorTextColor)
                        step.setBackgroundResource(errorStepBackground)
                    }

                    // the previously selected step shrinks back
                    if (this.selectedStep.value == index) {
                        sizeAnimators.add(createSizeAnimator(step, true))
                    }
                }
            }
        }

        // Set only after the loop, because the loop compares each index with the previous
        // selection.
        this.selectedStep.value = selectedStep

        // The collection form plays nothing when there are no steps; the vararg form throws then.
        animatorSet.playTogether(sizeAnimators as Collection<Animator>)
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.start()


    }

    /**
     * Grows from stepSize to 1.2 times it, or the reverse when deflating. At 68 px, it runs from
     * 68 to 81.6 over 200 ms; applyAnimatedSize truncates that end value to 81.
     */
    private fun createSizeAnimator(view: View, deflate: Boolean): ValueAnimator {
        val (start, end) = if (deflate) {
            (stepSize * 1.2f) to stepSize.toFloat()
        } else {
            stepSize.toFloat() to (stepSize * 1.2f)
        }

        val valueAnimator = ValueAnimator.ofFloat(start, end)
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener {
            applyAnimatedSize(view, it)
        }

        return valueAnimator
    }

    fun syncWithPager() {
        // This requires setupWithViewPager to have run with a pager that has an adapter; the !!
        // throws otherwise. Call it after the adapter's item count changes.
        rebuildSteps((viewPager?.adapter!!.itemCount - 1))
        viewPager?.apply {
            animateStepChange(currentItem)
        }
    }

    fun setClickListener(listener: (Int) -> Unit) {
        onIndicatorClickListener = listener
    }

    /**
     * stepStates is indexed for every step, so it needs at least as many entries as there are
     * steps. The current step keeps its style here.
     */
    fun setStepsErrors(stepStates: Array<Boolean>) {
        stepErrors = stepStates

        stepViews.forEachIndexed { index, textView ->
            if (stepStates[index]) {
                if (this.selectedStep.value != index) {
                    textView.setBackgroundResource(errorStepBackground)
                    textView.setTextColor(errorTextColor)
                }
            }
        }
    }

    /**
     * The callback is registered before the first build, so later page selections restyle the
     * indicator; the initial styling then follows currentItem.
     */
    fun setupWithViewPager(viewPager: ViewPager2) {
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        rebuildSteps((viewPager.adapter!!.itemCount - 1))
        animateStepChange(viewPager.currentItem)
    }

    /** Follows the pager: each page selected becomes the current step. */
    private class PageChangeCallback(private val indicator: WizardIndicator) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            indicator.animateStepChange(position)
        }
    }

    companion object {
        /**
         * Width and height both take the animated value, so the step stays square; requestLayout
         * makes the new size take effect.
         */
        private fun applyAnimatedSize(view: View, animation: ValueAnimator) {
            view.layoutParams.apply {
                height = (animation.animatedValue as Float).toInt()
            }
            view.layoutParams.apply {
                width = (animation.animatedValue as Float).toInt()
            }
            view.requestLayout()
        }
    }
}
