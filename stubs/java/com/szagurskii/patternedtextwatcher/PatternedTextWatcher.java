// Stand-in for PatternedTextWatcher (com.szagurskii:patternedtextwatcher), served by no registry: a
// TextWatcher that keeps the text in its pattern. Each '#' takes one typed character; the pattern's
// other characters are put in by the watcher, and typing stops at the pattern's length
// (e.g. "##/##": typing 1225 gives "12/25").
package com.szagurskii.patternedtextwatcher;

import android.text.Editable;
import android.text.TextWatcher;

public class PatternedTextWatcher implements TextWatcher {
    private static final char SLOT = '#';

    private final String pattern;
    private boolean formatting;

    public PatternedTextWatcher(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String typed = typedCharacters(s.toString());
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length() && next < typed.length(); i++) {
            char p = pattern.charAt(i);
            out.append(p == SLOT ? typed.charAt(next++) : p);
        }
        if (!out.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), out);
            formatting = false;
        }
    }

    /** The text less every character the pattern puts in itself. */
    private String typedCharacters(String text) {
        StringBuilder typed = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == SLOT || pattern.indexOf(c) < 0) {
                typed.append(c);
            }
        }
        return typed.toString();
    }
}
