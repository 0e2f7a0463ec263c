package unnamed;

import android.support.v7.widget.LinearLayoutManager;

/** Part of the discrete-scrollview replacement (stubs/, see README): the row's direction. */
public enum ScrollOrientation {
    HORIZONTAL(LinearLayoutManager.HORIZONTAL);

    public final int value;

    ScrollOrientation(int value) {
        this.value = value;
    }
}
