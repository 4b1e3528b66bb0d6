/*
 * Finishes a text-to-speech request once its engine has initialised. Code 0 speaks the input text
 * with sourceSpeech in sourceLanguage, and any other code speaks the output text with targetSpeech
 * in targetLanguage. TranslateActionListener creates the engine with this listener and stores it
 * in the activity field that onInit reads back.
 */
package app.favorites;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import java.util.Locale;

import melronia.portuguesefrenchtranslate.R;
import melronia.portuguesefrenchtranslate.TranslateActivity;

public final class SpeechInitListener implements TextToSpeech.OnInitListener {

	public final int action;
    public final TranslateActivity activity;
    
    @Override
    public final void onInit(int i) {
        int action = this.action;
        TranslateActivity translateActivity = this.activity;
        switch (action) {
            case 0:
                // 0 is TextToSpeech.SUCCESS; any other status ends silently with nothing spoken.
                if (i == 0) {
                    int language = translateActivity.sourceSpeech.setLanguage(new Locale(translateActivity.sourceLanguage));
                    // setLanguage returns -1 (LANG_MISSING_DATA) or -2 (LANG_NOT_SUPPORTED) when
                    // it cannot use the locale, and both results show the toast instead of
                    // speaking.
                    if (language != -1 && language != -2) {
                        String charSequence =  translateActivity.inputText.getText().toString();
                        String str = "" + translateActivity.hashCode();
                        // Queue mode 0 is QUEUE_FLUSH, which drops anything still queued; the
                        // utterance id is the activity's hash code as text.
                        translateActivity.sourceSpeech.speak(charSequence, 0, null, str);
                    } else {
                        Toast.makeText(translateActivity, translateActivity.getResources().getString(R.string.language_not_supported), 0).show();
                    }
                    return;
                }
                return;
            default:
                if (i == 0) {
                    int language2 = translateActivity.targetSpeech.setLanguage(new Locale(translateActivity.targetLanguage));
                    if (language2 != -1 && language2 != -2) {
                        // In this branch any exception while reading or speaking the output text
                        // is swallowed.
                        try {
                            String charSequence2 = translateActivity.outputText.getText().toString();
                            String str2 = "" + translateActivity.hashCode();
                            translateActivity.targetSpeech.speak(charSequence2, 0, null, str2);
                        } catch (Exception ignored) {
                        }
                    } else {
                        Toast.makeText(translateActivity, translateActivity.getResources().getString(R.string.language_not_supported), 0).show();
                    }
                }
                return;
        }
    }

    public SpeechInitListener(TranslateActivity translateActivity, int i) {
        this.action = i;
        this.activity = translateActivity;
    }

}
