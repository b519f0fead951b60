/*
 * Supplies the icon picker with a fixed list of drawable resource ids. The list is published once
 * through LiveData when the view model is created. selectedIconName is derived from selectedIconId
 * by IconNameMapper, so any new id value is mapped to a name for observers.
 */
package app.icon2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.res.DrawableRes;

import kotlin.collections.CollectionsKt;

public final class IconPickerViewModel extends ViewModel {

    private final MutableLiveData<List<Integer>> icons = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedIconId = new MutableLiveData<>();
    private final LiveData<String> selectedIconName;
    public final LiveData<List<Integer>> getIcons() {
        return this.icons;
    }

    public IconPickerViewModel() {
        super();
        // Transformations.map recomputes the name only when selectedIconId emits, and only while
        // selectedIconName has an active observer.
        this.selectedIconName = Transformations.map(this.selectedIconId, IconNameMapper.INSTANCE);
        // Twenty-eight drawable ids are listed, and this order is the grid's display order.
        List<Integer> data = CollectionsKt.listOf(DrawableRes.ic_picker_1, DrawableRes.ic_picker_2, DrawableRes.ic_picker_3, DrawableRes.ic_picker_4, DrawableRes.ic_picker_5, DrawableRes.ic_picker_6, DrawableRes.ic_picker_7, DrawableRes.ic_picker_8, DrawableRes.ic_picker_9, DrawableRes.ic_picker_10, DrawableRes.ic_picker_11, DrawableRes.ic_picker_12, DrawableRes.ic_picker_13, DrawableRes.ic_picker_14, DrawableRes.ic_picker_15, DrawableRes.ic_picker_16, DrawableRes.ic_picker_17, DrawableRes.ic_picker_18, DrawableRes.ic_picker_19, DrawableRes.ic_picker_20, DrawableRes.ic_picker_21, DrawableRes.ic_picker_22, DrawableRes.ic_picker_23, DrawableRes.ic_picker_24, DrawableRes.ic_picker_25, DrawableRes.ic_picker_26, DrawableRes.ic_picker_27, DrawableRes.ic_picker_28);
        // setValue runs on the constructing thread, which is expected to be the main thread;
        // observers then receive this list as soon as they attach.
        this.icons.setValue(data);
    }
}
