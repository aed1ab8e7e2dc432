/*
 * Lets the user gather up to five prescription images from the gallery or the camera, shows them
 * in a horizontal list, and uploads them together to the server. When the launching intent has
 * isOrder set, onResume reveals the image list and upload button. Picks come back through
 * onActivityResult into the shared mArrayUri list, which the adapter, deleteItem and uploadImages
 * all read. The upload button snapshots that list and encodes each image to base64 on a worker
 * thread. It then posts one JSON request from the main thread and opens the thank-you screen on
 * success. The other taps forward to separate prescription screens, carrying the order id and
 * compounding flag.
 */
package com.cytaria.app.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityPrePrescriptionBinding;
import com.cytaria.app.adapters.RecyclerViewAdapterPrescriptionImages;
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.UserDataPrescription;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the adapter's delete callback, so removing a thumbnail edits mArrayUri here.
 */
public class PrePrescriptionActivity extends Activity implements RecyclerViewAdapterPrescriptionImages.UploadImagesInterface {

    /**
     * Request code for the startup storage and camera request; onRequestPermissionsResult only
     * reacts to code 0, so this request's outcome triggers nothing here.
     */
    private static final int REQUEST_PERMISSION = 200;
    private String mCurrentPhotoPath;
    /**
     * Content URI of the file the camera app writes to; captureImage sets it, and it is added to
     * mArrayUri when the capture returns RESULT_OK.
     */
    private Uri cameraPhotoUri;
    private static final String IMAGE_DIRECTORY_NAME = "Cytaria";
    private Tracker tracker;
    private HashMap<String, String> user;
    private SessionManagement sessionManagement;
    private TextView textView1, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10;
    /**
     * Selected image URIs, capped at five by onActivityResult; the adapter holds the same list, so
     * changes need notifyDataSetChanged.
     */
    private ArrayList<Uri> mArrayUri;
    private boolean isOrder;
    private ActivityPrePrescriptionBinding binding;
    private RecyclerViewAdapterPrescriptionImages recyclerViewAdapterPrescriptionImages;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private final int PICK_IMAGE_REQUEST = 1;
    private final int CAPTURE_IMAGE_REQUEST = 2;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    private Uri uri;
    private boolean isCompounding = false;
    private Gson gson = new Gson();
    private File photoFile = null;
    private String imageFromThread;
    /**
     * Created on the main thread with the activity, so work posted to it from the upload thread
     * runs on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs a process-wide default handler, so it also receives uncaught exceptions from
        // the upload worker thread.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(PrePrescriptionActivity.this));
        binding = ActivityPrePrescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without a network the fail screen is opened, but this activity is not finished; it still
        // initializes below and stays on the back stack.
        if (!checkNetworkState.isNetworkAvailable(PrePrescriptionActivity.this)) {
            startActivity(new Intent(PrePrescriptionActivity.this, FailActivity.class));
        }
        initializeObjects();
    }

    private void initializeObjects() {
        sessionManagement = new SessionManagement(PrePrescriptionActivity.this);
        user = sessionManagement.getUserDetails();
        // Asks for storage and camera together when either is missing; the request does not block,
        // so setup continues while the dialog shows.
        if (ContextCompat.checkSelfPermission(PrePrescriptionActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(PrePrescriptionActivity.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PrePrescriptionActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    REQUEST_PERMISSION);
        }
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        // Only the presence of the extra matters: an isCompounding extra of false still sets the
        // flag to true.
        if (getIntent().hasExtra("isCompounding")) {
            isCompounding = true;
        }
        textView1 = findViewById(R.id.textView1);
        textView3 = findViewById(R.id.textView3);
        textView4 = findViewById(R.id.textView4);
        textView5 = findViewById(R.id.textView5);
        textView6 = findViewById(R.id.textView6);
        textView7 = findViewById(R.id.textView7);
        textView8 = findViewById(R.id.textView8);
        textView9 = findViewById(R.id.textView9);
        textView10 = findViewById(R.id.textView10);
        // Starts empty; images are added only through onActivityResult and removed through
        // deleteItem.
        mArrayUri = new ArrayList<Uri>();
        // Locks the button and shows progress before the upload starts, so a second tap cannot
        // queue a duplicate upload.
        binding.uploadPrescriptionBtn.setOnClickListener(view -> {
            hidePrescriptionUI(true);
            uploadImages();
        });
        fontHelper();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, and onActivityResult runs before onResume when returning from the
        // picker or camera, so the list shows images just added.
        prescriptionOrder();
        // Enables upload only when at least one image is held; for example, after the first pick
        // the size becomes 1 and the button turns fully opaque.
        if (mArrayUri != null && mArrayUri.size() > 0) {
            binding.uploadPrescriptionBtn.setEnabled(true);
            binding.uploadPrescriptionBtn.setAlpha(1f);
        } else {
            binding.uploadPrescriptionBtn.setEnabled(false);
            binding.uploadPrescriptionBtn.setAlpha(0.5f);
        }
    }

    /**
     * true means an upload is running: progress is visible and the button is disabled and dimmed
     * to 0.5 alpha; false restores it after any response or failure.
     */
    private void hidePrescriptionUI(boolean isEnabled) {
        if (isEnabled) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.uploadPrescriptionBtn.setEnabled(false);
            binding.uploadPrescriptionBtn.setAlpha(0.5f);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.uploadPrescriptionBtn.setEnabled(true);
            binding.uploadPrescriptionBtn.setAlpha(1f);
        }
    }

    /**
     * isOrder is read here rather than in onCreate, so it is only set once the activity first
     * resumes. Each call builds a fresh adapter over the same mArrayUri list, and when isOrder is
     * false none of this UI is shown.
     */
    private void prescriptionOrder() {
        isOrder = getIntent().getBooleanExtra("isOrder", false);
        if (isOrder) {
            binding.linearLayoutImageOptions.setVisibility(View.GONE);
            binding.textView1.setVisibility(View.GONE);
            recyclerViewAdapterPrescriptionImages = new RecyclerViewAdapterPrescriptionImages(PrePrescriptionActivity.this,
                    mArrayUri, this);
            binding.imagesRcv.setLayoutManager(new LinearLayoutManager(PrePrescriptionActivity.this,
                    LinearLayoutManager.HORIZONTAL, false));
            binding.imagesRcv.setAdapter(recyclerViewAdapterPrescriptionImages);
            binding.imagesRcv.setVisibility(View.VISIBLE);
            binding.uploadPrescriptionBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Black weight for textView1, 3 and 4, light for textView5, medium for the rest.
     */
    private void fontHelper() {
        textView1.setTypeface(FontHelper.getTypeFaceBlack(PrePrescriptionActivity.this));
        textView3.setTypeface(FontHelper.getTypeFaceBlack(PrePrescriptionActivity.this));
        textView4.setTypeface(FontHelper.getTypeFaceBlack(PrePrescriptionActivity.this));
        textView5.setTypeface(FontHelper.getTypeFaceLight(PrePrescriptionActivity.this));
        textView6.setTypeface(FontHelper.getTypeFaceMedium(PrePrescriptionActivity.this));
        textView7.setTypeface(FontHelper.getTypeFaceMedium(PrePrescriptionActivity.this));
        textView8.setTypeface(FontHelper.getTypeFaceMedium(PrePrescriptionActivity.this));
        textView9.setTypeface(FontHelper.getTypeFaceMedium(PrePrescriptionActivity.this));
        textView10.setTypeface(FontHelper.getTypeFaceMedium(PrePrescriptionActivity.this));
    }

    /**
     * Builds a dialog offering camera or gallery; either choice launches an external activity
     * whose result arrives in onActivityResult, then dismisses the dialog.
     */
    public void showSelectionPopup() {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(PrePrescriptionActivity.this);
        View view = LayoutInflater.from(PrePrescriptionActivity.this).inflate(R.layout.alert_image_picker, null);
        LinearLayout imgOptions = view.findViewById(R.id.linear_layout_image_options);
        imgOptions.setVisibility(View.VISIBLE);
        ImageView cameraButton = view.findViewById(R.id.camera_btn);
        ImageView galleryButton = view.findViewById(R.id.gallery_btn);
        alertDialogBuilderUserInput.setView(view);
        final AlertDialog alertd = alertDialogBuilderUserInput.create();
        cameraButton.setOnClickListener(view1 -> {
            // Lollipop and newer use the FileProvider path; older versions write to the public
            // Pictures folder through a file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                captureImage();
            } else {
                captureImage2();
            }
            alertd.dismiss();
        });
        galleryButton.setOnClickListener(view1 -> {
            open_gallery();
            alertd.dismiss();
        });
        alertd.show();
    }

    /**
     * Hands the flow to the order screen or the general prescription screen with flag gallery;
     * orderId is forwarded as is and is null when the launching intent had none.
     */
    public void gallery_onclick(View v) {
        Intent intent;
        if (isOrder) {
            intent = new Intent(PrePrescriptionActivity.this, PrescriptionOrderActivity.class);
        } else {
            intent = new Intent(PrePrescriptionActivity.this, PrescriptionActivity.class);
        }
        intent.putExtra("flag", "gallery");
        intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
        intent.putExtra("isCompounding", isCompounding);
        // Unlike camera_onclick, the gallery path records the compounding upload events before
        // starting the next screen.
        mixpanelCompoundingUploaded();
        startActivity(intent);
    }

    /**
     * Same routing as gallery_onclick, with flag camera and no analytics events.
     */
    public void camera_onclick(View v) {
        Intent intent;
        if (isOrder) {
            intent = new Intent(PrePrescriptionActivity.this, PrescriptionOrderActivity.class);
        } else {
            intent = new Intent(PrePrescriptionActivity.this, PrescriptionActivity.class);
        }
        intent.putExtra("flag", "camera");
        intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
        intent.putExtra("isCompounding", isCompounding);
        startActivity(intent);
    }

    public void onBackClick(View v) {
        super.onBackPressed();
    }

    /**
     * Encodes every selected image to base64 on a background thread and posts them in one JSON
     * body from the main thread. With no session id, user_id is sent as JSON null.
     */
    private void uploadImages() {
        // Copies the list on the main thread, so the worker iterates a stable snapshot even if the
        // user deletes an image meanwhile.
        final ArrayList<Uri> uris = mArrayUri != null ? new ArrayList<>(mArrayUri) : new ArrayList<>();
        // Bitmap decoding and JPEG compression are slow, so they run off the main thread.
        new Thread(() -> {
        JSONArray imagesBase64 = new JSONArray();
        try {
            JSONObject jsonParams = new JSONObject();
            if (mArrayUri != null) {
                for (int i = 0; i < uris.size(); i++) {
                    String str = new String();
                    // uriToBase64 returns null for an image it cannot decode, and that null goes
                    // into the array as is; the remaining images are still encoded.
                    str = uriToBase64(uris.get(i));
                    imagesBase64.put(str);
                }
                jsonParams.put("images", imagesBase64);
                // Fixed type and route values sent with every upload from this screen.
                jsonParams.put("type", "O");
                jsonParams.put("route", "from_prescription_order");
                jsonParams.put("user_id", user.get("id"));
            }
            // The Volley request is built and queued through the main-thread handler, as are the
            // UI changes in its listeners.
            handler.post(() -> {
            final JSONObject requestJson = jsonParams;
            JsonObjectRequest postRequest = new JsonObjectRequest(
                    Request.Method.POST, getString(R.string.live_url) + "Uploadimage/user_upload_prescription/" , jsonParams, response -> {
                hidePrescriptionUI(false);
                try {
                    if (response.has("status")) {
                        String statusText = response.getString("status");
                        // Status is compared as the string "200"; a numeric 200 in the JSON also
                        // matches because getString converts it to text.
                        if (statusText.equals("200")) {
                            if (response.has("user_data")) {
                                MoEHelper.getInstance(getApplicationContext()).trackEvent("Asaan Order Uploaded", new Properties());
                                JSONArray records = response.getJSONArray("user_data");
                                UserDataPrescription userDataPrescription = null;
                                // Only the first record is read; its prescription reference goes
                                // to the thank-you screen, and finish() removes this screen so
                                // back does not return to the upload form.
                                userDataPrescription = gson.fromJson(records.get(0).toString(), UserDataPrescription.class);
                                startActivity(new Intent(getApplicationContext(),
                                        PrescriptionThankyouActivity.class)
                                        .putExtra("prescription_reference", userDataPrescription.getPrescriptionReference()));
                                finish();
                            } else {
                                Toast.makeText(PrePrescriptionActivity.this,
                                        getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Shows the server-supplied error text when present, otherwise the
                            // generic message.
                            if (response.has("error_msg")) {
                                Toast.makeText(PrePrescriptionActivity.this, response.getString("error_msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PrePrescriptionActivity.this,
                                        getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(PrePrescriptionActivity.this, R.string.generic_error_msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    Toast.makeText(PrePrescriptionActivity.this, R.string.generic_error_msg, Toast.LENGTH_SHORT).show();
                }
            }, error -> {
                hidePrescriptionUI(false);
                // Logs to Crashlytics only when an HTTP response came back; Volley timeouts and
                // connection failures carry no networkResponse and are only toasted.
                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode != 0) {
                        int statusCode = error.networkResponse.statusCode;
                        CrashlyticsLoggingService.logCrashlytics("Uploadimage/user_upload_prescription/"
                                        , this.getClass().getSimpleName()
                                        , user.get("id")
                                        , requestJson.toString()
                                        , error.toString()
                                        , statusCode
                        );
                    }
                }
                Toast.makeText(PrePrescriptionActivity.this, R.string.generic_error_msg, Toast.LENGTH_SHORT).show();
            });
            // Queued on the shared singleton queue; Volley delivers the listeners above on the
            // main thread.
            VolleySingleton.getInstance(PrePrescriptionActivity.this).addToRequestQueue(postRequest);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            handler.post(() -> hidePrescriptionUI(false));
        }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A single selection arrives in getData, a multiple selection in getClipData.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            try {
                if (data != null) {
                    if (data.getData() != null) {
                        uri = data.getData();
                        // A single pick is ignored silently once five images are held.
                        if (mArrayUri != null && mArrayUri.size() < 5) {
                            mArrayUri.add(uri);
                            recyclerViewAdapterPrescriptionImages.notifyDataSetChanged();
                        }
                    } else {
                        if (data.getClipData() != null) {
                            ClipData mClipData = data.getClipData();
                            // Picking more than five at once rejects the whole selection with a
                            // toast.
                            if (mClipData.getItemCount() > 5) {
                                Toast.makeText(PrePrescriptionActivity.this, "You can select a maximum of 5 images", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            for (int i = 0; i < mClipData.getItemCount(); i++) {
                                // Fills up to the cap: with 3 held and 4 picked, two are added,
                                // then at the third item the size is 5, so the method toasts and
                                // returns.
                                if (mArrayUri.size() >= 5) {
                                    Toast.makeText(PrePrescriptionActivity.this, "Max number of images selected", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                ClipData.Item item = mClipData.getItemAt(i);
                                Uri uri = item.getUri();
                                mArrayUri.add(uri);
                            }
                            recyclerViewAdapterPrescriptionImages.notifyDataSetChanged();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == CAPTURE_IMAGE_REQUEST && resultCode == RESULT_OK) {
            // A capture beyond five is not added and a toast is shown instead.
            if (mArrayUri.size() < 5) {
                mArrayUri.add(cameraPhotoUri);
            } else {
                Toast.makeText(PrePrescriptionActivity.this, "Max Limit Reached", Toast.LENGTH_SHORT).show();
            }
            recyclerViewAdapterPrescriptionImages.notifyDataSetChanged();
        }
    }

    /**
     * ACTION_GET_CONTENT with EXTRA_ALLOW_MULTIPLE lets pickers that support it return several
     * images in ClipData.
     */
    private void open_gallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
    }

    /**
     * Uses request code 2, the same value as CAPTURE_IMAGE_REQUEST, so its result goes through the
     * camera branch of onActivityResult.
     */
    private void captureImage2() {
        try {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoFile = createImageFile4();
            // A null file means the directory could not be created, and then no camera is
            // launched.
            if (photoFile != null) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(cameraIntent, 2);
            }
        } catch (Exception e) {
            System.out.println("Camera is not available.");
        }
    }

    /**
     * If camera permission is missing, it requests it with code 0, and onRequestPermissionsResult
     * calls this method again once it is granted.
     */
    private void captureImage() {
        if (ContextCompat.checkSelfPermission(PrePrescriptionActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PrePrescriptionActivity.this,
                    new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Does nothing when no installed app can handle image capture.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    photoFile = createImageFile();
                    if (photoFile != null) {
                        // The authority string must match the provider declared in the manifest,
                        // otherwise getUriForFile throws and the catch below prints it.
                        cameraPhotoUri = FileProvider.getUriForFile(this,
                                "com.cytaria.app.fileprovider", photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri);
                        startActivityForResult(takePictureIntent, CAPTURE_IMAGE_REQUEST);
                    }
                } catch (Exception ex) {
                    System.out.println(ex);
                }
            }
        }
    }

    /**
     * Returns a path under the public Pictures/Cytaria folder without creating the file. Names
     * resolve only to the second, so two captures in the same second get the same path.
     */
    private File createImageFile4() {
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                System.out.println("Unable to create directory.");
                return null;
            }
        }

        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String mImageName = "IMG_" + timeStamp + ".jpg";
        File file = new File(mediaStorageDir.getPath() +
                File.separator + mImageName);
        return file;
    }

    /**
     * Creates an empty file in app-specific Pictures storage; createTempFile inserts a random part
     * between prefix and suffix, so names stay unique within the same second.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Keeps the absolute path of the file whose FileProvider URI captureImage builds.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Matches only code 0 from captureImage; only the camera grant is needed, as the image
        // file is in app-specific storage.
        if (requestCode == 0) {
            // Checks only the first result, which is CAMERA in the order captureImage requests
            // them.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                captureImage();
            }
        }
    }

    /**
     * Compresses at JPEG quality 100 and encodes with Base64.DEFAULT, which wraps lines every 76
     * characters. The output is about 4/3 of the JPEG size; for example, 3 bytes become 4
     * characters.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        String temp = Base64.encodeToString(b, Base64.DEFAULT);
        return temp;
    }

    /**
     * Decodes the full-size image through the content resolver; any failure, such as a missing
     * URI, is printed and yields null.
     */
    private String uriToBase64(Uri imageUri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            return BitMapToString(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Called by the adapter when a thumbnail is removed. The adapter is rebuilt over the shortened
     * list, and upload is disabled once the list is empty; for example, removing the only image
     * leaves size 0.
     */
    @Override
    public void deleteItem(int position) {
        mArrayUri.remove(position);
        recyclerViewAdapterPrescriptionImages = new RecyclerViewAdapterPrescriptionImages(PrePrescriptionActivity.this,
                mArrayUri, PrePrescriptionActivity.this);
        binding.imagesRcv.setAdapter(recyclerViewAdapterPrescriptionImages);
        recyclerViewAdapterPrescriptionImages.notifyDataSetChanged();
        if (mArrayUri != null && mArrayUri.size() < 1) {
            binding.uploadPrescriptionBtn.setEnabled(false);
            binding.uploadPrescriptionBtn.setAlpha(0.5f);
        }
    }

    /**
     * Counts the lifetime upload on the user profile only for logged-in sessions; the event itself
     * is tracked either way.
     */
    private void mixpanelCompoundingUploaded() {
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(PrePrescriptionActivity.this, getString(R.string.mixpanel_token));
        if (sessionManagement.isLoggedIn())
            mixpanel.getPeople().increment("Lifetime Compounding Prescription Uploaded", 1.0);
        mixpanel.track("Compounding Pharmacy Upload");
    }
}
