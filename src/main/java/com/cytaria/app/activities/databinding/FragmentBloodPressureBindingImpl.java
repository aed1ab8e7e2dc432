/*
 * Binds a fragment layout to a DiabetesViewModel and a WeeklyReportAdapter: seven LiveData values
 * from the view model fill the latest-reading card, the weekly chart and report list, the HbA1c
 * chart, the average text and a progress bar, and two buttons pass clicks back to the view model.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, re-reads only the values whose bits are
 * set, and pushes them into the views. Bits above the first ten are set inside executeBindings
 * itself, to chain the HIGH, LOW and NORMAL checks that pick the reading's text color.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cytaria.app.activities.R;
import com.cytaria.app.features.diabetesrecords.data.ChartData;
import com.cytaria.app.features.diabetesrecords.data.DiabetesLevel;
import com.cytaria.app.features.diabetesrecords.data.DiabetesTypeUIData;
import com.cytaria.app.features.diabetesrecords.data.ReadingsUIData;
import com.cytaria.app.features.diabetesrecords.data.WeeklyReportUIData;
import com.cytaria.app.features.diabetesrecords.presentation.BindingsKt;
import com.cytaria.app.features.diabetesrecords.presentation.DiabetesViewModel;
import com.cytaria.app.features.diabetesrecords.presentation.WeeklyReportAdapter;
import com.cytaria.app.utils.hba1cchart.HBA1CItems;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;

/**
 * Implements the click callback interface so the two listeners built in the constructor can route
 * back into _internalCallbackOnClick, tagged with source ids 1 and 2.
 */
