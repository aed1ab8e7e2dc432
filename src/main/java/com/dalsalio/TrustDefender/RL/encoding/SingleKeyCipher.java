/*
 * Base type for string transforms driven by a single char key, which subclasses supply in
 * transform.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public abstract class SingleKeyCipher {

    public SingleKeyCipher() {
    }

    public abstract String transform(String string, char c);
}
