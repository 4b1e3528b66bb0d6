/*
 * Runs once a TextToSpeech engine of the main screen has started. The action picks the engine, the
 * text view and the preference key together, so 0 pairs firstTextToSpeech, inputEdit and
 * speaklan1.
 */
package app.favorites;

import android.speech.tts.TextToSpeech;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

import melronia.portuguesefrenchtranslate.MainActivity;
import melronia.portuguesefrenchtranslate.R;

/**
 * Runs when a main-screen TextToSpeech engine finishes init. Action 0 speaks the input with the
 * first engine in speaklan1; any other action speaks the output with the second in speaklan2.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final int action;
    public final MainActivity activity;

    public TtsInitListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {
        // A failed init speaks nothing and shows no message.
        if (status != TextToSpeech.SUCCESS) {
            return;
        }
        MainActivity host = activity;
        TextToSpeech speech = action == 0 ? host.firstTextToSpeech : host.secondTextToSpeech;
        TextView text = action == 0 ? host.inputEdit : host.outputText;
        String language = host.preferences.getString(action == 0 ? "speaklan1" : "speaklan2", "1");
        // The stored value is used as a language code, as MainActivity stores "pt" and "fr".
        // Missing data or an unsupported language shows a toast instead of speech.
        int result = speech.setLanguage(new Locale(language));
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(host, host.getResources().getString(R.string.language_not_supported), Toast.LENGTH_SHORT).show();
        } else {
            // QUEUE_FLUSH drops any speech still queued on that engine; the utterance id is the
            // activity's hash code.
            speech.speak(text.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, "" + host.hashCode());
        }
    }
}
