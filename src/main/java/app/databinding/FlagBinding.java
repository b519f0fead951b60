/*
 * Abstract base for a layout with a title TextView and a RecyclerView. Its single boolean variable
 * lives in mFlag and is set through a subclass's setFlag.
 */
package app.databinding;

public abstract class FlagBinding extends androidx.databinding.ViewDataBinding {

    protected boolean mFlag;

    protected FlagBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleView, androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleView = titleView;
        this.mList = list;
    }

  public abstract void setFlag(boolean flag);

    public final android.widget.TextView mTitleView;
    public final androidx.recyclerview.widget.RecyclerView mList;
}
