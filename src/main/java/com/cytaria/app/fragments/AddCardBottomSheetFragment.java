package com.cytaria.app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.activities.CHSPaymentActivity;
import com.cytaria.app.activities.ConsultationPaymentActivity;
import com.cytaria.app.activities.databinding.BottomsheetAddCardBinding;
import com.cytaria.app.activities.teleconsultancy.TelePaymentActivity;
import com.cytaria.app.models.PCIPayModel;
import com.cytaria.app.models.TokenData;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.RSAEncryption;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Sheet where the user types a new card, or edits one added earlier in this session. The card is
 * encrypted with the payment gateway's public key and handed back as a PCIPayModel; it is not sent
 * anywhere from here.
 *
 * Arguments: "route" says who gets the card ("fromFragment": the target fragment, through
 * onActivityResult with request code 1; "fromCHS": CHSPaymentActivity; "fromConsultation": the
 * consultation payment screens). When editing, "editCard" is set and the card's fields and its
 * "cardPosition" in the caller's list come along.
 */
public class AddCardBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String PAYMENT_AND_TOKENIZATION = "PAYMENT_AND_TOKENIZATION";
    private static final String ONE_TIME_PAYMENT = "ONE_TIME_PAYMENT";

    private BottomsheetAddCardBinding binding;
    private final RSAEncryption rsaEncryption = new RSAEncryption();
    private String route = "";
    private int cardPosition = -1;

    public AddCardBottomSheetFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BottomsheetAddCardBinding.inflate(inflater, container, false);

        Bundle args = getArguments();
        if (args != null) {
            route = args.getString("route", "");
            cardPosition = args.getInt("cardPosition", -1);
            if ("editCard".equals(args.getString("editCard"))) {
                binding.etCardName.setText(args.getString("cardName"));
                binding.etCardNumber.setText(args.getString("cardNumber"));
                binding.etExpiry.setText(args.getString("cardExpiry"));
                binding.etCVV.setText(args.getString("cardCvv"));
                binding.cbSaveCard.setChecked(PAYMENT_AND_TOKENIZATION.equals(args.getString("cardOperation")));
            }
        }
        binding.tvNotSaved.setVisibility(binding.cbSaveCard.isChecked() ? View.GONE : View.VISIBLE);
        binding.cbSaveCard.setOnCheckedChangeListener((buttonView, isChecked) ->
                binding.tvNotSaved.setVisibility(isChecked ? View.GONE : View.VISIBLE));

        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.buttonAddCard.setOnClickListener(v -> addCard());

        fetchPublicKey();
        return binding.getRoot();
    }

    /**
     * The key arrives asynchronously; until it does, adding a card asks the user to try again.
     */
    private void fetchPublicKey() {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                getString(R.string.live_url) + "Payment_gateway_call/get_public_key", null,
                response -> {
                    try {
                        rsaEncryption.setPublicKeyString(response.getJSONObject("data").getString("key"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> error.printStackTrace());
        VolleySingleton.getInstance(requireContext()).addToRequestQueue(request);
    }

    private void addCard() {
        String name = binding.etCardName.getText().toString().trim();
        String number = binding.etCardNumber.getText().toString().replace(" ", "");
        String expiry = binding.etExpiry.getText().toString().trim();
        String cvv = binding.etCVV.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            binding.etCardName.setError("Please enter the name on the card");
        } else if (number.length() < 13 || number.length() > 19 || !TextUtils.isDigitsOnly(number)) {
            binding.etCardNumber.setError("Please enter a valid card number");
        } else if (!expiry.matches("(0[1-9]|1[0-2])/\\d{2}")) {
            binding.etExpiry.setError("Please enter the expiry as MM/YY");
        } else if (cvv.length() < 3 || cvv.length() > 4 || !TextUtils.isDigitsOnly(cvv)) {
            binding.etCVV.setError("Please enter a valid CVV");
        } else if (TextUtils.isEmpty(rsaEncryption.getPublicKeyString())) {
            Toast.makeText(getContext(), "Please try again in a moment", Toast.LENGTH_SHORT).show();
            fetchPublicKey();
        } else {
            // Plaintext layout: digit count of the card number, CVV length, the digits, the CVV,
            // the expiry without its slash, then the name.
            String details = String.valueOf(number.length()) + cvv.length() + number + cvv
                    + expiry.replace("/", "") + name;
            PCIPayModel model = new PCIPayModel();
            model.setEncryptedData(rsaEncryption.encrypt(details));
            model.setOperation(binding.cbSaveCard.isChecked() ? PAYMENT_AND_TOKENIZATION : ONE_TIME_PAYMENT);
            deliverCard(model, name, number, expiry, cvv);
            dismiss();
        }
    }

    private void deliverCard(PCIPayModel model, String name, String number, String expiry, String cvv) {
        if ("fromFragment".equals(route)) {
            Fragment target = getTargetFragment();
            if (target != null) {
                Bundle extras = new Bundle();
                extras.putSerializable("model", model);
                extras.putString("cardName", name);
                extras.putString("cardNumber", number);
                extras.putString("cardExpiry", expiry);
                extras.putString("cardCvv", cvv);
                extras.putInt("cardPosition", cardPosition);
                target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(extras));
            }
            return;
        }

        // "000" marks a card that has no server token yet.
        TokenData tokenData = new TokenData();
        tokenData.setId("000");
        tokenData.setName(name);
        tokenData.setCardNumber(number);
        tokenData.setExpiry(expiry);
        tokenData.setCvv(cvv);
        tokenData.setToken(model.getEncryptedData());
        tokenData.setOperation(model.getOperation());

        Activity activity = getActivity();
        if (activity instanceof CHSPaymentActivity) {
            ((CHSPaymentActivity) activity).getResultCard(tokenData, model, cardPosition);
        } else if (activity instanceof TelePaymentActivity) {
            ((TelePaymentActivity) activity).getResultCard(tokenData, model, cardPosition);
        } else if (activity instanceof ConsultationPaymentActivity) {
            try {
                ((ConsultationPaymentActivity) activity).getResultCard(tokenData, model, cardPosition);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
