/*
 * Shows a list of Estimate rows in a RecyclerView, each with a seek bar, a price-per-unit label
 * and an amount that is either typed in or only displayed. submitEstimates stores the list and
 * tells the RecyclerView what changed, by inserting every row the first time and by a DiffUtil
 * diff after that. onCreateViewHolder inflates one data-bound row per holder, and bind fills it
 * from an Estimate. Each holder's text watcher reads the adapter's current list when text changes
 * and passes user edits to the EstimateEditListener. The estimates field is the shared state:
 * bind, the diff callbacks and the text watcher all read it.
 */
package estimate;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EstimateEditBinding;
import app.res.ArrayRes;
import app.res.LayoutIds;
import app.res.StringRes;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.List;

import net.pelrelin.vp.db.Calculation;
import net.pelrelin.vp.model.Estimate;

import kotlin.text.StringsKt;

public final class EstimateAdapter extends RecyclerView.Adapter<EstimateAdapter.EstimateViewHolder> {
    /**
     * Used by the view holders to load the units string array and the price-per-unit string.
     */
    private final Context context;
    /**
     * Set as the handler on every row binding and called by each row's text watcher. The
     * constructor accepts null, but the watchers call checkNotNull on it, so it must be non-null
     * before any amount text changes.
     */
    private final EstimateEditListener listener;
    /**
     * Formats the estimate's value inside the price-per-unit label.
     */
    private final NumberFormat currencyFormat;
    /**
     * Null until the first submitEstimates call, and getItemCount reports 0 while it is null. Each
     * submit swaps in the caller's list object itself.
     */
    private List<? extends Estimate> estimates;

    public EstimateAdapter(Context context, EstimateEditListener listener, NumberFormat currencyFormatter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyFormatter");
        this.context = context;
        this.listener = listener;
        this.currencyFormat = currencyFormatter;
    }

    /**
     * Returns the current list as it is, or null before the first submit. The cast to
     * List<Estimate> is unchecked.
     */
    public final List<Estimate> getEstimates() {
        return (List<Estimate>) estimates;
    }

    /**
     * Records the position on the holder's PositionTextWatcher, then binds the item there. The
     * list is non-null here because the row count is 0 until a list is stored.
     */
    @Override
    public void onBindViewHolder(EstimateViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getEditListener().setPosition(position);
        List<? extends Estimate> list = estimates;
        Intrinsics.checkNotNull(list);
        holder.bind(list.get(position));
    }

