/*
 * Collects EasyPay payment details inside the checkout screen and forwards them to the host
 * activity. onAttach casts the host to onMessageSendListner. onCreateView binds the views, shows
 * the host CheckOutActivity's total, fills the two-item spinner and wires its selection.
 * onViewCreated then attaches watchers to the three text fields. Each spinner selection and each
 * non-empty field change is pushed to the listener at once, so the host keeps the latest values
 * instead of reading the fields later. The host must be a CheckOutActivity that implements the
 * listener.
 */
package com.cytaria.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cytaria.app.R;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.utils.FontHelper;

import java.util.ArrayList;
import java.util.List;

public class EasyPayFragment extends Fragment {

    public static final String tag = "Easypay";
    /**
     * Set from the host in onAttach; stays null if the host does not implement the interface.
     */
    onMessageSendListner listener;
    View view;
    Spinner easy_pay_spinner;
    TextView textView1,textView2,textView3,textView4,cart_total;
    List<String> spinner_list = new ArrayList<>();
    EditText easy_pay_phone,easy_pay_account,easy_pay_email;

    /**
     * Callbacks the host implements to receive each field as it changes; onTypeSend carries the
     * payment kind label chosen in the spinner.
     */
    public interface onMessageSendListner{
        void onPhoneSend(String phone);
        void onAccountSend(String account);
        void onEmailSend(String email);
        void onTypeSend(String type);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = (Activity)context;
        try {
            listener = (onMessageSendListner) activity;
        } catch (ClassCastException e) {
            Toast.makeText(activity,e+"",Toast.LENGTH_SHORT).show();
        }
    }

    public EasyPayFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_easy_pay, container, false);
        initialize_objects();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each watcher forwards the whole text after every edit. Empty text is not sent, so
        // clearing a field leaves the host with the last non-empty value.
        easy_pay_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(easy_pay_phone.getText())){

                    listener.onPhoneSend(easy_pay_phone.getText().toString());
                }
            }
        });

        easy_pay_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(easy_pay_account.getText())){

                    listener.onAccountSend(easy_pay_account.getText().toString());
                }
            }
        });

        easy_pay_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(easy_pay_email.getText())){

                    listener.onEmailSend(easy_pay_email.getText().toString());
                }
            }
        });
    }

    private void initialize_objects(){
        easy_pay_spinner = (Spinner) view.findViewById(R.id.easy_pay_spinner);

        cart_total = (TextView) view.findViewById(R.id.cart_total);
        textView1 = (TextView) view.findViewById(R.id.textView1);
        textView2 = (TextView) view.findViewById(R.id.textView2);
        textView3 = (TextView) view.findViewById(R.id.textView3);
        textView4 = (TextView) view.findViewById(R.id.textView4);
        easy_pay_phone = (EditText) view.findViewById(R.id.easy_pay_phone);
        easy_pay_account = (EditText) view.findViewById(R.id.easy_pay_account);
        easy_pay_email = (EditText) view.findViewById(R.id.easy_pay_email);

        // Requires the host to be CheckOutActivity; its public total string is shown as given,
        // with no formatting here.
        cart_total.setText(((CheckOutActivity)getActivity()).total);

        // List order matters: the selection listener treats position 0 as the at-shop option and
        // any other position as the mobile-account option.
        spinner_list.add("EasyPay Payment At Shop");
        spinner_list.add("EasyPay Payment mobile Account");
        fontHelper();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,spinner_list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        easy_pay_spinner.setAdapter(adapter);

        easy_pay_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // At-shop payment needs only the phone, so account and email are hidden and the
                // label "EasyPay (OTC)" is sent; hidden fields keep whatever text they had. A
                // Spinner also reports its initial selection, so position 0 is sent without the
                // user touching it.
                if(position == 0){
                    easy_pay_account.setVisibility(View.GONE);
                    easy_pay_email.setVisibility(View.GONE);
                    listener.onTypeSend("EasyPay (OTC)");
                }
                else{
                    easy_pay_account.setVisibility(View.VISIBLE);
                    easy_pay_email.setVisibility(View.VISIBLE);
                    listener.onTypeSend("EasyPay (MA)");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Applies weights from FontHelper; it runs after the views are found in initialize_objects,
     * because it reads the bound TextView fields.
     */
    private void fontHelper() {
        textView1.setTypeface(FontHelper.getTypeFaceBlack(getActivity()));
        textView2.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
        textView3.setTypeface(FontHelper.getTypeFaceMedium(getActivity()));
        textView4.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
        cart_total.setTypeface(FontHelper.getTypeFaceMedium(getActivity()));
    }
}
