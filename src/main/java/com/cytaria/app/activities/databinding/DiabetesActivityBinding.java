package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cytaria.app.activities.R;

/**
 * Data binding base for diabetes_activity: a back button above the container that holds the
 * diabetes records fragment. The layout declares no variables.
 */
public abstract class DiabetesActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FragmentContainerView diabetesFragmentContainer;

  protected DiabetesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, FragmentContainerView diabetesFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.diabetesFragmentContainer = diabetesFragmentContainer;
  }

  @NonNull
  public static DiabetesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiabetesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiabetesActivityBinding>inflateInternal(inflater, R.layout.diabetes_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DiabetesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiabetesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiabetesActivityBinding>inflateInternal(inflater, R.layout.diabetes_activity, null, false, component);
  }

  public static DiabetesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiabetesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiabetesActivityBinding)bind(component, view, R.layout.diabetes_activity);
  }
}
