package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pelrelin.money.R;

/**
 * Binding of two_list (the accounts screen): the summary widgets, the accounts and the comment;
 * isEmpty hides the accounts list.
 */
public class TwoListBinding extends ViewDataBinding {
    public final TextView commentView;
    public final RecyclerView widgetsList;
    public final RecyclerView accountsList;
    private boolean isEmpty;
    private boolean dirty = true;

    protected TwoListBinding(View root) {
        super((Object) null, root, 0);
        commentView = root.findViewById(R.id.comment_view);
        widgetsList = root.findViewById(R.id.widgets_list);
        accountsList = root.findViewById(R.id.accounts_list);
        sectionLabel = null;
    }

    // The generated form SectionListBinding (the fragment_accounts layout) builds it with: views from its bindings array,
    // the section label found by id, and the flag that shows the second list in place of the first.
    public final TextView sectionLabel;
    protected boolean mFlag;

    protected TwoListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView accountsList,
                             TextView sectionLabel, TextView commentView, RecyclerView widgetsList) {
        super(bindingComponent, root, localFieldCount);
        this.accountsList = accountsList;
        this.sectionLabel = sectionLabel;
        this.commentView = commentView;
        this.widgetsList = widgetsList;
    }

    public void setFlag(boolean flag) {
        mFlag = flag;
    }

    public static TwoListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TwoListBinding(inflater.inflate(R.layout.two_list, parent, attachToParent));
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        accountsList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
