package app.labels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written from its callers (MyPointStore, BaseDrawer): the labels given to the plan's corner
 * points by their index: A to Z, then A1 to Z1, A2 to Z2 and so on.
 */
public final class LabelSource {

    public static final LabelSource instance = new LabelSource();

    private final List<String> labels;

    private LabelSource() {
        List<String> list = new ArrayList<>();
        for (int round = 0; round < 10; round++) {
            for (char c = 'A'; c <= 'Z'; c++) {
                list.add(round == 0 ? String.valueOf(c) : c + String.valueOf(round));
            }
        }
        labels = Collections.unmodifiableList(list);
    }

    public List<String> getLabels() {
        return labels;
    }
}
