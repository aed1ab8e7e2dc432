/*
 * Bottom sheet that asks the user to rate the delivery of an order. It takes the order id, title
 * and message from its arguments. Submit posts the star value, while skip posts "0" and closes the
 * sheet. When the sheet is destroyed, it also posts "0" unless a successful response has marked a
 * rating as stored. A 200 status with a success message shows a snackbar on the host activity's
 * home_linear_layout and dismisses the sheet. Any other status shows the server's error message
 * instead.
 */
package com.cytaria.app.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.BottomsheetRatingBinding;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import org.json.JSONObject;

public class OrderRatingBottomSheet extends BottomSheetDialogFragment {

    private BottomsheetRatingBinding binding;

   /**
    * From the "order_id" argument; stays null when no arguments were set.
    */
   private String orderId;
   private SessionManagement session;
   private HashMap<String, String> user;
   /**
    * Set true only after a 200 response that includes success_msg; onDestroy reads it to decide
    * whether to post the fallback "0" rating.
    */
   private boolean isRatingSelected = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetRatingBinding.inflate(inflater);

        inflater.inflate(R.layout.bottomsheet_rating, container, false);
        initializeData();
        // initializeData only wires listeners, so user is set before any click can trigger
        // orderRating.
        session = new SessionManagement(FacebookSdk.getApplicationContext());
        user = session.getUserDetails();

        return binding.getRoot();
    }

    private void initializeData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            orderId = bundle.getString("order_id");
            String ratingTitleText = bundle.getString("title");
            String ratingText = bundle.getString("message");

            binding.ratingTitle.setText(ratingTitleText);
            binding.ratingItem.setText(ratingText);
        }


        //Submit Rating Click Event
        binding.submitRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The rating is sent as the float's string form, e.g. 4 stars becomes "4.0".
               orderRating(String.valueOf(binding.ratingDelivery.getRating()));
            }
        });


         binding.skipBottomSheet.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Skip records a rating of "0" and closes the sheet without waiting for the
                 // response.
                 orderRating("0");
                 dismiss();
             }
         });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // a submitted rating must not be overwritten by a skip
        if (!isRatingSelected) {
            orderRating("0");
        }
    }

    private void orderRating(String rating) {
        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("user_id", user.get("id"));
            jsonParams.put("order_id", orderId);
            jsonParams.put("rating", rating);
            jsonParams.put("rating_type", "order_delivered");

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                    getString(R.string.live_url) + "ratings/order_rating",
                    jsonParams,
                    response -> {

                        try {
                            // Only a status of "200" counts as success; any other value goes to
                            // the error branch.
                            if (response.getString("status").equals("200")) {


                                // A 200 status without success_msg does nothing, so the sheet
                                // stays open.
                                if (response.has("success_msg")) {
                                    String successMessage = response.getString("success_msg");
                                    // If the fragment is already detached, requireActivity throws,
                                    // and the catch below prints the exception instead.
                                    Snackbar.make(
                                            requireActivity().findViewById(R.id.home_linear_layout),
                                            successMessage, Snackbar.LENGTH_LONG
                                    ).show();
                                    isRatingSelected = true;
                                    dismiss();
                                }


                            } else {
                                // A missing error_msg key throws here, and that exception is
                                // caught below as well.
                                Snackbar.make(requireActivity().findViewById(R.id.home_linear_layout),
                                        response.getString("error_msg"), Snackbar.LENGTH_LONG).show();


                            }


                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }


                    }, error -> error.printStackTrace()
            );

            VolleySingleton.getInstance(FacebookSdk.getApplicationContext()).addToRequestQueue(jsonObjReq);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
