/*
 * Lists lab-test health packages, showing each one's title, rounded price, test count and image.
 * Tapping a package opens the single lab test screen with the package id and a flag marking it as
 * a package. Views come from view binding, and each holder keeps its binding so the bind step can
 * reach the fields. The click listener is attached once per holder and reads the adapter position
 * at tap time.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.activities.SingleLabTestActivity;
import com.cytaria.app.activities.databinding.ItemChsBinding;
import com.cytaria.app.models.CHS;
import com.cytaria.app.utils.ViewExtensionsKt;

import java.util.List;

public class RecyclerViewAdapterCHS extends RecyclerView.Adapter<RecyclerViewAdapterCHS.VHolder> {
    private Context context;
    private List<CHS> chsList;

    public RecyclerViewAdapterCHS(Context context, List<CHS> chsList) {
        this.context = context;
        this.chsList = chsList;
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the parent's context. Navigation and Glide use the context passed to the
        // constructor.
        VHolder viewHolder = new VHolder(ItemChsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        viewHolder.binding.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, SingleLabTestActivity.class);
            intent.putExtra("product_id", chsList.get(viewHolder.getAdapterPosition()).getId());
            // The isChs extra tells the target screen that product_id refers to a package, not a
            // single test.
            intent.putExtra("isChs", true);
            context.startActivity(intent);
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        holder.binding.healthName2.setText(chsList.get(position).getTitle());
        // The price goes through the rounding helper before "Rs. " is put in front of it.
        holder.binding.healthPrice2.setText("Rs. " + ViewExtensionsKt.roundOfDecimalNumberExtension(chsList.get(position).getPrice()));
        holder.binding.healthDesc2.setText("Includes " + calculateNoOfTests(position) + " tests.");
        Glide.with(context).load(chsList.get(position).getImageApp()).into(holder.binding.healthPackagesImg);
    }

    @Override
    public int getItemCount() {
        return chsList.size();
    }

    public class VHolder extends RecyclerView.ViewHolder {
        ItemChsBinding binding;

        public VHolder(@NonNull ItemChsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The total is the size of the charged list plus the size of the complimentary list, with no
     * de-duplication between them. For example, 3 charged and 2 complimentary tests show as
     * "Includes 5 tests."
     */
    private int calculateNoOfTests(int position) {
        CHS curChs = chsList.get(position);

        int charged_test_id = curChs.getChargedTests().size();
        int complimentary_test_id = curChs.getComplimentaryTests().size();

        return charged_test_id + complimentary_test_id;
    }
}
