/*
 * Fills the home services screen from one network request: a title, a banner carousel and a list
 * of services, where tapping a service opens its detail screen. The adapter is created empty in
 * onCreate and receives the services through updateList once the response arrives. bannerUrls is
 * shared between setBanners and the carousel's image listener. A progress bar shows while the
 * request runs and is hidden on any response or failure.
 */
package com.cytaria.app.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ActivityHomeServicesBinding
import com.cytaria.app.adapters.RVHomeServicesMainAdapter
import com.cytaria.app.adapters.ServiceItemClickCallback
import com.cytaria.app.models.GetHomeServicesResponse
import com.cytaria.app.models.HomeServiceItemData
import com.cytaria.app.models.HomeServiceProduct
import com.cytaria.app.network.RetrofitClient
import com.synnapps.carouselview.ImageListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeServicesActivity : AppCompatActivity(), ServiceItemClickCallback {
    lateinit var binding: ActivityHomeServicesBinding
    var homeServiceAdapter: RVHomeServicesMainAdapter? = null
    var retrofitClient = RetrofitClient()
    /**
     * Starts empty so the adapter can be built before the request returns.
     */
    var homeServiceItemData: List<HomeServiceItemData> = listOf<HomeServiceItemData>().toMutableList()
    var bannerUrls: List<String>? = null
    /**
     * The carousel calls this for each page; it loads the URL at that position from bannerUrls
     * with Glide, scaled to fit inside the view.
     */
    var imageListener =
        ImageListener { position, imageView ->
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(applicationContext).load(
                bannerUrls?.get(position)
            ).into(imageView)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        homeServiceAdapter =
            RVHomeServicesMainAdapter(this, homeServiceItemData, this@HomeServicesActivity)
        // Nested scrolling is off, so the list moves with its scrolling parent rather than on its
        // own.
        binding.rvHomeservices.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@HomeServicesActivity)
            adapter = homeServiceAdapter
        }

        getHomeServices()
        callbacks()
    }

    private fun getHomeServices() {
        binding.pb.visibility = View.VISIBLE
        val call = retrofitClient.getRetrofitInstanceForBaseUrl().getHomeServices()

        retrofitClient.makeRequest(
            call,
            object : Callback<GetHomeServicesResponse?> {
                override fun onResponse(
                    call: Call<GetHomeServicesResponse?>,
                    response: Response<GetHomeServicesResponse?>,
                ) {
                    // The progress bar is hidden before any checks, so it disappears even when the
                    // body is rejected below.
                    binding.pb.visibility = View.GONE
                    if (response.isSuccessful) {
                        // Besides an HTTP success code, the body's own status field must equal
                        // 200; otherwise the screen stays empty.
                        if (response.body() != null && response.body()!!.status == 200) {
                            if (response.body()?.data != null) {
                                binding.tvTitle.text = response.body()?.data?.title
                                bannerUrls = response.body()?.data?.banners
                                // Banners are set up only after bannerUrls is assigned, because
                                // the image listener reads it.
                                setBanners()

                                homeServiceAdapter?.updateList(response.body()!!.data.services)

                            }
                        }

                    }
                }

                override fun onFailure(call: Call<GetHomeServicesResponse?>, t: Throwable) {
                    binding.pb.visibility = View.GONE
                }
            })
    }

    private fun setBanners() {
        // Each pass applies the same listener and page count, so three URLs give a page count of 3
        // exactly as one pass would; an empty list never enters the loop and leaves the carousel
        // unchanged.
        if (bannerUrls != null) {
            for (url in bannerUrls!!) {
                binding.carouselHomeService.setImageListener(imageListener)
                binding.carouselHomeService.pageCount = bannerUrls!!.size
            }
        }
    }

    private fun callbacks() {
        binding.ibBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Sends the clicked product as the "item" extra to SingleHomeServiceActivity.
     */
    override fun onServiceItemClicked(item: HomeServiceProduct) {
        startActivity(Intent(this, SingleHomeServiceActivity::class.java).putExtra("item", item))
    }


}
