package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Part of the discrete-scrollview replacement (stubs/, see README): an endless row over the
 * wrapped adapter's items, which starts on the wrapped adapter's first item.
 */
@SuppressWarnings("unchecked")
public class LoopingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter wrapped;

    private LoopingAdapter(RecyclerView.Adapter wrapped) {
        this.wrapped = wrapped;
    }

    public static LoopingAdapter wrap(RecyclerView.Adapter adapter) {
        return new LoopingAdapter(adapter);
    }

    public int getRealPosition(int position) {
        return position % wrapped.getItemCount();
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (wrapped.getItemCount() > 0) {
            int middle = Integer.MAX_VALUE / 2;
            recyclerView.scrollToPosition(middle - middle % wrapped.getItemCount());
        }
    }
}
