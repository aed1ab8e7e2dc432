/*
 * Shows a list of saved payment cards, each with a brand icon, a masked number, an expiry and a
 * radio button, and reports selection, edit and delete through SavedCardClickCallback. The adapter
 * keeps the index of the one selected row in lastCheckedPosition. onBindViewHolder reads it to
 * check exactly one radio, while the radio listener and the public setters write it and trigger a
 * rebind. Deletion goes through a confirmation dialog first, while edit and select report straight
 * to the callback.
 */
package com.cytaria.app.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.models.TokenData;

import java.util.List;

public class RVSavedCardsAdapter extends RecyclerView.Adapter<RVSavedCardsAdapter.Vholder> {
    private Context context;
    private List<TokenData> list;
    private SavedCardClickCallback callback;
    /**
     * -1 matches no adapter position, so no radio is checked until a row is clicked or
     * updateLastCheckedPosition sets one.
     */
    private int lastCheckedPosition = -1;
    /**
     * A single builder shared by all rows and replaced on every onCreateViewHolder call; each
     * delete button shows its dialog from whichever builder is current when it is clicked.
     */
    private AlertDialog.Builder alertDialog;

    public interface SavedCardClickCallback {
        void onSavedCardClicked(TokenData tokenData);
        void onDeleteCard(TokenData tokenData);
        void onEditCardClicked(TokenData cardNumber, int position);
    }

    public RVSavedCardsAdapter(Context context, List<TokenData> list, SavedCardClickCallback callback) {
        this.context = context;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public RVSavedCardsAdapter.Vholder onCreateViewHolder(ViewGroup parent, int viewType) {
        alertDialog = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_saved_card, parent, false);
        RVSavedCardsAdapter.Vholder vholder = new Vholder(view);

        return new Vholder(view);
    }

    @Override
    public void onBindViewHolder(RVSavedCardsAdapter.Vholder holder, final int position) {

        holder.radioButton.setChecked(position == lastCheckedPosition);
        holder.cardExpiry.setText(list.get(position).getExpiry());
        // The brand icon is chosen from the first character only: a number starting "5" gets
        // ic_master, "4" gets ic_visa, and anything else gets the generic ic_card.
        if(list.get(position).getCardNumber().startsWith("5")){
            holder.cardImage.setImageResource(R.drawable.ic_master);
        } else if (list.get(position).getCardNumber().startsWith("4")){
            holder.cardImage.setImageResource(R.drawable.ic_visa);
        } else {
            holder.cardImage.setImageResource(R.drawable.ic_card);
        }

        // Rows whose id equals "000" show the edit button and have their stored number masked
        // here. This needs at least six characters; for example "5123456789012345" becomes
        // "512345******2345".
        if (list.get(position).getId().equals("000")){
            String cardNumber = list.get(position).getCardNumber();
            holder.editCardButton.setVisibility(View.VISIBLE);
            holder.cardNumber.setText(cardNumber.substring(0, 6) + "******" + cardNumber.substring(cardNumber.length() - 4));
        } else {
            holder.editCardButton.setVisibility(View.GONE);
            holder.cardNumber.setText(list.get(position).getCardNumber().replace("x", "*"));
            holder.cardExpiry.setText(list.get(position).getExpiry().replaceFirst("/", ""));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears the selection and rebinds every row so all radios show unchecked.
     */
    public void setLastCheckedPositionDefault() {
        lastCheckedPosition = -1;
        notifyDataSetChanged();
    }

    public void setList(List<TokenData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void updateLastCheckedPosition(int lastCheckedPosition) {
        this.lastCheckedPosition = lastCheckedPosition;
        notifyDataSetChanged();
    }

    public int getLastCheckedPosition() {
        return lastCheckedPosition;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView never reuses a
     * holder created for one position at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class Vholder extends RecyclerView.ViewHolder{
        private TextView cardNumber, cardExpiry;
        private RadioButton radioButton;
        private ImageView cardImage;
        private ImageButton deleteCardButton, editCardButton;

        public Vholder(View itemView) {
            super(itemView);
            deleteCardButton = itemView.findViewById(R.id.buttonDeleteCard);
            cardNumber = itemView.findViewById(R.id.tvCardNumber);
            cardExpiry = itemView.findViewById(R.id.tvCardExpiry);
            radioButton = itemView.findViewById(R.id.rbCard);
            cardImage = itemView.findViewById(R.id.ivAddCard);
            editCardButton = itemView.findViewById(R.id.buttonEdit);

            deleteCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card is looked up only when Yes is pressed, using the holder's adapter
                    // position at that moment; No just closes the dialog.
                    alertDialog.setMessage("Do you want to delete this card?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.onDeleteCard(list.get(getAdapterPosition()));
                        }
                    }).setNegativeButton("No", null).show();
                }
            });

            editCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onEditCardClicked(list.get(getAdapterPosition()), getAdapterPosition());
                }
            });

            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old index is kept so both the previously checked row and the new one are
                    // rebound. onBindViewHolder then unchecks one and checks the other, and only
                    // after that does the callback receive the chosen card.
                    final int position = lastCheckedPosition;
                    lastCheckedPosition = getAdapterPosition();
                    notifyItemChanged(position);
                    notifyItemChanged(lastCheckedPosition);
                    callback.onSavedCardClicked(list.get(getAdapterPosition()));
                }
            });
        }
    }
}
