package com.cytaria.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.DeepLinkHandlingActivity;
import com.cytaria.app.activities.DeepLinkWebViewActivity;
import com.cytaria.app.activities.LabCategoryActivity;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.PreLoginActivity;
import com.cytaria.app.activities.PrescriptionThroughDeeplinkActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.SingleProductActivity;
import com.cytaria.app.activities.WalkActivity;
import com.cytaria.app.models.SessionManagement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** The screens the link handler starts, in order, for a link opened from outside the app. */
    private static List<Intent> open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(DeepLinkHandlingActivity.class.getName(), target.activityInfo.name);
        DeepLinkHandlingActivity handler = Robolectric.buildActivity(DeepLinkHandlingActivity.class, view).setup().get();
        StandIn.idleUntil(() -> shadowOf(handler).peekNextStartedActivity() != null);
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(handler).getNextStartedActivity()) != null; ) started.add(0, next);
        return started;
    }

    private static void assertOpens(Class<?> screen, List<Intent> started) {
        assertEquals(NewHomeActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals(screen.getName(), started.get(started.size() - 1).getComponent().getClassName());
    }

    /** Links open their screen on top of home: a product, a lab category, any other app page, a foreign page. */
    @Test
    public void linksOpenTheirScreens() {
        List<Intent> product = open("https://cytaria.pk/singleProduct?product_id=1234");
        assertOpens(SingleProductActivity.class, product);
        assertEquals("1234", product.get(1).getStringExtra("product_id"));

        List<Intent> lab = open("http://cytaria.pk/labCategory?cat_id=5&cat_name=Blood%20tests");
        assertOpens(LabCategoryActivity.class, lab);
        assertEquals("5", lab.get(1).getStringExtra("cat_id"));
        assertEquals("Blood tests", lab.get(1).getStringExtra("cat_name"));

        List<Intent> page = open("https://cytaria.pk/about-us");
        assertOpens(DeepLinkWebViewActivity.class, page);
        assertEquals("https://cytaria.pk/about-us", page.get(1).getStringExtra("uri"));

        List<Intent> foreign = open("https://cytaria.pk/?link=https%3A%2F%2Fexample.org%2Fnews");
        assertEquals(NewHomeActivity.class.getName(), foreign.get(0).getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, foreign.get(1).getAction());
        assertEquals("https://example.org/news", foreign.get(1).getDataString());
    }

    /** A quick-order link opens home as if its quick-order button were pressed: a signed-out user is asked to sign in. */
    @Test
    public void aQuickOrderLinkPressesHomesQuickOrder() {
        List<Intent> started = open("https://cytaria.pk/quickOrder");
        assertEquals("quickOrder", started.get(0).getStringExtra("fromDeepLink"));
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, started.get(0)).setup().get();
        assertEquals(PreLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A signed-in returning user's product page link opens that product from the start screen. */
    @Test
    public void aProductPageLinkOpensTheProduct() {
        Context app = RuntimeEnvironment.getApplication();
        new SessionManagement(app).createLoginSession(
                "7", "Sara", "Khan", "sara@example.com", "54000", "hash7", "03001234567", "1990-01-01");
        app.getSharedPreferences("com.cytaria.androidApp.activities", Context.MODE_PRIVATE).edit().putBoolean("firstrun", false).apply();
        WalkActivity walk = Robolectric.buildActivity(WalkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://cytaria.pk/panadol-500mg-tablets-1234"))).setup().get();
        Intent product = shadowOf(walk).getNextStartedActivity();
        assertEquals(SingleProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1234", product.getStringExtra("product_id"));
        assertTrue(walk.isFinishing());
    }

    /** The prescription link screen uploads a picked photo for the order its link names, then returns home. */
    @Test
    public void thePrescriptionLinkUploadsAPhotoForItsOrder() {
        String link = "https://cytaria.pk/prescription/index/"
                + Base64.getEncoder().encodeToString("1001".getBytes(StandardCharsets.UTF_8));
        PrescriptionThroughDeeplinkActivity screen = Robolectric.buildActivity(PrescriptionThroughDeeplinkActivity.class,
                new Intent().putExtra("uri", link)).setup().get();
        screen.findViewById(R.id.btnGallery).performClick();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        Robolectric.setupContentProvider(Gallery.class, "com.example.gallery");
        Uri photo = Uri.parse("content://com.example.gallery/photos/7");
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(photo));
        screen.findViewById(R.id.btnSubmit).performClick();

        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject upload = standIn.server.state.find("prescriptions", "reference", "1001");
        assertEquals("order", upload.get("type").getAsString());
        assertEquals(NewHomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** A gallery app's provider: the photo's bytes come from the test's registered stream; it tells no file size. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public AssetFileDescriptor openAssetFile(Uri uri, String mode) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }
}
