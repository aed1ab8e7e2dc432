/*
 * Shows a log of glucose readings, one row per Diabetes entry. Each bind splits the stored
 * date-time string into a date and a time, rewrites the date as a weekday plus a month-name date,
 * and colours the reading by range: 70 to 130 inclusive is green with the warning hidden, below
 * that is marked "Too Low" and above it "Too High", both in red. A bold typeface is applied to
 * three views on every bind.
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
import com.cytaria.app.models.Diabetes;
import com.cytaria.app.utils.FontHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RVAdapterDiabetes extends RecyclerView.Adapter<RVAdapterDiabetes.Vholder> {

    Context context;
    List<Diabetes> diabetesList;

    public RVAdapterDiabetes(Context context, List<Diabetes> diabetes){
        this.context = context;
        this.diabetesList = diabetes;
    }

    @NonNull
    @Override
    public Vholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_diabetes, viewGroup,false);
        final Vholder vHolder = new Vholder(view);
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return vHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull Vholder vholder, int i) {

        // The value is expected as a date token and a time token separated by whitespace; with no
        // whitespace the split yields one token and reading separatedTime[1] throws
        // ArrayIndexOutOfBoundsException.
        String date_time = diabetesList.get(i).getDate_time();
        String[] separatedTime = date_time.split("\\s+");
        vholder.time.setText(separatedTime[1]);
        String date_time_required = separatedTime[0];
        // The input date is parsed as MM/dd/yyyy and printed as a three-letter English month,
        // two-digit day and four-digit year.
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date newDate = sdf.parse(date_time_required);
            String dateString = formatter.format(newDate);
            Date d2 = sdf.parse(date_time_required);
            // EEEE yields the full weekday name; this formatter and sdf use the default locale,
            // unlike formatter.
            SimpleDateFormat dt = new SimpleDateFormat("EEEE");
            String formattedTime = dt.format(d2);
            // The resulting text has the form "<weekday>, <Mon dd yyyy>," including the trailing
            // comma.
            vholder.date.setText(formattedTime + ", " +  dateString + ",");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        vholder.reading_one.setText(diabetesList.get(i).getMoment());
        vholder.reading_two.setText(diabetesList.get(i).getReading() + " mg/dl");
        // Integer.parseInt throws NumberFormatException for a reading that is not a whole number,
        // such as one with a decimal point, and nothing here catches it.
        int reading = Integer.parseInt(diabetesList.get(i).getReading());
        // Both bounds belong to this first branch, so 70 and 130 show green; 69 reaches "Too Low"
        // and 131 "Too High", and every int lands in exactly one branch.
        if (reading>=70 && reading<=130){
            vholder.warning_layout.setVisibility(View.GONE);
            vholder.reading_two.setTextColor(context.getResources().getColor(R.color.green));
        }
        else if (reading<=70)
        {
            vholder.warning_layout.setVisibility(View.VISIBLE);
            vholder.warning_text.setText("Too Low");
            vholder.reading_two.setTextColor(context.getResources().getColor(R.color.red));
        }
        else if (reading>=130)
        {
            vholder.warning_layout.setVisibility(View.VISIBLE);
            vholder.warning_text.setText("Too High");
            vholder.reading_two.setTextColor(context.getResources().getColor(R.color.red));
        }

        fontHelper(vholder);

    }

    /**
     * Sets the bold typeface on the reading, the textView1 label and the warning text; it runs on
     * each bind.
     */
    private void fontHelper(Vholder vholder)
    {
        vholder.reading_two.setTypeface(FontHelper.getTypeFaceBold(context));
        vholder.textView1.setTypeface(FontHelper.getTypeFaceBold(context));
        vholder.warning_text.setTypeface(FontHelper.getTypeFaceBold(context));
    }

    @Override
    public int getItemCount() {
        return diabetesList.size();
    }

    /**
     * Looks up the row's views once when the holder is created so binds reuse them.
     */
    public class Vholder extends RecyclerView.ViewHolder{

        private TextView date, time, reading_one, reading_two, textView1,warning_text;
        private LinearLayout warning_layout;

        public Vholder(@NonNull final View itemView) {
            super(itemView);
            warning_layout = itemView.findViewById(R.id.warning_layout);
            date = (TextView) itemView.findViewById(R.id.date);
            time = (TextView) itemView.findViewById(R.id.time);
            reading_one = (TextView) itemView.findViewById(R.id.reading_one);
            reading_two = (TextView) itemView.findViewById(R.id.reading_two);
            textView1 = (TextView) itemView.findViewById(R.id.textView1);
            warning_text = itemView.findViewById(R.id.warning_text);
        }
    }

}