public class FragmentBloodPressureBindingImpl extends FragmentBloodPressureBinding implements com.cytaria.app.activities.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 14 to 29 of the bindings array,
     * after slots 0 to 13 used by the root and the bound views; the constructor relies on these
     * exact slot numbers when casting.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addReadingCard, 14);
        sViewsWithIds.put(R.id.myReadingsTitle, 15);
        sViewsWithIds.put(R.id.separator, 16);
        sViewsWithIds.put(R.id.buttonTitle, 17);
        sViewsWithIds.put(R.id.latestReadingCard, 18);
        sViewsWithIds.put(R.id.latestReadingTitle, 19);
        sViewsWithIds.put(R.id.separator2, 20);
        sViewsWithIds.put(R.id.glucoseLevelTitle, 21);
        sViewsWithIds.put(R.id.weeklyReportCard, 22);
        sViewsWithIds.put(R.id.weeklyReportTitle, 23);
        sViewsWithIds.put(R.id.separator3, 24);
        sViewsWithIds.put(R.id.hba1cCard, 25);
        sViewsWithIds.put(R.id.hba1cTitle, 26);
        sViewsWithIds.put(R.id.separator4, 27);
        sViewsWithIds.put(R.id.averageReadingHBA1C, 28);
        sViewsWithIds.put(R.id.buttonTitle2, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown or hidden from viewModel.progressState.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    /**
     * Container hidden when the last reading's text is empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Gets its text from the blood pressure type and its color from the last reading's level, so
     * two independent sections of executeBindings write to it.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Built with source id 1 and attached to addReadingButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree and fills a 30-slot array, indexes 0 to 29, using
     * sViewsWithIds for the unbound views.
     */
    public FragmentBloodPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots, matching localFieldId cases 0 to 6 in
        // onFieldChange and the indexes passed to updateLiveDataRegistration. The cast order must
        // match the superclass constructor's parameter order, since each slot is cast to a
        // specific view type.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.cytaria.app.utils.hba1cchart.HBA1CChart) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Clearing these tags removes the markers that mapBindings used to locate the bound views,
        // so they are not mistaken for unprocessed views later.
        this.addReadingButton.setTag(null);
        this.averageReading.setTag(null);
        this.emptyState.setTag(null);
        this.glucoseLevel.setTag(null);
        this.hba1cButton.setTag(null);
        this.hba1cChart.setTag(null);
        this.levelBefore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.readingDateTime.setTag(null);
        this.reportsRecyclerView.setTag(null);
        this.weeklyReadingsChart.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.cytaria.app.activities.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, no view shows view-model data and no click
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so it replaces the all-ones initial value. Every
                // mask that executeBindings tests against setter or LiveData bits includes 0x200,
                // so this single bit makes every section run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the internal branch bits, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 17 and 18 select the view model and the adapter. Any other id returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (17 == variableId) {
            setViewModel((com.cytaria.app.features.diabetesrecords.presentation.DiabetesViewModel) variable);
        }
        else if (18 == variableId) {
            setWeeklyReportAdapter((com.cytaria.app.features.diabetesrecords.presentation.WeeklyReportAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cytaria.app.features.diabetesrecords.presentation.DiabetesViewModel ViewModel) {
        // The field is written outside the lock. It is only read later, in executeBindings and in
        // click handling.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every view-model mask (0x281 through 0x2c0), so a new view model
            // re-reads all seven LiveData values and re-registers their observers.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that variable 17 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setWeeklyReportAdapter(@Nullable com.cytaria.app.features.diabetesrecords.presentation.WeeklyReportAdapter WeeklyReportAdapter) {
        this.mWeeklyReportAdapter = WeeklyReportAdapter;
        synchronized(this) {
            // 0x100 appears only in the 0x300 mask, so a new adapter re-runs just the adapter
            // attachment at the end of executeBindings.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: for example, slot 2 is graphReadings. Returning true tells the
     * base class a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBloodPressureType((androidx.lifecycle.LiveData<com.cytaria.app.features.diabetesrecords.data.DiabetesTypeUIData>) object, fieldId);
            case 1 :
                return onChangeViewModelHba1cItems((androidx.lifecycle.LiveData<java.util.ArrayList<com.cytaria.app.utils.hba1cchart.HBA1CItems>>) object, fieldId);
            case 2 :
                return onChangeViewModelGraphReadings((androidx.lifecycle.LiveData<java.util.ArrayList<com.cytaria.app.features.diabetesrecords.data.ChartData>>) object, fieldId);
            case 3 :
                return onChangeViewModelLastReading((androidx.lifecycle.LiveData<com.cytaria.app.features.diabetesrecords.data.ReadingsUIData>) object, fieldId);
            case 4 :
                return onChangeViewModelWeeklyReports((androidx.lifecycle.LiveData<java.util.ArrayList<com.cytaria.app.features.diabetesrecords.data.WeeklyReportUIData>>) object, fieldId);
            case 5 :
                return onChangeViewModelAverageReading((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBloodPressureType(androidx.lifecycle.LiveData<com.cytaria.app.features.diabetesrecords.data.DiabetesTypeUIData> ViewModelBloodPressureType, int fieldId) {
        // fieldId 0 means the whole LiveData value changed, the only case this LiveData-backed
        // slot reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHba1cItems(androidx.lifecycle.LiveData<java.util.ArrayList<com.cytaria.app.utils.hba1cchart.HBA1CItems>> ViewModelHba1cItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGraphReadings(androidx.lifecycle.LiveData<java.util.ArrayList<com.cytaria.app.features.diabetesrecords.data.ChartData>> ViewModelGraphReadings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastReading(androidx.lifecycle.LiveData<com.cytaria.app.features.diabetesrecords.data.ReadingsUIData> ViewModelLastReading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeeklyReports(androidx.lifecycle.LiveData<java.util.ArrayList<com.cytaria.app.features.diabetesrecords.data.WeeklyReportUIData>> ViewModelWeeklyReports, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverageReading(androidx.lifecycle.LiveData<java.lang.String> ViewModelAverageReading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local copy of the flags, so the branch bits OR-ed in below never leak into mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before any reads. A LiveData change that
            // arrives during this pass sets fresh bits and triggers another rebind instead of
            // being lost.
            mDirtyFlags = 0;
        }
        DiabetesViewModel viewModel = mViewModel;
        WeeklyReportAdapter weeklyReportAdapter = mWeeklyReportAdapter;
        LiveData<ReadingsUIData> viewModelLastReading = null;
        ReadingsUIData viewModelLastReadingGetValue = null;
        DiabetesLevel viewModelLastReadingType = null;
        String viewModelLastReadingMoment = null;
        String viewModelLastReadingReading = null;
        String viewModelLastReadingFormattedDate = null;
        String viewModelBloodPressureTypeText = null;
        String viewModelAverageReadingValue = null;
        ArrayList<ChartData> viewModelGraphReadingsGetValue = null;
        ArrayList<HBA1CItems> viewModelHba1cItemsGetValue = null;
        ArrayList<WeeklyReportUIData> viewModelWeeklyReportsGetValue = null;
        OnChartValueSelectedListener viewModelChartValueSelectionListener = null;
        boolean viewModelProgressStateValueUnboxed = false;
        boolean viewModelLastReadingIsHigh = false;
        boolean viewModelLastReadingIsLow = false;
        int emptyStateVisibility = 0;
        int mboundView5Visibility = 0;
        int averageReadingVisibility = 0;
        int mboundView9TextColor = 0;

        // 0x2ff covers bits 0 to 7 plus 0x200 but not 0x100. An adapter-only change skips every
        // view-model read below and reaches only the 0x300 block.
        if ((dirtyFlags & 0x2ffL) != 0) {

            // 0x284 is graphReadings (0x4), viewModel (0x80) and invalidate-all (0x200). The other
            // six sections follow the same pattern, each with its own LiveData bit.
            if ((dirtyFlags & 0x284L) != 0) {
                LiveData<ArrayList<ChartData>> viewModelGraphReadings = null;
                boolean viewModelGraphReadingsIsEmpty = false;

                // With a null view model, the LiveData stays null, the observer in slot 2 is
                // dropped, isEmpty stays false, and the empty-state view ends up GONE.
                if (viewModel != null) {
                    // read viewModel.chartValueSelectionListener
                    viewModelChartValueSelectionListener = viewModel.getChartValueSelectionListener();
                    // read viewModel.graphReadings
                    viewModelGraphReadings = viewModel.getGraphReadings();
                }
                // Points observer slot 2 at the current graphReadings LiveData, or clears it when
                // null. This is why a view-model swap also moves the observers.
                updateLiveDataRegistration(2, viewModelGraphReadings);

                if (viewModelGraphReadings != null) {
                    // read viewModel.graphReadings.getValue()
                    viewModelGraphReadingsGetValue = viewModelGraphReadings.getValue();
                }
                if (viewModelGraphReadingsGetValue != null) {
                    // read viewModel.graphReadings.getValue().isEmpty()
                    viewModelGraphReadingsIsEmpty = viewModelGraphReadingsGetValue.isEmpty();
                }
                if ((dirtyFlags & 0x284L) != 0) {
                    // Records which branch was taken in the local flags (0x200000 when empty,
                    // 0x100000 otherwise); no later code in this method reads these two bits.
                    if (viewModelGraphReadingsIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read viewModel.graphReadings.getValue().isEmpty() ? View.VISIBLE : View.GONE
                emptyStateVisibility = ((viewModelGraphReadingsIsEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // Reads only the type's text, which later fills mboundView9. The color for that view
            // comes from lastReading, not from here.
            if ((dirtyFlags & 0x281L) != 0) {
                LiveData<DiabetesTypeUIData> viewModelBloodPressureType = null;
                DiabetesTypeUIData viewModelBloodPressureTypeGetValue = null;

                if (viewModel != null) {
                    // read viewModel.bloodPressureType
                    viewModelBloodPressureType = viewModel.getBloodPressureType();
                }
                updateLiveDataRegistration(0, viewModelBloodPressureType);

                if (viewModelBloodPressureType != null) {
                    // read viewModel.bloodPressureType.getValue()
                    viewModelBloodPressureTypeGetValue = viewModelBloodPressureType.getValue();
                }
                if (viewModelBloodPressureTypeGetValue != null) {
                    // read viewModel.bloodPressureType.getValue().getText()
                    viewModelBloodPressureTypeText = viewModelBloodPressureTypeGetValue.getText();
                }
            }
            // The HbA1c list is passed to the chart as is, including null when the view model or
            // the value is missing.
            if ((dirtyFlags & 0x282L) != 0) {
                LiveData<ArrayList<HBA1CItems>> viewModelHba1cItems = null;

                if (viewModel != null) {
                    // read viewModel.hba1cItems
                    viewModelHba1cItems = viewModel.getHba1cItems();
                }
                updateLiveDataRegistration(1, viewModelHba1cItems);

                if (viewModelHba1cItems != null) {
                    // read viewModel.hba1cItems.getValue()
                    viewModelHba1cItemsGetValue = viewModelHba1cItems.getValue();
                }
            }
            // Reads four fields of the last reading at once. All of them stay null when the view
            // model, the LiveData or its value is null.
            if ((dirtyFlags & 0x288L) != 0) {
                boolean viewModelLastReadingReadingIsEmpty = false;

                if (viewModel != null) {
                    // read viewModel.lastReading
                    viewModelLastReading = viewModel.getLastReading();
                }
                updateLiveDataRegistration(3, viewModelLastReading);

                if (viewModelLastReading != null) {
                    // read viewModel.lastReading.getValue()
                    viewModelLastReadingGetValue = viewModelLastReading.getValue();
                }
                if (viewModelLastReadingGetValue != null) {
                    // read viewModel.lastReading.getValue().getMoment()
                    viewModelLastReadingMoment = viewModelLastReadingGetValue.getMoment();
                    // read viewModel.lastReading.getValue().getReading()
                    viewModelLastReadingReading = viewModelLastReadingGetValue.getReading();
                    // read viewModel.lastReading.getValue().getFormattedDate()
                    viewModelLastReadingFormattedDate = viewModelLastReadingGetValue.getFormattedDate();
                    // read viewModel.lastReading.getValue().getType()
                    viewModelLastReadingType = viewModelLastReadingGetValue.getType();
                }
                // A null reading string leaves isEmpty false, so the container stays VISIBLE with
                // empty texts. Only an empty string hides it.
                if (viewModelLastReadingReading != null) {
                    // read viewModel.lastReading.getValue().getReading().isEmpty()
                    viewModelLastReadingReadingIsEmpty = viewModelLastReadingReading.isEmpty();
                }
                if ((dirtyFlags & 0x288L) != 0) {
                    if (viewModelLastReadingReadingIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read viewModel.lastReading.getValue().getType() == DiabetesLevel.HIGH
                viewModelLastReadingIsHigh = (viewModelLastReadingType) == (DiabetesLevel.HIGH);
                // 0x8000 marks HIGH. Otherwise 0x4000 is set, which is what starts the LOW check
                // further down. A null type compares unequal to HIGH and takes the 0x4000 path.
                if ((dirtyFlags & 0x288L) != 0) {
                    if (viewModelLastReadingIsHigh) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.lastReading.getValue().getReading().isEmpty() ? View.GONE : View.VISIBLE
                mboundView5Visibility = ((viewModelLastReadingReadingIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The weekly reports list is forwarded unchanged to bindWeeklyReports, whose
            // RecyclerView gets its adapter separately in the 0x300 block.
            if ((dirtyFlags & 0x290L) != 0) {
                LiveData<ArrayList<WeeklyReportUIData>> viewModelWeeklyReports = null;

                if (viewModel != null) {
                    // read viewModel.weeklyReports
                    viewModelWeeklyReports = viewModel.getWeeklyReports();
                }
                updateLiveDataRegistration(4, viewModelWeeklyReports);

                if (viewModelWeeklyReports != null) {
                    // read viewModel.weeklyReports.getValue()
                    viewModelWeeklyReportsGetValue = viewModelWeeklyReports.getValue();
                }
            }
            // An empty average string makes the text INVISIBLE, which keeps its space in the
            // layout. A null value counts as non-empty and stays VISIBLE with null text.
            if ((dirtyFlags & 0x2a0L) != 0) {
                LiveData<String> viewModelAverageReading = null;
                boolean viewModelAverageReadingValueIsEmpty = false;

                if (viewModel != null) {
                    // read viewModel.averageReading
                    viewModelAverageReading = viewModel.getAverageReading();
                }
                updateLiveDataRegistration(5, viewModelAverageReading);

                if (viewModelAverageReading != null) {
                    // read viewModel.averageReading.getValue()
                    viewModelAverageReadingValue = viewModelAverageReading.getValue();
                }
                if (viewModelAverageReadingValue != null) {
                    // read viewModel.averageReading.getValue().isEmpty()
                    viewModelAverageReadingValueIsEmpty = viewModelAverageReadingValue.isEmpty();
                }
                if ((dirtyFlags & 0x2a0L) != 0) {
                    if (viewModelAverageReadingValueIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read viewModel.averageReading.getValue().isEmpty() ? View.INVISIBLE : View.VISIBLE
                averageReadingVisibility = ((viewModelAverageReadingValueIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // safeUnbox turns a null Boolean, or a missing LiveData, into false.
            if ((dirtyFlags & 0x2c0L) != 0) {
                LiveData<Boolean> viewModelProgressState = null;

                if (viewModel != null) {
                    // read viewModel.progressState
                    viewModelProgressState = viewModel.getProgressState();
                }
                updateLiveDataRegistration(6, viewModelProgressState);

                // read viewModel.progressState.getValue()
                viewModelProgressStateValueUnboxed = ViewDataBinding.safeUnbox((viewModelProgressState != null) ? viewModelProgressState.getValue() : null);
            }
        }
        // Entered only when the reading is not HIGH, since 0x4000 is set only by the branch above.
        // It repeats the lastReading read and registration, then tests for LOW. 0x400, meaning not
        // LOW, leads on to the NORMAL check.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastReading
                    viewModelLastReading = viewModel.getLastReading();
                }
                updateLiveDataRegistration(3, viewModelLastReading);

                if (viewModelLastReading != null) {
                    // read viewModel.lastReading.getValue()
                    viewModelLastReadingGetValue = viewModelLastReading.getValue();
                }
                if (viewModelLastReadingGetValue != null) {
                    // read viewModel.lastReading.getValue().getType()
                    viewModelLastReadingType = viewModelLastReadingGetValue.getType();
                }

                // read viewModel.lastReading.getValue().getType() == DiabetesLevel.LOW
                viewModelLastReadingIsLow = (viewModelLastReadingType) == (DiabetesLevel.LOW);
            if ((dirtyFlags & 0x4000L) != 0) {
                    if (viewModelLastReadingIsLow) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
        }
        // text color: HIGH is red, LOW is price color, NORMAL is sea green, anything else primary
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.lastReading.getValue().getType() == DiabetesLevel.NORMAL
                boolean viewModelLastReadingIsNormal = (viewModelLastReadingType) == (DiabetesLevel.NORMAL);
            // Sets 0x2000 or 0x1000 for NORMAL or not; these bits are not read again, and the
            // choice is made directly on the next line.
            if ((dirtyFlags & 0x400L) != 0) {
                    if (viewModelLastReadingIsNormal) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }

                // Example: a null type is not HIGH (0x4000), not LOW (0x400) and not NORMAL, so
                // the color resolves to colorPrimary. A NORMAL type gives seaGreen here, and the
                // two blocks below leave it untouched.
                mboundView9TextColor = getColorFromResource(mboundView9, (viewModelLastReadingIsNormal) ? (R.color.seaGreen) : (R.color.colorPrimary));
        }
        // LOW overrides with priceColor. The else branch runs whenever the HIGH test skipped this
        // chain (HIGH reading or no last-reading pass) and zeroes the color, which the next block
        // then replaces for HIGH.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModelLastReadingIsLow) {
                    mboundView9TextColor = getColorFromResource(mboundView9, R.color.priceColor);
                }
        }
        else {
                mboundView9TextColor = 0;
        }
        // Example for HIGH: 0x4000 is unset, so the block above set the color to 0, and this line
        // sets blood_red. When 0x288 is unset, the color is zeroed, but it is also never applied,
        // because the setter at the 0x288 block is skipped.
        if ((dirtyFlags & 0x288L) != 0) {
                if (viewModelLastReadingIsHigh) {
                    mboundView9TextColor = getColorFromResource(mboundView9, R.color.blood_red);
                }
        }
        else {
                mboundView9TextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.addReadingButton.setOnClickListener(mCallback3);
            // Listeners are attached only under invalidate-all because the callbacks are final and
            // never change. They read mViewModel at click time, so a later view-model swap still
            // reaches the new model.
            this.hba1cButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.averageReading, viewModelAverageReadingValue);
            // Text and visibility are applied together, so an empty string is both set and hidden
            // in the same pass.
            this.averageReading.setVisibility(averageReadingVisibility);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // api target 1

            this.emptyState.setVisibility(emptyStateVisibility);
            // Chart data and the selection listener are bound together, both taken from the same
            // view-model snapshot.
            BindingsKt.bindValues(this.weeklyReadingsChart, viewModelGraphReadingsGetValue, viewModelChartValueSelectionListener);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.glucoseLevel, viewModelLastReadingReading);
            TextViewBindingAdapter.setText(this.levelBefore, viewModelLastReadingMoment);
            this.mboundView5.setVisibility(mboundView5Visibility);
            // Applies the color chosen by the HIGH, LOW and NORMAL chain. It is applied only when
            // lastReading or the view model changed, not when only the type text changed.
            this.mboundView9.setTextColor(mboundView9TextColor);
            TextViewBindingAdapter.setText(this.readingDateTime, viewModelLastReadingFormattedDate);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // api target 1

            BindingsKt.bindItems(this.hba1cChart, viewModelHba1cItemsGetValue);
        }
        // A null or missing progress state hides or shows the bar according to false, via
        // safeUnbox.
        if ((dirtyFlags & 0x2c0L) != 0) {
            // api target 1

            com.cytaria.app.utils.BindingsKt.toggleVisibility(this.mboundView13, viewModelProgressStateValueUnboxed);
        }
        // Only the text is updated here; a type change alone leaves mboundView9's color as it was.
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView9, viewModelBloodPressureTypeText);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // api target 1

            BindingsKt.bindWeeklyReports(this.reportsRecyclerView, viewModelWeeklyReportsGetValue);
        }
        // Runs on a new adapter (0x100) or on a full invalidation, independently of whether a view
        // model is set.
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            com.cytaria.app.utils.BindingsKt.bindAdapter(this.reportsRecyclerView, weeklyReportAdapter);
        }
    }

    /**
     * sourceId comes from the callback objects built in the constructor: 1 is the add-reading
     * button and 2 is the HbA1c button. Other ids do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.cytaria.app.features.diabetesrecords.presentation.DiabetesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound yet, the click is silently ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.addReading();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.cytaria.app.features.diabetesrecords.presentation.DiabetesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddHBA1C();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bloodPressureType
        flag 1 (0x2L): viewModel.hba1cItems
        flag 2 (0x4L): viewModel.graphReadings
        flag 3 (0x8L): viewModel.lastReading
        flag 4 (0x10L): viewModel.weeklyReports
        flag 5 (0x20L): viewModel.averageReading
        flag 6 (0x40L): viewModel.progressState
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): weeklyReportAdapter
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.lastReading.getValue().getType() != DiabetesLevel.LOW
        flag 11 (0x800L): viewModel.lastReading.getValue().getType() == DiabetesLevel.LOW
        flag 12 (0x1000L): viewModel.lastReading.getValue().getType() != DiabetesLevel.NORMAL
        flag 13 (0x2000L): viewModel.lastReading.getValue().getType() == DiabetesLevel.NORMAL
        flag 14 (0x4000L): viewModel.lastReading.getValue().getType() != DiabetesLevel.HIGH
        flag 15 (0x8000L): viewModel.lastReading.getValue().getType() == DiabetesLevel.HIGH
        flag 16 (0x10000L): !viewModel.lastReading.getValue().getReading().isEmpty()
        flag 17 (0x20000L): viewModel.lastReading.getValue().getReading().isEmpty()
        flag 18 (0x40000L): !viewModel.averageReading.getValue().isEmpty()
        flag 19 (0x80000L): viewModel.averageReading.getValue().isEmpty()
        flag 20 (0x100000L): !viewModel.graphReadings.getValue().isEmpty()
        flag 21 (0x200000L): viewModel.graphReadings.getValue().isEmpty()
    flag mapping end*/
}
