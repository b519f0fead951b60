package net.pelrelin.money.presentation.ui.whastnew

import androidx.appcompat.app.AppCompatActivity

/** Written for the gap: the "what's new" screen the More menu opens; the first commit holds no text for it. */
class WhatsNewActivity : AppCompatActivity()
