/*
 * Holds typed references to the views of the fragment_blood_pressure layout, which include cards,
 * titles, a line chart, an HbA1c chart and a recycler list, along with two bindable variables, a
 * DiabetesViewModel and a WeeklyReportAdapter. The static inflate and bind methods all route into
 * ViewDataBinding, which builds an instance of a concrete subclass for
 * R.layout.fragment_blood_pressure. That subclass passes each located view into the protected
 * constructor and implements both setters. Callers first inflate or bind, then set the view model
 * and adapter so the layout's expressions have data to read.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.diabetesrecords.presentation.DiabetesViewModel;
import com.cytaria.app.features.diabetesrecords.presentation.WeeklyReportAdapter;
import com.cytaria.app.utils.hba1cchart.HBA1CChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Every view field is final and assigned once in the constructor, so each keeps pointing at the
 * same view for the whole life of the binding.
 */
public abstract class FragmentBloodPressureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addReadingButton;

  @NonNull
  public final CardView addReadingCard;

  @NonNull
  public final TextView averageReading;

  @NonNull
  public final TextView averageReadingHBA1C;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final TextView buttonTitle2;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final TextView glucoseLevel;

  @NonNull
  public final TextView glucoseLevelTitle;

  @NonNull
  public final ConstraintLayout hba1cButton;

  @NonNull
  public final CardView hba1cCard;

  @NonNull
  public final HBA1CChart hba1cChart;

  @NonNull
  public final TextView hba1cTitle;

  @NonNull
  public final CardView latestReadingCard;

  @NonNull
  public final TextView latestReadingTitle;

  @NonNull
  public final TextView levelBefore;

  @NonNull
  public final TextView myReadingsTitle;

  @NonNull
  public final TextView readingDateTime;

  @NonNull
  public final RecyclerView reportsRecyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final LineChart weeklyReadingsChart;

  @NonNull
  public final CardView weeklyReportCard;

  @NonNull
  public final TextView weeklyReportTitle;

  /**
   * Stays null until setViewModel runs, so getViewModel returns null before then; it is protected
   * so the implementing subclass can store the value.
   */
  @Bindable
  protected DiabetesViewModel mViewModel;

  @Bindable
  protected WeeklyReportAdapter mWeeklyReportAdapter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the layout expressions
   * watch. The view arguments must arrive in exactly this order, because each is assigned to the
   * field of the same name.
   */
  protected FragmentBloodPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addReadingButton, CardView addReadingCard, TextView averageReading,
      TextView averageReadingHBA1C, TextView buttonTitle, TextView buttonTitle2, TextView emptyState,
      TextView glucoseLevel, TextView glucoseLevelTitle, ConstraintLayout hba1cButton,
      CardView hba1cCard, HBA1CChart hba1cChart, TextView hba1cTitle, CardView latestReadingCard,
      TextView latestReadingTitle, TextView levelBefore, TextView myReadingsTitle,
      TextView readingDateTime, RecyclerView reportsRecyclerView, View separator, View separator2,
      View separator3, View separator4, LineChart weeklyReadingsChart, CardView weeklyReportCard,
      TextView weeklyReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReadingButton = addReadingButton;
    this.addReadingCard = addReadingCard;
    this.averageReading = averageReading;
    this.averageReadingHBA1C = averageReadingHBA1C;
    this.buttonTitle = buttonTitle;
    this.buttonTitle2 = buttonTitle2;
    this.emptyState = emptyState;
    this.glucoseLevel = glucoseLevel;
    this.glucoseLevelTitle = glucoseLevelTitle;
    this.hba1cButton = hba1cButton;
    this.hba1cCard = hba1cCard;
    this.hba1cChart = hba1cChart;
    this.hba1cTitle = hba1cTitle;
    this.latestReadingCard = latestReadingCard;
    this.latestReadingTitle = latestReadingTitle;
    this.levelBefore = levelBefore;
    this.myReadingsTitle = myReadingsTitle;
    this.readingDateTime = readingDateTime;
    this.reportsRecyclerView = reportsRecyclerView;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.weeklyReadingsChart = weeklyReadingsChart;
    this.weeklyReportCard = weeklyReportCard;
    this.weeklyReportTitle = weeklyReportTitle;
  }

  /**
   * This is abstract, so storing the value in mViewModel and refreshing the views is left to the
   * subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable DiabetesViewModel viewModel);

  @Nullable
  public DiabetesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWeeklyReportAdapter(@Nullable WeeklyReportAdapter weeklyReportAdapter);

  @Nullable
  public WeeklyReportAdapter getWeeklyReportAdapter() {
    return mWeeklyReportAdapter;
  }

  /**
   * Standard LayoutInflater rules apply. When attachToRoot is false, root only supplies layout
   * params; when it is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component instead of the default one, then inflates
    // R.layout.fragment_blood_pressure and returns the result typed as this class.
    return ViewDataBinding.<FragmentBloodPressureBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, because the component overload it calls passes null
   * and false.
   */
  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBloodPressureBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, such as one from a fragment's own inflation,
   * instead of inflating a new one.
   */
  @NonNull
  public static FragmentBloodPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodPressureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_blood_pressure, since the lookup is keyed by
    // that layout id.
    return (FragmentBloodPressureBinding)bind(component, view, R.layout.fragment_blood_pressure);
  }
}
