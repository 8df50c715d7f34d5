/*
 * Base for views that inflate a data-binding layout into themselves and show or hide it by
 * animating height and alpha together. Subclasses supply layoutId and fill the binding in onBind.
 * Each layout pass records the full height into expandedHeight, which is the target of both
 * animations. The running AnimatorSet is kept so that a new show or hide cancels the previous one
 * first.
 */
package app.view.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.payment.util.AnimatorListenersKt
import app.payment.util.ViewExtensions
import app.ui.format.KeyboardUtils

abstract class AnimatedBindingView<M, B : ViewDataBinding> @JvmOverloads constructor(context: Context) :
    FrameLayout(context), AnimatedContent<M> {

    /**
     * Inflates layoutId with this view as parent and attaches it, on first access only.
     */
    private val bindingDelegate by lazy {

        DataBindingUtil.inflate<B>(
            LayoutInflater.from(context),
            layoutId,
            this,
            true
        )

    }

    private var animatorSet: AnimatorSet? = null

    val binding: B
        get() = bindingDelegate

    // Height captured on the last layout pass, used as the expanded target of the animations
    private var expandedHeight = 0

    abstract val layoutId: Int

    override fun bind(model: M) {
        onBind(model)
    }

    override fun showAnimated() {

        animatorSet?.cancel()

        // Grows from 0 to the recorded height. Before any layout, expandedHeight is 0 and only the
        // alpha changes.
        val heightAnimator = ValueAnimator.ofInt(0, expandedHeight).apply {
            addUpdateListener { setHeightFromAnimatorLegacy(it) }
            AnimatorListenersKt.addAnimatorListeners(this, { ViewExtensions.setVisible(this@AnimatedBindingView, true) }, {}, {}, {})
            duration = 300L
        }

        // With a single value the animation starts from the current alpha, so a show that cuts a
        // hide short fades in from where it stopped.
        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f).apply {
            duration = 500L
        }

        animatorSet = AnimatorSet().apply {
            playTogether(heightAnimator, alphaAnimator)
            start()
        }

    }

    override fun hideAnimated() {

        animatorSet?.cancel()

        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f).apply {
            duration = 500L
        }

        // With the 200 ms delay, the 300 ms collapse ends at 500 ms together with the fade. For a
        // height of 400, it stays 400 until 200 ms, then shrinks to 0.
        val heightAnimator = ValueAnimator.ofInt(expandedHeight, 0).apply {
            addUpdateListener { setHeightFromAnimator(it) }
            AnimatorListenersKt.addAnimatorListeners(this, {}, { ViewExtensions.setVisible(this@AnimatedBindingView, false) }, {}, {})
            duration = 300L
            startDelay = 200L
        }

        animatorSet = AnimatorSet().apply {
            playTogether(alphaAnimator, heightAnimator)
            start()
        }

    }

    /**
     * Reading binding forces the lazy inflation even when a subclass adds nothing.
     */
    open fun onBind(model: M) {
        binding
    }

    /**
     * INVISIBLE and GONE both count as not visible.
     */
    open fun isContentVisible(): Boolean {
        return visibility == View.VISIBLE
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        val contentView = parent as View
        KeyboardUtils.adjustToParent(contentView, this@AnimatedBindingView)

        // Captured only outside of a running show or hide, so the collapsing heights are not kept
        if (animatorSet?.isStarted != true && measuredHeight > 0) {
            expandedHeight = measuredHeight
        }
    }

    /**
     * Reassigning layoutParams makes the view request a new layout with the animated height.
     */
    private fun setHeightFromAnimator(valueAnimator: ValueAnimator) {
        val layoutParams: ViewGroup.LayoutParams = this.layoutParams
        layoutParams.height = valueAnimator.animatedValue as Int
        this.layoutParams = layoutParams
    }

    private fun setHeightFromAnimatorLegacy(valueAnimator: ValueAnimator) {
        val layoutParams: ViewGroup.LayoutParams = this.layoutParams
        layoutParams.height = valueAnimator.animatedValue as Int
        this.layoutParams = layoutParams
    }

    companion object

}
