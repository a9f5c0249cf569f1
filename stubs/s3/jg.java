/* Stand-in for the Google Mobile Ads app-open load listener: hands the loaded ad to the callback. */
package s3;

public class jg {
    private final o2.a_2.a_3 callback;

    public jg(o2.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }

    void loaded(o2.a_2 ad) {
        callback.b(ad);
    }
}
