/*
 * Shows a row of single letters from a char array and reports taps through a
 * RecyclerViewClickInterface. Each row displays characters[position] as text, and a tap passes
 * only that position to onItemClick, so the callback must index the same array to learn which
 * letter was chosen. The item count is the array's length.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.databinding.ItemMedicineAZBinding;
import com.cytaria.app.utils.RecyclerViewClickInterface;

public class RecyclerViewAdapterMedicineAZ  extends  RecyclerView.Adapter<RecyclerViewAdapterMedicineAZ.MyViewHolder>{

    Context context;
     char[] characters;
    /**
     * Receives the tapped row's position; this adapter does no navigation itself.
     */
    private RecyclerViewClickInterface callBack;

    public RecyclerViewAdapterMedicineAZ(Context context,char[] characters,RecyclerViewClickInterface callBack) {
        this.context = context;
        this.characters=characters;
        this.callBack=callBack;
    }

    @NonNull
    @Override
    public RecyclerViewAdapterMedicineAZ.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MyViewHolder myViewHolder = new RecyclerViewAdapterMedicineAZ.MyViewHolder(ItemMedicineAZBinding.inflate(inflater,parent,false));
         myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The position is read at click time, so it matches the letter the recycled row
               // currently shows.
               callBack.onItemClick(myViewHolder.getAdapterPosition());
           }
       });
    return myViewHolder;

    }

   public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemMedicineAZBinding binding;

        public MyViewHolder(ItemMedicineAZBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
   }

    @Override
    public void onBindViewHolder(RecyclerViewAdapterMedicineAZ.MyViewHolder holder, int position) {
        // String.valueOf turns the char into one-letter text; for example 'B' becomes "B".
        holder.binding.tv.setText(String.valueOf(characters[position]));
    }

    @Override
    public int getItemCount() {
        return characters.length;
    }


}
