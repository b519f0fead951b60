package app.databinding;

/**
 * Base binding for two labelled lists sharing one boolean flag; the subclass decides how the flag
 * affects them.
 */
public abstract class TwoListBinding extends androidx.databinding.ViewDataBinding {

    protected boolean mFlag;

    protected TwoListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView firstList, android.widget.TextView firstLabel, android.widget.TextView secondLabel, androidx.recyclerview.widget.RecyclerView secondList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFirstList = firstList;
        this.mFirstLabel = firstLabel;
        this.mSecondLabel = secondLabel;
        this.mSecondList = secondList;
    }

  public abstract void setFlag(boolean flag);

    public final androidx.recyclerview.widget.RecyclerView mFirstList;
    public final android.widget.TextView mFirstLabel;
    public final android.widget.TextView mSecondLabel;
    public final androidx.recyclerview.widget.RecyclerView mSecondList;
}
