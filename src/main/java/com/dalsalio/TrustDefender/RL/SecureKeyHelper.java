package com.dalsalio.TrustDefender.RL;

import android.security.KeyChain;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import com.dalsalio.TrustDefender.RL.strings.ObfuscatedStrings;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Helper class for encapsulating functionality in android.security.keystore.* */
public class SecureKeyHelper {

   private static final String logTag = LogUtils.getTag(SecureKeyHelper.class);

   public static KeyPair generateKeyPair(@Nonnull final String algorithm,
         final String provider,
         @Nonnull final String alias) {
      if (!AppConstants.appState.isReady()) {
         LogUtils.noOp.logR(logTag, ObfuscatedStrings.decode("", '1', '\u0003'));
         return null;
      }

      if (KeyChain.isKeyAlgorithmSupported(algorithm)) {
         try {
            final KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(algorithm, provider);
            final KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
                  KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_ENCRYPT);
            builder.setDigests(ObfuscatedStrings.decode("", '-', '\u0004'));
            if (ObfuscatedStrings.decodeWithShift("", '\u0018', '^', '\u0003').equals(algorithm)) {
               builder.setSignaturePaddings(ObfuscatedStrings.decodeWithShift("", '\u0082', '\u00f7', '\u0001'));
            }
            keyPairGen.initialize(builder.build());
            return keyPairGen.generateKeyPair();
         } catch (final InvalidAlgorithmParameterException e) {
            LogUtils.logInfoFormatted(logTag, ObfuscatedStrings.decode("", '\u0094', '\u0002'), e.toString());
         } catch (final NoSuchProviderException e) {
            LogUtils.logInfoFormatted(logTag, ObfuscatedStrings.decodeWithShift("", '\u00bc', 'a', '\u0003'), e.toString());
         } catch (final NoSuchAlgorithmException e) {
            LogUtils.noOp.logN(logTag, ObfuscatedStrings.decodeWithShift("", '!', '\u00b1', '\u0002'), e.toString());
         } catch (final Throwable t) {
            LogUtils.logErrorFormatted(logTag, ObfuscatedStrings.decode("", '\u00c7', '\u0001'), t.toString());
         }
      }
      return null;
   }

   public static boolean isKeyInsideSecureHardware(@Nullable final PrivateKey key,
         final String provider) {
      if (!AppConstants.appState.isReady()) {
         LogUtils.noOp.logR(logTag, ObfuscatedStrings.decode("", '\u00ad', '\u0005'));
         return false;
      }

      if (key == null) {
         return false;
      }

      if (AppConstants.buildInfo.versionInfo.sdkInt >= 23) {
         try {
            final KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), provider);
            final KeyInfo keyInfo = factory.getKeySpec(key, KeyInfo.class);
            LogUtils.noOp.logR(logTag, ObfuscatedStrings.decode("", '\u00a6', '\0') + keyInfo.isInsideSecureHardware());
            return keyInfo.isInsideSecureHardware();
         } catch (final NoSuchAlgorithmException e) {
            LogUtils.noOp.logN(logTag, ObfuscatedStrings.decode("", '\u00ba', '\u0001'), e.toString());
         } catch (final NoSuchProviderException e) {
            LogUtils.logInfoFormatted(logTag, ObfuscatedStrings.decodeWithShift("", '\u00d1', '=', '\u0001'), e.toString());
         } catch (final InvalidKeySpecException e) {
            LogUtils.logInfoFormatted(logTag, ObfuscatedStrings.decodeWithShift("", '\u00be', ':', '\u0001'), e.toString());
         } catch (final Throwable t) {
            LogUtils.logErrorFormatted(logTag, ObfuscatedStrings.decode("", '\u00e4', '\u0003'), t.toString());
         }
      }
      return false;
   }
}
