// Stand-in for App Inventor's component runtime: speech to text through the platform's speech recognition.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import java.util.List;

public class SpeechRecognizer extends AndroidNonvisibleComponent implements Form.ActivityResultListener {
    private int requestCode;

    public SpeechRecognizer(ComponentContainer container) {
        super(container);
    }

    /** Asks the platform to recognize speech; AfterGettingText gets its first match. */
    public void GetText() {
        // No BeforeGettingText event is raised here, unlike App Inventor's GetText, which raises
        // it before starting recognition.
        if (requestCode == 0) {
            requestCode = form.registerForActivityResult(this);
        }
        form.startActivityForResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM), requestCode);
    }

    @Override
    public void resultReturned(int resultCode, Intent data) {
        List<String> matches = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (resultCode == Activity.RESULT_OK && matches != null && !matches.isEmpty()) {
            EventDispatcher.dispatchEvent(this, "AfterGettingText", matches.get(0));
        }
    }
}
