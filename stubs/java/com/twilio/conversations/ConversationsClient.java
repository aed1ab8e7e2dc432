// Stand-in for Twilio Conversations (com.twilio:conversations-android): a client on no server. Its
// identity is read from the access token (a JWT whose grants name it); conversations live in memory
// for the life of the process, so every client that asks for a conversation gets the same one.
package com.twilio.conversations;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ConversationsClient {
    public static class Properties {
        private Properties() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Map<String, Conversation> conversations = new HashMap<>();

    private final Context context;
    private String identity;
    private boolean shutdown;

    private ConversationsClient(Context context, String accessToken) {
        this.context = context.getApplicationContext();
        this.identity = identityOf(accessToken);
    }

    public static void create(Context context, String accessToken, Properties properties,
                              CallbackListener<ConversationsClient> listener) {
        if (accessToken == null || accessToken.isEmpty()) {
            post(() -> listener.onError(new ErrorInfo(50100, "Access token is empty")));
            return;
        }
        ConversationsClient client = new ConversationsClient(context, accessToken);
        post(() -> listener.onSuccess(client));
    }

    /** The "identity" of the token's grants, or "" when the token carries none. */
    private static String identityOf(String accessToken) {
        try {
            String[] parts = accessToken.split("\\.");
            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8");
            return new JSONObject(payload).getJSONObject("grants").optString("identity", "");
        } catch (Exception e) {
            return "";
        }
    }

    public String getMyIdentity() {
        return identity;
    }

    public void updateToken(String accessToken, StatusListener listener) {
        identity = identityOf(accessToken);
        post(listener::onSuccess);
    }

    public void getConversation(String sidOrUniqueName, CallbackListener<Conversation> listener) {
        if (shutdown) {
            post(() -> listener.onError(new ErrorInfo(50000, "Client is shut down")));
            return;
        }
        Conversation conversation;
        synchronized (conversations) {
            conversation = conversations.get(sidOrUniqueName);
            if (conversation == null) {
                conversation = new Conversation(sidOrUniqueName);
                conversations.put(sidOrUniqueName, conversation);
            }
        }
        Conversation found = conversation.as(this);
        post(() -> listener.onSuccess(found));
    }

    public void shutdown() {
        shutdown = true;
    }

    Context getContext() {
        return context;
    }

    static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
