/* Stand-in for the Google Mobile Ads error of an ad that cannot show. */
package m2;

public class a_2 {
}
