/*
 * Fills the health-record row from its bound HealthRecordsItem. The constructor maps the layout's
 * views into a seven-slot array, hands them to the parent's fields, and queues a first bind
 * through invalidateAll. setRecord later sets a dirty bit and queues another bind. executeBindings
 * copies and clears the dirty bits under the object's lock, reads the record's icon, patient name,
 * date and doctor name, and writes them to the icon and three text views; ivDoctor and
 * tvPrescribedBy are mapped but never written here.
 */
package com.cytaria.app.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaria.app.activities.R;

public class ItemHealthRecordBindingImpl extends ItemHealthRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by tag: ivDoctor lands in slot 5 and tvPrescribedBy in
        // slot 6 of the array mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDoctor, 5);
        sViewsWithIds.put(R.id.tvPrescribedBy, 6);
    }

    public ItemHealthRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 hold the root and the views found by tag, and 5 and 6 hold the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHealthRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings found these views by their tags, so the tags are cleared once each view is
        // in its field. setRootTag then stores this binding on the root so it can be looked up
        // from that view.
        this.cytariaPlusIV.setTag(null);
        this.itemView.setTag(null);
        this.tvDate.setTag(null);
        this.tvDoctorQualification.setTag(null);
        this.tvPatientName.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-rebind bit, so every view is filled even if
        // setRecord is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1. Nothing is lost because
                // executeBindings tests both bits with the same 0x3 mask.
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
        // Any id other than 15 leaves the binding untouched and returns false.
        boolean variableSet = true;
        // 15 is the generated id of the "record" variable
        if (15 == variableId) {
            setRecord((com.cytaria.app.models.healthrecords.HealthRecordsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(@Nullable com.cytaria.app.models.healthrecords.HealthRecordsItem Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so this
            // change is either seen by a pass already running or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields, and a change
        // reported here never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so a setRecord arriving during this
            // pass sets a fresh bit instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytaria.app.models.healthrecords.HealthRecordsItem record = mRecord;
        java.lang.String cytariaPlusIconRecordCal = null;
        java.lang.String recordPatient_name = null;
        java.lang.String recordDate = null;
        java.lang.String stringFormatTvPatientNameAndroidStringPatientNameRecordPatient_name = null;
        java.lang.String recordDoctor_name = null;

        // Either bit means every view is recomputed. Example: a new binding has only 0x2 pending,
        // and 0x2 & 0x3 = 2, so the views are filled; after setRecord, 0x1 & 0x3 = 1 does the
        // same.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, all four strings stay null and are passed to the setters
                // below as null.
                if (record != null) {
                    // read record.cytariaPlusIcon
                    cytariaPlusIconRecordCal = record.getCytariaPlusIcon();
                    // read record.patient_name
                    recordPatient_name = record.getPatient_name();
                    // read record.date
                    recordDate = record.getDate();
                    // read record.doctor_name
                    recordDoctor_name = record.getDoctor_name();
                }


                // read @{@string/patient_name(record.patient_name)}
                stringFormatTvPatientNameAndroidStringPatientNameRecordPatient_name = tvPatientName.getResources().getString(R.string.patient_name, recordPatient_name);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cytaria.app.utils.BindingsKt.applyImage(this.cytariaPlusIV, cytariaPlusIconRecordCal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, recordDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorQualification, recordDoctor_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, stringFormatTvPatientNameAndroidStringPatientNameRecordPatient_name);
        }
    }
    /**
     * The all-ones initializer never reaches a bind, because the constructor's invalidateAll
     * replaces it with 0x2 first.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
