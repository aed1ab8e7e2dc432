// Stand-in for Twilio Programmable Voice (com.twilio:voice-android): an incoming call read from a
// push payload. It travels in intents (Parcelable); accepting it connects a call, rejecting it
// ends it before it starts.
package com.twilio.voice;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class CallInvite implements Parcelable {
    private final String callSid;
    private final Map<String, String> customParameters;

    CallInvite(String callSid, Map<String, String> customParameters) {
        this.callSid = callSid;
        this.customParameters = customParameters;
    }

    /** "twi_params" is a query string, e.g. "Name=Dr%20A&id=4". */
    static Map<String, String> parseParams(String params) {
        Map<String, String> map = new HashMap<>();
        if (params == null || params.isEmpty()) {
            return map;
        }
        Uri uri = Uri.parse("?" + params);
        for (String key : uri.getQueryParameterNames()) {
            map.put(key, uri.getQueryParameter(key));
        }
        return map;
    }

    public String getCallSid() {
        return callSid;
    }

    public Map<String, String> getCustomParameters() {
        return customParameters;
    }

    public Call accept(Context context, Call.Listener listener) {
        Call call = new Call(listener);
        Voice.post(call::connected);
        return call;
    }

    public void reject(Context context) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callSid);
        dest.writeInt(customParameters.size());
        for (Map.Entry<String, String> entry : customParameters.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public static final Creator<CallInvite> CREATOR = new Creator<CallInvite>() {
        @Override
        public CallInvite createFromParcel(Parcel in) {
            String callSid = in.readString();
            Map<String, String> params = new HashMap<>();
            for (int i = in.readInt(); i > 0; i--) {
                params.put(in.readString(), in.readString());
            }
            return new CallInvite(callSid, params);
        }

        @Override
        public CallInvite[] newArray(int size) {
            return new CallInvite[size];
        }
    };
}
