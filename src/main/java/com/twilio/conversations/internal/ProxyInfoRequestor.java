/*
 * Works out the device's proxy settings once, when the object is built. On Lollipop and later it
 * asks ConnectivityManager for the default proxy by reflection. If that proxy is null or anything
 * throws, it reads the bundled asset proxysettings.properties instead. Both paths pass the host
 * text through parseHostParts, which splits off an optional "user:pass@" prefix into the user and
 * password fields. The getters then return the stored strings, and the exclusion list is turned
 * into one regex.
 */
package com.twilio.conversations.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Pattern;

public class ProxyInfoRequestor {


  private String host = null;
  private String port = null;
  private String user = null;
  private String password = null;
  /**
   * Starts as an empty array so getExclusionPattern returns an empty string when no source
   * supplies exclusions.
   */
  private String [] exclusionList = new String[0];

  public ProxyInfoRequestor(Context applicationContext){
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        readProxyConfig(applicationContext);
      }else {
        readProxyConfigFromFile(applicationContext);
      }
    } catch (Exception e) {
      // Any failure in the reflective path falls back to the asset file.
      Log.w("ProxyInfoRequestor","Error reading ProxyInfo");
      readProxyConfigFromFile(applicationContext);
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void readProxyConfig(Context applicationContext)throws Exception{
    ConnectivityManager cm =
            (ConnectivityManager) applicationContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

    // Looked up by reflection, so a missing method or a failed call throws into the constructor's
    // catch.
    Method gdp = ConnectivityManager.class.getMethod("getDefaultProxy");
    ProxyInfo proxy = (ProxyInfo) gdp.invoke(cm);
    if (proxy != null){
      //proxy.getHost() could return a string with credentials like follow:
      //IPAddress
      //IPAddress:Port
      //user:pass@IPAddress
      //user:pass@IPAddress:Port
      parseHostParts(proxy.getHost());
      port = String.valueOf(proxy.getPort());
      exclusionList = proxy.getExclusionList();
    }else {
      readProxyConfigFromFile(applicationContext);
    }
  }

  private void readProxyConfigFromFile(Context applicationContext){
    AssetManager assetManager = applicationContext.getAssets();
    InputStream inputStream = null;
    try {
      // A missing asset throws IOException, and the method returns with every field unchanged.
      inputStream = assetManager.open("proxysettings.properties");
    } catch (IOException e) {
      return;
    }
    if(inputStream == null) {
      return;
    }

    InputStreamReader inputStreamReader = null;
    try {
      inputStreamReader = new InputStreamReader(inputStream,"UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      // UTF-8 support is required of every Java platform, so this branch is not expected to run.
      throw new AssertionError();
    }

    Properties props = new Properties();
    try {
      props.load(inputStreamReader);
    } catch (IOException e) {
      e.printStackTrace();
      return;
    }
    // With no "host" key this passes null, and parseHostParts leaves host, user and password as
    // they are.
    parseHostParts(props.getProperty("host",null));
    port = props.getProperty("port","");
    // The current value is the default, so credentials parsed from the host survive unless the
    // file sets "user" or "password" itself.
    user = props.getProperty("user",user);
    password = props.getProperty("password",password);
    // Entries are separated by '|', e.g. "localhost|*.local" gives ["localhost", "*.local"]; a
    // missing key gives [""].
    exclusionList = props.getProperty("exclusions","").split("\\|");
  }

  private void parseHostParts(String hostWithCredentials){
    if (hostWithCredentials == null){
      return;
    }
    if (hostWithCredentials.indexOf("@") != -1){
      int atIndex = hostWithCredentials.lastIndexOf("@");
      String userPasswordPart = hostWithCredentials.substring(0, atIndex);
      host = hostWithCredentials.substring(atIndex + 1);
      if (userPasswordPart.indexOf(":") != -1){
        // Only the first colon splits, so the password may itself contain colons.
        int colonIndex = userPasswordPart.indexOf(":");
        user = userPasswordPart.substring(0, colonIndex);
        password = userPasswordPart.substring(colonIndex + 1);
      }else {
        // With no colon the whole prefix is the user, and password keeps its earlier value.
        user = userPasswordPart;
      }
    } else{
      host = hostWithCredentials;
    }
  }

  public String getHost() {
    return host;
  }

  public String getPort() {
    return port;
  }

  public String getUser(){
    return user;
  }

  public String getPassword(){
    return password;
  }

  /**
   * Each entry is quoted so '.' or '*' match literally, then joined as alternatives: ["a.com",
   * "b"] gives "\Qa.com\E|\Qb\E".
   */
  public String getExclusionPattern(){
    String [] quotedExclusionList = new String[exclusionList.length];
    int i = 0;
    for (String exclusion : exclusionList){
      quotedExclusionList[i++] = Pattern.quote(exclusion);
    }
    return TextUtils.join("|",quotedExclusionList);
  }

}
