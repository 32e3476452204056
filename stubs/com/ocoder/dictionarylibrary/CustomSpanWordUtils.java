/*
 * Stand-in for the dictionary library's word spans (not served here), doing their real work: each
 * word of the view's text, now and after every later setText, becomes tappable and hands that word
 * to the listener.
 */
package com.ocoder.dictionarylibrary;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomSpanWordUtils {
    private static final Pattern WORD = Pattern.compile("[\\p{L}']+");

    public static void init(TextView textView, final TranslateWordListenner listener) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                spanWords(s, listener);
            }
        });
        // With a text watcher the view keeps an editable copy of its text, so spans set on it show.
        textView.setText(textView.getText());
    }

    private static void spanWords(Spannable text, final TranslateWordListenner listener) {
        for (WordSpan old : text.getSpans(0, text.length(), WordSpan.class)) {
            text.removeSpan(old);
        }
        Matcher matcher = WORD.matcher(text);
        while (matcher.find()) {
            text.setSpan(new WordSpan(matcher.group(), listener), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    static class WordSpan extends ClickableSpan {
        final String word;
        final TranslateWordListenner listener;

        WordSpan(String word, TranslateWordListenner listener) {
            this.word = word;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.translateWord(word);
        }
    }
}
