/*
 * Lists body fat index readings in a RecyclerView, one item_bfi row per entry, showing the date,
 * time, weight and index. The stored month/day/year date is rewritten as a weekday name followed
 * by day, abbreviated month and year.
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
import com.cytaria.app.models.BodyFatIndex;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RVAdapterBFI extends RecyclerView.Adapter<RVAdapterBFI.Vholder> {
    Context context;
    List<BodyFatIndex> bodyFatIndexList;
    public RVAdapterBFI(Context context, List<BodyFatIndex> bodyFatIndexList){
        this.context = context;
        this.bodyFatIndexList = bodyFatIndexList;
    }

    @NonNull
    @Override
    public Vholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bfi,parent,false);
        Vholder vholder = new Vholder(view);
        vholder.itemView.setOnClickListener(v -> {

        });
        return vholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Vholder holder, final int position) {
        // The date must be in MM/dd/yyyy form. It is parsed twice: once for the day-month-year
        // text and once for the weekday. If parsing fails, the exception is printed and the date
        // view keeps whatever text it had, which may be from a recycled row.
        String date = bodyFatIndexList.get(position).getDate();
        // Month abbreviations are fixed to English, while the weekday name uses the device's
        // default locale.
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
        holder.time.setText(bodyFatIndexList.get(position).getTime());
        // Weight and index are shown exactly as stored, so any unit must already be part of the
        // string.
        holder.reading_one.setText(bodyFatIndexList.get(position).getWeight());
        holder.reading_two.setText(bodyFatIndexList.get(position).getIndex());
    }

    @Override
    public int getItemCount() {
        return bodyFatIndexList.size();
    }

    public class Vholder extends RecyclerView.ViewHolder{
        private LinearLayout row_bfi;
        private TextView date;
        private TextView time;
        private TextView reading_one;
        private TextView reading_two;
        public Vholder(@NonNull View itemView) {
            super(itemView);
            row_bfi = itemView.findViewById(R.id.row_bfi);
            date = itemView.findViewById(R.id.date);
            time = itemView.findViewById(R.id.time);
            reading_one = itemView.findViewById(R.id.reading_one);
            reading_two = itemView.findViewById(R.id.reading_two);
        }
    }
}
