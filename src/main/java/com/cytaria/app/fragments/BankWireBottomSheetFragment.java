package com.cytaria.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaria.app.activities.databinding.BottomsheetBankwireBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Shows the bank account the customer wires the payment to. The account comes in the arguments
 * (accountName, accountNumber, accountBranchName); "isLab" marks a lab booking, which has no
 * delivery to hold back. The order itself is placed from the checkout page behind this sheet.
 */
public class BankWireBottomSheetFragment extends BottomSheetDialogFragment {

    private BottomsheetBankwireBinding binding;

    public BankWireBottomSheetFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BottomsheetBankwireBinding.inflate(inflater, container, false);

        Bundle args = getArguments();
        if (args != null) {
            binding.tvBankNameValue.setText(args.getString("accountBranchName"));
            binding.tvNameOfAccountValue.setText(args.getString("accountName"));
            binding.tvAccountNumberValue.setText(args.getString("accountNumber"));
            if (args.getBoolean("isLab", false)) {
                binding.tvOrderDeliver.setVisibility(View.GONE);
                binding.cbFastNot.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(BankWireFragment.msg)) {
            binding.bankwireTv.setText(BankWireFragment.msg);
            binding.bankwireTv.setVisibility(View.VISIBLE);
        } else {
            binding.bankwireTv.setVisibility(View.GONE);
        }
        binding.progressBar.setVisibility(View.GONE);

        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.buttonConfirmPayment.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }
}
