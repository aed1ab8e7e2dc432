/*
 * Lists specialty names in a dialog. A tap first reports the view and position to
 * SpecialtyListener, then passes that specialty's type to MixpanelInterface.categoryOnClick. The
 * list is held as given, and the row count follows its size.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.models.Specialty;
import com.cytaria.app.utils.FontHelper;

import java.util.List;

public class RecyclerViewAdapterSpecialistDialog extends RecyclerView.Adapter<RecyclerViewAdapterSpecialistDialog.Vholder> {

    private Context context;
    private List<Specialty> specialtyList;
    private SpecialtyListener clickListener;
    private MixpanelInterface mixpanelInterface;

    /**
     * Receives the type string of each tapped specialty, after the SpecialtyListener has been
     * called.
     */
    public interface MixpanelInterface {
        public abstract void categoryOnClick(String category);
    }

    /**
     * MixpanelInterface comes first in the argument list, ahead of the context.
     */
    public RecyclerViewAdapterSpecialistDialog(MixpanelInterface mixpanelInterface,Context context, List<Specialty> specialtyList,SpecialtyListener clickListener) {
        this.context = context;
        this.specialtyList = specialtyList;
        this.clickListener = clickListener;
        this.mixpanelInterface = mixpanelInterface;
    }

    @NonNull
    @Override
    public Vholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_specialist_dialog,parent,false);
        Vholder vholder = new Vholder(view);
        vholder.itemView.setOnClickListener((v) -> {
            // The listener runs before the analytics call. Both use the holder's position at tap
            // time.
            clickListener.speicaltyItemClick(v,vholder.getAdapterPosition());

            mixpanelInterface.categoryOnClick(specialtyList.get(vholder.getAdapterPosition()).getType());

        });

        return vholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Vholder holder, int position) {
        // The title is the specialty's type, read at the holder's adapter position.
        holder.specialist_title.setText(specialtyList.get(holder.getAdapterPosition()).getType());
        holder.specialist_title.setTypeface(FontHelper.getTypeFaceBold(context));
    }

    @Override
    public int getItemCount() {
        return specialtyList.size();
    }

    public class Vholder extends RecyclerView.ViewHolder {

        private TextView specialist_title;

        public Vholder(View v) {
            super(v);

            specialist_title = v.findViewById(R.id.specialist_title);

        }
    }

    /**
     * Implemented by the host; position is the adapter position of the tapped row.
     */
    public interface SpecialtyListener{
        void speicaltyItemClick(View v, int position);
    }
}
