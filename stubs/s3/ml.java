/* Stand-in for the Google Mobile Ads client API. */
package s3;

public class ml {
}
