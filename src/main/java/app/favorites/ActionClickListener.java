/*
 * Runs one UI action on MainActivity each time the attached view is clicked, picked by the integer
 * given at construction. Values 0 to 10 each have their own branch, and any other value shares the
 * output text. Each branch reads and writes the host's public fields directly, such as inputEdit,
 * outputText, preferences, remoteConfig, dbHelper and the two TTS slots. Every translating branch
 * uses the same gate: the trimmed input must be non-empty and MainActivity.isNetworkAvailable must
 * pass before translate is called; otherwise a toast explains why. Most branches call onActionDone
 * once their work is done.
 */
package app.favorites;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import java.util.Objects;

import database.DatabaseHelper;
import melronia.portuguesefrenchtranslate.MainActivity;
import melronia.portuguesefrenchtranslate.R;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 through 10 have their own case and every other value
     * runs the share branch.
     */
    public final int action;
    /**
     * Host activity whose public fields every branch reads or mutates; onClick keeps it in a local
     * named host.
     */
    public final MainActivity activity;

    public ActionClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        MainActivity host = activity;

        switch (action) {
            case 0: {

                try {
                    // Opens the store listing for the package name held under the remote-config
                    // key other_pakage_name, trying the market: scheme first.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.remoteConfig.getString("other_pakage_name")));
                    host.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no installed app handles market: links, startActivity throws
                    // ActivityNotFoundException and the same listing is opened through the https
                    // store URL instead.
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + host.remoteConfig.getString("other_pakage_name")));
                    host.startActivity(intent1);
                }
                return;
            }
            case 1: {

                // Builds a fresh engine for the first TTS slot; TextToSpeech initialises
                // asynchronously, so TtsInitListener with index 0 gets its result after
                // onActionDone has already run.
                host.firstTextToSpeech = new TextToSpeech(host, new TtsInitListener(host, 0));

                host.onActionDone();
                return;
            }
            case 2: {

                // Same as action 1, but fills the second TTS slot and passes index 1 to
                // TtsInitListener.
                host.secondTextToSpeech = new TextToSpeech(host, new TtsInitListener(host, 1));

                host.onActionDone();
                return;
            }
            case 3: {

                try {

                    // Paste-and-translate. The whole block sits in a try, so any failure here,
                    // such as a clip with no items or an item whose getText returns null, lands in
                    // the outer catch and shows please_copy_text_first.
                    ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = clipboard.getPrimaryClip();

                    if (clip != null) {
                        // Only the first clip item is used, and its text replaces the whole input
                        // field before the emptiness check.
                        ClipData.Item item = clip.getItemAt(0);
                        host.inputEdit.setText(item.getText().toString());
                        Editable editable = host.inputEdit.getText();
                        Objects.requireNonNull(editable);
                        // Checks the text as it now sits in inputEdit, so whitespace-only
                        // clipboard content counts as empty and shows enter_text.
                        if (editable.toString().trim().length() > 0) {
                            if (MainActivity.isNetworkAvailable(host)) {
                                try {
                                    // onActionDone is reached only if translate returns normally;
                                    // if translate throws, the trace is printed and the action
                                    // ends without it.
                                    host.translate(host.inputEdit.getText().toString().trim());
                                    host.onActionDone();
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            } else {
                                // Offline: the pasted text stays in the input and only a toast is
                                // shown; this path does not call onActionDone.
                                Toast.makeText(host, host.getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(host, host.getResources().getString(R.string.enter_text), Toast.LENGTH_SHORT).show();
                            host.onActionDone();
                        }
                    } else {
                        Toast.makeText(host, host.getResources().getString(R.string.copy_text_first), Toast.LENGTH_SHORT).show();
                        host.onActionDone();
                    }

                } catch (Exception e2) {
                    host.onActionDone();
                    Toast.makeText(host, host.getResources().getString(R.string.please_copy_text_first), Toast.LENGTH_SHORT).show();

                }
                return;
            }
            case 4: {

                // Clears both the input and the translated output before notifying the host.
                host.inputEdit.setText("");
                host.outputText.setText("");
                host.onActionDone();
                return;
            }
            case 5: {
                host.inputEdit.setText("");
                try {
                    // The input is emptied first and the rest of the reset is left to resetInput;
                    // if that throws, the trace is printed and onActionDone is skipped.
                    host.resetInput();
                    host.onActionDone();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            case 6: {

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.remoteConfig.getString("other_pakage_name")));
                    host.startActivity(intent);
                } catch (ActivityNotFoundException e3) {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + host.remoteConfig.getString("other_pakage_name")));
                    host.startActivity(intent1);
                }
                return;
            }
            case 7: {

                // Swap languages: the swap icon spins using the rotate animation resource while
                // the two language labels slide in opposite directions.
                Animation rotate = AnimationUtils.loadAnimation(host, R.anim.rotate);
                host.swapIcon.startAnimation(rotate);

                SharedPreferences.Editor edit = host.preferences.edit();

                // Horizontal slide distance in pixels, read from a dimension resource and used as
                // +o and -o for the label animations.
                float o = host.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);

                // TranslateAnimation in absolute pixels from x 0 to +o, lasting 150 ms; fillAfter
                // keeps the end offset once it finishes. The second label gets the mirror move to
                // -o.
                TranslateAnimation anim1 = new TranslateAnimation(0, o, 0, 0);
                anim1.setDuration(150);
                anim1.setFillAfter(true);
                host.firstLanguageText.startAnimation(anim1);

                TranslateAnimation anim2 = new TranslateAnimation(0, -o, 0, 0);
                anim2.setDuration(150);
                anim2.setFillAfter(true);

                host.secondLanguageText.startAnimation(anim2);

                // Swap the two stored values: the first becomes the second and vice versa
                String s = host.preferences.getString("str1", "1") + host.preferences.getString("str2", "1");
                // Worked example: with str1 "ab" and str2 "xyz", s is "abxyz" (length 5) and d is
                // "xyz", so val1 = s.substring(0, 2) = "ab". str1 then gets s.substring(2) = "xyz"
                // and str2 gets "ab". Missing keys read as "1".
                int l = s.length();
                String d = host.preferences.getString("str2", "1");
                Objects.requireNonNull(d);
                String val1 = s.substring(0, l - d.length());

                edit.putString("str1", s.substring(val1.length()));
                edit.putString("str2", val1);
                // apply updates the in-memory preferences at once, so the getString calls below
                // already return the swapped values before the disk write finishes.
                edit.apply();

                host.firstLanguageText.setText(host.preferences.getString("str1", "1"));
                host.secondLanguageText.setText(host.preferences.getString("str2", "1"));


                // Moves the labels from their +o and -o offsets back to x 0 over 150 ms;
                // startAnimation replaces any animation already set on the same view.
                TranslateAnimation anim3 = new TranslateAnimation(o, 0, 0, 0);
                anim3.setDuration(150);
                anim3.setFillAfter(true);
                host.firstLanguageText.startAnimation(anim3);

                TranslateAnimation anim4 = new TranslateAnimation(-o, 0, 0, 0);
                anim4.setDuration(150);
                anim4.setFillAfter(true);
                host.secondLanguageText.startAnimation(anim4);


                // The speaklan1/speaklan2 pair is swapped with the same concatenate-and-split
                // steps as str1/str2.
                String s21 = host.preferences.getString("speaklan1", "1") + host.preferences.getString("speaklan2", "1");
                int l21 = s21.length();
                String d21 = host.preferences.getString("speaklan2", "1");
                Objects.requireNonNull(d21);
                String val21 = s21.substring(0, l21 - d21.length());
                edit.putString("speaklan1", s21.substring(val21.length()));
                edit.putString("speaklan2", val21);
                edit.apply();


                // lan1/lan2 get the same swap; these are the values the favorite branch stores
                // with each saved pair.
                String s2 = host.preferences.getString("lan1", "1") + host.preferences.getString("lan2", "1");
                int l2 = s2.length();
                String d2 = host.preferences.getString("lan2", "1");
                Objects.requireNonNull(d2);
                String val2 = s2.substring(0, l2 - d2.length());
                edit.putString("lan1", s2.substring(val2.length()));
                edit.putString("lan2", val2);
                edit.apply();

                // After the swap, the current input is translated again under the same non-empty
                // and network checks as action 8. Unlike action 8, onActionDone runs after every
                // outcome here, including a failed translate.
                Editable editable = host.inputEdit.getText();
                Objects.requireNonNull(editable);
                if (editable.toString().trim().length() > 0) {
                    if (MainActivity.isNetworkAvailable(host)) {
                        try {
                            host.translate(host.inputEdit.getText().toString().trim());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(host, host.getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(host, host.getResources().getString(R.string.enter_text), Toast.LENGTH_SHORT).show();
                }
                host.onActionDone();
                return;
            }
            case 8: {
                // Translate button: the trimmed input is translated only when it is non-empty and
                // the network check passes. A translate exception is printed and onActionDone is
                // skipped; the other two outcomes call it along with their toast.
                Editable editable = host.inputEdit.getText();
                Objects.requireNonNull(editable);
                if (editable.toString().trim().length() > 0) {
                    if (MainActivity.isNetworkAvailable(host)) {
                        try {
                            host.translate(host.inputEdit.getText().toString().trim());
                            host.onActionDone();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(host, host.getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
                        host.onActionDone();
                    }
                } else {
                    host.onActionDone();
                    Toast.makeText(host, host.getResources().getString(R.string.enter_text), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 9: {
                // The database is opened before the output check, so it is opened even when
                // nothing gets saved.
                host.dbHelper.open();
                // Saves a favorite only when the output has text. The trimmed input and output are
                // stored with the current lan1 and lan2 values (default "1") and a fixed "1" as
                // the last argument. With empty output nothing happens, not even a toast.
                if (host.outputText.getText().toString().length() > 0) {
                    DatabaseHelper dbHelper = host.dbHelper;
                    Editable editable31 = host.inputEdit.getText();
                    Objects.requireNonNull(editable31);
                    dbHelper.addFavorite(
                            editable31.toString().trim(),
                            host.outputText.getText().toString().trim(),
                            host.preferences.getString("lan1", "1"),
                            host.preferences.getString("lan2", "1"),
                            "1");

                    Toast.makeText(host, host.getResources().getString(R.string.add_fav), Toast.LENGTH_SHORT).show();
                    host.onActionDone();
                }
                return;
            }
            case 10: {
                // Copies the untrimmed output to the clipboard as plain text under the label
                // "key"; both outcomes show a toast and call onActionDone.
                if (!host.outputText.getText().toString().isEmpty()) {
                    ClipboardManager clipboardManager = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("key", host.outputText.getText().toString()));
                    Toast.makeText(host, host.getResources().getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                    host.onActionDone();
                } else {
                    Toast.makeText(host, host.getResources().getString(R.string.no_text_copied), Toast.LENGTH_SHORT).show();
                    host.onActionDone();
                }
                return;
            }
            default: {
                // Any unmatched action shares the output text through a chooser titled with the
                // app name, using share_text as the subject; empty output is still sent.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                        host.getResources().getString(R.string.share_text));
                sendIntent.putExtra(Intent.EXTRA_TEXT, host.outputText.getText().toString());
                host.startActivity(Intent.createChooser(sendIntent, host.getResources().getString(R.string.app_name)));
                host.onActionDone();
            }
        }
    }
}
