/*
 * Concrete binding for item_weekly_report that copies a WeeklyReportUIData into its views. The
 * constructor pulls six views out of the array built by mapBindings and then forces a first full
 * bind. setData stores the value, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the dirty flags under a lock. It then writes the emoji, two colors, the count
 * text and the type into their views. mDirtyFlags is the state shared between the setters and
 * executeBindings.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaria.app.utils.BindingsKt;

public class ItemWeeklyReportBindingImpl extends ItemWeeklyReportBinding {

    /**
     * Both static tables are null: no included layouts and no separate id map are passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemWeeklyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 6 views indexed by their binding tags; the
        // private constructor then takes them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWeeklyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable sub-objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // keep no binding tag.
        this.emoji.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.type.setTag(null);
        // Attaches this binding to the root view; this is how the static bind helper can find an
        // existing binding for this view.
        setRootTag(root);
        // Ensures the first executeBindings pass runs even if setData is never called; in that
        // case the views receive zeros and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value and any pending
                // bits with just 0x2; since 0x2 & 0x3 is nonzero, the full update still runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "data" variable
        if (3 == variableId) {
            // The cast throws ClassCastException if a non-WeeklyReportUIData value is passed under
            // id 3; other ids return false so the caller knows the variable was not accepted.
            setData((com.cytaria.app.features.diabetesrecords.data.WeeklyReportUIData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cytaria.app.features.diabetesrecords.data.WeeklyReportUIData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll while adding the data bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 3, the same id used in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytaria.app.features.diabetesrecords.data.WeeklyReportUIData data = mData;
        java.lang.String dataCountJavaLangString = null;
        int dataBackground = 0;
        java.lang.String dataType = null;
        int dataEmoji = 0;
        int dataCount = 0;
        int dataCountBackground = 0;

        // 0x3 covers both flags, so either a new data object or invalidateAll causes every value
        // to be re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, all ints stay 0 and dataType stays null, so the count text
                // becomes "0" and the type text is set to null.
                if (data != null) {
                    // read data.background
                    dataBackground = data.getBackground();
                    // read data.count
                    dataCount = data.getCount();
                    // read data.emoji
                    dataEmoji = data.getEmoji();
                    // read data.countBackground
                    dataCountBackground = data.getCountBackground();
                    // read data.type
                    dataType = data.getType();
                }


                // read String.valueOf(data.count)
                dataCountJavaLangString = java.lang.String.valueOf(dataCount);
        }
        // Same mask as above, so the views are written exactly when the values were just read; all
        // five setters run together on each pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emoji.setImageResource(dataEmoji);
            BindingsKt.bindColor(this.mboundView1, dataBackground);
            BindingsKt.bindBackgroundColor(this.mboundView4, dataCountBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, dataType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
