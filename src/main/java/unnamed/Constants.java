/*
 * Shared app-wide values: preference and intent-extra key names, ad and app ids, point amounts, a
 * server URL prefix, and index-paired tables of card denominations and card icons.
 */
package unnamed;

public class Constants {
     /**
      * Every field here is public static and not final, so any code can reassign it at run time.
      */
     public static String GIFT_CARDS_KEY = "GIFTCARDS";
     public static String EMAIL_ADDRESS_KEY = "EMAILADDRESS";
     public static String PASSWORD_KEY = "PASSWORD";
     public static String FULL_NAME_KEY = "FULLNAME";
     public static String LOGIN_KEY = "LOGIN";
     public static String EARN_COIN_KEY = "EARNCOIN";
     public static int HOURLY_REWARD_POINTS = 150;
     public static String REWARDED_VIDEO_AD_ID = "YOUR_AD_UNIT_ID_2";
     public static String BANNER_AD_ID = "YOUR_AD_UNIT_ID_3";
     public static String APP_ID = "YOUR_APP_ID";
     public static String THREE_X_TIMEZONE_KEY = "THREEXTIMEZONE";
     public static String THREE_X_TIMEZONE_VALUE_KEY = "THREEXTIMEZONEVALUE";
     public static int DAILY_REWARD_POINTS = 100;
     public static String DAILY_REWARDS_TIMEZONE_VALUE_KEY = "DAILYREWARDSTIMEZONEVALUE";
     public static String DAILY_REWARDS_TIMEZONE_KEY = "DAILYREWARDSTIMEZONE";
     public static int VIDEO_REWARD_POINTS = 50;
     public static String PARAM_KEY = "PARAM";
     public static  String LAST_POINT_KEY = "LASTPOINT";
     public static  String LAST_PACKAGE_KEY = "LASTPACKAGE";
     public static  String APP_INSTALLED_KEY = "APPISINSTALLED";
     public static int MAX_POINTS = 900;
     /**
      * COLOR_KEY, COINS_KEY, PRICE_KEY and CONSTANT_VALUE_KEY name the extras GiftCardAdapter puts
      * on the EnterCountry intent.
      */
     public static String PRICE_KEY = "PRICE";
     public static String COINS_KEY = "COINS";
     public static String COLOR_KEY = "COLOR";
     public static String CONSTANT_VALUE_KEY = "CONSTANTVALUE";
     /**
      * The URL ends with an open action query parameter, so callers append the action name
      * straight onto it.
      */
     public static String API_URL = "http://api.example/apis/beltetix.php?action=";
     /**
      * Labels and values are paired by index and each array holds nine entries; index 1 pairs
      * "$10" with "10000". Adding an entry to one array means adding it at the same index in the
      * other.
      */
     public static String[] DENOMINATION_LABELS = {"$5", "$10", "$15", "$50","$100","$150","$200","$250","$500"};
     public static String[] DENOMINATION_VALUES = {"5000", "10000", "20000", "40000","80000","125000","150000","175000","250000"};
     /**
      * Fourteen drawable ids in the order that GiftCardAdapter's indices 0 to 13 follow.
      */
     public static Integer[] CARD_ICONS = {R.drawable.amazon, R.drawable.googleplay, R.drawable.steam, R.drawable.spotify, R.drawable.ebay, R.drawable.itunes, R.drawable.playstation,
             R.drawable.gamestop, R.drawable.gametwist, R.drawable.xbox, R.drawable.wallmart, R.drawable.paypal, R.drawable.netfix, R.drawable.target};
}
