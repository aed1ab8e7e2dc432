package com.cytaria.app.prescriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.HomeActivity;
import com.cytaria.app.activities.PrePrescriptionActivity;
import com.cytaria.app.activities.PrescriptionActivity;
import com.cytaria.app.activities.PrescriptionOrderActivity;
import com.cytaria.app.activities.PrescriptionThankyouActivity;
import com.cytaria.app.activities.R;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionUploadTest {

    @Rule
    public StandIn standIn = new StandIn().signedIn();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A photo as the picker hands it back. Its address names one of the app's images, which the
     * screens' thumbnails can show under Robolectric; reading it gives a JPEG.
     */
    static Uri photo(Application app) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri uri = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.drawable.docicon);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        return uri;
    }

    /** A camera app on the device, which the screens may use. */
    public static void cameraApp(Application app) throws ReflectiveOperationException {
        // FileProvider keeps the folders it found in a static cache, which would still point into an earlier test's folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Shoot");
        IntentFilter shoots = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        shoots.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, shoots);
    }

    /** The camera's shot: a JPEG written to the one file the screen made for it. */
    public static void shoot(Application app) throws IOException {
        File shot = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0];
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Opens the upload screen as the order tracking screen does and picks "gallery" there. */
    private PrescriptionActivity uploadScreen() {
        Intent intent = new Intent(app, PrePrescriptionActivity.class).putExtra("orderId", "CY1001");
        PrePrescriptionActivity start = Robolectric.buildActivity(PrePrescriptionActivity.class, intent).setup().get();
        start.findViewById(R.id.gallery_onclick).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(PrescriptionActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PrescriptionActivity.class, next).setup().get();
    }

    /** The image picked from the gallery is sent with the user's details for the order. */
    @Test
    public void pickedImageIsUploadedForTheOrder() {
        PrescriptionActivity screen = uploadScreen();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo(app)));
        screen.findViewById(R.id.upload_prescription).performClick();
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null);

        JsonObject stored = standIn.server.state.find("prescriptions", "reference", "CY1001");
        assertEquals("Sara Ali", stored.get("name").getAsString());
        assertEquals("03001234567", stored.get("phone").getAsString());
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Order screen: the picked image is stored for the user and its address handed to the thank-you screen. */
    @Test
    public void orderScreenUploadsForTheUser() {
        Intent intent = new Intent(app, PrescriptionOrderActivity.class).putExtra("flag", "gallery");
        PrescriptionOrderActivity screen = Robolectric.buildActivity(PrescriptionOrderActivity.class, intent).setup().get();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo(app)));
        screen.findViewById(R.id.upload_prescription).performClick();
        Intent[] thanks = new Intent[1];
        StandIn.idleUntil(() -> (thanks[0] = shadowOf(app).getNextStartedActivity()) != null && thanks[0].getComponent() != null
                && thanks[0].getComponent().getClassName().equals(PrescriptionThankyouActivity.class.getName()));

        JsonObject stored = standIn.server.state.where("prescriptions", "user_id", "42").get(0);
        assertEquals("consumer-order", stored.get("type").getAsString());
        assertTrue(thanks[0].getStringExtra("url").endsWith(stored.get("image").getAsString()));
    }

    /** Order screen: of several images picked, the last one, which the preview shows, is uploaded. */
    @Test
    public void orderScreenUploadsFromSeveralPicked() {
        Intent intent = new Intent(app, PrescriptionOrderActivity.class).putExtra("flag", "gallery");
        PrescriptionOrderActivity screen = Robolectric.buildActivity(PrescriptionOrderActivity.class, intent).setup().get();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        ClipData picked = ClipData.newRawUri("", photo(app));
        picked.addItem(new ClipData.Item(photo(app)));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, result);
        screen.findViewById(R.id.upload_prescription).performClick();
        StandIn.idleUntil(() -> !standIn.server.state.where("prescriptions", "user_id", "42").isEmpty());
    }

    /** Order screen: the camera's shot is uploaded though the screen was re-created while the camera was open (images decoded as on a device). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void orderScreenUploadsTheShotAfterRecreation() throws Exception {
        cameraApp(app);
        Intent intent = new Intent(app, PrescriptionOrderActivity.class).putExtra("flag", "camera");
        ActivityController<PrescriptionOrderActivity> order = Robolectric.buildActivity(PrescriptionOrderActivity.class, intent).setup();
        Intent camera = shadowOf(order.get()).getNextStartedActivityForResult().intent;
        shoot(app);
        order.recreate();
        shadowOf(order.get()).receiveResult(camera, Activity.RESULT_OK, null);
        order.get().findViewById(R.id.upload_prescription).performClick();
        StandIn.idleUntil(() -> !standIn.server.state.where("prescriptions", "user_id", "42").isEmpty());
    }

    /** Upload without a picked image is refused. */
    @Test
    public void uploadWithoutImageIsRefused() {
        PrescriptionActivity screen = uploadScreen();
        screen.findViewById(R.id.upload_prescription).performClick();
        assertEquals("Select Image first.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, standIn.server.requestsTo("uploadimage/upload").size());
    }
}
