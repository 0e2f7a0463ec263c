/*
 * Shows a list of AppItem entries as gift-card rows and, when a row's icon is tapped, opens the
 * EnterCountry screen with that card's index, color, coins and title as intent extras.
 * RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to createHolder and
 * bindHolder. bindHolder fills the three row views from the item at the given position and
 * attaches the click listener. The list and context passed to the constructor are shared by every
 * bind and click. The click path picks the index by comparing the item's generator name, ignoring
 * case, against fourteen fixed names.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.EnterCountry;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder has to cast each holder to
 * ItemHolder; the cast holds because createHolder is the only place holders are made.
 */
public class GiftCardAdapter extends RecyclerView.Adapter {
    /**
     * Context used to build and start the EnterCountry intents.
     */
    Context context;
    /**
     * Backing rows, held by reference, so edits the caller makes to the list show up on later
     * binds; getItemCount reads its size.
     */
    private List<AppItem> items;

    /**
     * Caches the icon, title and price views of one inflated row, so binding does not search the
     * layout again.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView titleView, priceView;

        /**
         * Views are found by id in the gift_cards_layout row; an id missing from that layout
         * leaves its field null, and bindHolder then fails on it.
         */
        public ItemHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            titleView = view.findViewById(R.id.title);
            priceView = view.findViewById(R.id.price);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast succeeds because every holder comes from createHolder.
        bindHolder((ItemHolder) holder, position);
    }

    /**
     * Neither argument is checked; a null list fails at the first getItemCount.
     */
    public GiftCardAdapter(List<AppItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates against parent so the row gets its layout params, but with attachToRoot false,
        // because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gift_cards_layout, parent, false);
        return new ItemHolder(itemView);
    }

    /**
     * position is final so the click listener can capture it. The listener therefore uses the
     * position from bind time and looks the item up again in items on each click.
     */
    public void bindHolder(ItemHolder holder, final int position) {
        // The drawable id is boxed as an Integer, which Glide loads as a resource id; the row's
        // own context is used for the load.
        Glide.with(holder.itemView.getContext())
                .load(Integer.valueOf(items.get(position).getImageResId()))
                .into(holder.icon);
        holder.titleView.setText(items.get(position).getTitle());
        // The color string must be one Color.parseColor accepts, such as #RRGGBB; anything else
        // throws IllegalArgumentException during binding.
        holder.titleView.setTextColor(Color.parseColor(items.get(position).getColor()));
        // Coins "5000" displays as "5000 Coins"; a null coins value displays as "null Coins".
        holder.priceView.setText(items.get(position).getCoins() + " Coins");
        // Only the icon is clickable, not the whole row; each bind of a recycled holder replaces
        // the earlier listener.
        holder.icon.setOnClickListener(new View.OnClickListener() {
            // Branches are tried in order and stop at the first case-insensitive match; a name
            // that matches none does nothing, and a null generator name throws
            // NullPointerException.
            @Override
            public void onClick(View v) {
                    // Each gift card type opens the country screen with its own index.
                    if (items.get(position).getGeneratorName().equalsIgnoreCase("amazonegiftcardsgenerator")) {
                        // Indices 0 to 13 below follow the same order as the drawables in
                        // Constants.CARD_ICONS. Keep the two in step when adding or
                        // reordering a card.
                        Intent intent = new Intent(context, EnterCountry.class);
                        // Index 0, sent under CONSTANT_VALUE_KEY.
                        intent.putExtra(Constants.CONSTANT_VALUE_KEY, 0);
                        // The color string is passed on unchanged.
                        intent.putExtra(Constants.COLOR_KEY, items.get(position).getColor());
                        intent.putExtra(Constants.COINS_KEY, items.get(position).getCoins());
                        // PRICE_KEY carries the item's title, not its coins value.
                        intent.putExtra(Constants.PRICE_KEY, items.get(position).getTitle());
                        // Starts the screen from the adapter's stored context; no new-task flag is
                        // set, so that context has to be an Activity.
                        context.startActivity(intent);
                    } else if (items.get(position).getGeneratorName().equalsIgnoreCase("googleplaygiftcardgenerator")) {
                        Intent intent = new Intent(context, EnterCountry.class);
                        // Index 1. This branch and the ones below build the same four extras and
                        // differ only in the index.
                        intent.putExtra(Constants.CONSTANT_VALUE_KEY, 1);
                        intent.putExtra(Constants.COLOR_KEY, items.get(position).getColor());
                        intent.putExtra(Constants.COINS_KEY, items.get(position).getCoins());
                        intent.putExtra(Constants.PRICE_KEY, items.get(position).getTitle());
                        context.startActivity(intent);
                    } else if (items.get(position).getGeneratorName().equalsIgnoreCase("steamwalletgiftcardgenerator")) {
                        Intent intent = new Intent(context, EnterCountry.class);
                        // Index 2, the third drawable in CARD_ICONS.
                        intent.putExtra(Constants.CONSTANT_VALUE_KEY, 2);
                        intent.putExtra(Constants.COLOR_KEY, items.get(position).getColor());
                        intent.putExtra(Constants.COINS_KEY, items.get(position).getCoins());
                        intent.putExtra(Constants.PRICE_KEY, items.get(position).getTitle());
                        context.startActivity(intent);
                    } else if (items.get(position).getGeneratorName().equalsIgnoreCase("spotifygiftcardgenerator")) {
                        Intent intent = new Intent(context, EnterCountry.class);
                        // Index 3, the fourth drawable in CARD_ICONS.
                        intent.putExtra(Constants.CONSTANT_VALUE_KEY, 3);
                        intent.putExtra(Constants.COLOR_KEY, items.get(position).getColor());
                        intent.putExtra(Constants.COINS_KEY, items.get(position).getCoins());
                        intent.putExtra(Constants.PRICE_KEY, items.get(position).getTitle());
                        context.startActivity(intent);
                    } else if (items.get(position).getGeneratorName().equalsIgnoreCase("ebaygiftcardgenerator")) {
                        Intent intent = new Intent(context, EnterCountry.class);
                        // Index 4, the fifth drawable in CARD_ICONS.
                        intent.putExtra(Constants.CONSTANT_VALUE_KEY, 4);
                        intent.putExtra(Constants.COLOR_KEY, items.get(position).getColor());
                        intent.putExtra(Constants.COINS_KEY, items.get(position).getCoins());
                        intent.putExtra(Constants.PRICE_KEY, items.get(position).getTitle());
                        context.startActivity(intent);
                    } else if (items.get(position).getGeneratorName().equalsIgnoreCase("itunesgiftcardgenerator")) {
                        Intent intent = new Intent(context, EnterCountry.class);
                        // Index 5, the sixth drawable in CARD_ICONS.
                        intent.putExtra(Constants.CONSTANT_VALUE_KEY, 5);
                        intent.putExtra(Constants.COLOR_KEY, items.get(position).getColor());
                        intent.putExtra(Constants.COINS_KEY, items.get(position).getCoins());
                        intent.putExtra(Constants.PRICE_KEY, items.get(position).getTitle());
                        context.startActivity(intent);
                    } else if (items.get(position).getGeneratorName().equalsIgnoreCase("playstationgiftcardgenerator")) {
                        Intent intent = new Intent(context, EnterCountry.class);
                        // Index 6, the seventh drawable in CARD_ICONS.
                        intent.putExtra(Constants.CONSTANT_VALUE_KEY, 6);
                        intent.putExtra(Constants.COLOR_KEY, items.get(position).getColor());
                        intent.putExtra(Constants.COINS_KEY, items.get(position).getCoins());
                        intent.putExtra(Constants.PRICE_KEY, items.get(position).getTitle());
                        context.startActivity(intent);
                    } else if (items.get(position).getGeneratorName().equalsIgnoreCase("gamestopgiftcardgenerator")) {
                        Intent intent = new Intent(context, EnterCountry.class);
                        // Index 7, the eighth drawable in CARD_ICONS.
                        intent.putExtra(Constants.CONSTANT_VALUE_KEY, 7);
                        intent.putExtra(Constants.COLOR_KEY, items.get(position).getColor());
                        intent.putExtra(Constants.COINS_KEY, items.get(position).getCoins());
                        intent.putExtra(Constants.PRICE_KEY, items.get(position).getTitle());
                        context.startActivity(intent);
                    } else if (items.get(position).getGeneratorName().equalsIgnoreCase("gametwistgiftcardgenerator")) {
                        Intent intent = new Intent(context, EnterCountry.class);
                        // Index 8, the ninth drawable in CARD_ICONS.
                        intent.putExtra(Constants.CONSTANT_VALUE_KEY, 8);
                        intent.putExtra(Constants.COLOR_KEY, items.get(position).getColor());
                        intent.putExtra(Constants.COINS_KEY, items.get(position).getCoins());
                        intent.putExtra(Constants.PRICE_KEY, items.get(position).getTitle());
                        context.startActivity(intent);
                    } else if (items.get(position).getGeneratorName().equalsIgnoreCase("xboxgiftcardgenerator")) {
                        Intent intent = new Intent(context, EnterCountry.class);
                        // Index 9, the tenth drawable in CARD_ICONS.
                        intent.putExtra(Constants.CONSTANT_VALUE_KEY, 9);
                        intent.putExtra(Constants.COLOR_KEY, items.get(position).getColor());
                        intent.putExtra(Constants.COINS_KEY, items.get(position).getCoins());
                        intent.putExtra(Constants.PRICE_KEY, items.get(position).getTitle());
                        context.startActivity(intent);
                    } else if (items.get(position).getGeneratorName().equalsIgnoreCase("wallmartgiftcardgenerator")) {
                        Intent intent = new Intent(context, EnterCountry.class);
                        // Index 10, the eleventh drawable in CARD_ICONS.
                        intent.putExtra(Constants.CONSTANT_VALUE_KEY, 10);
                        intent.putExtra(Constants.COLOR_KEY, items.get(position).getColor());
                        intent.putExtra(Constants.COINS_KEY, items.get(position).getCoins());
                        intent.putExtra(Constants.PRICE_KEY, items.get(position).getTitle());
                        context.startActivity(intent);
                    } else if (items.get(position).getGeneratorName().equalsIgnoreCase("paypalgiftcardgenerator")) {
                        Intent intent = new Intent(context, EnterCountry.class);
                        // Index 11, the twelfth drawable in CARD_ICONS.
                        intent.putExtra(Constants.CONSTANT_VALUE_KEY, 11);
                        intent.putExtra(Constants.COLOR_KEY, items.get(position).getColor());
                        intent.putExtra(Constants.COINS_KEY, items.get(position).getCoins());
                        intent.putExtra(Constants.PRICE_KEY, items.get(position).getTitle());
                        context.startActivity(intent);
                    } else if (items.get(position).getGeneratorName().equalsIgnoreCase("netfixgiftcardgenerator")) {
                        Intent intent = new Intent(context, EnterCountry.class);
                        // Index 12, the thirteenth drawable in CARD_ICONS.
                        intent.putExtra(Constants.CONSTANT_VALUE_KEY, 12);
                        intent.putExtra(Constants.COLOR_KEY, items.get(position).getColor());
                        intent.putExtra(Constants.COINS_KEY, items.get(position).getCoins());
                        intent.putExtra(Constants.PRICE_KEY, items.get(position).getTitle());
                        context.startActivity(intent);
                    } else if (items.get(position).getGeneratorName().equalsIgnoreCase("targetgiftcardgenerator")) {
                        Intent intent = new Intent(context, EnterCountry.class);
                        // Index 13, the last drawable in CARD_ICONS.
                        intent.putExtra(Constants.CONSTANT_VALUE_KEY, 13);
                        intent.putExtra(Constants.COLOR_KEY, items.get(position).getColor());
                        intent.putExtra(Constants.COINS_KEY, items.get(position).getCoins());
                        intent.putExtra(Constants.PRICE_KEY, items.get(position).getTitle());
                        context.startActivity(intent);
                    }
                }
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the list's current size; an empty list shows no rows.
        return items.size();
    }
}
