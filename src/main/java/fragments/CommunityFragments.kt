package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.res.StringRes

/**
 * The fragment of the community screen (net.pelrelin.vp.community.CommunityActivity, opened from CommunityMenuFragment's
 * community row). The community is the page at community_url, which the dashboard's "Join
 * community" row opens too; the screen shows it.
 */
object CommunityFragments {
    fun create(): Fragment = CommunityPageFragment()
}

/** The community page (community_url) in a WebView. */
class CommunityPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply { loadUrl(getString(StringRes.community_url)) }
}
