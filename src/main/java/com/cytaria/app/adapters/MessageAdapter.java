/*
 * Binds a list of chat messages to a RecyclerView. Messages whose sender matches the signed-in
 * Firebase user get a right-hand row, and all others get a left-hand row. getItemViewType picks
 * the side, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills one shared
 * ViewHolder with the time, the text or image, and a delivery status. Tapping an image passes its
 * message string to the listener's zoomFunction. The list is held by reference, so changes the
 * caller makes appear once the adapter is notified.
 */
package com.cytaria.app.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.app.R;
import com.cytaria.app.models.Chat;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    public static final int MSG_TYPE_LEFT = 0;
    public static final int MSG_TYPE_RIGHT = 1;
    private Context context;
    private List<Chat> chatList;
    private FirebaseUser user;
    /**
     * Receives image taps. It may be null; in that case the tap handler catches the resulting
     * exception and prints it.
     */
    public RecyclerViewAdapterMessageListner onClickListener;
    private SeekBar seekBar;
    private Handler seekHandler = new Handler();
    private Runnable run;
    private AlertDialog dialog;
    /**
     * 3600000 ms is one hour, so this is 216,000,000 ms, or 60 hours. Messages newer than that
     * show a clock time, and older ones show month and day.
     */
    private static final int DAY_AGO = 3600000 * 60; //60 HOURS IN MILLISECONDS
    //constructor
    public MessageAdapter(Context context, List<Chat> chatList, RecyclerViewAdapterMessageListner onClickListener) {
        this.context = context;
        this.chatList = chatList;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MSG_TYPE_RIGHT) {
            View view = LayoutInflater.from(context).inflate(R.layout.chat_item_right, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.chat_item_left, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Chat chat = chatList.get(position);
        //CONVERTING TIMESTAMP TO TIME
        SimpleDateFormat dateFormat;
        // The timestamp string is read as epoch milliseconds, and a non-numeric value throws
        // NumberFormatException here. Example: a message from 2 hours ago is inside the 60-hour
        // window and shows as h:mm a, while one from 3 days ago shows as MMM d.
        if (System.currentTimeMillis() - DAY_AGO < Long.parseLong(chat.getTime_stamp())) {
            dateFormat = new SimpleDateFormat("h:mm a");
        } else {
            dateFormat = new SimpleDateFormat("MMM d");
        }
        //OLDER DATES WILL BE SHOWN IN FORMAT:(MONTH DATE)
        holder.time_text.setText(dateFormat.format(Long.parseLong(chat.getTime_stamp())));
        // Only "text" and "image" types are handled. Any other type leaves the holder's visibility
        // and content as its previous bind set them.
        if (chat.getType().equals("text")) {
            holder.image_item.setVisibility(View.GONE);
            holder.text_item.setVisibility(View.VISIBLE);
            holder.message_text.setText(chat.getMessage());
        } else if (chat.getType().equals("image")) {
            // Glide loads the message string as the image source, so for image messages the
            // message field holds what Glide loads, not display text.
            Glide.with(context).load(chat.getMessage()).into(holder.imageView);
            holder.image_item.setVisibility(View.VISIBLE);
            holder.text_item.setVisibility(View.GONE);
            // A new listener is set on every bind, so a recycled holder zooms the image of the
            // chat it currently shows.
            holder.image_item.setOnClickListener(v -> {
                try {
                    onClickListener.zoomFunction(chat.getMessage());
                } catch (NullPointerException e) {
                    System.out.println(e);
                }
            });
        }
        // Only the last item carries a delivery status. Every other row hides it, so a recycled
        // holder that was once last does not keep showing it.
        if (position == chatList.size() - 1) {
            //display seen text only if it is my side
            if (getItemViewType(position) == MSG_TYPE_RIGHT) {
                holder.seen_text.setVisibility(View.VISIBLE);
            } else {
                holder.seen_text.setVisibility(View.GONE);
            }
            //set seen text
            if (chat.isSeen()) {
                holder.seen_text.setText("Seen");
            } else {
                holder.seen_text.setText("Delivered");
            }

        } else {
            holder.seen_text.setVisibility(View.GONE);
        }
    }
    private void calculateTime(int duration, View mView, MediaPlayer mp) {
        long min;
        long sec;
        if (duration != 0) {
            min = TimeUnit.MILLISECONDS.toMinutes(duration);
            sec = TimeUnit.MILLISECONDS.toSeconds(duration);
        } else {
            int playerDuration = mp.getDuration();
            min = TimeUnit.MILLISECONDS.toMinutes(playerDuration);
            sec = TimeUnit.MILLISECONDS.toSeconds(playerDuration);
        }
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }


    /**
     * One holder class serves both layouts, so chat_item_left and chat_item_right each need views
     * with these ids and tags. A view absent from a layout leaves its field null, and seen_text
     * and time_text are found by tag rather than by id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView seek_time_text;
        public TextView timeText;
        public TextView message_text;
        public TextView time_text;
        public TextView seen_text;
        private ImageView imageView;
        private FrameLayout image_item;
        private FrameLayout text_item;
        private ProgressBar progressBar;
        public ViewHolder(View itemView) {
            super(itemView);
            message_text = itemView.findViewById(R.id.message_text);
            seen_text = itemView.findViewWithTag("seen_text");
            imageView = itemView.findViewById(R.id.message_imageView);
            timeText = itemView.findViewById(R.id.timeStamp);
            time_text = itemView.findViewWithTag("time_text");
            image_item = itemView.findViewById(R.id.image_item);
            text_item = itemView.findViewById(R.id.text_item);
            progressBar = itemView.findViewById(R.id.progressBar);

        }
    }
    //TIME STAMP CHECK
    private void setTimeTextVisibility(String previousTimeStamp, String currentTimeStamp, TextView timeTextView){
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, d MMMM");
        if(Long.parseLong("0") == Long.parseLong(currentTimeStamp)){
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(formatter.format(new Date(Long.parseLong(previousTimeStamp))));
        }
        else{
            Calendar previous = Calendar.getInstance();
            Calendar current = Calendar.getInstance();

            previous.setTimeInMillis(Long.parseLong(previousTimeStamp));   //convert your timestamp
            current.setTimeInMillis(Long.parseLong(currentTimeStamp));   //to calendar object

            boolean isSameDay = previous.get(Calendar.YEAR) == current.get(Calendar.YEAR) &&
                    previous.get(Calendar.MONTH) == current.get(Calendar.MONTH) &&
                    previous.get(Calendar.DATE) == current.get(Calendar.DATE);
            if(isSameDay) {
                timeTextView.setVisibility(View.GONE);
                timeTextView.setText("");
            }else{
                timeTextView.setVisibility(View.VISIBLE);
                timeTextView.setText(formatter.format(new Date(Long.parseLong(currentTimeStamp))));
            }
        }
    }
    //CALCULATE DURATION
    private String calculateDuration(int duration) {
        String calculatedDuration = "";
        long min = TimeUnit.MILLISECONDS.toMinutes(duration);
        long sec = TimeUnit.MILLISECONDS.toSeconds(duration);
        if (min == 0) {
            calculatedDuration = ("0" + ":" + sec);
        } else {
            if (sec >= 60) {
                long newSec = sec - (min * 60);
                calculatedDuration = min + ":" + newSec;
            }
        }
        return calculatedDuration;
    }

    @Override
    public int getItemViewType(int position) {
        // The user is fetched on every call, so a signed-in user is required. The sender id is
        // compared with that user's uid to pick the side.
        user = FirebaseAuth.getInstance().getCurrentUser();
        if (chatList.get(position).getSender().equals(user.getUid())) {
            return MSG_TYPE_RIGHT;
        } else {
            return MSG_TYPE_LEFT;
        }
    }
    /**
     * Implemented by the host to show an enlarged image. It receives the same message string that
     * Glide loads.
     */
    public interface RecyclerViewAdapterMessageListner {
        void zoomFunction(String image);
    }
}
