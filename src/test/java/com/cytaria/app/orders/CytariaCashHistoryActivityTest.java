package com.cytaria.app.orders;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CytariaCashHistoryActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.models.SessionManagement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Cytaria Cash balance and its history, as the profile's wallet entry opens them. */
@RunWith(RobolectricTestRunner.class)
public class CytariaCashHistoryActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        SessionManagement session = new SessionManagement(RuntimeEnvironment.getApplication());
        session.createLoginSession("7", "Sara", "Khan", "sara@example.com", "54000", "hash7", "03001234567", "1990-01-01");
        session.updateCytariaCash("300");
    }

    private void history(String user, String summary, String credit, String debit) {
        history(user, summary, credit, debit, "2026-12-01 10:15:00");
    }

    private void history(String user, String summary, String credit, String debit, String date) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user);
        row.addProperty("date", date);
        row.addProperty("summary", summary);
        row.addProperty("credit", credit);
        row.addProperty("debit", debit);
        standIn.server.state.table("cytaria_cash_history").add(row);
    }

    @Test
    public void showsTheBalanceAndTheUsersOwnHistory() {
        history("7", "Referral reward", "500", "0");
        history("7", "Used on order CY1001", "0", "200");
        history("8", "Someone else's reward", "900", "0");

        CytariaCashHistoryActivity screen = Robolectric.buildActivity(CytariaCashHistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.cytaria_cash_history_rcv);
        StandIn.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        assertEquals("300", ((TextView) screen.findViewById(R.id.cytaria_wallet)).getText().toString());
        assertEquals(1, standIn.server.requestsTo("dashboard/cytaria_cash_history/7").size());
    }

    /** An afternoon entry shows its afternoon hour. */
    @Test
    public void afternoonEntryShowsItsHour() {
        history("7", "Referral reward", "500", "0", "2026-12-01 13:15:00");

        CytariaCashHistoryActivity screen = Robolectric.buildActivity(CytariaCashHistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.cytaria_cash_history_rcv);
        StandIn.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        StandIn.laidOut(list);

        assertEquals("Dec/01/2026 13:15:00", ((TextView) list.getChildAt(0).findViewById(R.id.history_date)).getText().toString());
    }

    @Test
    public void noHistorySaysSo() {
        Robolectric.buildActivity(CytariaCashHistoryActivity.class).setup();
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("You do not have any Cytaria Cash History.", ShadowToast.getTextOfLatestToast());
    }
}
