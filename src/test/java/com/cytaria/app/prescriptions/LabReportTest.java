package com.cytaria.app.prescriptions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.widget.EditText;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.LabDbActivity;
import com.cytaria.app.activities.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class LabReportTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** The report of a patient's case is downloaded and the downloads list opens. */
    @Test
    public void reportOfTheCaseIsDownloaded() {
        LabDbActivity screen = Robolectric.buildActivity(LabDbActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.patient_text)).setText("P1001");
        ((EditText) screen.findViewById(R.id.case_text)).setText("C55");
        screen.findViewById(R.id.submit_labs).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
        StandIn.idleUntil(() -> downloads.getRequestCount() == 1);

        String url = standIn.server.state.find("lab_reports", "patient", "P1001")
                .getAsJsonArray("CaseDetails").get(0).getAsJsonObject().get("URL").getAsString();
        assertEquals(url, shadowOf(downloads.getRequest(0)).getUri().toString());
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
