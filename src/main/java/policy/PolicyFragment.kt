package policy

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ConstraintPanelBinding
import app.prefs.AppPreferences
import app.R
import org.koin.android.ext.android.inject

/**
 * First screen of the ceilings app until the user accepts the terms and the privacy policy: the
 * text with its links and an accept button. Accepting is stored in AppPreferences.acceptPolicy and
 * reported to the host through Listener.onAuthorize.
 */
class PolicyFragment : Fragment() {

    interface Listener {
        fun onAuthorize()
    }

    private val preferences: AppPreferences by inject()
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
            ?: throw RuntimeException("$context must implement PolicyFragment.Listener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ConstraintPanelBinding.inflate(inflater, container, false)
        binding.titleView.text = Html.fromHtml(
            getString(R.string.termsMessage, getString(R.string.termsMessageFirstArg), getString(R.string.termsMessageSecondArg)),
            Html.FROM_HTML_MODE_LEGACY,
        )
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        binding.button.setOnClickListener {
            preferences.acceptPolicy = true
            listener?.onAuthorize()
        }
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        const val TAG = "PolicyFragment"
    }
}
