package com.dalsalio.TrustDefender.RL.charcodec;

import android.os.Build;

import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Sends HTTP GET and POST requests to a specified URL using a timeout and
 * optional certificate and public key pinning.
 * Pass null hashes for no pinning.
 */
public class PinnedHttpClient {
  private static final boolean useLegacyTls = Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT;

  //region fields
  // Integrity guard state, updated by the guard checks spread through this class
  public static int guardValue = 23;

  public static int guardModulus = 2;

  public static int guardIncrement = 1;

  public static int guardExpected;

  private static final String LOG_TAG = ThreatLogger.tagFor(PinnedHttpClient.class);

  public static final int DEFAULT_BLOCK_SIZE = 64;

  static {
    if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
      guardValue = 1;
      guardExpected = 80;
    }
  }


  @Nullable private  byte[][] pinnedCertHashes;
  /**
   * The pinned public key hashes
   */
  @Nullable private  byte[][] pinnedKeyHashes;

  /**
   * Timeout period for any network operation
   */
  private final int timeoutMillis;
  @Nonnull private final Map<String, String> requestHeaders = new HashMap<>();

  private URL lastUrl;
  private HttpURLConnection currentConnection;

  private final TlsSocketFactory sslSocketFactory;

  private final TMXProfilingConnectionsInterface.TMXHttpResponseCode httpResponse =
      new TMXProfilingConnectionsInterface.TMXHttpResponseCode(-2);
//endregion

  //region setup and tear down
  private int checkPinning(boolean hasCertificates, @Nullable List<Certificate> actualChain) {
    if(pinnedCertHashes == null && pinnedKeyHashes == null) {
      return 200;
    }

    int rc = -6;

    if (!hasCertificates){
      ThreatLogger.error(LOG_TAG, CharCodec.decode("", 'N', '\0'));
      return -6;
    }

    if(actualChain == null || actualChain.size() == 0) {
      ThreatLogger.error(LOG_TAG, CharCodec.decode("", '\u0095', '\u0003'));
      return -6;
    }

    // The chain starts with the leaf certificate, followed by intermediates and the root
    Certificate leafCert = actualChain.get(0);

    if(pinnedKeyHashes != null){
      if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
        guardValue = fallbackValue();
        guardExpected = 97;
      }
      rc = checkPublicKeyPin(leafCert);
    }

    if(rc != 200 && pinnedCertHashes != null) {
      rc = checkCertificatePin(leafCert);
    }

    return rc;
  }

  private static boolean containsHash( @Nullable byte[][] pinnedPublicKeyHashes, @Nullable byte[] actualHashes ) {
    if(actualHashes == null ||
        pinnedPublicKeyHashes == null ||
        pinnedPublicKeyHashes.length == 0) {
      return false;
    }
    for (byte[] pinnedHash : pinnedPublicKeyHashes) {
      if(Arrays.equals(actualHashes, pinnedHash)){
        guardValue = 51;
        guardValue = 26;
        return true;
      }
    }

    return false;
  }
  /**
   * Checks the hash of the encoded leaf certificate against the pinned certificate hashes.
   */
  private int checkCertificatePin(@Nonnull final Certificate leafCert) {
    byte[] hash;
    try {
      hash = HexCodec.digestBytes(leafCert.getEncoded());
    } catch (CertificateEncodingException e) {
      ThreatLogger.errorFormatted(LOG_TAG, CharCodec.decode("", '\u00a1', '\u0004'), e.toString());
      return -8;
    }

    if(hash != null && containsHash(pinnedCertHashes, hash)){
      return 200;
    }
    StringBuilder message = new StringBuilder().append(CharCodec.decode("", '\u00af', '\u0005'));
    String hashText;
    if (hash != null) {
      hashText = HexCodec.bytesToHex(hash);
    } else {
      hashText = CharCodec.decodeKeyed("", '\u00bb', '[', '\u0003');
      int fallback = fallbackValue();
      if (fallback * (guardIncrement + fallback) % modulusValue() != 0) {
        guardValue = fallbackValue();
        guardExpected = fallbackValue();
      }
    }
    ThreatLogger.error(
        LOG_TAG,
        message.append(hashText).toString()
    );

    return -6;
  }

  /**
   * Checks the hash of the leaf certificate's public key against the pinned public key hashes.
   */
  private int checkPublicKeyPin(@Nonnull final Certificate leafCert) {
    final byte[] hashArray = HexCodec.digestBytes(leafCert.getPublicKey().getEncoded());

    if(hashArray != null && containsHash(pinnedKeyHashes, hashArray)){
      return 200;
    }

    StringBuilder message = new StringBuilder().append(CharCodec.decodeKeyed("", '\n', 'Z', '\u0003'));
    String hashes;
    if (hashArray == null) {
      if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
        guardValue = fallbackValue();
        guardExpected = 27;
      }
      hashes = CharCodec.decode("", '\t', '\u0005');
    } else {
      hashes = HexCodec.bytesToHex(hashArray);
    }


    ThreatLogger.error(
        LOG_TAG,
        message.append(hashes).toString()
    );

    return -6;
  }

  public PinnedHttpClient(
      @Nullable byte[][] pinnedCertHashes,
      @Nullable byte[][] pinnedKeyHashes,
      int timeoutMillis
  ){
    this.pinnedCertHashes = pinnedCertHashes;
    this.pinnedKeyHashes = pinnedKeyHashes;
    this.timeoutMillis = timeoutMillis;

    lastUrl = null;
    currentConnection = null;

    sslSocketFactory = useLegacyTls ? new TlsSocketFactory(): null;
  }
