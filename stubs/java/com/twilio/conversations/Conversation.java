// Stand-in for Twilio Conversations (com.twilio:conversations-android): a conversation kept in
// memory. It keeps the messages sent in it and reports each one to every listener added to it;
// media sent is kept as a file in the app's cache and read back through a file URL.
package com.twilio.conversations;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Conversation {
    /** What every client's handle on one conversation shares. */
    static class Log {
        final String sid;
        final List<Message> messages = new ArrayList<>();
        final List<String> participants = new ArrayList<>();
        final List<ConversationListener> listeners = new ArrayList<>();

        Log(String sid) {
            this.sid = sid;
        }
    }

    private final Log log;
    private final ConversationsClient client;
    private long lastReadMessageIndex = -1;

    Conversation(String sid) {
        this(new Log(sid), null);
    }

    private Conversation(Log log, ConversationsClient client) {
        this.log = log;
        this.client = client;
    }

    Conversation as(ConversationsClient client) {
        return new Conversation(log, client);
    }

    public String getSid() {
        return log.sid;
    }

    public void join(StatusListener listener) {
        synchronized (log) {
            if (!log.participants.contains(client.getMyIdentity())) {
                log.participants.add(client.getMyIdentity());
            }
        }
        ConversationsClient.post(listener::onSuccess);
    }

    public void leave(StatusListener listener) {
        synchronized (log) {
            log.participants.remove(client.getMyIdentity());
        }
        ConversationsClient.post(listener::onSuccess);
    }

    public void addListener(ConversationListener listener) {
        synchronized (log) {
            log.listeners.add(listener);
        }
    }

    public void removeListener(ConversationListener listener) {
        synchronized (log) {
            log.listeners.remove(listener);
        }
    }

    public void typing() {
    }

    public void sendMessage(Message.Options options, CallbackListener<Message> listener) {
        String mediaUrl = null;
        if (options.media != null) {
            try {
                File dir = new File(client.getContext().getCacheDir(), "conversations");
                dir.mkdirs();
                File file = File.createTempFile("media", null, dir);
                try (InputStream in = options.media; OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                mediaUrl = file.toURI().toString();
            } catch (Exception e) {
                ConversationsClient.post(() -> listener.onError(new ErrorInfo(50500, String.valueOf(e.getMessage()))));
                return;
            }
        }
        Message message;
        List<ConversationListener> listeners;
        synchronized (log) {
            message = new Message(log.sid, log.messages.size(), client.getMyIdentity(), options, mediaUrl);
            log.messages.add(message);
            listeners = new ArrayList<>(log.listeners);
        }
        ConversationsClient.post(() -> {
            listener.onSuccess(message);
            for (ConversationListener conversationListener : listeners) {
                conversationListener.onMessageAdded(message);
            }
        });
    }

    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        List<Message> last;
        synchronized (log) {
            last = new ArrayList<>(log.messages.subList(Math.max(0, log.messages.size() - count), log.messages.size()));
        }
        ConversationsClient.post(() -> listener.onSuccess(last));
    }

    /** Marks every message read and reports how many stay unread (always 0). */
    public void setAllMessagesRead(CallbackListener<Long> listener) {
        synchronized (log) {
            lastReadMessageIndex = log.messages.size() - 1;
        }
        ConversationsClient.post(() -> listener.onSuccess(0L));
    }

    public Long getLastReadMessageIndex() {
        return lastReadMessageIndex < 0 ? null : lastReadMessageIndex;
    }
}
