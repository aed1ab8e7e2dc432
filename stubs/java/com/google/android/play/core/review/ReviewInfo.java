// Stand-in for Play In-App Review's ReviewInfo (com.google.android.play:review is not served): the
// token of one review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
