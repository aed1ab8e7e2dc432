package com.cytaria.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cytaria.app.R;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.utils.FontHelper;

/**
 * Checkout page for paying by card on delivery: the user gives the first six digits of the card
 * and the billing postal code, and each change is pushed up to the host activity.
 */
public class CardFragment extends Fragment {

    /**
     * Null when the host does not implement the interface; every later callback then throws.
     */
    onMessageSendListner listener;
    View view;
    TextView cart_total;
    EditText card_six_digits, card_postal_code;

    /**
     * Implemented by the host activity to receive each field as the user edits it.
     */
    public interface onMessageSendListner {
        void onCardSend(String card);
        void onPostalSend(String postal);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;
        try {
            listener = (onMessageSendListner) activity;
        } catch (ClassCastException e) {
            Toast.makeText(activity, e + "", Toast.LENGTH_SHORT).show();
        }
    }

    public CardFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_card, container, false);
        cart_total = view.findViewById(R.id.cart_total);
        card_six_digits = view.findViewById(R.id.card_six_digits);
        card_postal_code = view.findViewById(R.id.card_postal_code);

        cart_total.setText(((CheckOutActivity) getActivity()).total);
        cart_total.setTypeface(FontHelper.getTypeFaceMedium(getActivity()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Empty text is sent too, so clearing a field clears it on the host and the order checks
        // ask for it again.
        card_six_digits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onCardSend(s.toString());
            }
        });

        card_postal_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onPostalSend(s.toString());
            }
        });
    }
}
