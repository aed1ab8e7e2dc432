package com.cytaria.app.orders;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.R;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Redeem a children's book voucher from the home drawer; its value joins the Cytaria Cash, once. */
@RunWith(RobolectricTestRunner.class)
public class RedeemVoucherTest {

    @Rule
    public StandIn standIn = new StandIn();

    private static String redeem(NewHomeActivity home, String code) {
        ShadowToast.reset();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.redeem_voucher, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.redeem_voucher_code)).setText(code);
        dialog.findViewById(R.id.redeem_voucher_submit).performClick();
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aVoucherIsRedeemedOnlyOnce() {
        Shop.signIn();
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();

        assertEquals("Voucher redeemed: Rs. 500.00 added to your Cytaria Cash", redeem(home, "book-2026-a1"));
        JsonObject credit = standIn.server.state.where("cytaria_cash_history", "user_id", "7").get(0);
        assertEquals("500", credit.get("credit").getAsString());
        assertEquals("This voucher has already been redeemed", redeem(home, "BOOK-2026-A1"));
    }
}
