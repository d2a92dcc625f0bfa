/*
 * Lets subclasses build their content from data-binding layouts. inflateChild inflates with this
 * layout supplying layout params but without attaching, then appends the root as the last child,
 * and inflateBinding forwards to it.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * LinearLayout that inflates data-binding layouts and adds them as its children.
 */
abstract class BindingLinearLayout(context: Context, var attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    val inflater: LayoutInflater get() = LayoutInflater.from(context)

    @Suppress("UNCHECKED_CAST", "INAPPLICABLE_JVM_NAME")
    val root: ViewGroup get() = rootView as ViewGroup
    fun inflateChild(@LayoutRes layoutResID: Int): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, layoutResID, this, false).also {
            addView(it.root)
        }

    /** Same as inflateChild. */
    fun inflateBinding(@LayoutRes layoutResID: Int): ViewDataBinding = inflateChild(layoutResID)
}