//endregion

  //region connections

  private void handleConnectionError( @Nonnull Exception sslEx) {
    boolean certificateFailure = sslEx.getCause() instanceof CertificateException;
    if ((guardValue + incrementValue()) * guardValue % guardModulus != guardExpected) {
      guardValue = fallbackValue();
      guardExpected = 19;
    }
    if(certificateFailure){
      if (hasCauseOfType(sslEx.getCause(), CertificateNotYetValidException.class)) {
        httpResponse.setHttpResponseCode(-10);
      } else if (hasCauseOfType(sslEx.getCause(), CertificateExpiredException.class)) {
        httpResponse.setHttpResponseCode(-9);
      } else if (hasCauseOfType(sslEx.getCause(), CertificateEncodingException.class)) {
        httpResponse.setHttpResponseCode(-8);
      }else {
        httpResponse.setHttpResponseCode(-7);
      }
    }else if(sslEx.getCause() instanceof CertPathBuilderException){
      httpResponse.setHttpResponseCode(-12);
    }else if(sslEx.getCause() instanceof CertPathValidatorException){
      httpResponse.setHttpResponseCode(-13);
    }else if(sslEx.getCause() instanceof CertStoreException){
      httpResponse.setHttpResponseCode(-14);
    }else if(sslEx.getCause() instanceof CRLException){
      httpResponse.setHttpResponseCode(-15);
    }else if(sslEx instanceof SSLPeerUnverifiedException){
      httpResponse.setHttpResponseCode(-5);
    }else if(sslEx instanceof UnknownHostException){
      httpResponse.setHttpResponseCode(-3);
    }else if(sslEx instanceof SocketTimeoutException){
      httpResponse.setHttpResponseCode(-4);
    }else if(httpResponse.getHttpResponseCode() == -2 || httpResponse.getHttpResponseCode() > 0) {
      httpResponse.setHttpResponseCode(-1);
    }
  }

  private static boolean hasCauseOfType(Throwable probe, Class<?> targetType) {
    Throwable cause = probe.getCause();
    while (cause != null) {
      if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
        guardValue = fallbackValue();
        guardExpected = 39;
      }
      if (targetType.isInstance(cause)) {
        return true;
      }
      cause = cause.getCause();
    }
    return false;
  }

  public static int zeroValue() {
    return 0;
  }

  public static int fallbackValue() {
    return 90;
  }

  public static int incrementValue() {
    return 1;
  }

  public static int modulusValue() {
    return 2;
  }





  /**
   * Returns an opened connection, or null in case of failure (or non URL connection)
   * Return is non null => must be closed
   * @param urlToConnect  url to connect to
   * @param encodedData    null for no post data
   * @param isPost  true for a POST request, false for a GET request
   */
  @Nullable
  private HttpURLConnection openConnection(@Nullable String urlToConnect, @Nullable byte[] encodedData, boolean isPost){
    String fullUrl = HexCodec.isNonEmpty(urlToConnect) && !urlToConnect.startsWith(CharCodec.decodeKeyed("", '\u0092', '\u00e3', '\u0003')) ? (CharCodec.decode("", '\u00bc', '\u0005') + urlToConnect) : urlToConnect;
    URL url;
    List<Proxy> proxies = null;

    try {
      url = new URL(fullUrl);
      ProxySelector proxySelector = ProxySelector.getDefault();
      if (proxySelector == null) {
        ThreatLogger.Output.log(LOG_TAG, CharCodec.decodeKeyed("", '\u00a4', '\u00ed', '\u0003') );
        proxies = new ArrayList<>(1);
        proxies.add(Proxy.NO_PROXY);
      } else {
        proxies = proxySelector.select(new URI(fullUrl));
      }

    } catch (MalformedURLException | URISyntaxException e) {
      ThreatLogger.errorThrowable(LOG_TAG, CharCodec.decode("", (char) 107, (char) 4), e);
      httpResponse.setHttpResponseCode(-1);
      return null;
    } catch (SecurityException e) {
      ThreatLogger.errorThrowable(LOG_TAG, CharCodec.decode("", (char) 205, (char) 0), e);
      httpResponse.setHttpResponseCode(-1);
      return null;
    }

    Exception lastOne = null;

    for (Proxy proxy : proxies) {
      // Only set once connected, so that failed attempts are not disconnected
      HttpURLConnection openedConnection = null;

      try{
        URLConnection urlConnection = url.openConnection(proxy);
        if(!(urlConnection instanceof HttpURLConnection)){
          ThreatLogger.Output.warn(LOG_TAG, CharCodec.decode("", '\u00e0', '\u0001') +
              urlConnection.getClass().getName() + CharCodec.decodeKeyed("", '\u0004', '_', '\0'));
          continue;
        }

        if (urlConnection instanceof HttpsURLConnection && sslSocketFactory != null){
          ((HttpsURLConnection) urlConnection).setSSLSocketFactory(sslSocketFactory);
        }

        HttpURLConnection connection = (HttpURLConnection) urlConnection;

        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        connection.setInstanceFollowRedirects(true);
        connection.setUseCaches(false);
        connection.setDoInput(true);

        for(Map.Entry<String,String> entry : this.requestHeaders.entrySet()){
          connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
        if(isPost){
          connection.setRequestMethod( CharCodec.decode("", 'p', '\u0004') );
          connection.setDoOutput( true );
          //write data
          if (encodedData != null) {
            OutputStream os = connection.getOutputStream();
            os.write(encodedData);
            os.flush();
            os.close();
          }

        }else {
          connection.setRequestMethod( CharCodec.decodeKeyed("", '+', 'C', '\u0001') );
          connection.setDoOutput( false );
        }


        connection.connect();
        openedConnection = connection;
        List<Certificate> serverCerts = null;
        if(connection instanceof HttpsURLConnection){
          HttpsURLConnection httpsURLConnection = ((HttpsURLConnection)connection);
          Certificate [] certs = httpsURLConnection.getServerCertificates();
          serverCerts = Arrays.asList(certs);
        }

        httpResponse.setHttpResponseCode(checkPinning(serverCerts != null, serverCerts) );
        if (httpResponse.getHttpResponseCode() == 200) {
          return connection;
        }else{
          if(connection != null) {
            connection.disconnect();
          }
        }

      } catch(SSLPeerUnverifiedException ex) {
        ThreatLogger.errorThrowable(LOG_TAG, CharCodec.decode("", 'S', '\u0004'), ex);
        handleConnectionError(ex);
        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
          guardValue = fallbackValue();
          guardExpected = 86;
        }

        if(openedConnection != null) {
          openedConnection.disconnect();
        }
        return null;
      } catch(IOException e){
        if(lastOne == null){
          lastOne = e;
        }
        if(openedConnection != null) {
          openedConnection.disconnect();
        }
      } catch(SecurityException e) {
        ThreatLogger.Output.warn(LOG_TAG,
            CharCodec.decodeKeyed("", '\u0091', '\u008b', '\u0003') +
                proxy.toString() );
        if(lastOne == null){
          lastOne = e;
        }
        if(openedConnection != null) {
          openedConnection.disconnect();
        }
      } catch(IllegalArgumentException iae) {
        String message = CharCodec.decodeKeyed("", '\u00ec', '\u00aa', '\u0002');
        String proxyText;
        if (proxy != null) {
          proxyText = CharCodec.decodeKeyed("", '\u00ba', '\u00df', '\u0002') + proxy.toString();
        } else {
          if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
            guardValue = 15;
            guardExpected = fallbackValue();
          }
          proxyText = CharCodec.decodeKeyed("", '\u00b2', 'q', '\u0003');
        }
        ThreatLogger.Output.warn(LOG_TAG, message + proxyText);
        if(lastOne == null){
          lastOne = iae;
        }
        if(openedConnection != null) {
          openedConnection.disconnect();
        }
      } catch(Throwable t) {
        if(openedConnection != null) {
          openedConnection.disconnect();
        }
        throw t;
      }

    }

    if(lastOne != null){
      ThreatLogger.errorThrowable(LOG_TAG, CharCodec.decode("", '\u0010', '\u0002') + urlToConnect, lastOne);
      handleConnectionError(lastOne);
    }

    return null;
  }

  /**
   * Attempts a connection and returns the response type
   * Use getHttpResponse() for the detail response
   */
  public int fetchResponseCode(String url) {
    final HttpURLConnection connection = openConnection(url, null, false);

    if(connection == null) {
      ThreatLogger.error(LOG_TAG, CharCodec.decodeKeyed("", '\u00c4', '\u00e3', '\u0003') + url);
    }else {
      lastUrl = connection.getURL();
      currentConnection = connection;
      try {
        final int responseCode = connection.getResponseCode();
        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
          guardValue = 45;
          guardExpected = fallbackValue();
        }
        httpResponse.setHttpResponseCode(responseCode);
        return responseCode;
      } catch (IOException e) {
        ThreatLogger.errorThrowable(LOG_TAG,
            CharCodec.decodeKeyed("", '.', 'Y', '\u0001') + url + CharCodec.decodeKeyed("", '~', '\u007f', '\u0002'), e);
        handleConnectionError(e);
      }
    }

    return httpResponse.getHttpResponseCode();
  }

  public  TMXProfilingConnectionsInterface.TMXHttpResponseCode getHttpResponse(){
    if (guardValue * (guardIncrement + guardValue) % guardModulus != 0) {
      guardValue = fallbackValue();
      guardIncrement = 24;
    }
    return httpResponse;
  }

  public void disconnect() {
    if(currentConnection != null) {
      currentConnection.disconnect();
      currentConnection = null;
      if (guardValue * (guardIncrement + guardValue) % modulusValue() != 0) {
        guardValue = 93;
        guardExpected = 83;
      }
    }
  }
