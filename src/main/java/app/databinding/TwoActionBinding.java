/*
 * Abstract base for a row of two labels inside a LinearLayout container. It keeps a MenuItem2 as
 * the first variable and a MenuListener as the second, and leaves both setters to a subclass.
 */
package app.databinding;

import app.menu3.MenuListener;
import app.menu4.MenuItem2;

public abstract class TwoActionBinding extends androidx.databinding.ViewDataBinding {

    protected MenuItem2 mFirstVm;
    protected MenuListener mSecondVm;

    protected TwoActionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout container, android.widget.TextView firstLabel, android.widget.TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = container;
        this.mFirstLabel = firstLabel;
        this.mSecondLabel = secondLabel;
    }

  public abstract void setSecondVm(MenuListener secondVm);
  public abstract void setFirstVm(MenuItem2 firstVm);

    public final android.widget.LinearLayout mContainer;
    public final android.widget.TextView mFirstLabel;
    public final android.widget.TextView mSecondLabel;
}
