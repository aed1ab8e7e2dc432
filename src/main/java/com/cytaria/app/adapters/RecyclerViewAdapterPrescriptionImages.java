/*
 * Shows the picked prescription images followed by an upload tile, for at most five images.
 * setImageSize refreshes listSize from imageArrayUri at the start of each callback, so the count,
 * view types and holders each see the current list. The upload tile sits at position listSize and
 * is dropped once five images are present. Tapping the tile asks PrePrescriptionActivity to offer
 * a source. Each image's remove button passes its position to UploadImagesInterface.deleteItem,
 * which owns the list change.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.activities.PrePrescriptionActivity;
import com.cytaria.app.activities.databinding.ItemUploadPrescriptionBinding;
import com.cytaria.app.activities.databinding.ItemUploadedImagePrescriptionBinding;

import java.util.ArrayList;

public class RecyclerViewAdapterPrescriptionImages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<Uri> imageArrayUri;
    /**
     * The value 1 keeps the footer apart from the default view type 0 that image rows get from the
     * superclass.
     */
    private static final int FOOTER_VIEW = 1;
    private UploadImagesInterface listener;
    private int listSize = 0;

    public RecyclerViewAdapterPrescriptionImages(Context context, ArrayList<Uri> imageArrayUri, UploadImagesInterface listener) {
        this.context = context;
        this.imageArrayUri = imageArrayUri;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        setImageSize();
        // With five images the upload footer is no longer offered
        if (listSize == 5) {
            View vw = inflater.inflate(R.layout.item_uploaded_image_prescription, parent, false);
            MyViewHolder2 myViewHolder2 = new MyViewHolder2(ItemUploadedImagePrescriptionBinding.inflate(inflater,parent,false));
            // The holder's position is read at tap time; the adapter leaves the removal and the
            // notification to the listener.
            myViewHolder2.uploadedBinding.removeImageBtn.setOnClickListener(view -> {
                listener.deleteItem(myViewHolder2.getAdapterPosition());
            });
            return myViewHolder2;
        } else if (viewType == FOOTER_VIEW) {
            View vw = inflater.inflate(R.layout.item_upload_prescription, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(ItemUploadPrescriptionBinding.inflate(inflater,parent,false));
            // The context passed in must be a PrePrescriptionActivity, or this cast throws on tap.
            myViewHolder.itemView.setOnClickListener(view -> {
                ((PrePrescriptionActivity) context).showSelectionPopup();
            });
            return myViewHolder;
        } else {
            View vw = inflater.inflate(R.layout.item_uploaded_image_prescription, parent, false);
            MyViewHolder2 myViewHolder2 = new MyViewHolder2(ItemUploadedImagePrescriptionBinding.inflate(inflater,parent,false));
            myViewHolder2.uploadedBinding.removeImageBtn.setOnClickListener(view -> {
                listener.deleteItem(myViewHolder2.getAdapterPosition());
            });
            return myViewHolder2;
        }
    }

    public class MyViewHolder2 extends RecyclerView.ViewHolder {
        ItemUploadedImagePrescriptionBinding uploadedBinding;

        public MyViewHolder2(ItemUploadedImagePrescriptionBinding uploadedBinding) {
            super(uploadedBinding.getRoot());
            this.uploadedBinding = uploadedBinding;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemUploadPrescriptionBinding uploadBinding;
        public MyViewHolder(ItemUploadPrescriptionBinding uploadBinding) {
            super(uploadBinding.getRoot());
            this.uploadBinding = uploadBinding;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setImageSize();
        // Any failure while loading the URI is printed, and the row keeps whatever image it had
        // before.
        try {
            // Only image rows get a picture; the footer holder is left as is.
            if (holder instanceof MyViewHolder2 && imageArrayUri != null) {
                ((MyViewHolder2) holder).uploadedBinding.prescriptionImage.setImageURI(imageArrayUri.get(position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setImageSize() {
        // A null list counts as zero images, which leaves only the upload tile.
        if (imageArrayUri != null) {
            listSize = imageArrayUri.size();
        } else listSize = 0;
    }

    @Override
    public int getItemCount() {
        setImageSize();
        // No images give 1 row, the upload tile. Three images give 4 rows, with the tile at
        // position 3. Five images give 5 image rows. Seven images are capped at 5 rows, so only
        // the first five are shown.
        if (listSize == 0) {
            return 1;
        } else if (listSize == 5) {
            return imageArrayUri.size();
        } else if (listSize > 5) {
            return 5;
        } else {
            return imageArrayUri.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        setImageSize();
        // The tile's position equals the image count; with five or more images no position reaches
        // it, so every row is an image.
        if (position == listSize)
            return FOOTER_VIEW;
        return super.getItemViewType(position);
    }

    public interface UploadImagesInterface {
        void deleteItem(int position);
    }

}
