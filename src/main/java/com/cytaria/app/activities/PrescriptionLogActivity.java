/*
 * Shows the user's prescriptions in two icon-only tabs, each backed by one fragment in a
 * ViewPager. onCreate binds the pager, fills it with the user and consult prescription fragments,
 * and links the TabLayout to it.
 */
package com.cytaria.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cytaria.app.adapters.SectionPageAdapter;
import com.cytaria.app.fragments.ConsultPrescriptionFragment;
import com.cytaria.app.fragments.UserPrescriptionFragment;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.ExceptionHandler;
import com.google.android.material.tabs.TabLayout;

public class PrescriptionLogActivity extends FragmentActivity {

    private SectionPageAdapter adapter;
    private ViewPager prescription_pager;
    private TabLayout tabs_prescription;

    private CheckNetworkState checkNetworkState = new CheckNetworkState();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_prescription_log);

        initialize_objects();

        // FailActivity opens on top without finishing this activity.
        if (!checkNetworkState.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, FailActivity.class);
            startActivity(intent);
        }
    }

    private void initialize_objects() {
        prescription_pager = (ViewPager) findViewById(R.id.prescription_pager);
        tabs_prescription = (TabLayout) findViewById(R.id.tabs_prescription);

        // Must run before setupWithViewPager, which builds one tab per adapter page. getTabAt(0)
        // and getTabAt(1) exist only because exactly two fragments are added.
        setupViewPager(prescription_pager);
        tabs_prescription.setupWithViewPager(prescription_pager);

        // Titles are empty, so each tab shows only its icon through the custom_tab layout.
        View view = getLayoutInflater().inflate(R.layout.custom_tab, null);
        view.findViewById(R.id.icon).setBackgroundResource(R.drawable.galleryicon);
        tabs_prescription.getTabAt(0).setCustomView(view);

        View view1 = getLayoutInflater().inflate(R.layout.custom_tab, null);
        view1.findViewById(R.id.icon).setBackgroundResource(R.drawable.docicon);
        tabs_prescription.getTabAt(1).setCustomView(view1);

    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new SectionPageAdapter(getSupportFragmentManager());
        adapter.addFragment(new UserPrescriptionFragment(), "");
        adapter.addFragment(new ConsultPrescriptionFragment(), "");
        viewPager.setAdapter(adapter);
    }

    /**
     * Bound from the layout's back control.
     */
    public void onBackClick(View view) {
        super.onBackPressed();
    }
}
