/*
 * Shows the user's prescriptions, each as an image loaded with Glide, a status badge and an
 * optional reference number. The badge uses one colour for "Cancelled", another for "Delivered"
 * and a third for any other status. setList swaps in a whole new list and refreshes every row.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cytaria.app.R;
import com.cytaria.app.models.PrescriptionResponseData;

import java.util.List;

public class RVAllPrescriptionsAdapter extends RecyclerView.Adapter<RVAllPrescriptionsAdapter.Vholder> {

    private Context context;
    private List<PrescriptionResponseData> userPrescriptionList;

    public RVAllPrescriptionsAdapter(Context context, List<PrescriptionResponseData> userPrescriptionList){
        this.context = context;
        this.userPrescriptionList = userPrescriptionList;
    }

    @NonNull
    @Override
    public Vholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_prescription, viewGroup,false);
        Vholder vHolder = new Vholder(view);
        return vHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull Vholder vholder, int i) {
        try{
            // Load failures arrive asynchronously in onLoadFailed; the surrounding try only
            // catches exceptions thrown while the request is being built.
            Glide.with(context)
                    .load(userPrescriptionList.get(i).getImage())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target after the stack trace is printed.
                            if (e != null) e.printStackTrace();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the loaded drawable on image_view
                            // itself.
                            return false;
                        }
                    })
                    .into(vholder.image_view);
        }catch (Exception e){
            e.printStackTrace();
        }
         // The comparison is exact and case-sensitive, so "cancelled" gets the default colour; a
         // null status throws NullPointerException.
         if(userPrescriptionList.get(i).getStatus().equals("Cancelled")){
             vholder.status.setBackgroundColor(Color.parseColor("#e4000e"));
        }else if(userPrescriptionList.get(i).getStatus().equals("Delivered")){
             vholder.status.setBackgroundColor(Color.parseColor("#4CAF50"));
        }else{
             vholder.status.setBackgroundColor(Color.parseColor("#E4cd05"));
        }
        vholder.status.setText(userPrescriptionList.get(i).getStatus());

        // An empty reference hides both the label and the value; a null reference throws
        // NullPointerException. Both branches set visibility because holders are recycled.
        if(userPrescriptionList.get(i).getReference().equals("")){
            vholder.reference.setVisibility(View.GONE);
            vholder.referenceText.setVisibility(View.GONE);
        }else{
            vholder.reference.setVisibility(View.VISIBLE);
            vholder.referenceText.setVisibility(View.VISIBLE);
            vholder.reference.setText(userPrescriptionList.get(i).getReference());
        }
    }

    /**
     * Replaces the list reference and rebinds every row, since no finer-grained change is
     * reported.
     */
    public void setList(List<PrescriptionResponseData> userPrescriptionList){
        this.userPrescriptionList = userPrescriptionList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return userPrescriptionList.size();
    }

    /**
     * Caches the image, status and reference views, including the reference label that is hidden
     * along with its value.
     */
    class Vholder extends RecyclerView.ViewHolder{
        private ImageView image_view;
        private TextView status, reference, referenceText;

        private Vholder(@NonNull View itemView) {
            super(itemView);
            image_view = itemView.findViewById(R.id.image_view);
            status = itemView.findViewById(R.id.tvStatusValue);
            reference = itemView.findViewById(R.id.tvReferenceNoValue);
            referenceText = itemView.findViewById(R.id.tvReferenceNo);
        }
    }
}
