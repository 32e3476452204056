/*
 * Stand-in for the dictionary library's callback (not served here): it receives the word that
 * the user tapped.
 */
package com.ocoder.dictionarylibrary;

public interface TranslateWordListenner {
    void translateWord(String word);
}
