/*
 * Implements the HBA1C graph binding. It maps the inflated layout into the root ConstraintLayout
 * and three child views, then copies values from the bound HBA1CItems into them. setData stores
 * the item, marks a dirty bit and requests a rebind. When executeBindings later runs, it takes and
 * clears the dirty bits under the instance lock, reads the label, progress and status values, and
 * applies them. The constructor ends by marking the binding dirty, so the first pass runs even if
 * setData is never called.
 */
package com.cytaria.app.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHba1cGraphBindingImpl extends ItemHba1cGraphBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra views looked up by id, so mapBindings fills
        // only the root and the three tagged child views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;

    public ItemHba1cGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root at 0, yAxisLabel at 1, progressView at 2 and
        // progressLabel at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHba1cGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.mackhartley.roundedprogressbar.RoundedProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping. Only the root tag set by setRootTag remains, linking the
        // view to this binding.
        this.boundView.setTag(null);
        this.progressLabel.setTag(null);
        this.progressView.setTag(null);
        this.yAxisLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit. executeBindings tests the mask 0x3, so this bit alone
                // forces a full pass. It also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id accepted here, the same id setData reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setData((com.cytaria.app.utils.hba1cchart.HBA1CItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cytaria.app.utils.hba1cchart.HBA1CItems Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data variable as changed. The lock pairs with the snapshot taken
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so a bit set by setData during
            // this pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float dataProgress = 0.0f;
        java.lang.String dataYAxisLabel = null;
        com.cytaria.app.utils.hba1cchart.HBA1CItems data = mData;
        java.lang.String dataProgressLabel = null;
        java.lang.String dataStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null the defaults remain: progress 0.0f, and status and yAxisLabel
                // null.
                if (data != null) {
                    // read data.yAxisLabel
                    dataYAxisLabel = data.getYAxisLabel();
                    // read data.progressLabel
                    dataProgressLabel = data.getProgressLabel();
                    // read data.progress
                    dataProgress = data.getProgress();
                    // read data.status
                    dataStatus = data.getStatus();
                }


                // read String.valueOf(data.progressLabel)
                dataProgressLabel = java.lang.String.valueOf(dataProgressLabel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressLabel, dataProgressLabel);
            // bindData receives progress and status together. With data null it gets 0.0f and
            // null.
            com.cytaria.app.utils.hba1cchart.BindingsKt.bindData(this.progressView, dataProgress, dataStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yAxisLabel, dataYAxisLabel);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
