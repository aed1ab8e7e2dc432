/*
 * Lets a user attach a prescription image from the gallery or the camera and post it as a Base64
 * JPEG inside a JSON body to one of two endpoints. onCreate fills the contact fields from the
 * session and opens the picker named by the "flag" extra. onActivityResult decodes the chosen
 * image into bitmap_image and shows it. The upload button calls upload_prescription_click, which
 * posts at once or, when the "isCompounding" extra is true, first validates the extra address and
 * city fields. bitmap_image is shared state: a successful pick or capture must set it before
 * either upload runs, since both encode it at send time.
 */
package com.cytaria.app.activities;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityPrescriptionBinding;
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrescriptionActivity extends Activity {

    private ImageView display_image;
    private TextView textView1, textView2, textView3, textView4;
    private Intent getExtra;
    private String orderId;

    private CheckNetworkState checkNetworkState = new CheckNetworkState();

    private ProgressBar progress_bar;
    private EditText upload_name_text, upload_cell_text, upload_email_text;
    private Button upload_prescription;

    private SessionManagement session;
    private HashMap<String, String> user;
    private Tracker tracker;

    private Uri uri;
    private Bitmap bitmap_image;

    /**
     * Equal to CAPTURE_IMAGE_REQUEST, so onActivityResult tells the two apart by the result
     * itself. It tests the gallery case, a result carrying a data URI, first.
     */
    private int PICK_IMAGE_REQUEST = 1;
    private static final int CAPTURE_IMAGE_REQUEST = 1;
    /**
     * Set by createImageFile to the absolute path of the file it creates.
     */
    private String mCurrentPhotoPath;
    private static final String IMAGE_DIRECTORY_NAME = "Cytaria";
    /**
     * File the camera writes its photo to. onSaveInstanceState keeps its path so a recreated
     * activity can still read the photo.
     */
    private File photoFile = null;
    private ActivityPrescriptionBinding binding;

    /**
     * Created when the activity is constructed on the main thread, so work posted to it runs on
     * the main thread.
     */
    private Handler handler = new Handler();
    private String imageFromThread;
    /**
     * Set from the "isCompounding" extra. It selects the validated compounding upload and shows
     * the extra address fields.
     */
    private boolean isCompounding = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_prescription);

        // Must run first, because it sets session, user, getExtra and the views used below. It
        // also replaces the layout set just above with the binding's root.
        initialize_objects();

        if (session.isLoggedIn()) {
            upload_name_text.setText(user.get("firstname") + " " + user.get("lastname"));
            upload_cell_text.setText(user.get("mobile_number"));
            upload_email_text.setText(user.get("email"));
        }

        // A saved photo path means the camera was already launched before the activity was
        // recreated, so no picker is opened again and the photo arrives in onActivityResult.
        if (savedInstanceState != null && savedInstanceState.getString("photo_path") != null) {
            photoFile = new File(savedInstanceState.getString("photo_path"));
        } else if (getExtra.getStringExtra("flag").equals("gallery")) {
            open_gallery();
        } else {
            if (getExtra.getStringExtra("flag").equals("camera")) {
                // Lollipop and newer share the file through FileProvider after a runtime
                // permission check. Older versions pass a plain file URI to public storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    captureImage();
                } else {
                    captureImage2();
                }
            }
        }
        orderId = getExtra.getStringExtra("orderId");

        // FailActivity opens on top, but this activity is not finished and stays beneath it.
        if (!checkNetworkState.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, FailActivity.class);
            startActivity(intent);
        }
        if (getIntent().hasExtra("isCompounding") && getIntent().getBooleanExtra("isCompounding", false)) {
            isCompounding = true;
            compoundingUIHelper();
        }
    }

    private void compoundingUIHelper() {
        binding.addressTv.setVisibility(View.VISIBLE);
        binding.cityTv.setVisibility(View.VISIBLE);
        binding.uploadCityText.setVisibility(View.VISIBLE);
        binding.uploadAddressText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only set once a capture has been prepared, so gallery flows save nothing here.
        if (photoFile != null) {
            outState.putString("photo_path", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For a gallery result the content URI is kept and a full-size bitmap is loaded from it.
        // An IOException skips setImageURI, so the view stays empty and upload_prescription_click
        // reports that no image is chosen.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uri = data.getData();
            try {
                bitmap_image = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                display_image.setImageURI(uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == CAPTURE_IMAGE_REQUEST && resultCode == RESULT_OK) {
            // photoFile was set before the camera launched; if this activity was recreated while
            // the camera was open, it is restored from the saved instance state.
            bitmap_image = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
            display_image.setImageBitmap(bitmap_image);
            // The bitmap is handed to a new thread, whose run() posts the encoding back to the
            // main thread.
            Runnable imageConversionThread = new ImageConversionThread(bitmap_image);
            Thread workerThread = new Thread(imageConversionThread);
            workerThread.start();

        } else {
            // Any cancelled or failed result, for either request, returns to
            // PrePrescriptionActivity, clearing activities above it, and closes this one.
            Intent intent = new Intent(this, PrePrescriptionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Holds the captured bitmap for one encoding pass. Its result is kept in imageFromThread.
     */
    class ImageConversionThread implements Runnable {
        private Bitmap bitmap;

        ImageConversionThread(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            // The worker thread only posts. BitMapToString runs on the main thread through
            // handler, and imageFromThread is written there.
            handler.post(() -> imageFromThread = BitMapToString(bitmap));
        }
    }

    /**
     * Posts image, name, phone, email and order_id to uploadimage/upload, with the button hidden
     * while the request runs. A JSONException while filling the body is only printed, and the
     * partial body is still sent.
     */
    public void image_upload() {
        upload_prescription.setVisibility(View.GONE);
        progress_bar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            // bitmap_image must be non-null here, because BitMapToString calls compress on it
            // directly.
            jsonObject.put("image", BitMapToString(bitmap_image));
            jsonObject.put("name", upload_name_text.getText().toString());
            jsonObject.put("phone", upload_cell_text.getText().toString());
            jsonObject.put("email", upload_email_text.getText().toString());
            jsonObject.put("order_id", orderId);
            System.out.println(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request_json = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "uploadimage/upload", jsonObject, response -> {
            progress_bar.setVisibility(View.GONE);
            System.out.println(response);
            try {
                // Status is compared as the string "200". A response without a "status" key only
                // hides the progress bar.
                if (response.has("status")) {
                    if (response.getString("status").equals("200")) {
                        Toast.makeText(PrescriptionActivity.this, "" + response.get("success_msg"), Toast.LENGTH_SHORT).show();
                        // HomeActivity starts on success, but this activity is not finished.
                        Intent intent = new Intent(PrescriptionActivity.this, HomeActivity.class);
                        startActivity(intent);
                    } else {
                        upload_prescription.setVisibility(View.VISIBLE);
                        Toast.makeText(PrescriptionActivity.this, "" + response.get("error_msg"), Toast.LENGTH_SHORT).show();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, error -> {
            // Restoring the button lets the user send the same form again.
            Toast.makeText(PrescriptionActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();

            System.out.println(error);
            upload_prescription.setVisibility(View.VISIBLE);
            progress_bar.setVisibility(View.GONE);
        });
        // The timeout is five minutes per attempt. retry() rethrows the error, so a failed attempt
        // is reported to the error listener instead of being repeated.
        request_json.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 300000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 1;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request_json);

    }

    /**
     * The chooser result arrives in onActivityResult under PICK_IMAGE_REQUEST.
     */
    private void open_gallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
    }

    /**
     * Used below Lollipop. The camera writes to the public Pictures/Cytaria file from
     * createImageFile4 through a plain file URI. If that directory cannot be made, photoFile is
     * null and no camera starts. Any exception, such as no camera app, is only printed.
     */
    private void captureImage2() {
        try {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoFile = this.createImageFile4();
            if (photoFile != null) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(cameraIntent, CAPTURE_IMAGE_REQUEST);
            }

        } catch (Exception e) {
            System.out.println("Camera is not available.");
        }

    }

    /**
     * When the permission is missing this only asks for it; onRequestPermissionsResult calls back
     * here once the camera permission is granted.
     */
    private void captureImage() {
        if (ContextCompat.checkSelfPermission(this, CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 0 is the one onRequestPermissionsResult checks before calling back
            // here.
            ActivityCompat.requestPermissions(this, new String[]{CAMERA, WRITE_EXTERNAL_STORAGE},
                    0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no installed app handles image capture, and then
            // nothing starts.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    photoFile = createImageFile();
                    if (photoFile != null) {
                        // The authority must match the FileProvider declared for the app, or
                        // getUriForFile throws and the catch below only prints it.
                        Uri photoUri = FileProvider.getUriForFile(this,
                                "com.cytaria.app.fileprovider", photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        startActivityForResult(takePictureIntent, CAPTURE_IMAGE_REQUEST);
                    }
                } catch (Exception ex) {
                    System.out.println(ex);
                }
            }
        }

    }

    /**
     * Returns IMG_ plus the current time to the second plus .jpg in the public Pictures/Cytaria
     * directory, so two calls within one second give the same path. It returns null only when the
     * directory is missing and cannot be created.
     */
    private File createImageFile4() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                System.out.println("Unable to create directory.");
                return null;
            }
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        return new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");

    }

    /**
     * createTempFile adds a random suffix, so names do not collide. The app-specific directory
     * needs no storage permission and must be covered by the "com.cytaria.app.fileprovider" paths.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir can return null when external storage is unavailable, and
        // createTempFile then falls back to the default temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName, ".jpg", storageDir);

        // Kept alongside photoFile, which is what onActivityResult reads.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result, the camera entry, is checked, matching the order of the array
        // requested in captureImage.
        if (requestCode == 0) {
            // Only the camera grant is needed: the image file is in app-specific storage, which
            // needs no storage grant.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // With the grant in place, captureImage now takes its else branch and launches the
                // camera.
                captureImage();
            }
        }
    }

    /**
     * Bound from the layout. An image counts as chosen when the ImageView has a drawable. Each
     * branch hides the progress bar before calling on, because the upload methods show their own.
     */
    public void upload_prescription_click(View view) {

        progress_bar.setVisibility(View.VISIBLE);
        if (display_image.getDrawable() != null) {
            if (isCompounding) {
                progress_bar.setVisibility(View.GONE);
                validateFields();
            } else {
                progress_bar.setVisibility(View.GONE);
                image_upload();
            }
        } else {
            Toast.makeText(this, "Select Image first.", Toast.LENGTH_SHORT).show();
            progress_bar.setVisibility(View.GONE);
        }
    }

    /**
     * Checks fields in order and marks only the first failure, and the upload starts only when
     * every check passes. Accepted lengths are name 1–50, email 5–39, mobile 7–13, city 1–25 and
     * address 1–59 characters. For example, a 6-character mobile number fails the <= 6 test.
     */
    private void validateFields() {
        if (TextUtils.isEmpty(binding.uploadNameText.getText()) || binding.uploadNameText.length() > 50) {
            binding.uploadNameText.setError("Enter a valid name");
        } else if (TextUtils.isEmpty(binding.uploadEmailText.getText()) || binding.uploadEmailText.length() <= 4 || binding.uploadEmailText.length() >= 40) {
            binding.uploadEmailText.setError("Valid Email required");
        } else if (TextUtils.isEmpty(binding.uploadCellText.getText()) || binding.uploadCellText.length() <= 6 || binding.uploadCellText.length() > 13) {
            binding.uploadCellText.setError("Valid Mobile Number Required");
        } else if (TextUtils.isEmpty(binding.uploadCityText.getText()) || binding.uploadCityText.length() > 25) {
            binding.uploadCityText.setError("Valid City Name Required");
        } else if (TextUtils.isEmpty(binding.uploadAddressText.getText()) || binding.uploadAddressText.length() >= 60) {
            binding.uploadAddressText.setError("Valid Address Required");
        } else {
            uploadCompoundingImage();
        }
    }

    /**
     * Sends the form to compounding_pharmacy/submit_request with the image as the only element of
     * prescription_images. user_email comes from the session map, not from the editable email
     * field.
     */
    private void uploadCompoundingImage() {
        progress_bar.setVisibility(View.VISIBLE);
        upload_prescription.setVisibility(View.GONE);
        JSONObject postData = new JSONObject();
        JSONArray array = new JSONArray();

        try {
            postData.put("user_email", user.get("email"));
            postData.put("user_address", binding.uploadAddressText.getText().toString());
            postData.put("mobile_number", binding.uploadCellText.getText().toString());
            postData.put("first_name", binding.uploadNameText.getText().toString());
            postData.put("user_city", binding.uploadCityText.getText().toString());
            array.put(BitMapToString(bitmap_image));
            postData.put("prescription_images", array);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
        }

        JsonObjectRequest request_json = new JsonObjectRequest(Request.Method.POST, getString(R.string.live_url) + "compounding_pharmacy/submit_request",
                postData, response -> {
            upload_prescription.setVisibility(View.VISIBLE);
            progress_bar.setVisibility(View.GONE);
            try {
                // "success" is checked before "error", and only the success case leaves this
                // activity.
                if (response.has("success")) {
                    Toast.makeText(this, response.getString("success"), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                    startActivity(intent);
                    finish();
                } else if (response.has("error")) {
                    Toast.makeText(this, response.getString("error"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            }

        }, error -> {
            // On error the button stays hidden, and the activity is left through onBackPressed and
            // finish, so the user must reopen it to try again.
            progress_bar.setVisibility(View.GONE);
            upload_prescription.setVisibility(View.GONE);
            // Only the error and status code are logged; the request body is not.
            if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                int statusCode = error.networkResponse.statusCode;
                CrashlyticsLoggingService.logCrashlytics("compounding_pharmacy/submit_request",
                        getClass().getSimpleName(),
                        user.get("id"),
                        "",
                        error.toString(),
                        statusCode);
            }
            Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            super.onBackPressed();
            finish();
        });
        VolleySingleton.getInstance(this).addToRequestQueue(request_json);
    }

    /**
     * Compresses at JPEG quality 100 and Base64-encodes with DEFAULT flags, which insert a line
     * break every 76 characters. It runs on the calling thread, and a null bitmap throws.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        String temp = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        return temp;
    }

    private void initialize_objects() {
        // Replacing the content view with the binding's root means the findViewById calls below
        // resolve against the same views that binding exposes.
        binding = ActivityPrescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        getExtra = getIntent();

        display_image = (ImageView) findViewById(R.id.display_image);
        upload_name_text = (EditText) findViewById(R.id.upload_name_text);
        upload_cell_text = (EditText) findViewById(R.id.upload_cell_text);
        upload_email_text = (EditText) findViewById(R.id.upload_email_text);

        upload_prescription = (Button) findViewById(R.id.upload_prescription);

        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView3 = (TextView) findViewById(R.id.textView3);
        textView4 = (TextView) findViewById(R.id.textView4);

        session = new SessionManagement(getApplicationContext());
        // Snapshot of the stored user fields. onCreate and both uploads read from it, and it is
        // not refreshed later.
        user = session.getUserDetails();

        fontHleper();
        localAnalytics();

    }

    /**
     * Reports a view of this screen with the referring screen, device id, local IP and the user
     * id, or "0" when logged out.
     */
    private void localAnalytics() {
        CytariaAnalytics analyticsService = new CytariaAnalytics(this);
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("a_url", "Prescription Activity");
            jObject.put("r_url", "Pre-Prescription Activity");
            jObject.put("session_id", new DeviceId().getDeviceId(this));
            jObject.put("ip", new IpAddress().getLocalIpAddress(this));
            if (session.isLoggedIn()) {
                jObject.put("user_id", user.get("id"));
            } else {
                jObject.put("user_id", "0");
            }

            try {
                // A WebView is created only to read the default user agent. An
                // IllegalArgumentException drops just that field and the rest is still sent.
                WebView wv = new WebView(this);
                jObject.put("HTTP_USER_AGENT", wv.getSettings().getUserAgentString());
            } catch (IllegalArgumentException e) {
                System.out.println(e);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        analyticsService.sendAnalatics(jObject);
    }

    /**
     * Needs the views already bound. The four labels and three inputs get the Black typeface, and
     * the button gets Medium.
     */
    private void fontHleper() {
        textView1.setTypeface(FontHelper.getTypeFaceBlack(this));
        textView2.setTypeface(FontHelper.getTypeFaceBlack(this));
        textView3.setTypeface(FontHelper.getTypeFaceBlack(this));
        textView4.setTypeface(FontHelper.getTypeFaceBlack(this));

        upload_prescription.setTypeface(FontHelper.getTypeFaceMedium(this));

        upload_name_text.setTypeface(FontHelper.getTypeFaceBlack(this));
        upload_cell_text.setTypeface(FontHelper.getTypeFaceBlack(this));
        upload_email_text.setTypeface(FontHelper.getTypeFaceBlack(this));

    }

    /**
     * Bound from the layout's back control, and behaves like the system back button.
     */
    public void onBackClick(View view) {
        super.onBackPressed();
    }
}
