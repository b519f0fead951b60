package detail

import androidx.fragment.app.Fragment
import app.res.LayoutIds

/**
 * The "detail" tab of the offline notes app's bottom bar (notes MainActivity.showDetailFragment),
 * the plain item-detail page.
 */
class DetailFragment : Fragment(LayoutIds.fragment_item_detail) {
    companion object {
        fun newInstance() = DetailFragment()
    }
}
