/*
 * Lets the user choose a prescription image from the gallery or take one with the camera, shows
 * it, and uploads it to the server as a Base64 JPEG inside a JSON POST. The "flag" extra decides
 * which picker initialize() opens. onActivityResult then decodes the result into bitmap_image and
 * the preview. A tap that reaches upload_prescription_click sends that bitmap through
 * image_upload. photoFile ties the camera launch, the saved state and the capture result together.
 * A cancelled or unusable result sends the user back to PrePrescriptionActivity.
 */
package com.cytaria.app.activities;

import android.Manifest;
import android.content.ClipData;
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
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityPrescriptionOrderBinding;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PrescriptionOrderActivity extends AppCompatActivity {

    /**
     * Subfolder of the public Pictures directory; only createImageFile4, the pre-Lollipop capture
     * path, uses it.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Cytaria";
    /**
     * Both capture paths launch the camera with this code, so onActivityResult handles them in one
     * branch.
     */
    private static final int CAPTURE_IMAGE_REQUEST = 1;
    /**
     * Set by createImageFile to the absolute path of the temp file it creates.
     */
    private String mCurrentPhotoPath;
    /**
     * Rebuilt on every multi-image result, so it never mixes images from two separate picks.
     */
    private ArrayList<Uri> mArrayUri;
    private SessionManagement session;
    private HashMap<String, String> user;
    /**
     * Differs from CAPTURE_IMAGE_REQUEST, so every camera result reaches the capture branch in
     * onActivityResult.
     */
    private int PICK_IMAGE_REQUEST = 2;
    /**
     * Decoded image that image_upload compresses and encodes; it stays null until a gallery or
     * camera result has been decoded.
     */
    private Bitmap bitmap_image;
    /**
     * A no-argument Handler binds to the looper of the thread that runs the field initializer,
     * here the main thread, so runnables posted to it run there.
     */
    private Handler handler = new Handler();
    /**
     * Receives the Base64 text of a captured photo from ImageConversionThread.
     */
    private String imageFromThread;
    private Uri uri;
    /**
     * Target file the camera app writes into; null until a capture is started.
     */
    private File photoFile = null;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    ActivityPrescriptionOrderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_order);
        initialize();
    }

    private void initialize() {
        // The binding inflates its own view tree, and making that tree the content view lets every
        // later binding.* call reach the views on screen.
        binding = ActivityPrescriptionOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();
        // Only the values "gallery" and "camera" start a picker; any other value leaves the screen
        // empty.
        if (getIntent().getStringExtra("flag").equals("gallery")) {
            open_gallery();
        } else if (getIntent().getStringExtra("flag").equals("camera")) {
            // From Lollipop on, the photo goes to app-specific storage through a FileProvider
            // content URI after a camera permission check; older releases get a plain file URI in
            // public storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                captureImage();
            } else {
                captureImage2();
            }
        }
        //check network connection
        if (!checkNetworkState.isNetworkAvailable(this)) {
            //if no network then show fail activity
            Intent myIntent = new Intent(this, FailActivity.class);
            // The picker has already been launched at this point, so FailActivity opens over it
            // and this activity is not finished.
            startActivity(myIntent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera writes to photoFile; its path is kept so a re-created screen finds the shot.
        outState.putSerializable("photo_file", photoFile);
    }

    /**
     * Runs after initialize(), which for the camera flag opens the camera again with a new
     * photoFile, and before the earlier camera's result, which must read the file that camera wrote.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Without this, the capture branch would read the photoFile that the new camera launch
        // created, not the file that holds the earlier shot.
        photoFile = (File) savedInstanceState.getSerializable("photo_file");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picking several images fills mArrayUri, and bitmap_image holds the last one picked,
        // which is the image uploaded.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            try {
                /*single*/
                if (data.getData() != null) {
                    uri = data.getData();
                    bitmap_image = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    binding.displayImage.setImageURI(uri);
                }

                /*multiple*/
                else if (data.getClipData() != null) {
                    ClipData mClipData = data.getClipData();
                    // With six or more items nothing is decoded, and the back press leaves the
                    // screen.
                    if (mClipData.getItemCount() > 5) {
                        Toast.makeText(this, "You can select a maximum of 5 images", Toast.LENGTH_SHORT).show();
                        super.onBackPressed();
                    } else {
                        mArrayUri = new ArrayList<Uri>();
                        for (int i = 0; i < mClipData.getItemCount(); i++) {
                            Uri uri = mClipData.getItemAt(i).getUri();
                            mArrayUri.add(uri);
                        }
                        // The last ClipData item is shown and decoded; for example, with three
                        // picks the index is 3 - 1 = 2.
                        binding.displayImage.setImageURI(mArrayUri.get(mArrayUri.size() - 1));
                        bitmap_image = MediaStore.Images.Media.getBitmap(getContentResolver(), mArrayUri.get(mArrayUri.size() - 1));
                    }

                }
            } catch (Exception e) {
                // A failed decode from getBitmap is printed; in the single branch it happens
                // before setImageURI, so the preview stays as it was.
                e.printStackTrace();
            }
        } else if (requestCode == CAPTURE_IMAGE_REQUEST && resultCode == RESULT_OK) {
                bitmap_image = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                binding.displayImage.setImageBitmap(bitmap_image);
                // The new thread only posts the encoding to handler, so BitMapToString runs on the
                // handler's looper and writes imageFromThread there.
                ImageConversionThread imageConversionThread = new ImageConversionThread(bitmap_image);
                new Thread(imageConversionThread).start();
        }else {
            Intent intent = new Intent(PrescriptionOrderActivity.this, PrePrescriptionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Carries one bitmap into run(); each capture builds a new instance.
     */
    class ImageConversionThread implements Runnable {
        private Bitmap bitmap;

        ImageConversionThread(Bitmap bitmap) {
            this.bitmap = bitmap;

        }

        @Override
        public void run() {
            // encode the bitmap on the handler's thread
            handler.post(() -> {
                imageFromThread = BitMapToString(bitmap);
            });
        }
    }

    /**
     * The upload button is hidden while the request runs; a failure or a non-200 status shows it
     * again.
     */
    public void image_upload() {
        binding.uploadPrescription.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", user.get("id"));
            jsonObject.put("image", BitMapToString(bitmap_image));
            jsonObject.put("type", "consumer-order");
        } catch (JSONException e) {
            // A JSONException is only printed; the request is still sent with whatever fields were
            // put before it.
            e.printStackTrace();
        }
        JsonObjectRequest jsonRequest1 = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "Uploadimage/prescription", jsonObject,
                response -> {
                    System.out.println(response);
                    try {
                        if (response.has("status")) {
                            // JSONObject.getString turns a numeric value into text, so both the
                            // number 200 and the string "200" match here. A response without
                            // "status" changes nothing on screen.
                            if (response.getString("status").equals("200")) {
                                // The server's "message" is passed to PrescriptionThankyouActivity
                                // as the "url" extra; this activity stays under it.
                                String prescriptionUrl = response.getString("message");
                                Intent intent = new Intent(getApplicationContext(), PrescriptionThankyouActivity.class);
                                intent.putExtra("url", prescriptionUrl);
                                startActivity(intent);
                            } else {
                                binding.uploadPrescription.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    System.out.println(error);
                    binding.uploadPrescription.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                });

        // Every attempt gets a five-minute timeout (5 * 60000 ms) to allow for slow uploads of
        // large images. retry() throws at once, so a failed attempt is not repeated.
        jsonRequest1.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 5 * 60000;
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

        // Adding request to request queue
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonRequest1);

    }


    /**
     * ACTION_GET_CONTENT with EXTRA_ALLOW_MULTIPLE lets the provider return either one URI or a
     * ClipData list; onActivityResult handles both under PICK_IMAGE_REQUEST.
     */
    private void open_gallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
    }

    /**
     * If createImageFile4 returns null, no camera is started and no result ever arrives. Any
     * exception, such as no app handling ACTION_IMAGE_CAPTURE, is printed.
     */
    private void captureImage2() {
        // create Intent to take a picture and return control to the calling application
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


            // get the file url
            photoFile = createImageFile4();
            if (photoFile != null) {
                // start the image capture Intent
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(intent, CAPTURE_IMAGE_REQUEST);
            }
        } catch (Exception e) {
            System.out.println("Camera is not available.");
        }

    }

    private void captureImage() {
        // Without the camera grant it asks for camera and storage together under request code 0;
        // onRequestPermissionsResult then calls this method again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    // Create the File where the photo should go
                    photoFile = createImageFile();

                    if (photoFile != null) {
                        // Continue only if the File was successfully created
                        Uri photoURI = FileProvider.getUriForFile(this, "com.cytaria.app.fileprovider",
                                photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(takePictureIntent, CAPTURE_IMAGE_REQUEST);
                    }
                } catch (Exception e) {
                    System.out.println(e);
                }
            }
        }
    }


    /**
     * Builds "IMG_" + yyyyMMdd_HHmmss + ".jpg" under Pictures/Cytaria without creating the file,
     * which the camera writes. Two captures in the same second get the same name, so the second
     * overwrites the first. Returns null only when the directory is missing and cannot be made.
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
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        String mImageName = "IMG_" + timeStamp + ".jpg";
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + mImageName);
        return mediaFile;
    }

    /**
     * Creates the image file to which the image must be saved.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile creates an empty file and puts random digits between prefix and suffix,
        // so names stay unique even within one second.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 0 is the code captureImage uses. grantResults is empty when the request is
        // interrupted, so the length check keeps index 0 from failing.
        if (requestCode == 0) {
            if (grantResults.length > 0) {
                // The camera grant must succeed before capture is retried; the image file is in
                // app-specific storage and needs no storage grant. A denial leaves the screen
                // without an image.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //granted
                    captureImage();
                }
            }
        }

    }

    public void upload_prescription_click(View view) {
        // Any drawable in the preview counts as a selection.
        if (binding.displayImage.getDrawable() != null) {
            image_upload();
        } else {
            Toast.makeText(this, "Select Image first.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * JPEG at quality 100, then Base64 DEFAULT, which breaks lines every 76 characters. Every 3
     * bytes become 4 characters, so a 300 KB JPEG becomes about 400 KB of text plus line breaks.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String temp = Base64.encodeToString(byteArray, Base64.DEFAULT);
        return temp;
    }


    public void onBackClick(View view) {
        super.onBackPressed();
    }

    /**
     * Returns null when the URI cannot be decoded, because the exception is printed and
     * encodedImage keeps its initial value.
     */
    private String uriToBase64(Uri imageUri) {
        String encodedImage = null;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            encodedImage = BitMapToString(bitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }


        return encodedImage;


    }
}
