package kr.co.tordedor.httpsguard.ui;

import androidx.core.content.ContextCompat;

import styleable.Styleables;

import app.databinding.ProgressIndicatorBinding;

import app.ui2.BindingLinearLayout;

import units.Dimensions;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Circle indicator whose size and color are held in the binding. setSize writes one value to both
 * width and height.
 */
public final class CircleIndicator extends BindingLinearLayout {
   /**
    * Already in pixels: 47 dp converted once when the class loads.
    */
   public static final float SIZE_DP = Dimensions.dpToPx(47);
   /**
    * The same size, under the name the indicator binding reads.
    */
   public static final float defaultSize = SIZE_DP;
   public final ProgressIndicatorBinding binding;

   public CircleIndicator(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.binding = (ProgressIndicatorBinding)this.inflateBinding(2131492906);
      AttributeSet attributeSet = this.getAttributeSet();
      if(attributeSet != null) {
         int[] layoutAttrs = new int[]{android.R.attr.layout_width, android.R.attr.layout_height};
         TypedArray array = this.getContext().obtainStyledAttributes(attributeSet, layoutAttrs);
         // A missing layout_width or layout_height falls back to 40 dp in pixels. match_parent and
         // wrap_content come back as their negative constants.
         int width = array.getLayoutDimension(0, (int)Dimensions.dpToPx(40));
         int height = array.getLayoutDimension(1, (int)Dimensions.dpToPx(40));
         // The size given in XML replaces any existing layout params.
         this.setLayoutParams(new LinearLayout.LayoutParams(width, height));
         this.binding.setWidth(width);
         this.binding.setHeight(height);
         array.recycle();
      }

      AttributeSet colorAttributeSet = this.getAttributeSet();
      if(colorAttributeSet != null) {
         TypedArray array = this.getContext().obtainStyledAttributes(colorAttributeSet, Styleables.iconView);
         // The color is the first iconView attribute and falls back to the color resource when
         // unset.
         this.binding.setIndicatorColor(array.getColor(0, ContextCompat.getColor(this.getContext(), 2131100433)));
         array.recycle();
      }
   }

   /**
    * Returns 0 when no color has been bound.
    */
   public final int getColor() {
      Integer color = this.binding.indicatorColor;
      int result;
      if(color != null) {
         result = color.intValue();
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * Reports the bound width only. It is 0 when unset and negative when the XML used match_parent
    * or wrap_content.
    */
   public final int getSize() {
      Integer width = this.binding.width;
      int result;
      if(width != null) {
         result = width.intValue();
      } else {
         result = 0;
      }

      return result;
   }

   public final void setColor(int color) {
      Integer boxedColor = color;
      this.binding.setIndicatorColor(boxedColor);
   }

   /**
    * One value for both sides keeps the shape round.
    */
   public final void setSize(int size) {
      Integer boxedSize = size;
      ProgressIndicatorBinding indicatorBinding = this.binding;
      indicatorBinding.setWidth(boxedSize);
      indicatorBinding.setHeight(size);
   }
}
