/*
 * Stand-in for the dictionary library's online dictionary dialog (not served here, not rebuilt):
 * a plain dialog titled with the word, saying that no dictionary is reachable.
 */
package com.ocoder.dictionarylibrary;

import android.app.Activity;
import android.app.AlertDialog;

public class DictionaryDialogGlobe {
    private final Activity activity;

    public DictionaryDialogGlobe(Activity activity) {
        this.activity = activity;
    }

    public void translate(String word) {
        new AlertDialog.Builder(activity)
                .setTitle(word)
                .setMessage("The online dictionary is not available here.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
