/*
 * Keeps the signed-in user's details in one private SharedPreferences file that every instance
 * opens by the same name, so a write through one instance is seen by all. Each write method puts
 * its values on a single shared editor and commits at once. getUserDetails copies the stored
 * strings into a new map, and logoutUser signs out of Facebook login and Twilio conversations
 * before wiping the file.
 */
package com.cytaria.app.models;

import android.content.Context;
import android.content.SharedPreferences;

import com.cytaria.app.utils.TwilioConversationManager;
import com.facebook.login.LoginManager;

import java.util.HashMap;

public class SessionManagement {
    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Sharedpref file name
    private static final String PREF_NAME = "AndroidHivePref";

    // All Shared Preferences Keys
    private static final String IS_LOGIN = "IsLoggedIn";
    /**
     * The key text itself is "0"; setIsNumberVerified stores a boolean under it, and nothing here
     * reads it back.
     */
    private static final String IS_NUMBER_VERIFIED = "0";

    // User detail keys (public to access from outside)
    public static final String KEY_EMAIL = "email";

    public static final String KEY_APPCHECK = "app_check";
    public static final String KEY_MOBILE_NUMBER = "mobile_number";
    public static final String KEY_POSTCODE = "postcode";
    public static final String KEY_WELLCASH = "wellCash";
    public static final String KEY_PRIORITY_DOCTOR = "doctor_id";

    public static final String KEY_ID = "id";
    public static final String KEY_LASTNAME = "lastname";
    public static final String KEY_FIRSTNAME = "firstname";
    /**
     * Private, yet getUserDetails puts the date of birth in its map under "date_of_birth", so
     * callers must use that literal to read it.
     */
    private static final String KEY_DOB = "date_of_birth";

    /**
     * Written by saveLastUpdateCheckDate but left out of getUserDetails, and removed with
     * everything else at logout.
     */
    public static final String LAST_UPDATE_CHECK = "last_update_check";

    /**
     * commit() writes synchronously and its success result is ignored, as in every write method
     * here.
     */
    public void setIsNumberVerified(boolean b) {
        editor.putBoolean(IS_NUMBER_VERIFIED, b);
        // commit changes
        editor.commit();
    }

    public void setIsLogin(boolean b) {
        editor.putBoolean(IS_LOGIN, b);
        // commit changes
        editor.commit();
    }

    // Constructor
    public SessionManagement(Context context) {
        this._context = context;
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is made here and reused; each method commits right after its puts, so no
        // changes wait across calls.
        editor = pref.edit();
    }

    /**
     * Create login session
     */
    public void createLoginSession(String id, String firstName, String lastName, String email, String postcode, String app_check, String mobileNumber, String dateOfBirth) {
        // Leaves wellCash and the doctor id untouched, so values from an earlier session stay
        // unless logoutUser cleared them.
        editor.putBoolean(IS_LOGIN, true);                               // Storing login value as TRUE
        editor.putString(KEY_ID, id);
        editor.putString(KEY_FIRSTNAME, firstName);
        editor.putString(KEY_LASTNAME, lastName);
        editor.putString(KEY_EMAIL, email);
        editor.putString(KEY_POSTCODE, postcode);
        editor.putString(KEY_APPCHECK, app_check);
        editor.putString(KEY_MOBILE_NUMBER, mobileNumber);
        editor.putString(KEY_DOB, dateOfBirth);
        editor.commit();        // commit changes
    }

    /**
     * Changes only profile fields; the login flag, id, postcode and app_check keep their stored
     * values.
     */
    public void updateSession(String firstName, String lastName, String email, String mobileNumber, String dateOfBirth) {
        editor.putString(KEY_FIRSTNAME, firstName);
        editor.putString(KEY_LASTNAME, lastName);
        editor.putString(KEY_EMAIL, email);
        editor.putString(KEY_MOBILE_NUMBER, mobileNumber);
        editor.putString(KEY_DOB, dateOfBirth);
        editor.commit();        // commit changes
    }

    public void updateCytariaCash(String wellCash) {
        editor.putString(KEY_WELLCASH, wellCash);
        editor.commit();        // commit changes
    }

    public void updateUserIdHash(String userId, String userHash) {
        editor.putString(KEY_ID, userId);
        editor.putString(KEY_APPCHECK, userHash);
        editor.commit();        // commit changes
    }

    public void updatePriorityDoctor(String doctorId) {
        editor.putString(KEY_PRIORITY_DOCTOR, doctorId);
        editor.commit();        // commit changes
    }

    /**
     * Builds a new map on each call, so later writes do not reach a map already returned; any key
     * never stored, e.g. the id before login, maps to null.
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();

        user.put(KEY_ID, pref.getString(KEY_ID, null));
        user.put(KEY_FIRSTNAME, pref.getString(KEY_FIRSTNAME, null));
        user.put(KEY_LASTNAME, pref.getString(KEY_LASTNAME, null));
        user.put(KEY_EMAIL, pref.getString(KEY_EMAIL, null));
        user.put(KEY_POSTCODE, pref.getString(KEY_POSTCODE, null));
        user.put(KEY_APPCHECK, pref.getString(KEY_APPCHECK, null));
        user.put(KEY_MOBILE_NUMBER, pref.getString(KEY_MOBILE_NUMBER, null));
        user.put(KEY_WELLCASH, pref.getString(KEY_WELLCASH, null));
        user.put(KEY_PRIORITY_DOCTOR, pref.getString(KEY_PRIORITY_DOCTOR, null));
        user.put(KEY_DOB, pref.getString(KEY_DOB, null));

        return user;
    }

    /**
     * Clear session details
     */
    public void logoutUser() {
        // The clear below removes every key, including the login flag, so isLoggedIn returns false
        // afterwards.
        LoginManager.getInstance().logOut();
        TwilioConversationManager.INSTANCE.unregisterTwilio();
        // Clearing all data from Shared Preferences
        editor.clear();
        editor.commit();
    }

    /**
     * Quick check for login
     **/
    // Get Login State
    public boolean isLoggedIn() {
        // False both when the flag was never written and after logoutUser cleared the file.
        return pref.getBoolean(IS_LOGIN, false);
    }

    public void saveLastUpdateCheckDate(String date) {
        editor.putString(LAST_UPDATE_CHECK, date);
        editor.commit();
    }
}
