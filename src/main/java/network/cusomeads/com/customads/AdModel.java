package network.cusomeads.com.customads;

// One ad entry: the store package, the image url and the catalogue's bit.
public class AdModel {
    /**
     * Save keeps an entry only when both pkg and url are set; a model missing either is dropped.
     */
    public String pkg;
    public String url;
    public int bit;
}
