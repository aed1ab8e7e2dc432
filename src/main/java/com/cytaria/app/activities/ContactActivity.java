/*
 * Runs a contact-us form. It loads ticket categories from the server into a spinner, and the
 * chosen category decides which of the order-reference, message and image-upload inputs are shown.
 * It then posts the filled-in ticket as JSON. validateFields stores the chosen category's id in a
 * field, and both the empty-field check and postTicketData read it back, so a category must be
 * selected before a submit can go out. An image picked from the gallery is held as a Bitmap and
 * sent Base64-encoded. Personal-data inputs are masked in UXCam recordings. The Twitter, Facebook
 * and Instagram buttons try their app first and fall back to a web link.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityContactBinding;
import com.cytaria.app.adapters.AutoCompleteTextContactUs;
import com.cytaria.app.models.Contactus;
import com.cytaria.app.models.Datum;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.VolleySingleton;
import com.google.gson.Gson;
import com.uxcam.UXCam;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactActivity extends Activity {

    private Gson gson = new Gson();
    /**
     * Ticket number from a successful submit; it is handed to TicketSubmitted in the "complain"
     * extra.
     */
    private String complainNumber;
    /**
     * Spinner source list. Index 0 is the placeholder category with id "0" added by
     * fetchSubjectData, so spinner positions are indices into this list.
     */
    private ArrayList<Datum> subjectList = new ArrayList<>();
    private AutoCompleteTextContactUs adapter;
    private Uri uri;
    /**
     * Last gallery image that decoded successfully. It stays null until then. While null,
     * upload-file is left out of the request, and the image check fails whenever the upload button
     * is visible.
     */
    private Bitmap bitmap_image;
    /**
     * Request code that onActivityResult matches to recognise the gallery result.
     */
    private int PICK_IMAGE_REQUEST = 1;
    /**
     * Of these, id is set by validateFields from the selected category and sent as the ticket's
     * topic.
     */
    private String name, phone, email, id, message;
    private Editable emailString, nameString, phoneString, referenceString;
    private ActivityContactBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs ExceptionHandler as the default handler for uncaught exceptions on every
        // thread, replacing any earlier default.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(ContactActivity.this));
        // This layout is replaced in initializeObjects by the binding's root view. All later view
        // access goes through binding.
        setContentView(R.layout.activity_contact);
        initializeObjects();
        // Must run after initializeObjects, because it reads views from binding, which is null
        // until then.
        HideInputFields();
    }

    private void HideInputFields() {
        // Each call masks one personal-data input in the UXCam session recording, without
        // recording gestures on it.
        UXCam.occludeSensitiveViewWithoutGesture(binding.email);
        UXCam.occludeSensitiveViewWithoutGesture(binding.name);
        UXCam.occludeSensitiveViewWithoutGesture(binding.phoneText);
        UXCam.occludeSensitiveViewWithoutGesture(binding.orderReference);
        UXCam.occludeSensitiveViewWithoutGesture(binding.message);
    }

    private void initializeObjects() {

        binding = ActivityContactBinding.inflate(getLayoutInflater());
        // Only queues the request. Its reply arrives later on the main thread, so subjectList
        // stays empty until then.
        fetchSubjectData();
        setContentView(binding.getRoot());

        // Each change of category reconfigures the optional inputs and records the new category
        // id.
        binding.autoCompleteTextOther.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                validateFields(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.uploadBtn.setOnClickListener(view ->
                open_gallery());

        binding.youtube.setOnClickListener(view -> {
            Intent intentWeb = new Intent(Intent.ACTION_VIEW);
            intentWeb.setData(Uri.parse("https://www.youtube.com/channel/UCexampleChannel0000000000"));
            startActivity(intentWeb);
        });
        binding.twitter.setOnClickListener(view -> {
            try {
                // Check if the Twitter app is installed on the phone.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=examplepharmacy"));
                startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://twitter.com/examplepharmacy?lang=en"));
                startActivity(intent);
            }
        });

        binding.facebook.setOnClickListener(new View.OnClickListener() {
            private PackageManager packageManager;


            public PackageManager getPackageManager() {
                return packageManager;
            }

            @Override
            public void onClick(View view) {
                try {
                    // getPackageInfo throws NameNotFoundException when the Facebook app is absent.
                    // That, or a failed start of the fb: link, drops to the browser link in the
                    // catch.
                    ContactActivity.this.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    Intent startWebLink = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("fb://page/100000000000001"));
                    startActivity(startWebLink);
                } catch (Exception e) {
                    Intent startWebLink = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/examplepharmacy"));
                    startActivity(startWebLink);
                }
            }
        });

        binding.linkedin.setOnClickListener(view -> {
            Intent intentWeb = new Intent(Intent.ACTION_VIEW);
            intentWeb.setData(Uri.parse("https://pk.linkedin.com/company/examplepharmacy"));
            startActivity(intentWeb);
        });
        binding.instagram.setOnClickListener(view -> {
            Uri uri = Uri.parse("https://www.instagram.com/examplepharmacy/");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            // Restricting the intent to the Instagram package makes startActivity throw
            // ActivityNotFoundException when that app is missing. The catch then opens the same
            // address without the restriction.
            likeIng.setPackage("com.instagram.android");
            try {
                startActivity(likeIng);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplepharmacy/")));
            }
        });
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only when a category is chosen and every visible input passes. Otherwise
                // the check has already shown its error.
                boolean isNotEmpty = checkIfTextFieldsAreNotEmpty();
                if (isNotEmpty) {
                    postTicketData();
                }
            }
        });
    }

    private void open_gallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser's result comes back to onActivityResult under PICK_IMAGE_REQUEST.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);

    }

    /**
     * Compresses to JPEG at quality 100 and returns the bytes as Base64 text. Flag 0 is
     * Base64.DEFAULT, which inserts line breaks into the output.
     */
    public String BitMapToString(Bitmap bitmap) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] byte_arr = baos.toByteArray();
        return Base64.encodeToString(byte_arr, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a content Uri are ignored, so any earlier bitmap
        // stays in place.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            uri = data.getData();
            try {
                // Decodes the full image on the main thread. On IOException bitmap_image keeps its
                // previous value, or null if nothing was picked before.
                bitmap_image = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    private void postTicketData() {

        // Hides the submit button while the request is in flight, so a ticket cannot be sent
        // twice; only the failure paths show it again.
        binding.submitBtn.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        JSONObject jsonObject = new JSONObject();
        try {

            // The cast holds because the spinner's adapter is built over subjectList, whose items
            // are Datum.
            Datum datum = (Datum) binding.autoCompleteTextOther.getSelectedItem();

            // topic comes from the id saved by validateFields, and subject from the spinner's
            // current item. Both describe the same selection.
            jsonObject.put("topic", this.id);
            if (bitmap_image != null) {
                jsonObject.put("upload-file", BitMapToString(bitmap_image));
            }
            jsonObject.put("subject", datum.getSubject());
            jsonObject.put("name", binding.name.getText().toString());
            jsonObject.put("phone-number", binding.phoneText.getText().toString());
            jsonObject.put("email", binding.email.getText().toString());
            jsonObject.put("reference_id", binding.orderReference.getText().toString());
            jsonObject.put("message", binding.message.getText().toString());

        } catch (JSONException e) {
            // A JSONException here is only printed. The request below is still sent with whatever
            // keys were put before the failure.
            e.printStackTrace();
        }

        // Volley delivers both callbacks on the main thread, so they can change views directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "contact_us/send_os_tickets", jsonObject,
                response -> {
                    binding.progressBar.setVisibility(View.GONE);
                    try {
                        // On "200" without complain_no, the submit button
                        // stays hidden, so this screen cannot resend.
                        if (response.getString("status").equals("200")) {
                            if (response.has("complain_no")) {
                                this.complainNumber = response.getString("complain_no");
                                Toast.makeText(this, "submitted successfully", Toast.LENGTH_LONG)
                                        .show();
                                Intent intent = new Intent(ContactActivity.this, TicketSubmitted.class);
                                intent.putExtra("complain", this.complainNumber);
                                // NEW_TASK together with CLEAR_TASK removes this form and the rest
                                // of the task. Back from the confirmation screen therefore cannot
                                // return to the submitted form.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        } else {
                            // Any status other than "200" shows the submit button again so the
                            // user can retry.
                            binding.submitBtn.setVisibility(View.VISIBLE);
                            Toast.makeText(this, "Some thing went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
            // Network or HTTP failures restore the submit button, hide the spinner and show a
            // short message.
            binding.submitBtn.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "Some thing went wrong", Toast.LENGTH_SHORT).show();

        });
        // Adds the request to the shared Volley queue and returns at once.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    private void checkValidiation() {
        binding.name.getText().toString().isEmpty();
    }

    /**
     * Shows the order reference, message and upload inputs only when their names appear in the
     * category's required fields. Name, phone and email are never changed here. For example,
     * ["Message","Image"] shows the message box and upload button and hides the order reference.
     * Each pass of the loop sets the same state, and an empty list, as with the placeholder,
     * leaves every view as it was.
     */
    private void validateFields(int position) {
        nameString = this.binding.name.getText();
        // position indexes subjectList directly, which holds because the adapter was built on that
        // same list.
        List<String> requiredFieldListString = this.subjectList.get(position).getRequiredFields();
        this.id = this.subjectList.get(position).getId();
        for (int i = 0; i < requiredFieldListString.size(); i++) {

            if (requiredFieldListString.contains("Order_Reference")) {
                this.binding.orderReference.setVisibility(View.VISIBLE);
            } else {
                this.binding.orderReference.setVisibility(View.GONE);

            }

            if (requiredFieldListString.contains("Message")) {
                this.binding.message.setVisibility(View.VISIBLE);
            } else {
                this.binding.message.setVisibility(View.GONE);
            }

            if (requiredFieldListString.contains("Image")) {
                this.binding.uploadBtn.setVisibility(View.VISIBLE);
                this.binding.uploadText.setVisibility(View.VISIBLE);
            } else {
                this.binding.uploadBtn.setVisibility(View.GONE);
                this.binding.uploadText.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one error appears per
     * tap. Hidden inputs are skipped, which ties these checks to the visibility set by
     * validateFields.
     */
    private boolean checkIfTextFieldsAreNotEmpty() {
        // A null id means no selection has happened yet. "0" is the placeholder entry, so both
        // count as no category.
        if (this.id == null || this.id.equals("0")) {
            Toast.makeText(this, "Please select category", Toast.LENGTH_LONG).show();
            return false;
        }
        if (this.binding.name.getVisibility() == View.VISIBLE && this.binding.name.getText().length() < 1) {
            this.binding.name.setError("Please enter name");
            return false;
        } else if (this.binding.phoneText.getVisibility() == View.VISIBLE && this.binding.phoneText.getText().length() < 1) {
            this.binding.phoneText.setError("Please enter phone number");
            return false;
        } else if (this.binding.email.getVisibility() == View.VISIBLE && this.binding.email.getText().length() < 1) {
            this.binding.email.setError("Please enter email address");
            return false;
        } else if (this.binding.orderReference.getVisibility() == View.VISIBLE && this.binding.orderReference.getText().length() < 1) {
            this.binding.orderReference.setError("Please enter order reference");
            return false;
        } else if (this.binding.message.getVisibility() == View.VISIBLE && this.binding.message.getText().length() < 1) {
            this.binding.message.setError("Please enter  message");
            return false;
        } else if (this.binding.uploadBtn.getVisibility() == View.VISIBLE && this.bitmap_image == null) {
            Toast.makeText(this, "Please Upload image", Toast.LENGTH_LONG).show();
            return false;
        } else {
            return true;
        }
    }


    /**
     * Has the View-parameter shape needed for a layout onClick handler, and performs the normal
     * back action.
     */
    public void onBackClick(View view) {
        super.onBackPressed();
    }

    /* call api to fetch data*/

    private void fetchSubjectData() {
        // Posts with no body. On reply, Gson maps the JSON to Contactus, the placeholder and then
        // every returned category are appended to subjectList, and the list is bound to the
        // spinner with position 0 selected.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "contact_us/contactus", null,

                response -> {
                    List<Datum> dataList = new ArrayList<>();
                    Contactus contactus = gson.fromJson(response.toString(), Contactus.class);

                    // Placeholder with id "0" and no required fields. checkIfTextFieldsAreNotEmpty
                    // treats this id as no category chosen.
                    final Datum datum = new Datum("0", "Select category", new ArrayList<>());
                    subjectList.add(datum);
                    for (int i = 0; i < contactus.getData().size(); i++) {
                        subjectList.add(contactus.getData().get(i));
                    }
                    System.out.print(subjectList);
                    adapter = new AutoCompleteTextContactUs(ContactActivity.this, subjectList);
                    binding.autoCompleteTextOther.setAdapter(adapter);
                    binding.autoCompleteTextOther.setSelection(0);
                }, error -> {

        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }
}
