/*
 * Copies a string to the system clipboard as plain text and shows the given message as a short
 * toast.
 */
package com.fenvarex.freefiretournament.Util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class Clipboard {
    public static void setClipboard(Context context, String text, String message) {

            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);

            // Replaces whatever the primary clip held before; the label "Copied Text" is not part
            // of the copied content.
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context,message,Toast.LENGTH_SHORT).show();


    }
}
