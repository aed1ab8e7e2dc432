/*
 * Binds item_tele_doctor_appointment, an appointment card, to typed fields for its container, date
 * icon, begin button and six text labels. The inflate overloads create the card view and pass it
 * to bind. bind looks up each of the nine children by ID in a fixed order and throws on the first
 * one it cannot find, so the constructor only ever receives resolved views. Here itemView is a
 * RelativeLayout found by its own ID among the card's views, not the root itself, and the root is
 * a CardView.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * ViewBinding for item_tele_doctor_appointment.xml
 *
 * Telemedicine appointment card showing patient name, age, gender,
 * appointment start time, and a "Begin" action button.
 */
public final class ItemTeleDoctorAppointmentBinding implements ViewBinding {
    /**
     * The CardView returned by getRoot; it is the view to add to a list or parent, whereas
     * itemView is the RelativeLayout found inside it.
     */
    @NonNull
    private final CardView rootView;

    /** Inner item container */
    @NonNull
    public final RelativeLayout itemView;

    /** Date icon */
    @NonNull
    public final ImageView ivDate;

    /** "Begin" button */
    @NonNull
    public final AppCompatButton buttonBegin;

    /** Patient name */
    @NonNull
    public final TextView tvPatientName;

    /** Age label */
    @NonNull
    public final TextView tvPatientAge;

    /** Gender label */
    @NonNull
    public final TextView tvPatientGender;

    /** Age value (number) */
    @NonNull
    public final TextView tvAgeValue;

    /** Gender value */
    @NonNull
    public final TextView tvGenderValue;

    /** Appointment start time */
    @NonNull
    public final TextView tvStartTime;

    /**
     * Private, so instances come only from bind, which has already found every argument. The
     * parameter order follows the fields, not the lookup order in bind.
     */
    private ItemTeleDoctorAppointmentBinding(@NonNull CardView rootView,
                                             @NonNull RelativeLayout itemView,
                                             @NonNull ImageView ivDate,
                                             @NonNull AppCompatButton buttonBegin,
                                             @NonNull TextView tvPatientName,
                                             @NonNull TextView tvPatientAge,
                                             @NonNull TextView tvPatientGender,
                                             @NonNull TextView tvAgeValue,
                                             @NonNull TextView tvGenderValue,
                                             @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.ivDate = ivDate;
        this.buttonBegin = buttonBegin;
        this.tvPatientName = tvPatientName;
        this.tvPatientAge = tvPatientAge;
        this.tvPatientGender = tvPatientGender;
        this.tvAgeValue = tvAgeValue;
        this.tvGenderValue = tvGenderValue;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeleDoctorAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeleDoctorAppointmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflating with attachToParent false gives the card itself as root, so bind casts the
        // right view. addView then attaches it when asked, which needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.item_tele_doctor_appointment, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view that is already inflated, as long as its root is a CardView and all nine
     * IDs can be found beneath it; otherwise it throws a NullPointerException or a
     * ClassCastException.
     */
    @NonNull
    public static ItemTeleDoctorAppointmentBinding bind(@NonNull android.view.View rootView) {
        int id;

        // Lookups go buttonBegin, itemView, ivDate, tvAgeValue, tvGenderValue, tvPatientAge,
        // tvPatientGender, tvPatientName, tvStartTime. For example, if a layout lacks both
        // tvAgeValue and tvStartTime, the message names tvAgeValue because it is checked first.
        id = R.id.buttonBegin;
        AppCompatButton buttonBegin = ViewBindings.findChildViewById(rootView, id);
        // getResourceName reports the failing ID's name, so a missing view appears in the message
        // by its resource name rather than as a number.
        if (buttonBegin == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.itemView;
        RelativeLayout itemView = ViewBindings.findChildViewById(rootView, id);
        if (itemView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.ivDate;
        ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
        if (ivDate == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.tvAgeValue;
        TextView tvAgeValue = ViewBindings.findChildViewById(rootView, id);
        if (tvAgeValue == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.tvGenderValue;
        TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
        if (tvGenderValue == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.tvPatientAge;
        TextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
        if (tvPatientAge == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.tvPatientGender;
        TextView tvPatientGender = ViewBindings.findChildViewById(rootView, id);
        if (tvPatientGender == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.tvPatientName;
        TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
        if (tvPatientName == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.tvStartTime;
        TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
        if (tvStartTime == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // Arguments must match the constructor's order; swapping two TextViews would compile yet
        // put text in the wrong labels.
        return new ItemTeleDoctorAppointmentBinding(
                (CardView) rootView,
                itemView,
                ivDate,
                buttonBegin,
                tvPatientName,
                tvPatientAge,
                tvPatientGender,
                tvAgeValue,
                tvGenderValue,
                tvStartTime
        );
    }
}
