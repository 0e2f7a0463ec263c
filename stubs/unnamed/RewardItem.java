package unnamed;

/** Stand-in for the ad SDK's rewarded video reward (stubs/, see README). */
public class RewardItem {
}
