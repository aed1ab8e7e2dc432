/*
 * Shows details for one generic drug named by the "genericName" intent extra. A single GET to
 * generic/get_generic_products/ with that name fills a horizontal list of featured products, five
 * text sections (primary use, drug category, indications, pregnancy, adverse effects) and an FAQ
 * card. All section texts start hidden, and tapping a section's image toggles its text through
 * onClick. A non-200 status, a network error or any JSON parsing problem closes the screen, even
 * when some sections were already filled. A response without generics data only shows a toast and
 * keeps the screen open.
 */
package com.cytaria.app.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.adapters.RecyclerViewAdapterGenericProducts;
import com.cytaria.app.backgroundActions.LoaderService;
import com.cytaria.app.models.GenericProduct;
import com.cytaria.app.models.VolleySingleton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GenericActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Section bodies; each is hidden in initialize_objects and shown or hidden again by the
     * matching image in onClick.
     */
    private TextView generic_products_heading, primary_use_data, drug_category_data, indications_data,
            pregnancy_data, adverse_effects_data, faq_data;
    /**
     * Tap targets for the sections, each registered with this activity as its click listener.
     */
    private ImageView primary_use_img, drug_category_img, indications_img, pregnancy_img,
            adverse_effects_img, faq_img;
    /**
     * Section texts taken from the first generics entry after markup cleanup.
     */
    String adverseEffects, primaryUse, indications, pregnancy, drugCategory, faq;
    private String genericName;
    private TextView generic_name_header;
    private ProgressBar progress_bar_generic;
    private RecyclerView recyclerView;
    private ProgressBar rv_progress_bar;
    private CardView faq_cv;
    private RecyclerViewAdapterGenericProducts adapterGenericProducts;
    /**
     * Reused by the adapter; getProducts clears it before each request so products are not listed
     * twice.
     */
    private List<GenericProduct> productList = new ArrayList<>();
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);
        initialize_objects();

    }

    private void initialize_objects() {
        // Every section body starts GONE, which onClick relies on because it only flips between
        // GONE and VISIBLE.
        drug_category_data = (TextView) findViewById(R.id.drug_category_data);
        drug_category_data.setVisibility(View.GONE);
        drug_category_img = findViewById(R.id.drug_category_img);
        indications_data = (TextView) findViewById(R.id.indications_data);
        indications_data.setVisibility(View.GONE);
        indications_img = findViewById(R.id.indications_img);
        pregnancy_data = (TextView) findViewById(R.id.pregnancy_data);
        pregnancy_data.setVisibility(View.GONE);
        pregnancy_img = findViewById(R.id.pregnancy_img);
        adverse_effects_data = (TextView) findViewById(R.id.adverse_effects_data);
        adverse_effects_data.setVisibility(View.GONE);
        adverse_effects_img = (ImageView) findViewById(R.id.adverse_effects_img);
        faq_data = (TextView) findViewById(R.id.faq_data);
        faq_data.setVisibility(View.GONE);
        faq_img = (ImageView) findViewById(R.id.faq_img);
        rv_progress_bar = findViewById(R.id.rv_progress_bar);
        rv_progress_bar.setVisibility(View.GONE);
        // Used both for the on-screen heading and as the last path segment of the request URL.
        genericName = getIntent().getStringExtra("genericName");
        recyclerView = findViewById(R.id.recycler_view_generic);
        recyclerView.setVisibility(View.VISIBLE);
        // Horizontal, non-reversed layout so the featured products scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        generic_products_heading = findViewById(R.id.generic_products_heading);
        // append keeps whatever heading text the layout defines and adds the name after it.
        generic_products_heading.append(genericName);
        primary_use_data = (TextView) findViewById(R.id.primary_use_data);
        primary_use_data.setVisibility(View.GONE);
        primary_use_img = (ImageView) findViewById(R.id.primary_use_img);
        progress_bar_generic = (ProgressBar) findViewById(R.id.progress_bar_generic);
        progress_bar_generic.setVisibility(View.GONE);
        generic_name_header = findViewById(R.id.generic_name);
        generic_name_header.setText(genericName);
        primary_use_img.setOnClickListener(this);
        drug_category_img.setOnClickListener(this);
        indications_img.setOnClickListener(this);
        pregnancy_img.setOnClickListener(this);
        adverse_effects_img.setOnClickListener(this);
        faq_img.setOnClickListener(this);
        // The FAQ card's visibility is decided later by the response, not here.
        faq_cv = (CardView) findViewById(R.id.faq_cv);
        // All views the callbacks touch are found before this call, since the response may arrive
        // at any time after it.
        getProducts(genericName);
    }

    private void getProducts(String productName) {
        // Both loaders are shown here; the response and error paths are responsible for hiding
        // them.
        progress_bar_generic.setVisibility(View.VISIBLE);
        rv_progress_bar.setVisibility(View.VISIBLE);
        // Clearing both keeps a repeated call from appending products or FAQ text to earlier ones.
        productList.clear();
        faq_data.setText(null);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, getString(R.string.live_url) + "generic/get_generic_products/" + productName, null,
                response -> {
                    LoaderService.loading(progress_bar_generic, false);
                    try {
                        // The status is compared as text; getString also turns a numeric 200 into
                        // "200", so either form passes.
                        if (response.getString("status").equals("200")) {
                            JSONObject data = response.getJSONObject("data");

                            if (data.has("featured")) {
                                JSONArray featured = data.getJSONArray("featured");
                                // Each featured item becomes a GenericProduct via Gson, and a new
                                // adapter is built over the filled list rather than notifying an
                                // old one.
                                for (int i = 0; i < featured.length(); i++) {
                                    JSONObject genericItem = featured.getJSONObject(i);
                                    GenericProduct genericProduct = gson.fromJson(String.valueOf(genericItem), GenericProduct.class);
                                    productList.add(genericProduct);
                                }
                                adapterGenericProducts = new RecyclerViewAdapterGenericProducts(GenericActivity.this, productList);
                                recyclerView.setAdapter(adapterGenericProducts);
                                adapterGenericProducts.notifyDataSetChanged();
                                rv_progress_bar.setVisibility(View.GONE);
                                progress_bar_generic.setVisibility(View.GONE);
                            } else {
                                // Without a featured array no adapter is set and the products
                                // heading is hidden.
                                rv_progress_bar.setVisibility(View.GONE);
                                generic_products_heading.setVisibility(View.GONE);
                            }
                            if (data.has("generics")) {
                                JSONArray generic = data.getJSONArray("generics");
                                // Only the first generics entry is read; an empty array throws
                                // here and the catch closes the screen.
                                JSONObject dataObject = generic.getJSONObject(0);
                                primaryUse = dataObject.getString("primarily_used_for");
                                // primarily_used_for loses only the &nbsp; entities; the other
                                // fields also lose the <p> and </p> tags.
                                primaryUse = primaryUse.replace("&nbsp;", " ");
                                drugCategory = dataObject.getString("drug_category");
                                // Paragraph tags are removed outright and each &nbsp; becomes a
                                // space, so "<p>Pain&nbsp;relief</p>" turns into "Pain relief";
                                // any other markup stays in the text.
                                drugCategory = drugCategory.replace("<p>", "");
                                drugCategory = drugCategory.replace("</p>", "");
                                drugCategory = drugCategory.replace("&nbsp;", " ");
                                indications = dataObject.getString("indications");
                                indications = indications.replace("<p>", "");
                                indications = indications.replace("</p>", "");
                                indications = indications.replace("&nbsp;", " ");
                                pregnancy = dataObject.getString("pregnancy");
                                pregnancy = pregnancy.replace("<p>", "");
                                pregnancy = pregnancy.replace("</p>", "");
                                pregnancy = pregnancy.replace("&nbsp;", " ");
                                adverseEffects = dataObject.getString("adverse_effects");
                                adverseEffects = adverseEffects.replace("<p>", "");
                                adverseEffects = adverseEffects.replace("</p>", "");
                                adverseEffects = adverseEffects.replace("&nbsp;", " ");
                                // Texts are set while the views stay hidden, so they are ready
                                // when the user taps an image.
                                primary_use_data.setText(primaryUse);
                                drug_category_data.setText(drugCategory);
                                indications_data.setText(indications);
                                pregnancy_data.setText(pregnancy);
                                adverse_effects_data.setText(adverseEffects);
                            } else {
                                // Missing generics leaves the sections empty, but the screen stays
                                // open and the FAQ step still runs.
                                Toast.makeText(this, "No Generic Data Available for this product", Toast.LENGTH_SHORT).show();
                            }
                            // getString throws when generic_faqs is missing, which closes the
                            // screen through the catch below. A literal "null" value hides the
                            // FAQ card.
                            if (data.getString("generic_faqs") != null && !data.getString("generic_faqs").equals("null")) {
                                faq_cv.setVisibility(View.VISIBLE);
                                // getJSONArray throws if generic_faqs is a string other than
                                // "null", which also closes the screen via the catch.
                                JSONArray faqs = data.getJSONArray("generic_faqs");
                                for (int i = 0; i < faqs.length(); i++) {
                                    JSONObject faqData = faqs.getJSONObject(i);
                                    // Each FAQ adds a question block and an answer block, each
                                    // followed by a blank line; two FAQs give Q, Ans, Q, Ans in
                                    // response order.
                                    faq_data.append("Q : " + faqData.getString("question"));
                                    faq_data.append("\n\n");
                                    faq_data.append("Ans : " + faqData.getString("answer"));
                                    faq_data.append("\n\n");
                                }
                            } else {
                                faq_cv.setVisibility(View.GONE);
                            }
                        } else {
                            // Any other status closes the screen and shows a server error toast.
                            System.out.println("Something went wrong");
                            GenericActivity.super.onBackPressed();
                            Toast.makeText(this, "Server error, please try again later", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // Any JSONException lands here, including one raised after the sections
                        // were filled, and the screen is closed.
                        Toast.makeText(this, "No Generic Data Available for this product", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        GenericActivity.super.onBackPressed();
                    }
                }, error -> {
            // error
            error.printStackTrace();
            // On a network error the page loader is stopped and the screen closed without any
            // message.
            LoaderService.loading(progress_bar_generic, false);
            GenericActivity.super.onBackPressed();
        });
        VolleySingleton.getInstance(this).
                addToRequestQueue(jsonObjectRequest);
    }

    //for back button
    public void onBackClick(View view) {
        // Goes straight to the superclass back handling, the same call the error paths use.
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Each case flips its body between GONE and VISIBLE; no other visibility is ever set on
        // these views, so every tap toggles. An unlisted id does nothing.
        switch (view.getId()) {

            // Only the FAQ text is toggled here; the surrounding card is shown or hidden solely by
            // getProducts.
            case R.id.faq_img:
                if (faq_data.getVisibility() == View.GONE) {
                    faq_data.setVisibility(View.VISIBLE);
                } else if (faq_data.getVisibility() == View.VISIBLE) {
                    faq_data.setVisibility(View.GONE);
                }
                break;
            case R.id.adverse_effects_img:
                if (adverse_effects_data.getVisibility() == View.GONE) {
                    adverse_effects_data.setVisibility(View.VISIBLE);
                } else if (adverse_effects_data.getVisibility() == View.VISIBLE) {
                    adverse_effects_data.setVisibility(View.GONE);
                }
                break;
            case R.id.pregnancy_img:
                if (pregnancy_data.getVisibility() == View.GONE) {
                    pregnancy_data.setVisibility(View.VISIBLE);
                } else if (pregnancy_data.getVisibility() == View.VISIBLE) {
                    pregnancy_data.setVisibility(View.GONE);
                }
                break;
            case R.id.indications_img:
                if (indications_data.getVisibility() == View.GONE) {
                    indications_data.setVisibility(View.VISIBLE);
                } else if (indications_data.getVisibility() == View.VISIBLE) {
                    indications_data.setVisibility(View.GONE);
                }
                break;
            case R.id.drug_category_img:
                if (drug_category_data.getVisibility() == View.GONE) {
                    drug_category_data.setVisibility(View.VISIBLE);
                } else if (drug_category_data.getVisibility() == View.VISIBLE) {
                    drug_category_data.setVisibility(View.GONE);
                }
                break;
            case R.id.primary_use_img:
                if (primary_use_data.getVisibility() == View.GONE) {
                    primary_use_data.setVisibility(View.VISIBLE);
                } else if (primary_use_data.getVisibility() == View.VISIBLE) {
                    primary_use_data.setVisibility(View.GONE);
                }
                break;
        }
    }
}
