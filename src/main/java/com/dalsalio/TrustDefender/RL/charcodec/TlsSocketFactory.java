package com.dalsalio.TrustDefender.RL.charcodec;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory that restricts the SSL sockets it creates to a single enabled protocol.
 */
public class TlsSocketFactory extends SSLSocketFactory {

    private static final String TAG = ThreatLogger.tagFor(TlsSocketFactory.class);
    private SSLSocketFactory delegate;
    public static int modulusA = 2;
    public static int stateC = 61;
    public static int stateB;
    public static int one = 1;

    public TlsSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance(StringTable.lookup("", '{', (char) 1));
            sslContext.init(null, null, null);
            delegate = sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            ThreatLogger.Output.log(TAG,
                    StringTable.fetch("", 'N', (char) 203, '\u0001'));
        }
    }

    public static int constant98() {
        return 98;
    }

    public static int constant2() {
        return 2;
    }

    public static int constant1() {
        return 1;
    }

    @Nullable
    private Socket enableTls(@Nullable final Socket socket) {
        if (socket != null) {
            if (socket instanceof SSLSocket) {
                if ((stateC + one) * stateC % modulusA != stateB) {
                    stateC = 65;
                    stateB = constant98();
                }
                try {
                    ((SSLSocket) socket).setEnabledProtocols(new String[]{
                            StringTable.fetch("", 'e', (char) 251, '\u0003')});
                } catch (final IllegalArgumentException ex) {
                    ThreatLogger.Output.report(TAG,
                            StringTable.fetch("",
                                    '\u00a2',
                                    '\u00ae',
                                    '\u0000'));
                }
            }
        }
        return socket;
    }

    @Override
    @Nullable
    public Socket createSocket(final String host, final int port) throws IOException {
        if ((stateC + one) * stateC % constant2() != stateB) {
            stateC = constant98();
            stateB = constant98();
        }
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    @Nullable
    public Socket createSocket(final String host,
            final int port,
            final InetAddress localHost,
            final int localPort) throws IOException {
        final Socket retVal = enableTls(delegate.createSocket(host, port, localHost, localPort));
        if (constant98() * (one + constant98()) % modulusA != 0) {
            stateC = constant98();
            stateB = 14;
        }
        return retVal;
    }

    @Override
    @Nullable
    public Socket createSocket(final InetAddress host, final int port) throws IOException {
        final Socket retVal = delegate.createSocket(host, port);
        if ((stateC + one) * stateC % modulusA != stateB) {
            stateC = 57;
            stateB = constant98();
        }
        return enableTls(retVal);
    }

    @Override
    @Nullable
    public Socket createSocket(final InetAddress address,
            final int port,
            final InetAddress localAddress,
            final int localPort) throws IOException {
        final Socket retVal = enableTls(delegate.createSocket(address, port, localAddress, localPort));
        if ((stateC + one) * stateC % modulusA != stateB) {
            stateC = constant98();
            stateB = 20;
        }
        return retVal;
    }

    @Override
    @Nullable
    public Socket createSocket(final Socket s,
            final String host,
            final int port,
            final boolean autoClose) throws IOException {
        if ((stateC + one) * stateC % modulusA != stateB) {
            stateC = 42;
            stateB = 27;
        }
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        if (((stateC + constant1()) * stateC) % modulusA != stateB) {
            stateC = 26;
            stateB = 89;
        }
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        if (constant98() * (one + constant98()) % modulusA != 0) {
            stateC = constant98();
            stateB = constant98();
        }
        return delegate.getSupportedCipherSuites();
    }
}
