package id;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the recorder's toolbar screens (CalibrationSensorShake, DescriptionSettingsActivity),
 * which set their own toolbar as the support action bar; nothing more is called on it.
 */
public class BaseToolbarActivity extends AppCompatActivity {
}
