/* Stand-in for the Google Mobile Ads request made from a builder. */
package s3;

public class xn {
    public xn(wn builder) {
    }
}
