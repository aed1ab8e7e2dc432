/*
 * Lists prescriptions with their ID, doctor name and a date shown as a weekday plus day, month and
 * year; tapping a row opens a dialog with the full prescription text. The dialog's text view,
 * close button and the dialog itself are kept in adapter fields that alertDialog overwrites each
 * time, so the close button always cancels the dialog most recently created.
 */
package com.cytaria.app.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.models.Prescriptions;
import com.cytaria.app.utils.FontHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RVPrescriptionLogAdapter extends RecyclerView.Adapter<RVPrescriptionLogAdapter.Vholder> {

    private Context context;
    private List<Prescriptions> prescriptionsList;
    /**
     * Shared by all rows and reassigned on each alertDialog call rather than held per holder.
     */
    private TextView prescription_text;
    private Button cancel_btn;
    private AlertDialog dialog;

    public RVPrescriptionLogAdapter(Context context, List<Prescriptions> prescriptions){
        this.context = context;
        this.prescriptionsList = prescriptions;
    }

    @NonNull
    @Override
    public Vholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_prescription, viewGroup,false);
        final Vholder vHolder = new Vholder(view);
        // The position is read at click time, so the dialog shows the text of the row the holder
        // currently displays.
        vHolder.itemView.setOnClickListener(v -> alertDialog(prescriptionsList.get(vHolder.getAdapterPosition()).getPrescription(),view));
        return vHolder;
    }

    private void alertDialog(String prescription, View view)
    {
        // The builder uses the context of the clicked view's root instead of the stored adapter
        // context.
        final AlertDialog.Builder builder = new AlertDialog.Builder(view.getRootView().getContext());
        // Inflated with no parent because the dialog supplies the container once setView is
        // applied.
        final View layout_prescription_dialog = LayoutInflater.from(context).inflate(R.layout.alert_dialog_prescription,null);
        prescription_text = layout_prescription_dialog.findViewById(R.id.prescription_text);
        cancel_btn = layout_prescription_dialog.findViewById(R.id.close_btn);
        prescription_text.setText(prescription);
        // The lambda reads the dialog field when clicked, by which time it has been assigned by
        // builder.create() below.
        cancel_btn.setOnClickListener(v -> dialog.cancel());
        builder.setView(layout_prescription_dialog);
        dialog = builder.create();
        // A transparent window background leaves only the custom layout's own background visible
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onBindViewHolder(@NonNull Vholder vholder, int i) {

        // The value is parsed as yyyy-MM-dd; parse reads from the start and ignores trailing text,
        // so a value with a time after the date still parses.
        String date_time = prescriptionsList.get(i).getDate_time();
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date newDate = sdf.parse(date_time);
            String dateString = formatter.format(newDate);

            Date d2 = sdf.parse(date_time);
            SimpleDateFormat dt = new SimpleDateFormat("EEEE");
            String formattedTime = dt.format(d2);

            // The text has the form "<weekday>, dd MMM yyyy"; on ParseException the view keeps
            // whatever text it had before.
            vholder.prescription_date.setText(formattedTime + ", " + dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The ID is prefixed with a label; the four typefaces below are set again on every bind.
        vholder.prescription_id.setText("Prescription ID : " + prescriptionsList.get(i).getPrescription_id());
        vholder.doctor_name.setText(prescriptionsList.get(i).getDoctor_name());
        vholder.prescription_id.setTypeface(FontHelper.getTypeFaceBold(context));
        vholder.doctor_name.setTypeface(FontHelper.getTypeFaceBold(context));
        vholder.prescription_date.setTypeface(FontHelper.getTypeFaceBold(context));
        vholder.textView1.setTypeface(FontHelper.getTypeFaceBold(context));

    }

    @Override
    public int getItemCount() {
        return prescriptionsList.size();
    }

    class Vholder extends RecyclerView.ViewHolder{

        private TextView prescription_id, doctor_name, prescription_date, textView1;

        private Vholder(@NonNull final View itemView) {
            super(itemView);
            doctor_name = itemView.findViewById(R.id.doctor_name);
            prescription_id = itemView.findViewById(R.id.prescription_id);
            prescription_date = itemView.findViewById(R.id.prescription_date);
            textView1 = itemView.findViewById(R.id.textView1);
        }
    }

}
