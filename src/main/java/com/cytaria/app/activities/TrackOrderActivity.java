/*
 * Looks up an order by the reference typed into the field, starting from the keyboard's Enter or
 * Done action. trackOrder posts the reference, copies the order status, total, server message, id,
 * payment method and item count into fields, and shows the message that generateTrackingMessage
 * builds. It shows the upload button only when the order awaits a prescription. These fields
 * outlive each lookup and are shared with mixpanelTrack, which reports them, and with
 * uploadPrescriptionScreen, which passes orderId on.
 */
package com.cytaria.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.models.VolleySingleton;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackOrderActivity extends AppCompatActivity {

    private EditText editText;
    private Button submitButton, button;
    private TextView textViewTrackingResult;
    private ProgressBar progressBar;
    /**
     * Id of the last order found, handed on to the prescription upload. It is empty until a lookup
     * returns an order, and is reset to empty by a reply with no order status.
     */
    private String orderId = "";
    private String responseMsg = "";
    private String orderTotal = "";
    private String serverMsg = "";
    private String paymentMethod = "";
    /**
     * Keeps its earlier value when a reply lacks cart_count.
     */
    private String cartCount = "Not Available";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_track_order);
        initializeObjects();
        editText.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Starts a lookup for a hardware Enter key event or for the IME Done action. Other
                // editor actions are ignored.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    try {
                        trackOrder(v);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Returning false leaves the event unconsumed, so the keyboard's default handling
                // for the action still runs.
                return false;
            }
        });
    }

    private void initializeObjects() {
        submitButton         = findViewById(R.id.track_order_submit_button);
        button         = findViewById(R.id.upload_prescription_btn);
        editText             = findViewById(R.id.order_reference_input);
        textViewTrackingResult = findViewById(R.id.track_order_result);
        progressBar          = findViewById(R.id.progress_tracking);
        // INVISIBLE keeps the result and spinner holding their layout space. The upload button is
        // GONE until a prescription is needed.
        textViewTrackingResult.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        button.setVisibility(View.GONE);

    }

    public void onBackClick(View view) {
        super.onBackPressed();
    }

    /**
     * Replaces the server text with a fixed prompt only for the exact status "Awaiting
     * Prescription". Any other status, such as "Delivered", returns message unchanged.
     */
    public String generateTrackingMessage(String status, String total, String message) {
        String msg = message;

        switch (status) {
            case "Awaiting Prescription":
                msg = "Your order requires a prescription. Please upload your prescription.";
                break;
            default:
                msg = message;
                break;
        }
        return msg;
    }

    public void trackOrder(View v) throws JSONException {
        // The spinner shows and the previous result hides while the request is in flight.
        progressBar.setVisibility(View.VISIBLE);
        textViewTrackingResult.setVisibility(View.INVISIBLE);
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("order_reference", editText.getText());
        JsonObjectRequest jsObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "dashboard/track_orders", jsonBody, response -> {
            String msg = "";
            try {
                // The status is compared as the string "200".
                if (response.getString("status").equals("200")) {
                    mixpanelTrack(editText.getText().toString());
                    JSONObject jsonObject = response.getJSONObject("get_tracking_order");
                    if (jsonObject.has("order_status")) {
                        responseMsg = jsonObject.getString("order_status");
                        orderTotal = jsonObject.getString("order_grand_total");
                        serverMsg = jsonObject.getString("current_status");
                        orderId = jsonObject.getString("order_id");
                        paymentMethod = jsonObject.getString("order_pmethod");
                        // Only cart_count is optional here. Once order_status is present, the
                        // other four keys must be present too, or getString throws into the catch
                        // below.
                        if (jsonObject.has("cart_count"))
                            cartCount = jsonObject.getString("cart_count");
                    } else {
                        // A reply without a status holds no order, so nothing of an earlier lookup
                        // is shown.
                        responseMsg = serverMsg = orderId = "";
                    }
                } else
                    serverMsg = responseMsg = response.getString("error_msg");

                // When the status was not "200", responseMsg and serverMsg both hold error_msg.
                // The error text is therefore what gets displayed, unless it is exactly the
                // prescription status.
                progressBar.setVisibility(View.GONE);
                msg = generateTrackingMessage(responseMsg, orderTotal, serverMsg);
                textViewTrackingResult.setText(msg);
                textViewTrackingResult.setVisibility(View.VISIBLE);

                // The upload button follows the raw order status, not the displayed message.
                if (responseMsg.equals("Awaiting Prescription")) {
                    button.setVisibility(View.VISIBLE);
                } else{
                    button.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                System.out.println(e);
            }
        }, error -> {
            System.out.println(error);
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        });

        VolleySingleton.getInstance(this).addToRequestQueue(jsObjectRequest);
    }

    /**
     * Opens the prescription upload for the last order found, passing orderId as the "orderId"
     * extra. The View parameter lets a layout onClick attribute call it.
     */
    public void uploadPrescriptionScreen(View view) {
        Intent uploadPres = new Intent(getApplicationContext(), PrePrescriptionActivity.class);
        uploadPres.putExtra("orderId", orderId);
        startActivity(uploadPres);
    }

    /**
     * Raises a usage counter and appends the reference on the analytics people profile, then
     * tracks a Track Order event carrying the fields' values at call time. Any exception is
     * caught, so analytics cannot break the lookup.
     */
    private void mixpanelTrack(String reference) {
        try {
            JSONObject mixObject = new JSONObject();
            MixpanelAPI mixpanelAPI = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
            mixpanelAPI.getPeople().increment("Lifetime Track Order Used", 1.0);
            mixpanelAPI.getPeople().append("Lifetime Order References", reference);
            mixObject.put("Number Of Items", cartCount);
            mixObject.put("Order Reference", reference);
            mixObject.put("Payable Amount", orderTotal);
            mixObject.put("Order Status", responseMsg);
            mixObject.put("Message Displayed", serverMsg);
            mixObject.put("Payment Method", paymentMethod);
            mixpanelAPI.track("Track Order", mixObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
