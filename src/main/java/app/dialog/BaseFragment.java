package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Switches between a progress view and content inside fragment_progress. The layout must hold
 * progress_container and content_container; android.R.id.empty is optional and starts hidden.
 */
public class BaseFragment extends Fragment {

    private boolean contentShown;
    private boolean customContentShown;
    private View emptyView;
    private View customContent;
    private View contentContainer;
    private View progressContainer;


    private void applyContentShown(boolean shown, boolean animate) {
        ensureViews();
        // Repeating the current state does nothing, so a running fade is never restarted.
        if (contentShown != shown) {
            contentShown = shown;

            if (shown) {
                if (animate) {
                    progressContainer.startAnimation(AnimationUtils.loadAnimation(this.A(), android.R.anim.fade_out));
                    contentContainer.startAnimation(AnimationUtils.loadAnimation(this.A(), android.R.anim.fade_in));
                }
                else {
                    progressContainer.clearAnimation();
                    contentContainer.clearAnimation();
                }
                progressContainer.setVisibility(View.GONE);
                contentContainer.setVisibility(View.VISIBLE);
            }
            else {
                if (animate) {
                    progressContainer.startAnimation(AnimationUtils.loadAnimation(this.A(), android.R.anim.fade_in));
                    contentContainer.startAnimation(AnimationUtils.loadAnimation(this.A(), android.R.anim.fade_out));
                }
                else {

                    progressContainer.clearAnimation();
                    contentContainer.clearAnimation();
                }
                progressContainer.setVisibility(View.VISIBLE);
                contentContainer.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Binds views lazily on first use. Throws IllegalStateException while F0() has no view yet.
     */
    private void ensureViews() {

        if (this.contentContainer ==  null || this.progressContainer == null) {

            View root = this.F0();
            if (root == null) {
                throw new IllegalStateException("Content view not yet created");
            }
            else {
                this.progressContainer = root.findViewById(io.ceilings.R.id.progress_container);
                if (this.progressContainer == null) {
                    throw new RuntimeException("Your content must have a ViewGroup whose id attribute is 'R.id.progress_container'");
                }

                this.contentContainer = root.findViewById(io.ceilings.R.id.content_container);
                if (this.contentContainer == null) {
                    throw new RuntimeException("Your content must have a ViewGroup whose id attribute is 'R.id.content_container'");
                }

                this.emptyView = root.findViewById(android.R.id.empty);
                if (this.emptyView != null) {
                    this.emptyView.setVisibility(View.GONE);
                }

                // Set to true first so the following call passes the change check and shows the
                // progress view. Recursion stops because both containers are already bound. This
                // step is skipped when custom content is already set.
                this.contentShown = true;
                if (this.customContent == null) {
                    this.applyContentShown(false, false);
                }
            }
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(io.ceilings.R.layout.fragment_progress, container, false);
        return root;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.ensureViews();
    }


    @Override
    public void onDestroyView() {
        this.contentShown = false;
        this.customContentShown = false;
        this.emptyView = (View)null;
        this.customContent = (View)null;
        this.contentContainer = (View)null;
        this.progressContainer = (View)null;
        super.onDestroyView();
    }


    /**
     * Needs setCustomContentView first and an empty view in the layout. true shows the empty view
     * and hides the custom content.
     */
    public void setCustomContentShown(boolean shown) {


        this.ensureViews();
        if (this.customContent == null) {
            throw new IllegalStateException("Content view must be initialized before");
        } else {
            if (shown) {
                this.emptyView.setVisibility(View.VISIBLE);
                this.customContent.setVisibility(View.GONE);
            } else {
                this.emptyView.setVisibility(View.GONE);
                this.customContent.setVisibility(View.VISIBLE);
            }

            this.customContentShown = shown;

        }

    }


    public void setContentShown(boolean shown) {
        this.applyContentShown(shown, false);
    }

    public void setContentShownAnimated(boolean shown) {

        this.applyContentShown(shown, true);
    }

    /**
     * A later call swaps the old view out at its index, keeping sibling order; the first call
     * appends. content_container must be a ViewGroup.
     */
    public void setCustomContentView(View view) {
        this.ensureViews();
        if (view == null) {
            throw new IllegalArgumentException("Content view can't be null");
        } else {
            View container = this.contentContainer;

            if (container instanceof ViewGroup) {

                ViewGroup contentParent = (ViewGroup)container;
                View oldCustomContent = this.customContent;
                if (oldCustomContent == null) {
                    contentParent.addView(view);
                } else {
                    int position = contentParent.indexOfChild(oldCustomContent);
                    contentParent.removeView(this.customContent);
                    contentParent.addView(view, position);
                }

                this.customContent = view;

            }
            else {
                throw new IllegalStateException("Can't be used with a custom content view");

            }
        }
    }

    public void setEmptyTextResource(int resId) {

        this.setEmptyText(this.x0(resId));
    }

    /**
     * The empty view must exist and be a TextView.
     */
    public void setEmptyText(CharSequence text) {


        this.ensureViews();
        View empty = this.emptyView;

        if (empty != null && empty instanceof TextView) {
            ((TextView)empty).setText(text);

        } else {
            throw new IllegalStateException("Can't be used with a custom content view");

        }
    }
}
