package com.dalsalio.TrustDefender.RL;

import android.util.Base64;

import com.dalsalio.TrustDefender.RL.text.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.zip.CRC32;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlConfigParser {
    private static final String logTag = LogUtils.tagFor(XmlConfigParser.class);
    private static final int MAX_READ_BYTES = 1024 * 1024;
    private static final int BUFFER_SIZE = 4 * 1024;
    private static final int IV_LENGTH = 16;
    private static final int INVALID_VALUE = -1;

    public long timestamp = 0;
    public long timeout = 0;
    public String token = "";
    public final List<String> urls = new ArrayList<>();
    public final List<String> domains = new ArrayList<>();
    @Nullable public HashSet<String> valueSet = null;
    public String configName = "";
    public int versionCode = 0;
    public int maxRetries = 0;
    public int connectTimeout = 0;
    public int readTimeout = 0;
    public int sampleRate = 0;
    public int batchSize = 0;
    public int flushInterval = 0;
    public int maxQueueSize = 0;
    public int sessionLimit = 0;
    public int eventLimit = 0;
    public int pollInterval = 0;
    public int retryDelay = 0;
    public int heartbeatInterval = 0;
    public int idleTimeout = 0;
    public int sessionTimeout = 0;
    public String endpoint = "";
    public String host = "";
    public String region = "";
    public String deviceId = "";
    public final List<String> names = new ArrayList<>();
    public final List<String> tags = new ArrayList<>();

    public boolean hasToken() {
        return token != null && !token.isEmpty();
    }

    public void loadEncryptedConfig(@Nullable InputStream encryptedInput, @Nullable String salt1, @Nullable String salt2) throws InterruptedIOException {
        String decryptedXml = decryptConfig(encryptedInput, salt1, salt2);
        if (decryptedXml != null) {
            InputStream xmlInput = new ByteArrayInputStream(decryptedXml.getBytes(StandardCharsets.UTF_8));
            parseConfig(xmlInput);
        }
    }

    public void parseConfig(@Nullable InputStream input) throws InterruptedIOException {
        if (input == null) {
            return;
        }
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new InputStreamReader(input));

            int event = parser.getEventType();
            String currentTag = null;

            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        String tagName = parser.getName();
                        if (tagName.equals(StringDecoder.decode("", '{', '\u0002'))) {
                            parseUrls(parser);
                        } else if (tagName.equals(StringDecoder.decode("", ':', '\u0003'))) {
                            parseDomains(parser);
                        } else if (tagName.equals(StringDecoder.decode("", '\b', '\u0001'))) {
                            parseValueSet(parser);
                        } else if (tagName.equals(StringDecoder.decodeKeyed("", '\u00d4', '\u00a8', '\u0001'))) {
                            parseNames(parser);
                        } else if (tagName.equals(StringDecoder.decode("", '\u00fe', '\u0004'))) {
                            parseTags(parser);
                        } else {
                            currentTag = tagName;
                        }
                        break;
                    case XmlPullParser.TEXT:
                        if (currentTag != null) {
                            if (currentTag.equals(StringDecoder.decode("", '\'', '\u0003'))) {
                                token = parser.getText();
                            } else if (currentTag.equals(StringDecoder.decodeKeyed("", '\u00cb', '\u00b8', '\u0003'))) {
                                timestamp = Long.valueOf(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decode("", '?', '\u0001'))) {
                                timeout = Long.valueOf(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decodeKeyed("", '`', '\u00ab', '\u0003'))) {
                                configName = parser.getText();
                            } else if (currentTag.equals(StringDecoder.decodeKeyed("", 'D', '\u00d1', '\u0002'))) {
                                versionCode = Integer.valueOf(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decode("", '\u001b', '\u0004'))) {
                                endpoint = parser.getText();
                            } else if (currentTag.equals(StringDecoder.decode("", '\u00fd', '\u0003'))) {
                                region = parser.getText();
                            } else if (currentTag.equals(StringDecoder.decodeKeyed("", 'g', '\u0012', '\u0002'))) {
                                host = parser.getText();
                            } else if (currentTag.equals(StringDecoder.decode("", 'h', '\u0001'))) {
                                maxRetries = Integer.valueOf(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decode("", '\u00dd', '\u0001'))) {
                                connectTimeout = Integer.valueOf(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decodeKeyed("", '\u00b9', '!', '\u0003'))) {
                                readTimeout = Integer.valueOf(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decodeKeyed("", '\u00a6', '\u009d', '\u0003'))) {
                                sampleRate = Integer.valueOf(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decode("", '`', '\u0000'))) {
                                batchSize = Integer.valueOf(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decode("", '\u00b8', '\u0000'))) {
                                flushInterval = Integer.valueOf(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decode("", '\u000e', '\u0005'))) {
                                maxQueueSize = Integer.valueOf(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decode("", '\u00c8', '\u0000'))) {
                                sessionLimit = Integer.valueOf(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decode("", '-', '\u0002'))) {
                                eventLimit = Integer.valueOf(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decode("", '\u00c0', '\u0001'))) {
                                pollInterval = Integer.parseInt(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decode("", '\u00b4', '\u0004'))) {
                                retryDelay = Integer.parseInt(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decodeKeyed("", '\u00fb', '\u00a9', '\u0001'))) {
                                heartbeatInterval = Integer.parseInt(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decode("", 'o', '\u0001'))) {
                                idleTimeout = Integer.parseInt(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decode("", '\u00b6', '\u0003'))) {
                                sessionTimeout = Integer.parseInt(parser.getText());
                            } else if (currentTag.equals(StringDecoder.decode("", '\u00a7', '\u0001'))) {
                                deviceId = parser.getText();
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        currentTag = null;
                        break;
                }
                event = parser.next();
            }
        } catch (InterruptedIOException e) {
            throw new InterruptedIOException();
        } catch (IOException e) {
            LogUtils.Debug.error(logTag, StringDecoder.decodeKeyed("", '\u00ff', '\u00b4', '\u0001'), e);
        } catch (XmlPullParserException e) {
            LogUtils.error(logTag, StringDecoder.decode("", '\u0090', '\u0003'), e);
        }
    }

    @Nullable
    public static String decryptConfig(@Nullable InputStream input, @Nullable String saltA, @Nullable String saltB) {
        if (input == null || StringChecks.isNullOrEmpty(saltA) || StringChecks.isNullOrEmpty(saltB)) {
            return null;
        }
        try {
            byte[] encryptedBytes = readStreamBytes(input);
            if (encryptedBytes == null) {
                return null;
            }
            byte[] decoded = Base64.decode(encryptedBytes, Base64.DEFAULT);
            if (decoded == null || decoded.length < (IV_LENGTH * 2)) {
                return null;
            }
            ByteBuffer cipherBuffer = ByteBuffer.allocate(decoded.length - IV_LENGTH);
            ByteBuffer ivBuffer = ByteBuffer.allocate(IV_LENGTH);

            // The leading bytes alternate between ciphertext and IV bytes
            int splitPoint = Math.min(decoded.length, IV_LENGTH * 2);
            int i = 0;
            for (; i < splitPoint; i += 2) {
                cipherBuffer.put(decoded[i]);
                ivBuffer.put(decoded[i + 1]);
            }
            while (i < decoded.length) {
                cipherBuffer.put(decoded[i]);
                i++;
            }

            byte[] iv = ivBuffer.array();
            byte[] ciphertext = cipherBuffer.array();
            byte[] key = computeChecksums(iv, saltA, saltB);
            byte[] plaintext = decryptAes(ciphertext, key);
            return plaintext == null ? null : new String(plaintext, StandardCharsets.UTF_8);

        } catch (IllegalArgumentException | IOException e) {
            LogUtils.Debug.error(logTag, StringDecoder.decode("", '\u00f1', '\u0001'), e);
            return null;
        }
    }

    public static byte[] readStreamBytes(InputStream inputStream) {
        try (ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
            byte[] chunk = new byte[BUFFER_SIZE];
            int bytesRead;
            long totalBytes = 0;

            while ((bytesRead = inputStream.read(chunk)) != -1) {
                buffer.write(chunk, 0, bytesRead);
                if ((totalBytes += bytesRead) >= MAX_READ_BYTES) {
                    LogUtils.Debug.warn(logTag, StringDecoder.decode("", 'd', '\u0004'));
                    return null;
                }
            }
            return buffer.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] decryptAes(@Nonnull byte[] data, @Nonnull byte[] key) {
        if (data == null || key == null) {
            return null;
        }
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key, StringDecoder.decode("", 'p', '\u0002'));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode("", '\u00b5', '\u0002'));
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(new byte[IV_LENGTH]));
            return cipher.doFinal(data);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            LogUtils.error(logTag, StringDecoder.decode("", '\u00d5', '\u0003'), e);
            return null;
        }
    }

    // The key is four CRC32 values over the IV combined with both salts
    private static byte[] computeChecksums(byte[] iv, String saltA, String saltB) throws IllegalArgumentException, IOException {
        ByteBuffer checksumBuffer = ByteBuffer.allocate(IV_LENGTH);
        checksumBuffer.putInt(crc32Of(iv, saltB.getBytes(StandardCharsets.UTF_8)));
        checksumBuffer.putInt(crc32Of(iv, saltA.getBytes(StandardCharsets.UTF_8)));
        checksumBuffer.putInt(crc32Of(saltB.getBytes(StandardCharsets.UTF_8), iv));
        checksumBuffer.putInt(crc32Of(saltA.getBytes(StandardCharsets.UTF_8), iv));
        return checksumBuffer.array();
    }

    private static int crc32Of(byte[] data1, byte[] data2) throws IllegalArgumentException, IOException {
        if (data1 == null || data2 == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", '\u00b9', '\u0005'));
        }
        ByteArrayOutputStream combined = new ByteArrayOutputStream();
        combined.write(data1);
        combined.write(data2);
        CRC32 crc = new CRC32();
        crc.update(combined.toByteArray());
        return (int) crc.getValue();
    }

    private void parseValueSet(@Nonnull XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        int event = xmlPullParser.next();
        String tag = "";

        valueSet = new HashSet<>();

        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_DOCUMENT:
                    LogUtils.Debug.log(logTag, StringDecoder.decode("", 'N', '\u0002'));
                    break;

                case XmlPullParser.START_TAG:
                    tag = xmlPullParser.getName();
                    break;

                case XmlPullParser.END_TAG:
                    if (xmlPullParser.getName().equals(StringDecoder.decode("", 'X', '\u0002'))) {
                        return;
                    }
                    tag = null;
                    break;

                case XmlPullParser.TEXT:
                    if (tag != null) {
                        if (tag.equals(StringDecoder.decodeKeyed("", '\u0099', ')', '\u0000'))) {
                            valueSet.add(xmlPullParser.getText());
                        } else {
                            LogUtils.Debug.log(logTag, StringDecoder.decode("", '\u00a4', '\u0001') + tag);
                        }
                    }
                    break;

                default:
                    LogUtils.Debug.warn(logTag, StringDecoder.decode("", '\u00d2', '\u0001') + event);
                    break;
            }

            event = xmlPullParser.next();
        }
    }

    private void parseDomains(@Nonnull XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        int event;
        String tag = "";

        while ((event = xmlPullParser.next()) != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_DOCUMENT:
                    LogUtils.Debug.log(logTag, StringDecoder.decodeKeyed("", '\u0019', '\u00fb', '\u0002'));
                    break;

                case XmlPullParser.START_TAG:
                    tag = xmlPullParser.getName();
                    break;

                case XmlPullParser.END_TAG:
                    if (xmlPullParser.getName().equals(StringDecoder.decodeKeyed("", 'K', '\t', '\u0003'))) {
                        return;
                    }
                    tag = null;
                    break;

                case XmlPullParser.TEXT:
                    if (tag != null) {
                        if (tag.equals(StringDecoder.decodeKeyed("", '\u00d6', 'G', '\u0003'))) {
                            String text = xmlPullParser.getText();
                            // Entries without a dot get a fixed prefix
                            if (text.indexOf('.') < 0) {
                                text = StringDecoder.decodeKeyed("", '\u00b1', '\u00ab', '\u0002') + text;
                            }
                            domains.add(text);
                        } else {
                            LogUtils.Debug.warn(logTag, StringDecoder.decode("", '\u00cc', '\u0001') + tag);
                        }
                    }
                    break;

                default:
                    LogUtils.warn(logTag, StringDecoder.decode("", '\u00b2', '\u0005') + event);
                    break;
            }
        }
    }

    private void parseNames(@Nonnull XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        int event = xmlPullParser.next();
        String tag = "";

        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_DOCUMENT:
                    LogUtils.Debug.log(logTag, StringDecoder.decode("", '8', '\u0000'));
                    break;

                case XmlPullParser.START_TAG:
                    tag = xmlPullParser.getName();
                    break;

                case XmlPullParser.END_TAG:
                    if (xmlPullParser.getName().equals(StringDecoder.decodeKeyed("", 'T', '\u0098', '\u0003'))) {
                        return;
                    }
                    tag = null;
                    break;

                case XmlPullParser.TEXT:
                    if (tag != null) {
                        if (tag.equals(StringDecoder.decode("", '\u0088', '\u0004'))) {
                            names.add(xmlPullParser.getText());
                        } else {
                            LogUtils.Debug.log(logTag, StringDecoder.decode("", 'w', '\u0000') + tag);
                        }
                    }
                    break;

                default:
                    LogUtils.warn(logTag, StringDecoder.decode("", '\u000e', '\u0005') + event);
                    break;
            }

            event = xmlPullParser.next();
        }
    }

    private void parseUrls(@Nonnull XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        int event = xmlPullParser.next();
        String tag = "";

        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_DOCUMENT:
                    LogUtils.Debug.log(logTag, StringDecoder.decode("", '\u000b', '\u0000'));
                    break;

                case XmlPullParser.START_TAG:
                    tag = xmlPullParser.getName();
                    break;

                case XmlPullParser.END_TAG:
                    if (xmlPullParser.getName().equals(StringDecoder.decodeKeyed("", 'f', '=', '\u0000'))) {
                        return;
                    }
                    tag = null;
                    break;

                case XmlPullParser.TEXT:
                    if (tag != null) {
                        if (tag.equals(StringDecoder.decode("", '\u00f5', '\u0001'))) {
                            urls.add(xmlPullParser.getText());
                        } else {
                            LogUtils.Debug.log(logTag, StringDecoder.decode("", '9', '\u0004') + tag);
                        }
                    }
                    break;

                default:
                    LogUtils.Debug.warn(logTag, StringDecoder.decode("", '_', '\u0005') + event);
                    break;
            }

            event = xmlPullParser.next();
        }
    }

    private void parseTags(@Nonnull XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        int event = xmlPullParser.next();
        String tag = "";

        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_DOCUMENT:
                    LogUtils.Debug.log(logTag, StringDecoder.decodeKeyed("", '\u00e7', '\u00a2', '\u0001'));
                    break;

                case XmlPullParser.START_TAG:
                    tag = xmlPullParser.getName();
                    break;

                case XmlPullParser.END_TAG:
                    if (xmlPullParser.getName().equals(StringDecoder.decode("", '\u00e9', '\u0003'))) {
                        return;
                    }
                    tag = null;
                    break;

                case XmlPullParser.TEXT:
                    if (tag != null) {
                        if (tag.equals(StringDecoder.decodeKeyed("", '\u00cb', '\u0090', '\u0003'))) {
                            tags.add(xmlPullParser.getText());
                        } else {
                            LogUtils.Debug.log(logTag, StringDecoder.decodeKeyed("", '\u0099', '\u00da', '\u0003') + tag);
                        }
                    }
                    break;

                default:
                    LogUtils.Debug.warn(logTag, StringDecoder.decode("", '_', '\u0000') + event);
                    break;
            }

            event = xmlPullParser.next();
        }
    }
}
