/*
 * Shows prescription images in a list and downloads the tapped one into the public Downloads
 * folder. The Glide preview in onBindViewHolder and the DownloadManager request both build their
 * address from the same fixed base plus the item's image name. A tap first runs requestImage,
 * which checks storage write permission before calling startDownloading. It then always asks the
 * PermissionCallback to request permission.
 */
package com.cytaria.app.adapters;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cytaria.app.R;
import com.cytaria.app.models.UserPrescription;

import java.util.List;

public class RVUserPrescriptionAdapter extends  RecyclerView.Adapter<RVUserPrescriptionAdapter.Vholder>  {

    private Context context;
    private List<UserPrescription> userPrescriptionList;
    private PermissionCallback callback;

    /**
     * Implemented by the host so the adapter can ask for storage permission without holding an
     * Activity itself.
     */
    public interface PermissionCallback {
        void requestPermission();
    }

    public RVUserPrescriptionAdapter(Context context, List<UserPrescription> userPrescriptionList, PermissionCallback callback) {
        this.context = context;
        this.userPrescriptionList = userPrescriptionList;
        this.callback = callback;
    }

    @Override
    public RVUserPrescriptionAdapter.Vholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_prescription, parent, false);
        RVUserPrescriptionAdapter.Vholder vholder = new Vholder(view);
        vholder.itemView.setOnClickListener(v -> {
            // requestImage runs before the permission request. On a tap while permission is
            // denied, only the toast appears and nothing is downloaded, so the user must tap again
            // after granting it.
            requestImage(vholder);
            callback.requestPermission();
        });
        return vholder;
    }

    private void requestImage(@NonNull RVUserPrescriptionAdapter.Vholder vholder) {
        // Runtime permissions exist from API 23; on older versions the permission is granted at
        // install, so the download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            Toast.makeText(context, "Permission required", Toast.LENGTH_SHORT).show();
        } else {
            startDownloading(vholder);
            }
        } else {
            startDownloading(vholder);

        }
    }

    /**
     * The item is found through the holder's adapter position at click time. The file is saved
     * under the image name itself, and its notification stays visible after completion.
     */
    private void startDownloading(@NonNull RVUserPrescriptionAdapter.Vholder vholder) {
        DownloadManager downloadManager1 = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Mobile and Wi-Fi networks are both allowed but roaming is not, so a roaming device holds
        // the download until it leaves roaming.
        DownloadManager.Request request1 = new DownloadManager.Request(Uri.parse("https://storage.example/hospital_customer/customers_prescriptions/" + userPrescriptionList.get(vholder.getAdapterPosition()).getImage()))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                .setAllowedOverRoaming(false).setTitle("Prescription Downloading...").setDescription(userPrescriptionList.get(vholder.getAdapterPosition()).getImage())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, userPrescriptionList.get(vholder.getAdapterPosition()).getImage());
        downloadManager1.enqueue(request1);
    }


    @Override
    public void onBindViewHolder(RVUserPrescriptionAdapter.Vholder vholder, final int position) {
            try {
                // Both listener methods return false, so Glide still handles the result itself: it
                // puts the image into image_view or applies its normal failure handling.
                Glide.with(context).load("https://storage.example/hospital_customer/customers_prescriptions/" + userPrescriptionList.get(position).getImage()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        e.printStackTrace();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(vholder.image_view);

            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public int getItemCount() {
        return userPrescriptionList.size();
    }

    class Vholder extends RecyclerView.ViewHolder{
        private ImageView image_view;
        private Vholder(View itemView) {
            super(itemView);
            image_view=(ImageView)itemView.findViewById(R.id.image_view);
        }

    }
}
