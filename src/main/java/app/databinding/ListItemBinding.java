/*
 * Abstract base for a list row binding that exposes eight views: title, subtitle, value and
 * caption texts, icon and arrow images, a divider and an inner ConstraintLayout. It keeps a
 * CategoryItemView model and an OverviewCallback presenter as protected fields for a subclass to
 * bind. The views are stored once in the constructor, and no setters are declared here.
 */
package app.databinding;

import app.overview.OverviewCallback;
import app.view.CategoryItemView;

public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {

    protected CategoryItemView mModel;
    protected OverviewCallback mPresenter;

    protected ListItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleView, android.widget.ImageView iconView, android.view.View divider, androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView subtitleView, android.widget.ImageView arrowView, android.widget.TextView valueView, android.widget.TextView captionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleView = titleView;
        this.mIconView = iconView;
        this.mDivider = divider;
        this.mRoot = root;
        this.mSubtitleView = subtitleView;
        this.mArrowView = arrowView;
        this.mValueView = valueView;
        this.mCaptionView = captionView;
    }

    public final android.widget.TextView mTitleView;
    public final android.widget.ImageView mIconView;
    public final android.view.View mDivider;
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    public final android.widget.TextView mSubtitleView;
    public final android.widget.ImageView mArrowView;
    public final android.widget.TextView mValueView;
    public final android.widget.TextView mCaptionView;
}
