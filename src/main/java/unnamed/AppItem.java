/*
 * Plain holder for one gift-card row: a drawable id plus title, generator name, color and coin
 * text, filled through setters and read by GiftCardAdapter.
 */
package unnamed;

public class AppItem {
    /**
     * Drawable resource id; stays 0 until setImageResId is called.
     */
    private int imageResId;
    /**
     * color has to be a string Color.parseColor accepts, because GiftCardAdapter parses it, and
     * coins is shown with a Coins suffix.
     */
    private String title, generatorName, color, coins;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGeneratorName() {
        return generatorName;
    }

    public void setGeneratorName(String generatorName) {
        this.generatorName = generatorName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public int getImageResId() {
        return imageResId;
    }
}
