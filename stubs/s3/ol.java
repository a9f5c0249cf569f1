/* Stand-in for the Google Mobile Ads client holder: f.b is the client API. */
package s3;

public class ol {
    public static final ol f = new ol();
    public final ml b = new ml();
}
