// Stand-in for UXCam (com.uxcam:uxcam): the result of checking the app key.
package com.uxcam;

public interface OnVerificationListener {
    void onVerificationSuccess();

    void onVerificationFailed(String errorMessage);
}
