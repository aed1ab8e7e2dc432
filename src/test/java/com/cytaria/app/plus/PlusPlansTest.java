package com.cytaria.app.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.features.dawaaiplus.app.DPlusActivity;
import com.cytaria.app.features.dawaaiplus.app.DPlusActivityViewModel;
import com.cytaria.app.models.SessionManagement;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The plans; a plan opens its details and terms, the corporate card its page. */
@RunWith(RobolectricTestRunner.class)
public class PlusPlansTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "7", "Sara", "Khan", "sara@example.com", "54000", "hash7", "03001234567", "1990-01-01");
    }

    static NavController nav(FragmentActivity screen) {
        return ((NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
    }

    /** A view of the dialog the plus graph shows on top. */
    static View inDialog(FragmentActivity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View found = null;
        for (Fragment shown : screen.getSupportFragmentManager().findFragmentById(R.id.navHost).getChildFragmentManager().getFragments()) {
            if (shown instanceof DialogFragment && shown.getView() != null && shown.getView().findViewById(id) != null) found = shown.getView().findViewById(id);
        }
        return found;
    }

    /** Also checks that DPlusActivity's view models come from Hilt's factory, the plans through Hilt's services. */
    @Test
    public void theHomeBannerOpensThePlansAndAPlanItsDetails() {
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        View subscribe = home.findViewById(R.id.btnCytariaPlusSubscribeNow);
        StandIn.idleUntil(() -> home.findViewById(R.id.cvCytariaPlus).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, subscribe.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.subscribedButton).getVisibility());
        subscribe.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DPlusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(false, next.getBooleanExtra("key_subscription_status", true));

        DPlusActivity plus = Robolectric.buildActivity(DPlusActivity.class, next).setup().get();
        assertTrue(plus.getDefaultViewModelProviderFactory() instanceof HiltViewModelFactory);
        DPlusActivityViewModel viewModel = new ViewModelProvider(plus).get(DPlusActivityViewModel.class);
        assertEquals(Integer.valueOf(R.id.DPlusHomeFragment), viewModel.getStartDestination().getValue());
        RecyclerView plans = plus.findViewById(R.id.plansRecyclerView);
        StandIn.idleUntil(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == standIn.server.state.table("plus_plans").size());

        StandIn.row(plans, 0).findViewById(R.id.choosePlan).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.id.planDetailsFragment, nav(plus).getCurrentDestination().getId());
        RecyclerView features = plus.findViewById(R.id.keyFeaturesRecyclerView);
        assertEquals(3, features.getAdapter().getItemCount());
        ViewGroup details = (ViewGroup) features.getParent();
        WebView terms = null;
        for (int i = 0; i < details.getChildCount(); i++) {
            if (details.getChildAt(i) instanceof WebView) terms = (WebView) details.getChildAt(i);
        }
        assertEquals("https://api.pharmacy.example/membership/termsAndConditions", shadowOf(terms).getLastLoadedUrl());
    }

    @Test
    public void theCorporateCardOpensTheCorporatePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DPlusActivity.class)
                .putExtra("key_subscription_status", false);
        DPlusActivity plus = Robolectric.buildActivity(DPlusActivity.class, intent).setup().get();
        plus.findViewById(R.id.workWithUs).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.corporatePlanFragment, nav(plus).getCurrentDestination().getId());
        WebView page = plus.findViewById(R.id.webView);
        assertEquals("https://api.healthshop.example/plus/corporate", shadowOf(page).getLastLoadedUrl());
    }
}
