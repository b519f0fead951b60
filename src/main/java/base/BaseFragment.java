package base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * A list screen on the progress/content/empty base (app.dialog.BaseFragment): the root view set by
 * setupRootView is its content; while loading the progress shows, then the list or the empty view.
 */
public class BaseFragment extends app.dialog.BaseFragment {
    private View rootView;

    public void setupRootView(View view) {
        rootView = view;
        setCustomContentView(view);
    }

    /** True once the root view is in place, so the content can be shown. */
    public boolean isReadyToShow() {
        return rootView != null && getView() != null;
    }

    public boolean isViewVisible() {
        return isVisible();
    }

    /** Shows the content (true) or the progress (false). */
    public void setListShown(boolean shown) {
        setContentShown(shown);
    }

    /** Shows the empty view in place of the list (true) or the list (false), with the content. */
    public void setProgressShown(boolean empty) {
        setCustomContentShown(empty);
        setContentShown(true);
    }

    /** True when the root view's list holds rows besides its headers and footers. */
    public boolean hasListData() {
        ListView list = findList(rootView);
        return list != null && list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() > 0;
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView list = findList(group.getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /** VoiceRecordsFragment's names: its list view as the root view, and the content shown without a fade. */
    public void initListContainer(View view) {
        setupRootView(view);
    }

    public void setListShownNoAnimation(boolean shown) {
        setContentShown(shown);
    }
}
