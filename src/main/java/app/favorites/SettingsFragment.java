/*
 * Shows the preference screen defined in the settings XML resource, inflated in onCreate right
 * after the superclass setup.
 */
package app.favorites;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import melronia.portuguesefrenchtranslate.R;

public final class SettingsFragment extends PreferenceFragment {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.settings);
    }
}
