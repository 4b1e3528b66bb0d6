/*
 * Handles the buttons of TranslateActivity, picked by an action code: 0 toggles the current pair
 * as a favorite, 1 and 2 copy the input or output text, and 3 shares the output. 4 speaks the
 * output and any other value speaks the input. Every path calls afterAction except the favorite
 * toggle when the output is empty. The speech paths only create a TextToSpeech engine, and
 * SpeechInitListener does the speaking once that engine initialises.
 */
package app.favorites;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import melronia.portuguesefrenchtranslate.R;
import melronia.portuguesefrenchtranslate.TranslateActivity;

public final class TranslateActionListener implements View.OnClickListener {

	/**
	 * Values outside 0 to 4 all take the speak-input path.
	 */
	public final int action;
    public final TranslateActivity activity;
    
    @Override
    public final void onClick(View view) {
        int i = this.action;
        TranslateActivity translateActivity = this.activity;
        switch (i) {
            case 0:
                // If the output is empty, the helper has been opened but the method returns
                // without updating anything or calling afterAction.
                translateActivity.databaseHelper.open();
                if (translateActivity.outputText.getText().toString().length() > 0) {
                    // A favoriteFlag equal to "1", ignoring case, is written back as "0" with the
                    // remove toast, and any other value is written as "1" with the add toast;
                    // favoriteFlag itself is not changed here.
                    if (translateActivity.favoriteFlag.equalsIgnoreCase("1")) {
                        // Both texts are trimmed for the update, while the emptiness check above
                        // uses the untrimmed output.
                        translateActivity.databaseHelper.updateFavorite(translateActivity.inputText.getText().toString().trim(), translateActivity.outputText.getText().toString().trim(), translateActivity.sourceLanguage, translateActivity.targetLanguage, "0");
                        Toast.makeText(translateActivity, translateActivity.getResources().getString(R.string.remove_fav), 0).show();
                        translateActivity.afterAction();
                        return;
                    }
                    translateActivity.databaseHelper.updateFavorite(translateActivity.inputText.getText().toString().trim(), translateActivity.outputText.getText().toString().trim(), translateActivity.sourceLanguage, translateActivity.targetLanguage, "1");
                    Toast.makeText(translateActivity, translateActivity.getResources().getString(R.string.add_fav), 0).show();
                    translateActivity.afterAction();
                    return;
                }
                return;
            case 1:
                // The check uses the untrimmed text, so input made only of whitespace is still
                // copied.
                if (!translateActivity.inputText.getText().toString().isEmpty()) {
                    ClipboardManager clipboardManager = (ClipboardManager) translateActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = ClipData.newPlainText("key", translateActivity.inputText.getText().toString());
                    clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(translateActivity, translateActivity.getResources().getString(R.string.text_copied), 0).show();
                    translateActivity.afterAction();
                    return;
                }
                // Empty text shows the no_text_copied toast but still calls afterAction, as the
                // success path does.
                Toast.makeText(translateActivity, translateActivity.getResources().getString(R.string.no_text_copied), 0).show();
                translateActivity.afterAction();
                return;
            case 2:
                if (!translateActivity.outputText.getText().toString().isEmpty()) {
                    ClipboardManager clipboardManager2 = (ClipboardManager) translateActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip2 = ClipData.newPlainText("key", translateActivity.outputText.getText().toString());
                    clipboardManager2.setPrimaryClip(clip2);
                    Toast.makeText(translateActivity, translateActivity.getResources().getString(R.string.text_copied), 0).show();
                    translateActivity.afterAction();
                    return;
                }
                Toast.makeText(translateActivity, translateActivity.getResources().getString(R.string.no_text_copied), 0).show();
                translateActivity.afterAction();
                return;
            case 3:
                // The output is shared as plain text even when it is empty; createChooser shows
                // the app picker with the app name as its title.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Share translated text");
                intent.putExtra("android.intent.extra.TEXT", translateActivity.outputText.getText().toString());
                translateActivity.startActivity(Intent.createChooser(intent, translateActivity.getResources().getString(R.string.app_name)));
                translateActivity.afterAction();
                return;
            case 4:
                // Each tap creates a new engine and replaces the field; SpeechInitListener code 1
                // later reads targetSpeech and speaks the output text.
                translateActivity.targetSpeech = new TextToSpeech(translateActivity, new SpeechInitListener(translateActivity, 1));
                translateActivity.afterAction();
                return;
            default:
                // Code 0 of SpeechInitListener reads sourceSpeech and speaks the input text.
                translateActivity.sourceSpeech = new TextToSpeech(translateActivity, new SpeechInitListener(translateActivity, 0));
                translateActivity.afterAction();
                return;
        }
    }

    public TranslateActionListener(TranslateActivity translateActivity, int i) {
        this.action = i;
        this.activity = translateActivity;
    }

	

}
