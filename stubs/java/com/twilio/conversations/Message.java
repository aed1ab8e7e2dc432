// Stand-in for Twilio Conversations (com.twilio:conversations-android): a message of a conversation,
// text or media, with its author, time and JSON attributes.
package com.twilio.conversations;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Date;

public class Message {
    public enum Type {
        TEXT,
        MEDIA
    }

    public static class Options {
        String body;
        JSONObject attributes = new JSONObject();
        InputStream media;
        String mediaType;
        String mediaFileName;

        private Options() {
        }

        public Options withBody(String body) {
            this.body = body;
            return this;
        }

        public Options withAttributes(JSONObject attributes) {
            this.attributes = attributes;
            return this;
        }

        public Options withMedia(InputStream media, String mediaType) {
            this.media = media;
            this.mediaType = mediaType;
            return this;
        }

        public Options withMediaFileName(String mediaFileName) {
            this.mediaFileName = mediaFileName;
            return this;
        }
    }

    public static Options options() {
        return new Options();
    }

    private final String conversationSid;
    private final long index;
    private final String author;
    private final String body;
    private final JSONObject attributes;
    private final Date dateCreated = new Date();
    private final String mediaUrl;
    private final String mediaType;
    private final String mediaFileName;

    Message(String conversationSid, long index, String author, Options options, String mediaUrl) {
        this.conversationSid = conversationSid;
        this.index = index;
        this.author = author;
        this.body = options.body;
        this.attributes = options.attributes;
        this.mediaUrl = mediaUrl;
        this.mediaType = options.mediaType;
        this.mediaFileName = options.mediaFileName;
    }

    public String getSid() {
        return "IM" + conversationSid + "-" + index;
    }

    public long getMessageIndex() {
        return index;
    }

    public String getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    public JSONObject getAttributes() {
        return attributes;
    }

    public Date getDateCreatedAsDate() {
        return dateCreated;
    }

    public Type getType() {
        return mediaUrl == null ? Type.TEXT : Type.MEDIA;
    }

    public boolean hasMedia() {
        return mediaUrl != null;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaFileName() {
        return mediaFileName;
    }

    public void getMediaContentTemporaryUrl(CallbackListener<String> listener) {
        ConversationsClient.post(() -> listener.onSuccess(mediaUrl));
    }
}
