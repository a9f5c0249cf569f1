/* Stand-in for the Google Mobile Ads mediation adapter creator; this stand-in mediates nothing. */
package s3;

public class zw {
}
