package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaria.app.activities.R;

/**
 * Data-binding base for item_paras. The implementation subclass pushes mPara into the layout, and
 * the static methods here only create or attach instances.
 */
public abstract class ItemParasBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mPara;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  protected ItemParasBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates a {@link View} hierarchy from the specified {@code layoutInflater} and binds all views
   * in it to a new instance of {@link ItemParasBinding} for the specified {@code parent}.
   * <p>This variant of the {@code inflate} method can be used in AdapterView-based UI elements, such
   * as {@link android.widget.ListView} and {@link android.widget.GridView}.
   *
   * @param layoutInflater The layout inflater that should be used to inflate the View hierarchy.
   * @param root The parent to which the view hierarchy is attached to; this will also be
   *          the parent of the returned binding.
   * @param attachToRoot {@code true} if the inflated view hierarchy should be attached to the
   *          {@code parent}.
   * @return A new instance of {@link ItemParasBinding} for the inflated View hierarchy.
   */
  @NonNull
  public static ItemParasBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component, which may be null if none has been
    // set.
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a {@link View} hierarchy from the specified {@code layoutInflater} and binds all views
   * in it to a new instance of {@link ItemParasBinding} for the specified {@code parent}.
   * <p>This variant of the {@code inflate} method can be used in AdapterView-based UI elements, such
   * as {@link android.widget.ListView} and {@link android.widget.GridView}.
   *
   * @param layoutInflater The layout inflater that should be used to inflate the View hierarchy.
   * @param root The parent to which the view hierarchy is attached to; this will also be
   *          the parent of the returned binding.
   * @param attachToRoot {@code true} if the inflated view hierarchy should be attached to the
   *          {@code parent}.
   * @param component The data binding component to be used; this defines how expressions in XML
   *          layouts are bound to observable data objects.
   * @return A new instance of {@link ItemParasBinding} for the inflated View hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemParasBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the generic binding type, taken from the
    // layout that is registered under R.layout.item_paras.
    return (ItemParasBinding)ViewDataBinding.<ItemParasBinding>inflateInternal(layoutInflater, R.layout.item_paras, root, attachToRoot, component);
  }

  /**
   * Inflates a {@link View} hierarchy from the specified {@code layoutInflater} and binds all views
   * in it to a new instance of {@link ItemParasBinding}.
   *
   * @param layoutInflater The layout inflater that should be used to inflate the View hierarchy.
   * @return A new instance of {@link ItemParasBinding} for the inflated View hierarchy.
   */
  @NonNull
  public static ItemParasBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // This variant inflates with no parent and without attaching, so any layout params from the
    // parent are not applied.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a {@link View} hierarchy from the specified {@code layoutInflater} and binds all views
   * in it to a new instance of {@link ItemParasBinding}.
   *
   * @param layoutInflater The layout inflater that should be used to inflate the View hierarchy.
   * @param component The data binding component to be used; this defines how expressions in XML
   *          layouts are bound to observable data objects.
   * @return A new instance of {@link ItemParasBinding} for the inflated View hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemParasBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // Here the parent is null and attachToRoot is false, so the returned root has no parent.
    return ViewDataBinding.<ItemParasBinding>inflateInternal(layoutInflater, R.layout.item_paras, null, false, component);
  }

  /**
   * Binds a new instance of {@link ItemParasBinding} to the specified {@code View}.
   *
   * @param view The root View of the layouts hierarchy to be bound to.
   * @return A new instance of {@link ItemParasBinding} for the specified {@code view}.
   * @throws IllegalArgumentException if {@code view} is not a View for this layout.
   */
  @NonNull
  public static ItemParasBinding bind(@NonNull View view) {
    // Uses the default component; binding a view that was not inflated from item_paras throws
    // IllegalArgumentException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a new instance of {@link ItemParasBinding} to the specified {@code View}.
   *
   * @param view The root View of the layouts hierarchy to be bound to.
   * @param component The data binding component to be used; this defines how expressions in XML
   *          layouts are bound to observable data objects.
   * @return A new instance of {@link ItemParasBinding} for the specified {@code view}.
   * @throws IllegalArgumentException if {@code view} is not a View for this layout.
   */
  @NonNull
  @Deprecated
  public static ItemParasBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the existing binding for the view's layout, checked against R.layout.item_paras.
    return (ItemParasBinding)bind(component, view, R.layout.item_paras);
  }

  /**
   * Implementations must store the value and schedule a rebind so the text view is updated.
   */
  public abstract void setPara(@Nullable String Para);

  /**
   * Returns the last value that was set. It may be null before any call, or if null was passed.
   */
  public String getPara() {
    return mPara;
  }
}
