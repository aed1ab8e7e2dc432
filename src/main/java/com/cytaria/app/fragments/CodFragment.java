/*
 * Cash-on-delivery page of the checkout pager. It shows the cart total from CheckOutActivity and
 * applies fixed typefaces to its texts. When the page becomes visible and the activity's limitCod
 * is set, it replaces two texts with a red message saying the limit was exceeded.
 */
package com.cytaria.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cytaria.app.R;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.utils.FontHelper;

import java.util.List;

public class CodFragment extends Fragment {

    TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7;
    TextView cart_total;
    View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Runs whenever the pager changes which page is visible, and this can happen before the
     * fragment is attached or its views exist; such a call changes nothing.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() == null) {
            return;
        }

        // Looks through the fragment manager's fragments and acts once on finding a CodFragment;
        // the texts it changes are this instance's own views.
        List<Fragment> al = getFragmentManager().getFragments();
        for (Fragment f : al) {
            if (f instanceof CodFragment) {
                // Over the limit, textView4 gets a fixed message and textView5 gets the activity's
                // codLimitMsg, both in red, and textView6 is hidden. Nothing here sets them back
                // if the limit is lifted later.
                if (((CheckOutActivity) getActivity()).limitCod == true) {
                    textView4.setTextColor(getResources().getColor(R.color.red));
                    textView4.setText("Your cash on delivery limit exceeded.");
                    textView5.setTextColor(getResources().getColor(R.color.red));
                    textView5.setText(((CheckOutActivity) getActivity()).codLimitMsg);
                    textView6.setVisibility(View.GONE);
                }
                break;
            }
        }

    }

    public CodFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_cod, container, false);
        textView1 = view.findViewById(R.id.textView1);
        cart_total = view.findViewById(R.id.cart_total);
        textView2 = view.findViewById(R.id.textView2);
        textView3 = view.findViewById(R.id.textView3);
        textView4 = view.findViewById(R.id.textView4);
        textView5 = view.findViewById(R.id.textView5);
        textView6 = view.findViewById(R.id.textView6);
        textView7 = view.findViewById(R.id.textView7);

        // The total is taken from CheckOutActivity as the view is created, so the host must be
        // that activity; later changes to the total are not shown.
        cart_total.setText(((CheckOutActivity) getActivity()).total);

        fontHelper();

        return view;
    }

    /**
     * Sets the medium typeface for the total and textView7, black for textView1 and light for the
     * rest. It must run after onCreateView has found the views.
     */
    private void fontHelper() {
        cart_total.setTypeface(FontHelper.getTypeFaceMedium(getActivity()));
        textView7.setTypeface(FontHelper.getTypeFaceMedium(getActivity()));
        textView6.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
        textView1.setTypeface(FontHelper.getTypeFaceBlack(getActivity()));
        textView2.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
        textView3.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
        textView4.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
        textView5.setTypeface(FontHelper.getTypeFaceLight(getActivity()));

    }
}
