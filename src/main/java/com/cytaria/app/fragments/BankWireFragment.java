package com.cytaria.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.databinding.FragmentBankWireBinding;
import com.cytaria.app.utils.FontHelper;

/**
 * Checkout page for paying by bank wire. It shows the cart total and, when the server sent one
 * with the active payment options, the bank wire message.
 */
public class BankWireFragment extends Fragment {

    /**
     * Set from the active payment options response before this page is created.
     */
    public static String msg;

    private FragmentBankWireBinding binding;

    public BankWireFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBankWireBinding.inflate(inflater, container, false);

        binding.cartTotal.setText(((CheckOutActivity) getActivity()).total);
        if (!TextUtils.isEmpty(msg)) {
            binding.bankwireTv.setText(msg);
            binding.bankwireTv.setVisibility(View.VISIBLE);
        } else {
            binding.bankwireTv.setVisibility(View.GONE);
        }

        fontHelper();
        return binding.getRoot();
    }

    private void fontHelper() {
        binding.cartTotal.setTypeface(FontHelper.getTypeFaceMedium(getActivity()));
        binding.textView1.setTypeface(FontHelper.getTypeFaceBlack(getActivity()));
        binding.textView2.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
        binding.textView3.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
        binding.textView4.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
        binding.textView5.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
        binding.textView6.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
        binding.textView7.setTypeface(FontHelper.getTypeFaceMedium(getActivity()));
        binding.bankwireTv.setTypeface(FontHelper.getTypeFaceLight(getActivity()));
    }
}