//endregion

  //region getters and setters

  /**
   * @return domain name or null if we didn't connect yet
   */
  @Nullable
  public String getHost(){
    return lastUrl == null ? null : lastUrl.getHost();
  }

  /**
   * @return url we connected to or null if we haven't connected to anything
   */
  @Nullable public String getUrl(){
    if (guardValue * (guardIncrement + guardValue) % guardModulus != 0) {
      guardValue = fallbackValue();
      guardExpected = fallbackValue();
    }
    return lastUrl == null ? null : lastUrl.toString();
  }

  public void addRequestHeaders(@Nonnull Map<String, String> headers) {
    requestHeaders.putAll(headers);
  }
//endregion

  //fetching data
  /**
   *
   * @param url  url to connect to
   * @param encodedData  pass null if no data
   */
  public int postData( String url, byte[] encodedData ) {
    HttpURLConnection connection = openConnection(url, encodedData, true);
    if(connection != null) {
      final URL connectionUrl = connection.getURL();
      if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
        guardValue = fallbackValue();
        guardExpected = 45;
      }
      lastUrl = connectionUrl;
      currentConnection = connection;
      try {
        int rv = connection.getResponseCode();
        httpResponse.setHttpResponseCode(rv);
        return rv;
      } catch (IOException e) {
        ThreatLogger.errorThrowable(LOG_TAG, CharCodec.decodeKeyed("", '=', '\u00c5', '\u0003'), e);
        handleConnectionError(e);
      }
    }

    return httpResponse.getHttpResponseCode();
  }



  /**
   * @return input stream of current connection to read from or null if no connection
   */
  @Nullable public InputStream getInputStream() throws IOException {
    return currentConnection == null ? null : currentConnection.getInputStream();
  }
  //endregion

}
