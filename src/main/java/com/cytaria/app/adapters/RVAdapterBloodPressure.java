/*
 * Lists blood pressure readings, showing date, time, and systolic and diastolic values in mm Hg.
 * Each value is colored green or red, and a warning row is shown, based on fixed inclusive ranges.
 * The stored MM/dd/yyyy date is shown as a weekday name followed by dd MMM yyyy, with English
 * month names.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.models.BloodPressure;
import com.cytaria.app.utils.FontHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RVAdapterBloodPressure extends RecyclerView.Adapter<RVAdapterBloodPressure.Vholder> {
    Context context;
    List<BloodPressure> bloodPressures;
    public RVAdapterBloodPressure(Context context, List<BloodPressure> bloodPressures){
        this.context = context;
        this.bloodPressures = bloodPressures;
    }

    @NonNull
    @Override
    public Vholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bp,parent,false);
        Vholder vholder = new Vholder(view);
        vholder.itemView.setOnClickListener(v -> {

        });
        return vholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Vholder holder, final int position) {
        holder.time.setText(bloodPressures.get(position).getTime());
        // A date that fails to parse is printed and skipped, leaving the date view with whatever
        // text it held before.
        String date = bloodPressures.get(position).getDate();
        SimpleDateFormat formatterNew = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        SimpleDateFormat formatterOld = new SimpleDateFormat("MM/dd/yyyy");
        String newDate;
        try {
            newDate = formatterNew.format(formatterOld.parse(date));
            Date d  =  formatterOld.parse(date);
            SimpleDateFormat s = new SimpleDateFormat( "EEEE" ) ;
            String day = s.format(d);
            holder.date.setText(day + ", " + newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.reading_one.setText(bloodPressures.get(position).getSystolic()+ " " + "mm Hg");
        holder.reading_two.setText(bloodPressures.get(position).getDiastolic() + " " + "mm Hg");
        // Both readings must be integer strings. Otherwise parseInt throws NumberFormatException,
        // after the texts above are already set.
        int systolic = Integer.parseInt(bloodPressures.get(position).getSystolic());
        int diastolic = Integer.parseInt(bloodPressures.get(position).getDiastolic());
        // Systolic is checked first: outside 120–140, both values turn red and the warning shows
        // whatever the diastolic is. Inside that range, a diastolic of 80–90 gives all green and
        // no warning; any other diastolic turns only the diastolic red. Example: 130/95 shows the
        // warning with systolic green and diastolic red, and 150/85 shows both red.
        if (systolic >= 120 && systolic <=140){
            if (diastolic >= 80 && diastolic <= 90){
                // Every branch sets the warning visibility and both colors, so a recycled row
                // never keeps the previous reading's state.
                holder.warning_layout.setVisibility(View.GONE);
                holder.reading_one.setTextColor(context.getResources().getColor(R.color.green));
                holder.reading_two.setTextColor(context.getResources().getColor(R.color.green));
            }else {
                holder.warning_layout.setVisibility(View.VISIBLE);
                holder.reading_one.setTextColor(context.getResources().getColor(R.color.green));
                holder.reading_two.setTextColor(context.getResources().getColor(R.color.red));
            }
        }else {
            holder.warning_layout.setVisibility(View.VISIBLE);
            holder.reading_one.setTextColor(context.getResources().getColor(R.color.red));
            holder.reading_two.setTextColor(context.getResources().getColor(R.color.red));
        }
        fontHelper(holder);
    }

    /**
     * Applies the bold typeface from FontHelper to the warning text and the two labels on every
     * bind.
     */
    private void fontHelper(Vholder holder){
        holder.warning_text.setTypeface(FontHelper.getTypeFaceBold(context));
        holder.textView1.setTypeface(FontHelper.getTypeFaceBold(context));
        holder.textView2.setTypeface(FontHelper.getTypeFaceBold(context));
    }

    @Override
    public int getItemCount() {
        return bloodPressures.size();
    }

    public class Vholder extends RecyclerView.ViewHolder{

        private LinearLayout warning_layout;
        private TextView date;
        private TextView time;
        private TextView warning_text;
        private TextView reading_one;
        private TextView reading_two;
        private TextView textView1;
        private TextView textView2;

        public Vholder(@NonNull View itemView) {
            super(itemView);
            warning_layout = itemView.findViewById(R.id.warning_layout);
            date = itemView.findViewById(R.id.date);
            time = itemView.findViewById(R.id.time);
            warning_text = itemView.findViewById(R.id.warning_text);
            reading_one = itemView.findViewById(R.id.reading_one);
            reading_two = itemView.findViewById(R.id.reading_two);
            textView1 = itemView.findViewById(R.id.textView1);
            textView2 = itemView.findViewById(R.id.textView2);
        }
    }
}
