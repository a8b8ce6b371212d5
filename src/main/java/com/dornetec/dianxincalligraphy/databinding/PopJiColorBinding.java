/*
 * Typed holder for the views of the pop_ji_color layout: five plain View fields, colorEasy1 to
 * colorEasy5, and one ColorPickerView. A concrete subclass resolves the views and passes them to
 * the protected constructor, which stores them as final fields. The static inflate and bind
 * overloads all reach ViewDataBinding with the pop_ji_color resource. When the caller gives no
 * component, they use DataBindingUtil's default one.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.duan.colorpicker.ColorPickerView;

public abstract class PopJiColorBinding extends ViewDataBinding {
  @NonNull
  public final View colorEasy1;

  @NonNull
  public final View colorEasy2;

  @NonNull
  public final View colorEasy3;

  @NonNull
  public final View colorEasy4;

  @NonNull
  public final View colorEasy5;

  /**
   * Typed as ColorPickerView, so callers can use its own methods without a cast.
   */
  @NonNull
  public final ColorPickerView colorPicker;

  /**
   * The five colorEasy arguments share the type View, so only their position decides which field
   * each fills. Pass them in order 1 to 5, followed by the picker.
   */
  protected PopJiColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorEasy1, View colorEasy2, View colorEasy3, View colorEasy4, View colorEasy5,
      ColorPickerView colorPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorEasy1 = colorEasy1;
    this.colorEasy2 = colorEasy2;
    this.colorEasy3 = colorEasy3;
    this.colorEasy4 = colorEasy4;
    this.colorEasy5 = colorEasy5;
    this.colorPicker = colorPicker;
  }

  @NonNull
  public static PopJiColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_ji_color, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopJiColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view takes root's layout params but is not added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_ji_color, root, attachToRoot, component);
  }

  @NonNull
  public static PopJiColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the result is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_ji_color, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopJiColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller must add the returned root view to a hierarchy before
    // it can be shown.
    return ViewDataBinding.<PopJiColorBinding>inflateInternal(inflater, R.layout.pop_ji_color, null, false, component);
  }

  @NonNull
  public static PopJiColorBinding bind(@NonNull View view) {
    // Uses the default component, as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopJiColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy. The cast depends on that hierarchy having been inflated
    // from pop_ji_color.
    return (PopJiColorBinding)bind(component, view, R.layout.pop_ji_color);
  }
}
