/* Stand-in for the Google Mobile Ads app-open orientation. */
package s3;

public class cl {
    public cl(int orientation) {
    }
}
