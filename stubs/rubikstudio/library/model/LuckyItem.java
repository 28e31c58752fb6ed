package rubikstudio.library.model;

/** Stand-in for the lucky wheel's item (the library is not served here): its label and colour. */
public class LuckyItem {
    public String topText;
    public int color;
}