    /**
     * Every holder gets its own new PositionTextWatcher. viewType is ignored, so all rows use one
     * layout.
     */
    @Override
    public EstimateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        // The data binding mapper binds EstimateEditBinding (EstimateItemBinding) to estimate_item_2
        EstimateEditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.ESTIMATE_ITEM_2, parent, false);
        binding.setHandler(listener);
        Context context = this.context;
        Intrinsics.checkNotNull(binding);
        return new EstimateViewHolder(context, binding, new PositionTextWatcher(), listener);
    }

    @Override
    public int getItemCount() {
        if (estimates == null) {
            return 0;
        }
        Intrinsics.checkNotNull(estimates);
        return estimates.size();
    }

    /**
     * Holds the position last set by onBindViewHolder for the row it belongs to.
     */
    public static final class PositionTextWatcher implements TextWatcher {
        private int position;

        public final void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

    }

    /**
     * An inner class, not a static one, so its watcher and bind can read the adapter's estimates
     * and currencyFormat.
     */
    public final class EstimateViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private final EstimateEditBinding binding;
        private final PositionTextWatcher editListener;

        public EstimateViewHolder(Context context, EstimateEditBinding binding, PositionTextWatcher editListener, EstimateEditListener listener) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(editListener, "editListener");
            this.context = context;
            this.binding = binding;
            this.editListener = editListener;

            // Registered once, when the holder is created, not in bind. A recycled row that is
            // bound again therefore does not collect extra watchers. Unlike onTextChanged, the
            // before and after callbacks forward every change, including text that bind sets.
            binding.amountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    Intrinsics.checkNotNullParameter(editable, "editable");
                    EstimateEditListener current = listener;
                    Intrinsics.checkNotNull(current);
                    current.afterTextChanged(editable);
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                    EstimateEditListener current = listener;
                    Intrinsics.checkNotNull(current);
                    current.beforeTextChanged(charSequence, start, count, after);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                    StringsKt.trim(charSequence.toString());
                    // Only user edits are forwarded, not text set while binding
                    if (EstimateViewHolder.this.getBinding().amountInput.isFocused()) {
                        EstimateEditListener current2 = listener;
                        Intrinsics.checkNotNull(current2);
                        // The list is read when the text changes, not captured at bind time, so
                        // the lookup uses the list most recently submitted. If no list is stored,
                        // the listener receives a null estimate.
                        List<Estimate> list = EstimateAdapter.this.getEstimates();
                        // getAdapterPosition can be NO_POSITION (-1) while a change is pending,
                        // so the change is not forwarded then.
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // The estimate comes from the holder's current adapter position, for
                        // example list.get(2) when the user types in the third row.
                        current2.onEstimateTextChanged(list != null ? list.get(adapterPosition) : null, charSequence, start, before, count);
                    }
                }
            });
        }

        public final EstimateEditBinding getBinding() {
            return this.binding;
        }

        public final PositionTextWatcher getEditListener() {
            return this.editListener;
        }

        /**
         * Fills the row from item. The seek bar takes the count, the label takes the formatted
         * value and unit name, and the amount fields take the count as text. Visibility then
         * depends on the calculation mode, and the seek bar listener is installed.
         * executePendingBindings applies the bound estimate straight away, so the row is correct
         * before RecyclerView measures and draws it.
         */
        public final void bind(Estimate item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.setEstimate(item);
            binding.progressSeekBar.setProgress((float)item.getCount());
            // item.getUnit() is used as an index into this array, so it must lie between 0 and
            // units.length - 1, or the lookup throws.
            String[] units = context.getResources().getStringArray(ArrayRes.units);
            Intrinsics.checkNotNullExpressionValue(units, "getStringArray(...)");
            binding.maxText.setText(context.getString(StringRes.price_per_unit, currencyFormat.format(item.getValue()), units[item.getUnit()]));
            String text;
            // Whole counts drop the decimal part: a count of 3.0 shows as "3", while 2.5 shows as
            // "2.5".
            if ((Math.floor(item.getCount()) == item.getCount() ? 1 : 0) != 0) {
                text = String.valueOf((int) item.getCount());
            } else {
                text = String.valueOf(item.getCount());
            }
            if (item.getCalculation() != Calculation.MULTIPLE_PERIMETER.ordinal() && item.getCalculation() != Calculation.MULTIPLE_SQUARE.ordinal()) {
                // Setting the text here fires the holder's watcher. The input is not focused at
                // this point, so onEstimateTextChanged is not called.
                binding.amountInput.setText(text);
                binding.amountDisplay.setText(text);
            } else {
                item.getCount();
                binding.amountInput.setText(text);
                binding.amountDisplay.setText(text);
            }
            // A calculation code above 0 means the amount is derived. It is shown in read-only
            // amountDisplay and the seek bar is disabled. Code 0 shows the editable amountInput
            // instead.
            if (item.getCalculation() > 0) {
                binding.amountInput.setVisibility(View.INVISIBLE);
                binding.amountDisplay.setVisibility(View.VISIBLE);
                binding.progressSeekBar.setEnabled(false);
            } else {
                binding.amountInput.setVisibility(View.VISIBLE);
                binding.amountDisplay.setVisibility(View.INVISIBLE);
                binding.amountInput.setFocusable(true);
                binding.amountInput.setVisibility(View.VISIBLE);
                // Accepts digits with an optional decimal point.
                binding.amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                binding.progressSeekBar.setEnabled(true);
            }

            // Replaced on each bind. When the user releases the seek bar, its integer progress is
            // written into amountInput. That write reaches the text watcher like typed text, but
            // it is forwarded as an estimate edit only if the input has focus.
            binding.progressSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                    binding.amountInput.setText(String.valueOf(seekBar.getProgress()));
                }

                @Override
                public void onSeeking(SeekParams seekParams) {
                    Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                }
            });
            binding.executePendingBindings();
        }

    }

    /**
     * The first call (while no list is stored) keeps the list and reports all of its rows as
     * inserted at 0. Later calls diff the old list against the new one. The field keeps the old
     * list while calculateDiff runs, because the callbacks read it through getEstimates. It is
     * replaced before dispatchUpdatesTo, so the rebinds that follow read the new list. Passing the
     * same list object again compares it with itself, so changes made to it in place produce no
     * updates.
     */
    public final void submitEstimates(List<? extends Estimate> estimates) {
        Intrinsics.checkNotNullParameter(estimates, "estimates");
        if (this.estimates == null) {
            this.estimates = estimates;
            notifyItemRangeInserted(0, estimates.size());
            return;
        }
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                List<Estimate> list = getEstimates();
                Intrinsics.checkNotNull(list);
                Estimate oldEstimate = list.get(oldItemPosition);
                Estimate newEstimate = estimates.get(newItemPosition);
                boolean contentsSame = true;
                // For calculations outside the MULTIPLE_ group, count is not compared. A row whose
                // count goes from 2 to 3, with id, name, unit, calculation and value unchanged,
                // counts as unchanged and is not rebound. The MULTIPLE_ calculations also compare
                // count.
                if (newEstimate.getCalculation() != Calculation.MULTIPLE_SQUARE.ordinal() &&
                        newEstimate.getCalculation() != Calculation.MULTIPLE_COMPLEMENTARY_ANGLES.ordinal() &&
                        newEstimate.getCalculation() != Calculation.MULTIPLE_LENGTH_ARCS.ordinal() &&
                        newEstimate.getCalculation() != Calculation.MULTIPLE_PERIMETER.ordinal() &&
                        newEstimate.getCalculation() != Calculation.MULTIPLE_SQUARE.ordinal()) {
                    if ((newEstimate.getId() != oldEstimate.getId()) ||
                            !Intrinsics.areEqual(newEstimate.getName(), oldEstimate.getName()) ||
                            (newEstimate.getUnit() != oldEstimate.getUnit()) ||
                            (newEstimate.getCalculation() != oldEstimate.getCalculation()) ||
                            ((newEstimate.getValue() == oldEstimate.getValue() ? 0 : 1) != 0)) {
                        contentsSame = false;
                    }
                } else {
                    if (newEstimate.getId() != oldEstimate.getId() ||
                            !Intrinsics.areEqual(newEstimate.getName(), oldEstimate.getName()) ||
                            newEstimate.getUnit() != oldEstimate.getUnit() ||
                            newEstimate.getCalculation() != oldEstimate.getCalculation() ||
                            (newEstimate.getCount() == oldEstimate.getCount() ? 1 : 0) != 1 ||
                            (newEstimate.getValue() == oldEstimate.getValue() ? 1 : 0) != 1) {
                        contentsSame = false;
                    }
                }
                return contentsSame;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                List<Estimate> list = getEstimates();
                Intrinsics.checkNotNull(list);
                Estimate oldEstimate = list.get(oldItemPosition);
                Estimate newEstimate = estimates.get(newItemPosition);
                // Identity is the id alone. Old ids [1,2,3] against new ids [1,3] therefore
                // dispatch one removal at position 1.
                return oldEstimate.getId() == newEstimate.getId();
            }

            @Override
            public int getNewListSize() {
                return estimates.size();
            }

            @Override
            public int getOldListSize() {
                List<Estimate> list = getEstimates();
                Intrinsics.checkNotNull(list);
                return list.size();
            }
        });
        Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(...)");
        this.estimates = estimates;
        diffResult.dispatchUpdatesTo(this);
    }

}
