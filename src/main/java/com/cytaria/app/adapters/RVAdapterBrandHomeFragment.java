/*
 * Builds the sections of a brand home screen, one row per BrandHomeList entry, each showing a
 * label, a side image and a horizontal carousel of that section's products through
 * RVNestedAdapterBrandHomeFragment. The single BrandStoreBanner passed in is shared by all rows
 * but read at two positions only: the first row can swap its side image for an embedded video in a
 * WebView, and the last row can show a bottom banner image. Visibility is set again in the else
 * branches because holders are recycled between positions.
 */
package com.cytaria.app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.R;
import com.cytaria.app.activities.databinding.ItemBrandHomeFragmentBinding;
import com.cytaria.app.models.BrandHomeList;
import com.cytaria.app.models.BrandStoreBanner;

import java.util.List;

public class RVAdapterBrandHomeFragment extends
        RecyclerView.Adapter<RVAdapterBrandHomeFragment.MyViewHolder> {

    private Context context;
    private List<BrandHomeList> brandHomeLists;
    /**
     * Shared by every row; onBindViewHolder reads its video at position 0 and its bottom banner at
     * the last position.
     */
    private BrandStoreBanner bannerData;
    private List<BrandStoreBanner> bannerList;

    /**
     * The lists are kept by reference, so getItemCount follows whatever size brandHomeLists has
     * when RecyclerView asks.
     */
    public RVAdapterBrandHomeFragment(Context context, List<BrandHomeList> brandHomeLists,
                                      BrandStoreBanner bannerData){
        this.context = context;
        this.brandHomeLists = brandHomeLists;
        this.bannerData = bannerData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater.from(context).inflate(R.layout.item_brand_home_fragment,
                viewGroup, false);
        // The binding is inflated against the parent for layout params but not attached (false),
        // since RecyclerView attaches the item view itself.
        final MyViewHolder vHolder = new MyViewHolder(ItemBrandHomeFragmentBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,false));
        return vHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {
        holder.binding.labelItem.setText(brandHomeLists.get(i).getLabel());
        Glide.with(context)
                .load(brandHomeLists.get(i).getSideImage())
                .into(holder.binding.sideImageItem);
        // A section without products hides its carousel and progress view; a section with products
        // shows its carousel again, since the holder may be recycled.
        if (brandHomeLists.get(i).getProducts() != null) {
            holder.binding.nestedRVBrandHomeFragment.setVisibility(View.VISIBLE);
            // A new nested adapter and horizontal layout manager are created on every bind, so a
            // recycled holder's carousel is replaced with this section's products.
            RVNestedAdapterBrandHomeFragment nestedAdapter = new RVNestedAdapterBrandHomeFragment(
                    context, brandHomeLists.get(i).getProducts());
            RecyclerView rvNested = holder.binding.nestedRVBrandHomeFragment;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rvNested.setLayoutManager(linearLayoutManager);
            rvNested.setAdapter(nestedAdapter);

        }else{
            holder.binding.nestedRVBrandHomeFragment.setVisibility(View.GONE);
            holder.binding.progressItem.setVisibility(View.GONE);
        }
        // Only position 0 can show the video, and only when the banner's video string is
        // non-empty; the value is HTML-escaped before being placed in the iframe's src attribute.
        if (i == 0 && !bannerData.getVideo().isEmpty())
        {
            String frameVideo = "<html><body><br><iframe width=\"400\" height=\"160\" src=\"" + TextUtils.htmlEncode(bannerData.getVideo()) + "\" frameborder=\"0\" showinfo=\"0\" allowfullscreen ></iframe></body></html>";
            // Returning false keeps a navigation to exactly the banner video URL (compared
            // ignoring case) inside the WebView; any other URL returns true, so the WebView does
            // not load it.
            holder.binding.videoView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return !url.equalsIgnoreCase(bannerData.getVideo());
                }
            });
            WebSettings webSettings = holder.binding.videoView.getSettings();
            webSettings.setUseWideViewPort(true);
            // JavaScript is enabled so script in the page loaded by the iframe can run, and wide
            // viewport mode is enabled alongside it.
            webSettings.setJavaScriptEnabled(true);
            holder.binding.videoView.loadData(frameVideo, "text/html", "utf-8");
            holder.binding.videoView.setVisibility(View.VISIBLE);
            // The video takes the side image's slot in the first row; the else branch restores the
            // image for every other row.
            holder.binding.sideImageItem.setVisibility(View.GONE);
        }
        else
        {
            holder.binding.videoView.setVisibility(View.GONE);
            holder.binding.sideImageItem.setVisibility(View.VISIBLE);
        }
        // Only the last row can show the bottom banner, e.g. position 3 when there are four
        // sections; every other row hides it.
        if (i == brandHomeLists.size()-1) {
            if (bannerData != null && bannerData.getBottomBanner() != null) {
                Glide.with(context)
                        .load(bannerData.getBottomBanner())
                        .into(holder.binding.bottomImage);
                holder.binding.bottomImage.setVisibility(View.VISIBLE);
            }
        }
        else {
            holder.binding.bottomImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return brandHomeLists.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches the child views without
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemBrandHomeFragmentBinding binding;

        public MyViewHolder(final ItemBrandHomeFragmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
