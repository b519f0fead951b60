package net.pelrelin.money.presentation.ui.whastnew

import androidx.appcompat.app.AppCompatActivity

/** The "what's new" screen the More menu opens; it shows no text. */
class WhatsNewActivity : AppCompatActivity()
