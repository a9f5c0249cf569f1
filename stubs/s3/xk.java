/* Stand-in for the Google Mobile Ads ad size; r() is the app-open size. */
package s3;

public class xk {
    public static xk r() {
        return new xk();
    }
}
