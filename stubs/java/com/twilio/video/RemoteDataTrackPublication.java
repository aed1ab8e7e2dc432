// Stand-in for Twilio Programmable Video (com.twilio:video-android): a type the listeners name.
package com.twilio.video;

public class RemoteDataTrackPublication {
    RemoteDataTrackPublication() {
    }
}
