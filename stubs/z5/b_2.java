package z5;

/** Stand-in for com.google.android.gms.ads.rewarded.RewardItem: a() amount, getType() type. */
public final class b_2 {
    private final int amount;
    private final String type;

    /**
     * Unlike the SDK's RewardItem interface, this is a final class that only this package can
     * build.
     */
    b_2(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int a() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
