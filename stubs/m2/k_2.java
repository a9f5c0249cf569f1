/* Stand-in for the Google Mobile Ads error of an ad that cannot load. */
package m2;

public class k_2 extends a_2 {
}
