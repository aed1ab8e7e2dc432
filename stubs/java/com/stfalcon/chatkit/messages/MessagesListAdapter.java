// Stand-in for ChatKit (com.github.stfalcon:chatkit), served by no registry:
// the adapter of the message list. It keeps the messages newest first, puts a date header above the
// first message of each day, and shows each message as a bubble (its text, or its image through the
// image loader, and its time), on the right when the sender is this user and on the left otherwise.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_DATE_HEADER = 0;
    private static final int VIEW_TYPE_INCOMING = 1;
    private static final int VIEW_TYPE_OUTCOMING = 2;

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    /** Turns a message into text, e.g. for copying it. */
    public interface Formatter<MESSAGE> {
        String format(MESSAGE message);
    }

    /** Which view holder classes show incoming and outgoing messages. */
    public static class HoldersConfig {
        private Class<? extends BaseMessageViewHolder> incomingHolder = IncomingMessageViewHolder.class;
        private Class<? extends BaseMessageViewHolder> outcomingHolder = OutcomingMessageViewHolder.class;

        public void setIncomingHolder(Class<? extends IncomingMessageViewHolder> holder) {
            incomingHolder = holder;
        }

        public void setOutcomingHolder(Class<? extends OutcomingMessageViewHolder> holder) {
            outcomingHolder = holder;
        }
    }

    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBind(MESSAGE message);
    }

    /** A bubble: the message's text or image and its time. */
    public static class MessageBubbleViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView text;
        protected ImageView image;
        protected TextView time;

        public MessageBubbleViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewWithTag("messageText");
            image = itemView.findViewWithTag("image");
            time = itemView.findViewWithTag("messageTime");
        }

        @Override
        public void onBind(MESSAGE message) {
            String url = message instanceof MessageContentType.Image
                    ? ((MessageContentType.Image) message).getImageUrl() : null;
            if (url != null) {
                text.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                if (imageLoader != null) {
                    imageLoader.loadImage(image, url, null);
                }
            } else {
                image.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);
                text.setText(message.getText());
            }
            time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
        }
    }

    public static class IncomingMessageViewHolder<MESSAGE extends IMessage> extends MessageBubbleViewHolder<MESSAGE> {
        public IncomingMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class OutcomingMessageViewHolder<MESSAGE extends IMessage> extends MessageBubbleViewHolder<MESSAGE> {
        public OutcomingMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class DateHeaderViewHolder extends RecyclerView.ViewHolder {
        DateHeaderViewHolder(TextView view) {
            super(view);
        }
    }

    private final String senderId;
    private final HoldersConfig holders;
    private final ImageLoader imageLoader;
    /** Newest first. */
    private final List<MESSAGE> messages = new ArrayList<>();
    /** What the rows show, newest first: a message, or the Date of the header above a day. */
    private final List<Object> items = new ArrayList<>();
    private DateFormatter.Formatter dateHeadersFormatter;
    private OnMessageClickListener<MESSAGE> onMessageClickListener;
    private LinearLayoutManager layoutManager;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this(senderId, new HoldersConfig(), imageLoader);
    }

    public MessagesListAdapter(String senderId, HoldersConfig holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter formatter) {
        dateHeadersFormatter = formatter;
        notifyDataSetChanged();
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> listener) {
        onMessageClickListener = listener;
    }

    /** Adds the newest message at the bottom and, if asked, scrolls to it. */
    public void addToStart(MESSAGE message, boolean scroll) {
        messages.add(0, message);
        rebuild();
        if (scroll && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    /** Adds older messages above the others: newest first, or oldest first when reverse is set. */
    public void addToEnd(List<MESSAGE> older, boolean reverse) {
        List<MESSAGE> copy = new ArrayList<>(older);
        if (reverse) {
            Collections.reverse(copy);
        }
        messages.addAll(copy);
        rebuild();
    }

    public void clear() {
        messages.clear();
        rebuild();
    }

    private void rebuild() {
        items.clear();
        for (int i = 0; i < messages.size(); i++) {
            MESSAGE message = messages.get(i);
            items.add(message);
            MESSAGE older = i + 1 < messages.size() ? messages.get(i + 1) : null;
            if (older == null || !DateFormatter.isSameDay(message.getCreatedAt(), older.getCreatedAt())) {
                items.add(message.getCreatedAt());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (!(item instanceof IMessage)) {
            return VIEW_TYPE_DATE_HEADER;
        }
        IMessage message = (IMessage) item;
        boolean mine = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        return mine ? VIEW_TYPE_OUTCOMING : VIEW_TYPE_INCOMING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            TextView header = new TextView(context);
            header.setGravity(Gravity.CENTER);
            header.setPadding(0, dp(context, 8), 0, dp(context, 8));
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new DateHeaderViewHolder(header);
        }
        boolean outgoing = viewType == VIEW_TYPE_OUTCOMING;
        View bubble = bubble(context, outgoing);
        Class<? extends BaseMessageViewHolder> holderClass = outgoing ? holders.outcomingHolder : holders.incomingHolder;
        try {
            BaseMessageViewHolder holder = holderClass.getConstructor(View.class).newInstance(bubble);
            holder.imageLoader = imageLoader;
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass, e);
        }
    }

    private static View bubble(Context context, boolean outgoing) {
        LinearLayout bubble = new LinearLayout(context);
        bubble.setOrientation(LinearLayout.VERTICAL);
        bubble.setGravity(outgoing ? Gravity.END : Gravity.START);
        int padding = dp(context, 8);
        bubble.setPadding(padding, padding / 2, padding, padding / 2);
        bubble.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        text.setTag("messageText");
        ImageView image = new ImageView(context);
        image.setTag("image");
        image.setAdjustViewBounds(true);
        image.setLayoutParams(new LinearLayout.LayoutParams(dp(context, 200), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView time = new TextView(context);
        time.setTag("messageTime");
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        bubble.addView(text);
        bubble.addView(image);
        bubble.addView(time);
        return bubble;
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof DateHeaderViewHolder) {
            Date date = (Date) item;
            String text = dateHeadersFormatter != null ? dateHeadersFormatter.format(date)
                    : DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR);
            ((TextView) holder.itemView).setText(text);
            return;
        }
        MESSAGE message = (MESSAGE) item;
        ((BaseMessageViewHolder<MESSAGE>) holder).onBind(message);
        holder.itemView.setOnClickListener(v -> {
            if (onMessageClickListener != null) {
                onMessageClickListener.onMessageClick(message);
            }
        });
    }
}
