/*
 * Typed holder for the views of the pop_ji_pen_stroke layout: two SeekBars, popPenSB and
 * popEraserSB, each named with a matching ShowTv TextView, plus the penTop and eraserTip
 * TextViews. A concrete subclass resolves the views and passes them to the protected constructor,
 * which stores them as final public fields for callers to use directly. Every inflate and bind
 * overload goes through ViewDataBinding with the pop_ji_pen_stroke resource. Each one uses the
 * default component unless the caller supplies one.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;

public abstract class PopJiPenStrokeBinding extends ViewDataBinding {
  @NonNull
  public final TextView eraserTip;

  @NonNull
  public final TextView penTop;

  /**
   * This class exposes each SeekBar as a plain field and adds no link between a bar and its ShowTv
   * text. Any such link is left to the code that uses this binding.
   */
  @NonNull
  public final SeekBar popEraserSB;

  @NonNull
  public final TextView popEraserSBShowTv;

  @NonNull
  public final SeekBar popPenSB;

  @NonNull
  public final TextView popPenSBShowTv;

  /**
   * Four of the six parameters are TextViews, so their order alone decides which field each fills.
   * Each argument is stored exactly as given.
   */
  protected PopJiPenStrokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eraserTip, TextView penTop, SeekBar popEraserSB, TextView popEraserSBShowTv,
      SeekBar popPenSB, TextView popPenSBShowTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eraserTip = eraserTip;
    this.penTop = penTop;
    this.popEraserSB = popEraserSB;
    this.popEraserSBShowTv = popEraserSBShowTv;
    this.popPenSB = popPenSB;
    this.popPenSBShowTv = popPenSBShowTv;
  }

  @NonNull
  public static PopJiPenStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_ji_pen_stroke, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopJiPenStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated layout to root. Otherwise root
    // only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_ji_pen_stroke, root, attachToRoot, component);
  }

  @NonNull
  public static PopJiPenStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_ji_pen_stroke, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopJiPenStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<PopJiPenStrokeBinding>inflateInternal(inflater, R.layout.pop_ji_pen_stroke, null, false, component);
  }

  @NonNull
  public static PopJiPenStrokeBinding bind(@NonNull View view) {
    // Uses the default component when binding a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopJiPenStrokeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from pop_ji_pen_stroke.
    return (PopJiPenStrokeBinding)bind(component, view, R.layout.pop_ji_pen_stroke);
  }
}
