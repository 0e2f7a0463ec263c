/*
 * Lists the gift card kinds as 14 horizontal carousels, one DiscreteScrollView per kind, each
 * offering the same range of denominations. initScrollViews walks Constants.CARD_ICONS by index
 * and, for index 0 to 13, builds a list of AppItem objects. Each item pairs that kind's icon,
 * color and generator-name string with each denomination label and coin value, and the list is
 * wrapped in a LoopingAdapter and attached to that kind's carousel. The branch order (Amazon,
 * Google Play, Steam, ... Target) matches the card-index order that GetCodeFormat uses to choose
 * its image and name. A banner ad and the coin balance are handled as on the code screen.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beltetix.freegiftcards.cashrewards.earnmoney.R;
import com.google.android.gms.ads.AdView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdRequest;
import unnamed.AdSize2;
import unnamed.AppItem;
import unnamed.ConfigPrefs;
import unnamed.Constants;
import unnamed.GiftCardAdapter;
import unnamed.InterstitialManager;
import unnamed.ItemScaleTransformer;
import unnamed.LoopingAdapter;
import unnamed.PrefsHelper;
import unnamed.ScrollOrientation;

public class GiftCardActivity extends AppCompatActivity implements DiscreteScrollView.OnItemChangedListener {
    Context context;
    ScrollView scrollView;
    /**
     * One carousel per card kind, in the same order as the index branches in initScrollViews; each
     * is found by its id, and only ids with a matching branch get an adapter.
     */
    private DiscreteScrollView amazonScroll, googlePlayScroll, steamScroll, spotifyScroll, ebayScroll, itunesScroll, playstationScroll, gameStopScroll, gameTwistScroll, xboxScroll, walmartScroll, paypalScroll, netflixScroll, targetScroll;
    /**
     * Overwritten by each branch in initScrollViews, so after setup it holds the adapter built
     * last, for targetScroll when all 14 branches run. onCurrentItemChanged uses this one field
     * whichever carousel fires.
     */
    private LoopingAdapter adapter;
    private TextView balanceText;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_cards_types);

        context = this;
        // The carousels are filled before the ad setup, so the card lists appear without waiting
        // for the banner to be created.
        initScrollViews();
        InterstitialManager.showAd(this);
		InterstitialManager.init (this);
        RelativeLayout layout = findViewById(R.id.main_layout);
        adView = new AdView(context);
        adView.setAdSize(AdSize2.SMART_BANNER);
        adView.setAdUnitId(Constants.BANNER_AD_ID);
        // The banner is built in code rather than in XML and appended to main_layout; its size and
        // unit id come from AdSize2 and Constants.
        layout.addView(adView);

        AdRequest request = new AdRequest.Builder().build();
        // Loading starts as soon as the view is attached. Pause, resume and destroy below follow
        // the activity lifecycle, as AdView requires.
        adView.loadAd(request);
    }


    private void initScrollViews() {

        amazonScroll = findViewById(R.id.amazonPicker);
        googlePlayScroll = findViewById(R.id.googlePlayPicker);
        steamScroll = findViewById(R.id.steamPicker);
        spotifyScroll = findViewById(R.id.spotifyPicker);
        ebayScroll = findViewById(R.id.ebayPicker);
        itunesScroll = findViewById(R.id.itunesPicker);
        playstationScroll = findViewById(R.id.playstationPicker);
        gameStopScroll = findViewById(R.id.GameStopPicker);
        gameTwistScroll = findViewById(R.id.GameTwistPicker);
        xboxScroll = findViewById(R.id.xboxPicker);
        walmartScroll = findViewById(R.id.wallmartPicker);
        paypalScroll = findViewById(R.id.paypalPicker);
        netflixScroll = findViewById(R.id.netflixPicker);
        targetScroll = findViewById(R.id.targetPicker);
        balanceText = findViewById(R.id.balance);
        scrollView = findViewById(R.id.scroll_view);
        // The loop is bounded by CARD_ICONS.length, but only indexes 0 to 13 have branches. With
        // fewer icons the later carousels get no adapter; with more, the extra indexes are
        // skipped. Each branch repeats the same build steps for a different carousel.
        for (int i = 0; i < Constants.CARD_ICONS.length; i++) {
            if (i == 0) {
                List<AppItem> items = new ArrayList<>();
                items.clear();
                // DENOMINATION_LABELS and DENOMINATION_VALUES are read with the same index j, so
                // the values array must be at least as long as the labels array or this throws
                // ArrayIndexOutOfBoundsException. Every carousel gets one item per label, in label
                // order.
                for (int j = 0; j < Constants.DENOMINATION_LABELS.length; j++) {
                    AppItem item = new AppItem();
                    item.setImageResId(Constants.CARD_ICONS[i]);
                    item.setTitle(Constants.DENOMINATION_LABELS[j]);
                    item.setCoins(Constants.DENOMINATION_VALUES[j]);
                    item.setGeneratorName("amazonegiftcardsgenerator");
                    // Index 0 uses the first of eight colors, which repeat from index 8 onward (8
                    // reuses #EC5F67, 9 reuses #F99157, and so on).
                    item.setColor("#EC5F67");
                    items.add(item);
                }
                //noinspection unchecked
                amazonScroll.setOrientation(ScrollOrientation.HORIZONTAL);
                // The activity itself receives item-change events for every carousel, so one
                // callback serves all 14.
                amazonScroll.addOnItemChangedListener(this);
                // LoopingAdapter.wrap is applied to the per-card GiftCardAdapter, and the result
                // is also stored in the shared field before being set on the carousel.
                adapter = LoopingAdapter.wrap(new GiftCardAdapter(items, context));
                amazonScroll.setAdapter(adapter);
                amazonScroll.setItemTransitionTimeMillis(ConfigPrefs.getTransitionTime());
                // Each carousel gets its own transformer built with a minimum scale of 0.8, and
                // the transition time comes from ConfigPrefs rather than a fixed value.
                amazonScroll.setItemTransformer(new ItemScaleTransformer.Builder().setMinScale(0.8f).build());
            } else if (i == 1) {
                List<AppItem> items = new ArrayList<>();
                items.clear();
                for (int j = 0; j < Constants.DENOMINATION_LABELS.length; j++) {
                    AppItem item = new AppItem();
                    item.setImageResId(Constants.CARD_ICONS[i]);
                    item.setTitle(Constants.DENOMINATION_LABELS[j]);
                    item.setCoins(Constants.DENOMINATION_VALUES[j]);
                    // Index 1 is the Google Play carousel, using the second palette color. The
                    // generator name is the only text that tells this item set apart from the
                    // others besides the icon.
                    item.setGeneratorName("googleplaygiftcardgenerator");
                    // The same color is reused at index 9 for the Xbox carousel.
                    item.setColor("#F99157");
                    items.add(item);
                }
                //noinspection unchecked
                googlePlayScroll.setOrientation(ScrollOrientation.HORIZONTAL);
                googlePlayScroll.addOnItemChangedListener(this);
                adapter = LoopingAdapter.wrap(new GiftCardAdapter(items, context));
                googlePlayScroll.setAdapter(adapter);
                googlePlayScroll.setItemTransitionTimeMillis(ConfigPrefs.getTransitionTime());
                googlePlayScroll.setItemTransformer(new ItemScaleTransformer.Builder().setMinScale(0.8f).build());
            } else if (i == 2) {
                List<AppItem> items = new ArrayList<>();
                items.clear();
                for (int j = 0; j < Constants.DENOMINATION_LABELS.length; j++) {
                    AppItem item = new AppItem();
                    item.setImageResId(Constants.CARD_ICONS[i]);
                    item.setTitle(Constants.DENOMINATION_LABELS[j]);
                    item.setCoins(Constants.DENOMINATION_VALUES[j]);
                    // From index 2 onward each branch sets the color before the generator name,
                    // the reverse of indexes 0 and 1. This call order does not change the items
                    // built.
                    item.setColor("#FAC863");
                    // Index 2 feeds steamScroll. Its color #FAC863 appears again at index 10 for
                    // the Walmart carousel.
                    item.setGeneratorName("steamwalletgiftcardgenerator");
                    items.add(item);
                }
                //noinspection unchecked
                steamScroll.setOrientation(ScrollOrientation.HORIZONTAL);
                steamScroll.addOnItemChangedListener(this);
                adapter = LoopingAdapter.wrap(new GiftCardAdapter(items, context));
                steamScroll.setAdapter(adapter);
                steamScroll.setItemTransitionTimeMillis(ConfigPrefs.getTransitionTime());
                steamScroll.setItemTransformer(new ItemScaleTransformer.Builder().setMinScale(0.8f).build());
            } else if (i == 3) {
                List<AppItem> items = new ArrayList<>();
                items.clear();
                for (int j = 0; j < Constants.DENOMINATION_LABELS.length; j++) {
                    AppItem item = new AppItem();
                    item.setImageResId(Constants.CARD_ICONS[i]);
                    item.setTitle(Constants.DENOMINATION_LABELS[j]);
                    item.setCoins(Constants.DENOMINATION_VALUES[j]);
                    // Index 3 is Spotify. Its color #ACD1A8 recurs at index 11 for PayPal.
                    item.setColor("#ACD1A8");
                    item.setGeneratorName("spotifygiftcardgenerator");
                    items.add(item);
                }
                //noinspection unchecked
                spotifyScroll.setOrientation(ScrollOrientation.HORIZONTAL);
                // As in every branch, the listener is registered before the adapter is set, so
                // changes made while the adapter is being attached are reported as well.
                spotifyScroll.addOnItemChangedListener(this);
                adapter = LoopingAdapter.wrap(new GiftCardAdapter(items, context));
                spotifyScroll.setAdapter(adapter);
                spotifyScroll.setItemTransitionTimeMillis(ConfigPrefs.getTransitionTime());
                spotifyScroll.setItemTransformer(new ItemScaleTransformer.Builder().setMinScale(0.8f).build());
            } else if (i == 4) {
                List<AppItem> items = new ArrayList<>();
                items.clear();
                for (int j = 0; j < Constants.DENOMINATION_LABELS.length; j++) {
                    AppItem item = new AppItem();
                    item.setImageResId(Constants.CARD_ICONS[i]);
                    item.setTitle(Constants.DENOMINATION_LABELS[j]);
                    item.setCoins(Constants.DENOMINATION_VALUES[j]);
                    // Index 4 is eBay. Its color #5FB3B3 recurs at index 12 for Netflix.
                    item.setColor("#5FB3B3");
                    item.setGeneratorName("ebaygiftcardgenerator");
                    items.add(item);
                }
                //noinspection unchecked
                ebayScroll.setOrientation(ScrollOrientation.HORIZONTAL);
                ebayScroll.addOnItemChangedListener(this);
                // The adapter stored here is replaced again by index 5, so only the local carousel
                // keeps a reference to this eBay adapter.
                adapter = LoopingAdapter.wrap(new GiftCardAdapter(items, context));
                ebayScroll.setAdapter(adapter);
                ebayScroll.setItemTransitionTimeMillis(ConfigPrefs.getTransitionTime());
                ebayScroll.setItemTransformer(new ItemScaleTransformer.Builder().setMinScale(0.8f).build());
            } else if (i == 5) {
                List<AppItem> items = new ArrayList<>();
                items.clear();
                for (int j = 0; j < Constants.DENOMINATION_LABELS.length; j++) {
                    AppItem item = new AppItem();
                    item.setImageResId(Constants.CARD_ICONS[i]);
                    item.setTitle(Constants.DENOMINATION_LABELS[j]);
                    item.setCoins(Constants.DENOMINATION_VALUES[j]);
                    // Index 5 is iTunes. #6699CC is the sixth palette color and recurs at index 13
                    // for Target.
                    item.setColor("#6699CC");
                    item.setGeneratorName("itunesgiftcardgenerator");
                    items.add(item);
                }
                //noinspection unchecked
                itunesScroll.setOrientation(ScrollOrientation.HORIZONTAL);
                itunesScroll.addOnItemChangedListener(this);
                adapter = LoopingAdapter.wrap(new GiftCardAdapter(items, context));
                itunesScroll.setAdapter(adapter);
                itunesScroll.setItemTransitionTimeMillis(ConfigPrefs.getTransitionTime());
                itunesScroll.setItemTransformer(new ItemScaleTransformer.Builder().setMinScale(0.8f).build());
            } else if (i == 6) {
                List<AppItem> items = new ArrayList<>();
                items.clear();
                for (int j = 0; j < Constants.DENOMINATION_LABELS.length; j++) {
                    AppItem item = new AppItem();
                    item.setImageResId(Constants.CARD_ICONS[i]);
                    item.setTitle(Constants.DENOMINATION_LABELS[j]);
                    item.setCoins(Constants.DENOMINATION_VALUES[j]);
                    // Index 6 is PlayStation, with #C594C5, one of the two palette colors used
                    // only once.
                    item.setColor("#C594C5");
                    item.setGeneratorName("playstationgiftcardgenerator");
                    items.add(item);
                }
                //noinspection unchecked
                playstationScroll.setOrientation(ScrollOrientation.HORIZONTAL);
                playstationScroll.addOnItemChangedListener(this);
                adapter = LoopingAdapter.wrap(new GiftCardAdapter(items, context));
                playstationScroll.setAdapter(adapter);
                playstationScroll.setItemTransitionTimeMillis(ConfigPrefs.getTransitionTime());
                playstationScroll.setItemTransformer(new ItemScaleTransformer.Builder().setMinScale(0.8f).build());
            } else if (i == 7) {
                List<AppItem> items = new ArrayList<>();
                items.clear();
                for (int j = 0; j < Constants.DENOMINATION_LABELS.length; j++) {
                    AppItem item = new AppItem();
                    item.setImageResId(Constants.CARD_ICONS[i]);
                    item.setTitle(Constants.DENOMINATION_LABELS[j]);
                    item.setCoins(Constants.DENOMINATION_VALUES[j]);
                    // Index 7 is GameStop, with #AB7967, the last of the eight palette colors;
                    // from index 8 the palette starts over.
                    item.setColor("#AB7967");
                    item.setGeneratorName("gamestopgiftcardgenerator");
                    items.add(item);
                }
                //noinspection unchecked
                gameStopScroll.setOrientation(ScrollOrientation.HORIZONTAL);
                gameStopScroll.addOnItemChangedListener(this);
                adapter = LoopingAdapter.wrap(new GiftCardAdapter(items, context));
                gameStopScroll.setAdapter(adapter);
                gameStopScroll.setItemTransitionTimeMillis(ConfigPrefs.getTransitionTime());
                gameStopScroll.setItemTransformer(new ItemScaleTransformer.Builder().setMinScale(0.8f).build());
            } else if (i == 8) {
                List<AppItem> items = new ArrayList<>();
                items.clear();
                for (int j = 0; j < Constants.DENOMINATION_LABELS.length; j++) {
                    AppItem item = new AppItem();
                    item.setImageResId(Constants.CARD_ICONS[i]);
                    item.setTitle(Constants.DENOMINATION_LABELS[j]);
                    item.setCoins(Constants.DENOMINATION_VALUES[j]);
                    // Index 8 is GameTwist, reusing #EC5F67 from the Amazon carousel at index 0.
                    item.setColor("#EC5F67");
                    item.setGeneratorName("gametwistgiftcardgenerator");
                    items.add(item);
                }
                //noinspection unchecked
                gameTwistScroll.setOrientation(ScrollOrientation.HORIZONTAL);
                gameTwistScroll.addOnItemChangedListener(this);
                adapter = LoopingAdapter.wrap(new GiftCardAdapter(items, context));
                gameTwistScroll.setAdapter(adapter);
                gameTwistScroll.setItemTransitionTimeMillis(ConfigPrefs.getTransitionTime());
                gameTwistScroll.setItemTransformer(new ItemScaleTransformer.Builder().setMinScale(0.8f).build());
            }
            else if (i == 9) {
                List<AppItem> items = new ArrayList<>();
                items.clear();
                for (int j = 0; j < Constants.DENOMINATION_LABELS.length; j++) {
                    AppItem item = new AppItem();
                    item.setImageResId(Constants.CARD_ICONS[i]);
                    item.setTitle(Constants.DENOMINATION_LABELS[j]);
                    item.setCoins(Constants.DENOMINATION_VALUES[j]);
                    item.setColor("#F99157");
                    // Index 9 is Xbox; the generator-name string is stored as given on each item.
                    item.setGeneratorName("xboxgiftcardgenerator");
                    items.add(item);
                }
                //noinspection unchecked
                xboxScroll.setOrientation(ScrollOrientation.HORIZONTAL);
                xboxScroll.addOnItemChangedListener(this);
                adapter = LoopingAdapter.wrap(new GiftCardAdapter(items, context));
                xboxScroll.setAdapter(adapter);
                xboxScroll.setItemTransitionTimeMillis(ConfigPrefs.getTransitionTime());
                xboxScroll.setItemTransformer(new ItemScaleTransformer.Builder().setMinScale(0.8f).build());
            }
            else if (i == 10) {
                List<AppItem> items = new ArrayList<>();
                items.clear();
                for (int j = 0; j < Constants.DENOMINATION_LABELS.length; j++) {
                    AppItem item = new AppItem();
                    item.setImageResId(Constants.CARD_ICONS[i]);
                    item.setTitle(Constants.DENOMINATION_LABELS[j]);
                    item.setCoins(Constants.DENOMINATION_VALUES[j]);
                    item.setColor("#FAC863");
                    // Index 10 fills walmartScroll, whose view id is wallmartPicker; the
                    // generator-name string keeps that same spelling.
                    item.setGeneratorName("wallmartgiftcardgenerator");
                    items.add(item);
                }
                //noinspection unchecked
                walmartScroll.setOrientation(ScrollOrientation.HORIZONTAL);
                walmartScroll.addOnItemChangedListener(this);
                adapter = LoopingAdapter.wrap(new GiftCardAdapter(items, context));
                walmartScroll.setAdapter(adapter);
                walmartScroll.setItemTransitionTimeMillis(ConfigPrefs.getTransitionTime());
                walmartScroll.setItemTransformer(new ItemScaleTransformer.Builder().setMinScale(0.8f).build());
            }
            else if (i == 11) {
                List<AppItem> items = new ArrayList<>();
                items.clear();
                for (int j = 0; j < Constants.DENOMINATION_LABELS.length; j++) {
                    AppItem item = new AppItem();
                    item.setImageResId(Constants.CARD_ICONS[i]);
                    item.setTitle(Constants.DENOMINATION_LABELS[j]);
                    item.setCoins(Constants.DENOMINATION_VALUES[j]);
                    item.setColor("#ACD1A8");
                    // Index 11 is PayPal, reusing the color of the Spotify carousel.
                    item.setGeneratorName("paypalgiftcardgenerator");
                    items.add(item);
                }
                //noinspection unchecked
                paypalScroll.setOrientation(ScrollOrientation.HORIZONTAL);
                paypalScroll.addOnItemChangedListener(this);
                adapter = LoopingAdapter.wrap(new GiftCardAdapter(items, context));
                paypalScroll.setAdapter(adapter);
                paypalScroll.setItemTransitionTimeMillis(ConfigPrefs.getTransitionTime());
                paypalScroll.setItemTransformer(new ItemScaleTransformer.Builder().setMinScale(0.8f).build());
            }
            else if (i == 12) {
                List<AppItem> items = new ArrayList<>();
                items.clear();
                for (int j = 0; j < Constants.DENOMINATION_LABELS.length; j++) {
                    AppItem item = new AppItem();
                    item.setImageResId(Constants.CARD_ICONS[i]);
                    item.setTitle(Constants.DENOMINATION_LABELS[j]);
                    item.setCoins(Constants.DENOMINATION_VALUES[j]);
                    item.setColor("#5FB3B3");
                    // Index 12 fills netflixScroll; the generator name is used exactly as written
                    // here.
                    item.setGeneratorName("netfixgiftcardgenerator");
                    items.add(item);
                }
                //noinspection unchecked
                netflixScroll.setOrientation(ScrollOrientation.HORIZONTAL);
                netflixScroll.addOnItemChangedListener(this);
                adapter = LoopingAdapter.wrap(new GiftCardAdapter(items, context));
                netflixScroll.setAdapter(adapter);
                netflixScroll.setItemTransitionTimeMillis(ConfigPrefs.getTransitionTime());
                netflixScroll.setItemTransformer(new ItemScaleTransformer.Builder().setMinScale(0.8f).build());
            }
            else if (i == 13) {
                List<AppItem> items = new ArrayList<>();
                items.clear();
                for (int j = 0; j < Constants.DENOMINATION_LABELS.length; j++) {
                    AppItem item = new AppItem();
                    item.setImageResId(Constants.CARD_ICONS[i]);
                    item.setTitle(Constants.DENOMINATION_LABELS[j]);
                    item.setCoins(Constants.DENOMINATION_VALUES[j]);
                    item.setColor("#6699CC");
                    // Index 13 is the last branch handled. It builds the Target items, and its
                    // adapter is the one left in the shared field after the loop.
                    item.setGeneratorName("targetgiftcardgenerator");
                    items.add(item);
                }
                //noinspection unchecked
                targetScroll.setOrientation(ScrollOrientation.HORIZONTAL);
                targetScroll.addOnItemChangedListener(this);
                // Because this branch runs last when CARD_ICONS has at least 14 entries, this is
                // the adapter onCurrentItemChanged will use.
                adapter = LoopingAdapter.wrap(new GiftCardAdapter(items, context));
                targetScroll.setAdapter(adapter);
                targetScroll.setItemTransitionTimeMillis(ConfigPrefs.getTransitionTime());
                targetScroll.setItemTransformer(new ItemScaleTransformer.Builder().setMinScale(0.8f).build());
            }

        }
    }
    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is started explicitly, so back always
        // leads to that screen rather than to whatever was below this one.
        super.onBackPressed();
        startActivity(new Intent(GiftCardActivity.this, MainActivity.class));
        finish();
    }
    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
      // Maps the looping adapter position back to an index in the underlying item list, using the
      // adapter held in the field whichever carousel changed.
      adapter.getRealPosition(adapterPosition);
    }
    @Override
    public void onPause() {
        if (adView != null) {
            // The banner is paused before the activity itself pauses; onResume below resumes it.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // Releases the banner's resources before the activity is torn down; the null check
            // covers an onCreate that did not get as far as creating it.
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onResume()
    {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
        // Re-read on every resume, so a balance changed on another screen appears on return; "0"
        // is the default passed to PrefsHelper.getString.
        balanceText.setText("" + PrefsHelper.getString(this, Constants.EARN_COIN_KEY, "0"));
    }
}
