package app.ui.fragment

import androidx.lifecycle.ViewModel

// SettingsFragment's view model, which it takes from ViewModelProvider(this) and calls nothing on.
class ColumnReader : ViewModel()
