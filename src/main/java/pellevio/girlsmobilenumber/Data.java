package pellevio.girlsmobilenumber;

/**
 * One category card: its image and its caption.
 */
public class Data {
    public int imageId;
    public String txt;

    public Data(int imageId, String txt) {
        this.imageId = imageId;
        this.txt = txt;
    }
}
